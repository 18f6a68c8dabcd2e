/*
 * Draws a lottery board: a rounded panel ringed by bulbs that swap between lit and unlit images,
 * and a 3x3 grid whose center cell is a start button and whose eight outer cells show prizes from
 * prizeList. onMeasure derives the cell sizes that onDraw and onTouchEvent both use. A tap on the
 * center runs LotteryCoroutine, which asks the listener for a prize position, spends one rest time
 * and starts the CountDownTimer. Ticks walk highlightIndex clockwise and redraw. Near the end,
 * advanceHighlight steps with growing delays until the highlight reaches the prize cell, then
 * reports onLotteryFinished and clears isLottering.
 */
package com.renvatia.singlead.widget;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.VectorDrawable;
import android.os.Build;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import app.live.chat.StringDecoder;
import widget.panel.PanelRefreshTask;
import widget.panel.BitmapLoadTarget;
import app.storage.AppHelpers;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

import com.honor.lucas.R;

import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineScope;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;
import kotlin.Lazy;
import kotlin.TypeCastException;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class LuckyPanelView extends View {
    /**
     * Down point in view coordinates, kept so the up event is tested against the start button
     * where the finger first landed.
     */
    public float touchX;
    /**
     * Set once per spin when the countdown hands over to advanceHighlight; the coroutine clears it
     * before starting the timer, so the tick and onFinish cannot both start settling.
     */
    public boolean settled;
    public float touchY;
    /**
     * Side of the square prize icon, three eighths of the cell height, set in onMeasure.
     */
    public int prizeIconSize;
    /**
     * Screen coordinates of the down event, compared with the up event against the touch slop to
     * tell a tap from a drag.
     */
    public float downRawX;
    public float downRawY;
    /**
     * Coroutine launched by startLottery; it is cancelled when the view leaves the window.
     */
    public Job lotteryJob;
    /**
     * Pairs of icon model and prize name. The first element's icon type picks how icons are
     * loaded, and onDraw needs more than seven entries before it draws any prize.
     */
    public List<? extends Pair<? extends Object, String>> prizeList;
    public OnLotteryListener listener;
    /**
     * Remaining spins. startLottery calls onNoRestTimes instead of spinning when this is zero or
     * less, and each successful spin lowers it by one.
     */
    public int restTimes;
    /**
     * Grid cell (0 to 8) drawn with the select paint; it starts at the top-left cell and moves
     * only along the outer ring.
     */
    public int highlightIndex;
    public int itemWidth;
    /**
     * True from the coroutine's first step until the highlight settles or the prize request fails;
     * startLottery ignores taps meanwhile.
     */
    public boolean isLottering;
    /**
     * Index into prizeList, not a grid cell; advanceHighlight maps it past the center button.
     */
    public int prizePosition;
    public int itemHeight;
    public int itemSpacing = 10;
    /**
     * Color defaults are parsed at construction; styled attributes may replace them in the
     * constructor.
     */
    public int itemBgColor = Color.parseColor(StringDecoder.decode(""));
    public int textColor = Color.parseColor(StringDecoder.decode(""));
    public float textSize = 12.0F;
    /**
     * Flipped during the countdown. getBulbBitmap XORs it with each bulb's flag, so one flip swaps
     * every lit and unlit bulb at once.
     */
    public boolean blinkPhase = true;
    public int panelColor = Color.parseColor(StringDecoder.decode(""));
    public float padding = 40.0F;
    public float cornerRadius = 20.0F;
    public int borderColor = Color.parseColor(StringDecoder.decode(""));
    public int footerHeight = 16;
    public int frameColor = Color.parseColor(StringDecoder.decode(""));
    public float innerRadius = 20.0F;
    public float itemRadius = 30.0F;
    /**
     * Each holder wraps a PaintInitializer with its id. onDraw reaches them only through the
     * private paint getters, which call getValue, so no paint is requested before the constructor
     * has read the styled attributes.
     */
    public final Lazy bgPaintLazy = AppHelpers.lazy(new PaintInitializer(0, this));
    public final Lazy bgShadowPaintLazy = AppHelpers.lazy(new PaintInitializer(1, this));
    public final Lazy innerPaintLazy = AppHelpers.lazy(new PaintInitializer(2, this));
    public final Lazy itemSelectPaintLazy = AppHelpers.lazy(new PaintInitializer(3, this));
    public final Lazy prizePaintLazy = AppHelpers.lazy(new PaintInitializer(4, this));
    /**
     * Shared paint for bitmaps; it carries no color or text settings.
     */
    public final Paint paint = new Paint();
    /**
     * Filled in onMeasure: the panel, its shadow band reaching into the footer, and the inner
     * frame inset by padding.
     */
    public final RectF bgRect = new RectF();
    public final RectF shadowRect = new RectF();
    public final RectF innerRect = new RectF();
    /**
     * Chooses which of the two start button bitmaps the center cell shows; it is toggled every 100
     * ms while twinkling is on.
     */
    public boolean lightOn = true;
    /**
     * Delay before the next settling step. advanceHighlight adds 50 ms per step and resets it to
     * 150 ms once the prize cell is reached, so the delays run 150, 200, 250 and so on.
     */
    public long stepDelay = 150L;
    /**
     * Length of the countdown. Its hundredth is the tick interval and its fiftieth is the point
     * where the tick hands over to advanceHighlight, so 5000 gives 50 ms ticks and a 100 ms
     * handover.
     */
    public int completeTimeMillis = 5000;
    public boolean isLightTwinkling = true;
    public boolean isDrawRestTimes = true;
    /**
     * Icon bitmaps keyed by the prize's icon object. onDraw draws only icons found here, and a
     * prize with a null icon uses thanksBitmap instead.
     */
    public final Map<Object, Bitmap> bitmapCache = new LinkedHashMap<>();
    /**
     * Threshold the tick compares with the distance from mid-countdown. It starts at half the
     * completion time and is reset to that value by onFinish and setMCompleteTimeMills.
     */
    public int spinTime = completeTimeMillis / 2;

    // Built anew when the completion time is set, as a timer's length and tick are fixed when it is made.
    public CountDownTimer timer = newTimer();

    /**
     * Builds a countdown of completeTimeMillis that ticks every hundredth of it. Each tick may
     * flip the bulb phase and may move the highlight one cell clockwise; near the end it hands
     * control to advanceHighlight.
     */
    public final CountDownTimer newTimer() {
        return new CountDownTimer(this.completeTimeMillis, (long) (this.completeTimeMillis / 100)) {
        @Override
        public void onTick(long millisUntilFinished) {
            boolean nextPhase = true;
            // The phase flips only on ticks whose remaining time divides by 3, so the bulbs change
            // on a subset of ticks rather than on each one.
            if (millisUntilFinished % 3 == 0) {
                LuckyPanelView view = LuckyPanelView.this;
                if (LuckyPanelView.this.blinkPhase) {
                    nextPhase = false;
                }
                view.blinkPhase = nextPhase;
            }

            // Ticks are skipped depending on the distance to the middle of the countdown to vary the spin speed.
            long distance = Math.abs(millisUntilFinished - (((long) LuckyPanelView.this.getMCompleteTimeMills()) / 2));
            // First half: ticks are skipped while the distance past the middle exceeds spinTime,
            // and each step lowers spinTime by a twenty-fifth of that distance. With 5000 ms and
            // spinTime 2500, a tick at 4950 has distance 2450, so it steps and leaves spinTime at
            // 2402.
            if (millisUntilFinished > (((long) LuckyPanelView.this.getMCompleteTimeMills()) / 2)) {
                if (distance > ((long) LuckyPanelView.this.spinTime)) {
                    return;
                }
                LuckyPanelView.this.spinTime -= (int) (distance / 25);
            } else {
                // Second half: within a hundredth of the total from the middle, spinTime drops to
                // 0. After that a tick steps only when its distance from the middle has caught up
                // with spinTime, and each step raises spinTime by a tenth of the distance. At 2400
                // left with spinTime 0, distance 100 steps and spinTime becomes 10.
                if (distance < ((long) (LuckyPanelView.this.getMCompleteTimeMills() / 100))) {
                    LuckyPanelView.this.spinTime = 0;
                }
                // The last fiftieth of the countdown always steps, whatever spinTime is.
                if (millisUntilFinished <= ((long) (LuckyPanelView.this.getMCompleteTimeMills() / 50)) || distance >= ((long) LuckyPanelView.this.spinTime)) {
                    LuckyPanelView.this.spinTime += (int) (distance / 10);
                } else {
                    return;
                }
            }

            // Walks the highlight one cell clockwise and redraws, which also shows any bulb phase
            // flip.
            LuckyPanelView.this.highlightIndex = LuckyPanelView.nextHighlightIndex(LuckyPanelView.this, LuckyPanelView.this.highlightIndex);
            LuckyPanelView.this.invalidate();
            // Hands over only once, in the last fiftieth, so the remaining steps follow
            // advanceHighlight's slowing delays until the prize cell.
            if (millisUntilFinished <= LuckyPanelView.this.getMCompleteTimeMills() / 50 && !LuckyPanelView.this.settled) {
                LuckyPanelView.this.settled = true;
                LuckyPanelView.advanceHighlight(LuckyPanelView.this);
            }

        }

        @Override
        public void onFinish() {
            // Restores spinTime for the next spin, and starts settling here if no tick reached the
            // handover window.
            LuckyPanelView.this.spinTime = LuckyPanelView.this.getMCompleteTimeMills() / 2;
            if (!LuckyPanelView.this.settled) {
                LuckyPanelView.this.settled = true;
                LuckyPanelView.advanceHighlight(LuckyPanelView.this);
            }

        }
    };
    }

    /**
     * Loaded in the constructor from drawables that must be BitmapDrawables; bulbWidth is the off
     * bulb's width and is used to center every bulb.
     */
    public Bitmap bulbBitmapOff;
    public Bitmap bulbBitmapOn;
    public final int bulbWidth;
    public Bitmap unselectedBitmap;
    public Bitmap lightBtnBitmap1;
    public Bitmap lightBtnBitmap2;
    public Bitmap thanksBitmap;

    public LuckyPanelView(Context context) {
        this(context, null);
    }

    public LuckyPanelView(Context context, AttributeSet set) {
        this(context, set, 0);
    }

    /**
     * Loads the bulb images first and starts the button blinking before reading attributes. It
     * then overrides defaults from the LuckyPanelView styleable by index, falling back to bundled
     * drawables for the cell, button and thanks images. A missing drawable raises
     * TypeCastException, and one that is not a BitmapDrawable fails its cast. The completion time
     * goes through setMCompleteTimeMills last, so the timer is rebuilt with the attribute's value.
     */
    public LuckyPanelView(Context context, AttributeSet set, int defStyleAttr) {
        super(context, set, defStyleAttr);
        Drawable bulbOff = this.getResources().getDrawable(R.drawable.aw_zhuanpan_deng1);
        if (bulbOff == null) {
            throw new TypeCastException(StringDecoder.decode(""));
        }
        this.bulbBitmapOff = ((BitmapDrawable) bulbOff).getBitmap();
        Drawable bulbOn = this.getResources().getDrawable(R.drawable.aw_zhuanpan_deng2);
        if (bulbOn == null) {
            throw new TypeCastException(StringDecoder.decode(""));
        }
        this.bulbBitmapOn = ((BitmapDrawable) bulbOn).getBitmap();
        this.bulbWidth = this.bulbBitmapOff.getWidth();
        if (this.isLightTwinkling) {
            // Starts the 100 ms button toggle with the default twinkling flag. The posted toggle
            // re-reads isLightTwinkling, so an attribute of false stops it at the next toggle.
            this.setMLotteryBtnBitmapSwitcher(true);
        }
        TypedArray array = context.obtainStyledAttributes(set, R.styleable.LuckyPanelView);
        this.panelColor = array.getColor(0, this.panelColor);
        this.itemSpacing = array.getDimensionPixelSize(13, this.itemSpacing);
        Drawable unselected = array.getDrawable(10);
        if (unselected == null) {
            unselected = this.getResources().getDrawable(R.drawable.aw_zhuanpan_unseleced);
        }
        if (unselected == null) {
            throw new TypeCastException(StringDecoder.decode(""));
        }
        this.unselectedBitmap = ((BitmapDrawable) unselected).getBitmap();
        this.itemBgColor = array.getColor(12, this.itemBgColor);
        this.textColor = array.getColor(16, this.textColor);
        float textSize = this.textSize;
        Resources resources = this.getResources();
        // The default is 12 converted from sp to pixels with the display metrics; a given
        // attribute is read as a pixel size.
        this.textSize = array.getDimensionPixelSize(17,
                (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, textSize, resources.getDisplayMetrics()));
        this.cornerRadius = array.getDimensionPixelSize(1, (int) this.cornerRadius);
        this.padding = array.getDimensionPixelSize(4, (int) this.padding);
        this.frameColor = array.getColor(6, this.frameColor);
        this.innerRadius = array.getDimensionPixelSize(7, (int) this.innerRadius);
        this.itemRadius = array.getDimensionPixelSize(11, (int) this.itemRadius);
        this.footerHeight = array.getDimensionPixelSize(3, this.footerHeight);
        this.borderColor = array.getColor(2, this.borderColor);
        this.isDrawRestTimes = array.getBoolean(8, this.isDrawRestTimes);
        this.isLightTwinkling = array.getBoolean(9, this.isLightTwinkling);
        Drawable lightBtn1 = array.getDrawable(14);
        if (lightBtn1 == null) {
            lightBtn1 = this.getResources().getDrawable(R.drawable.aw_btn_lijichoujiang);
        }
        if (lightBtn1 == null) {
            throw new TypeCastException(StringDecoder.decode(""));
        }
        this.lightBtnBitmap1 = ((BitmapDrawable) lightBtn1).getBitmap();
        Drawable lightBtn2 = array.getDrawable(15);
        if (lightBtn2 == null) {
            lightBtn2 = this.getResources().getDrawable(R.drawable.aw_btn_lijichoujiang2);
        }
        if (lightBtn2 == null) {
            throw new TypeCastException(StringDecoder.decode(""));
        }
        this.lightBtnBitmap2 = ((BitmapDrawable) lightBtn2).getBitmap();
        Drawable thanks = array.getDrawable(18);
        if (thanks == null) {
            thanks = this.getResources().getDrawable(R.drawable.thanks);
        }
        if (thanks == null) {
            throw new TypeCastException(StringDecoder.decode(""));
        }
        this.thanksBitmap = ((BitmapDrawable) thanks).getBitmap();
        // Goes through the setter so spinTime and the timer follow the new length; recycle must
        // come after every read.
        this.setMCompleteTimeMills(array.getInt(5, this.completeTimeMillis));
        array.recycle();
    }

    public final boolean getMIsDrawRestTimes() {
        return this.isDrawRestTimes;
    }

    public final void setMIsDrawRestTimes(boolean isDrawRestTimes) {
        this.isDrawRestTimes = isDrawRestTimes;
    }

    public final boolean getMIsLightTwinkling() {
        return this.isLightTwinkling;
    }

    public final void setMIsLightTwinkling(boolean isLightTwinkling) {
        this.isLightTwinkling = isLightTwinkling;
    }

    private final Paint getMBgPaint() {
        return (Paint)this.bgPaintLazy.getValue();
    }

    private final Paint getMBgShadowPaint() {
        return (Paint)this.bgShadowPaintLazy.getValue();
    }

    private final Paint getMInnerPaint() {
        return (Paint)this.innerPaintLazy.getValue();
    }

    private final Paint getMItemSelectPaint() {
        return (Paint)this.itemSelectPaintLazy.getValue();
    }

    private final Paint getMPrizePaint() {
        return (Paint)this.prizePaintLazy.getValue();
    }

    public final boolean getMIsLottering() {
        return this.isLottering;
    }

    public final void setMIsLottering(boolean isLottering) {
        this.isLottering = isLottering;
    }

    public final int getMCompleteTimeMills() {
        return this.completeTimeMillis;
    }

    /**
     * Also resets spinTime to half the new length, the value the tick logic starts from.
     */
    public final void setMCompleteTimeMills(int completeTimeMillis) {
        this.completeTimeMillis = completeTimeMillis;
        this.spinTime = completeTimeMillis / 2;
        this.timer = newTimer();
    }

    public final OnLotteryListener getMLuckyPanelListener() {
        return this.listener;
    }

    public final void setMLuckyPanelListener(OnLotteryListener listener) {
        this.listener = listener;
    }

    /**
     * Unchecked cast of the stored list; it returns null until setMPrizeList has been given a
     * list.
     */
    public final List<Pair<Object, String>> getMPrizeList() {
        return (List<Pair<Object, String>>) (List) this.prizeList;
    }

    public final int getMPrizePosition() {
        return this.prizePosition;
    }

    /**
     * Expected to be 0 to 7; advanceHighlight maps 0 to 3 onto the same cells and 4 to 7 onto
     * cells 5 to 8.
     */
    public final void setMPrizePosition(int prizePosition) {
        this.prizePosition = prizePosition;
    }

    public final int getMRestTimes() {
        return this.restTimes;
    }

    public final void setMRestTimes(int restTimes) {
        this.restTimes = restTimes;
    }

    /**
     * A null list is ignored. The first pair's icon decides the path: String models are loaded
     * with Glide into a BitmapLoadTarget, while Integer ids are turned into bitmaps here and
     * stored in bitmapCache. The list must not be empty, since element 0 is read, and any other
     * icon type loads nothing.
     */
    public final void setMPrizeList(List<? extends Pair<? extends Object, String>> value) {
        if (value != null) {

            this.prizeList = value;
            if (value.get(0).getFirst() instanceof String) {
                Iterable prizes = this.prizeList;
                if (prizes == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                // one entry per distinct icon
                HashSet set = new HashSet<>();
                ArrayList list = new ArrayList<>();
                for (Object element : prizes) {
                    // HashSet.add returns false for a repeat, so only the first pair with each
                    // icon is kept, and an icon shared by several prizes is loaded once.
                    if (set.add(((Pair) element).getFirst())) {
                        list.add(element);
                    }
                }

                for (Pair prize : (ArrayList<Pair>) list) {
                    // Pairs with a null icon load nothing; onDraw shows thanksBitmap for them.
                    if (prize.getFirst() != null) {
                        RequestManager requestManager = Glide.with(this.getContext());
                        RequestBuilder<Bitmap> request = requestManager.asBitmap();
                        Object model = prize.getFirst();
                        if (model == null) {
                            Intrinsics.throwNpe();
                            throw null;
                        }
                        request.load(model);
                        // The load completes asynchronously, so onDraw can run before an icon is
                        // present and then draws only the prize name.
                        request.into(new BitmapLoadTarget(prize, this));
                    }
                }
            } else if (value.get(0).getFirst() instanceof Integer) {
                Iterable prizes = this.prizeList;
                if (prizes == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                // one entry per distinct icon
                HashSet set = new HashSet<>();
                ArrayList list = new ArrayList<>();
                for (Object element : prizes) {
                    if (set.add(((Pair) element).getFirst())) {
                        list.add(element);
                    }
                }

                for (Pair prize : (ArrayList<Pair>) list) {
                    if (prize.getFirst() != null) {
                        Resources resources = this.getResources();
                        Object resource = prize.getFirst();
                        if (resource == null) {
                            throw new TypeCastException(StringDecoder.decode(""));
                        }
                        Drawable drawable = resources.getDrawable(((Integer) resource).intValue());
                        Map<Object, Bitmap> cache = this.bitmapCache;
                        Object key = prize.getFirst();
                        if (key == null) {
                            Intrinsics.throwNpe();
                            throw null;
                        }
                        Bitmap bitmap;
                        // Vector drawables have no backing bitmap, so on API 21 and above one is
                        // rasterized at the drawable's intrinsic size; below that the resource is
                        // decoded with BitmapFactory.
                        if (drawable instanceof VectorDrawable) {
                            VectorDrawable icon = (VectorDrawable) drawable;
                            int resId = (Integer) key;
                            if (Build.VERSION.SDK_INT >= 21) {
                                bitmap = Bitmap.createBitmap(icon.getIntrinsicWidth(), icon.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
                                Canvas canvas = new Canvas(bitmap);
                                icon.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
                                icon.draw(canvas);
                            } else {
                                Context context = this.getContext();
                                bitmap = BitmapFactory.decodeResource(context.getResources(), resId);
                            }
                        } else {
                            if (drawable == null) {
                                throw new TypeCastException(StringDecoder.decode(""));
                            }

                            bitmap = ((BitmapDrawable) drawable).getBitmap();
                        }

                        // Replaces any bitmap already cached under the same id.
                        cache.put(key, bitmap);
                    }
                }

                // postInvalidate, unlike invalidate, may be called off the main thread.
                this.postInvalidate();
            }

        }
    }

    /**
     * Shows the given button image, then 100 ms later posts the opposite state through
     * setLotteryBtnState, which comes back here. The chain keeps going while isLightTwinkling
     * stays true and ends at the first run that finds it false.
     */
    private final void setMLotteryBtnBitmapSwitcher(final boolean on) {
        this.lightOn = on;
        this.postDelayed(new Runnable() {
            @Override
            public final void run() {
                if (LuckyPanelView.this.isLightTwinkling) {
                    LuckyPanelView.setLotteryBtnState(LuckyPanelView.this, !on);
                }
            }
        }, 100L);
        this.invalidate();
    }

    @Override
    public void onDetachedFromWindow() {
        // Stops the running lottery coroutine and the countdown so neither keeps driving the view
        // after detachment.
        Job job = this.lotteryJob;
        if (job != null) {
            AppHelpers.cancel(job, null, 1, null);
        }

        this.timer.cancel();
        super.onDetachedFromWindow();
    }

    @Override
    public void onDraw(Canvas canvas) {
        if (canvas != null) {
            // The shadow is drawn first with five times the corner radius, then the panel and
            // inner frame on top, so the shadow shows mainly in the footer band below the panel.
            canvas.drawRoundRect(this.shadowRect, this.cornerRadius * (float)5, this.cornerRadius * (float)5, this.getMBgShadowPaint());
            canvas.drawRoundRect(this.bgRect, this.cornerRadius, this.cornerRadius, this.getMBgPaint());
            canvas.drawRoundRect(this.innerRect, this.innerRadius, this.innerRadius, this.getMInnerPaint());
            Paint paint = this.paint;

            // Centers bulbs on a line padding/2 from each edge; with padding 40 and a 20 px bulb,
            // the bulb's left or top edge is at 10. The far row also leaves out the footer.
            float nearEdge = this.padding / (float)2 - (float)(this.bulbWidth / 2);
            float farX = (float)this.getWidth() - this.padding / (float)2 - (float)(this.bulbWidth / 2);
            float farY = (float)this.getHeight() - this.padding / (float)2 - (float)(this.bulbWidth / 2) - (float)this.footerHeight;
            // Top-left and bottom-right share one state and the other two corners the opposite, so
            // neighboring corners differ.
            canvas.drawBitmap(this.getBulbBitmap(true), nearEdge, nearEdge, paint);
            canvas.drawBitmap(this.getBulbBitmap(false), farX, nearEdge, paint);
            canvas.drawBitmap(this.getBulbBitmap(false), nearEdge, farY, paint);
            canvas.drawBitmap(this.getBulbBitmap(true), farX, farY, paint);
            // Six bulbs run along the top and bottom at width/7 spacing, alternating with i; the
            // bottom row uses the opposite flag at each position.
            int step = this.getWidth() / 7;

            float parity;
            float position;
            for (int i = 1; i <= 6; ++i) {
                parity = (float)(i % 2);
                Bitmap bulb = this.getBulbBitmap(parity == 0.0F ? true : false);
                position = (float)(step * i);
                canvas.drawBitmap(bulb, position - (float)this.bulbWidth / 2.0F, nearEdge, paint);
                bulb = this.getBulbBitmap(parity == 1.0F ? true : false);
                canvas.drawBitmap(bulb, position - (float)this.bulbWidth / (float)2, farY, paint);
            }

            // The side columns split the panel height without the footer into seven.
            step = (this.getHeight() - this.footerHeight) / 7;

            for (int i = 1; i <= 6; ++i) {
                parity = (float)(i % 2);
                Bitmap bulb = this.getBulbBitmap(parity == 0.0F ? true : false);
                position = (float)(step * i);
                canvas.drawBitmap(bulb, nearEdge, position - (float)this.bulbWidth / (float)2, paint);
                bulb = this.getBulbBitmap(parity == 1.0F ? true : false);
                canvas.drawBitmap(bulb, farX, position - (float)this.bulbWidth / (float)2, paint);
            }

            // 3x3 grid; cell 4 is the start button
            for (int cell = 0; cell < 9; ++cell) {
                // Cell origin: one spacing before the first column plus one per earlier column,
                // and the widths of the earlier cells. With padding 40, spacing 10 and width 293,
                // cell 5 (column 2) starts at 40 + 30 + 586 = 656.
                float left = this.padding + (float)(this.itemSpacing * (cell % 3 + 1)) + (float)this.itemWidth * (float)(cell % 3);
                float top = this.padding + (float)(this.itemSpacing * (cell / 3 + 1)) + (float)this.itemHeight * (float)(cell / 3);
                if (cell == 4) {
                    Bitmap button;
                    if (this.lightOn) {
                        button = this.lightBtnBitmap1;
                    } else {
                        button = this.lightBtnBitmap2;
                    }

                    Rect rect = new Rect((int)left, (int)top, (int)(left + (float)this.itemWidth), (int)(top + (float)this.itemHeight));
                    canvas.drawBitmap(button, (Rect)null, rect, paint);
                } else if (this.highlightIndex == cell) {
                    RectF selected = new RectF(left, top, left + (float)this.itemWidth, top + (float)this.itemHeight);
                    canvas.drawRoundRect(selected, this.itemRadius, this.itemRadius, this.getMItemSelectPaint());
                } else {
                    Rect rect = new Rect((int)left, (int)top, (int)(left + (float)this.itemWidth), (int)(top + (float)this.itemHeight));
                    canvas.drawBitmap(this.unselectedBitmap, (Rect)null, rect, paint);
                }
            }

            if (this.prizeList != null) {
                List prizes = this.prizeList;
                if (prizes == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }

                // Prizes need at least eight entries, one per outer cell; with fewer, no icons,
                // names or rest count are drawn.
                if (prizes.size() > 7) {
                    for (int cell = 0; cell < 9; ++cell) {
                        float left = this.padding + (float)(this.itemSpacing * (cell % 3 + 1)) + (float)this.itemWidth * (float)(cell % 3);
                        float top = this.padding + (float)(this.itemSpacing * (cell / 3 + 1)) + (float)this.itemHeight * (float)(cell / 3);
                        if (cell == 4) {
                            if (this.isDrawRestTimes) {
                                String restText = StringDecoder.decode("") + this.restTimes + StringDecoder.decode("");
                                // The rest count is centered on the button cell, with its baseline
                                // textSize above the cell bottom.
                                canvas.drawText(restText, left + (float)(this.itemWidth / 2), top + (float)this.itemHeight - this.textSize, this.getMPrizePaint());
                            }
                        } else {
                            List list;
                            int index;
                            // cells after the button hold the prize one index lower
                            if (cell > 3) {
                                list = this.prizeList;
                                if (list == null) {
                                    Intrinsics.throwNpe();
                                    throw null;
                                }

                                index = cell - 1;
                            } else {
                                list = this.prizeList;
                                if (list == null) {
                                    Intrinsics.throwNpe();
                                    throw null;
                                }

                                index = cell;
                            }

                            Pair prize = (Pair)list.get(index);
                            Object icon = prize.getFirst();
                            // A null icon draws thanksBitmap; a non-null icon not yet in
                            // bitmapCache draws nothing, leaving only the name.
                            if (icon == null) {
                                Bitmap bitmap = this.thanksBitmap;
                                // The icon square sits 40 px below the cell top and is centered
                                // horizontally: with width 293 and icon 92, it spans left + 100 to
                                // left + 192.
                                float iconTop = (float)40 + top;
                                Rect rect = new Rect((int)((float)((this.itemWidth - this.prizeIconSize) / 2) + left), (int)iconTop,
                                        (int)((float)((this.itemWidth + this.prizeIconSize) / 2) + left), (int)(iconTop + (float)this.prizeIconSize));
                                canvas.drawBitmap(bitmap, (Rect)null, rect, paint);
                            } else if (this.bitmapCache.containsKey(icon)) {
                                Object key = prize.getFirst();
                                if (key == null) {
                                    Intrinsics.throwNpe();
                                    throw null;
                                }
                                Bitmap bitmap = this.bitmapCache.get(key);
                                if (bitmap == null) {
                                    Intrinsics.throwNpe();
                                    throw null;
                                }
                                float iconTop = (float)40 + top;
                                Rect rect = new Rect((int)((float)((this.itemWidth - this.prizeIconSize) / 2) + left), (int)iconTop,
                                        (int)((float)((this.itemWidth + this.prizeIconSize) / 2) + left), (int)(iconTop + (float)this.prizeIconSize));
                                canvas.drawBitmap(bitmap, (Rect)null, rect, paint);
                            }

                            String name = (String)prize.getSecond();

                            // The name is centered by the prize paint's CENTER alignment, with its
                            // baseline textSize plus 10 above the cell bottom.
                            canvas.drawText(name, left + (float)(this.itemWidth / 2), top + (float)this.itemHeight - this.textSize - (float)10, this.getMPrizePaint());
                        }
                    }
                }
            }
        }

    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Derives the height from the given width only: (21 x width + 8 x padding + 16 x spacing)
        // / 25. Width 1000, padding 40 and spacing 10 give 859.2. Cells are then (1000 - 40 - 80)
        // / 3 = 293 wide and (int)(859.2 - 40 - 80) / 3 = 246 high, icons are 246 x 3 / 8 = 92,
        // and the measured height adds the footer, 16 + 859 = 875.
        int width = android.view.View.MeasureSpec.getSize(widthMeasureSpec);
        float height = (float)(width * 21) + (float)8 * this.padding + (float)(this.itemSpacing * 4 * 4);
        height /= (float)25;
        this.bgRect.set(0.0F, 0.0F, (float)width, height);
        // The shadow band starts five footer heights above the panel bottom and ends one footer
        // height below it.
        this.shadowRect.set(0.0F, height - (float)(this.footerHeight * 5), (float)width, height + (float)this.footerHeight);
        this.innerRect.set(this.padding, this.padding, (float)width - this.padding, height - this.padding);
        this.itemWidth = (int)((float)(width - this.itemSpacing * 4) - this.padding * (float)2) / 3;
        this.itemHeight = (int)((float)(height - this.itemSpacing * 4) - this.padding * (float)2) / 3;
        this.prizeIconSize = this.itemHeight * 3 / 8;
        this.setMeasuredDimension(widthMeasureSpec, android.view.View.MeasureSpec.makeMeasureSpec(this.footerHeight + (int)height, android.view.View.MeasureSpec.EXACTLY));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        // Returning true for every event keeps the up event coming to this view after the down.
        int action = event.getAction();
        if (action != MotionEvent.ACTION_DOWN) {
            if (action == MotionEvent.ACTION_UP) {
                // A tap counts only if the finger moved no more than the system touch slop on both
                // axes between down and up.
                float deltaX = Math.abs(this.downRawX - event.getRawX());
                ViewConfiguration configuration = ViewConfiguration.get(this.getContext());
                if (deltaX <= configuration.getScaledTouchSlop()) {
                    float deltaY = Math.abs(this.downRawY - event.getRawY());
                    ViewConfiguration configuration1 = ViewConfiguration.get(this.getContext());
                    if (deltaY <= configuration1.getScaledTouchSlop()) {
                        // bounds of the center cell, the start button
                        float left = this.itemSpacing * 2 + this.padding + this.itemWidth;
                        float top = this.padding + this.itemSpacing * 2 + this.itemHeight;
                        // The hit test uses the down point, not the up point. With padding 40,
                        // spacing 10 and 293 x 246 cells, the button spans x 353 to 646 and y 306
                        // to 552.
                        if (new Rect((int) left, (int) top, (int) (left + this.itemWidth), (int) (top + this.itemHeight))
                                .contains((int) this.touchX, (int) this.touchY)) {
                            this.startLottery();
                        }
                    }
                }
            }
        } else {
            this.touchX = event.getX();
            this.touchY = event.getY();
            this.downRawX = event.getRawX();
            this.downRawY = event.getRawY();
        }
        return true;
    }

    public final Bitmap getBulbBitmap(boolean isOn) {
        // Bulbs drawn with opposite flags always get opposite images, and flipping blinkPhase
        // swaps both.
        return (this.blinkPhase ^ isOn) ? this.bulbBitmapOn : this.bulbBitmapOff;
    }

    /**
     * Does nothing without a listener. With no rest times left it calls onNoRestTimes, and while a
     * spin runs, further taps are ignored. Otherwise it launches LotteryCoroutine on
     * AppHelpers.mainScope and keeps the Job for cancellation.
     */
    public final void startLottery() {
        OnLotteryListener lotteryListener = this.listener;
        if (lotteryListener != null) {
            if (this.restTimes > 0) {
                if (!this.isLottering) {
                    CoroutineScope scope = AppHelpers.mainScope();
                    LotteryCoroutine block = new LotteryCoroutine(lotteryListener, null, this);
                    EmptyCoroutineContext emptyContext = EmptyCoroutineContext.INSTANCE;
                    CoroutineStart start = CoroutineStart.DEFAULT;
                    this.lotteryJob = BuildersKt.launch(scope, emptyContext, start, block);
                }
            } else {
                lotteryListener.onNoRestTimes();
            }
        }

    }

    // Keeps stepping until the highlight reaches the cell of the drawn prize.
    public static final void advanceHighlight(LuckyPanelView view) {
        // With prizePosition 5 the target is cell 6. Until the highlight is there, a
        // PanelRefreshTask is posted after stepDelay and the next delay grows by 50 ms. On arrival
        // the listener gets the prize position, isLottering is cleared and the delay returns to
        // 150 ms.
        int highlightIndex = view.highlightIndex;
        int prizePosition = view.prizePosition;
        long delay;
        // cell 4 is the button, so prizes from index 4 on sit one cell further
        if (highlightIndex != (prizePosition >= 4 ? prizePosition + 1 : prizePosition)) {
            view.postDelayed(new PanelRefreshTask(view), view.stepDelay);
            delay = view.stepDelay + 50;
        } else {
            OnLotteryListener lotteryListener = view.listener;
            if (lotteryListener != null) {
                lotteryListener.onLotteryFinished(view.prizePosition);
            }
            view.isLottering = false;
            delay = 150L;
        }
        view.stepDelay = delay;
    }

    // Next cell when walking clockwise around the eight outer cells.
    public static final int nextHighlightIndex(LuckyPanelView view, int index) {
        // The ring order is 0, 1, 2, 5, 8, 7, 6, 3 and back to 0. 3 is the default, which covers
        // index 6, and 4, the button cell, also maps to 3.
        int next = 3;
        if (index < 2) {
            next = index + 1;
        } else if (index == 2) {
            next = 5;
        } else if (index == 5) {
            next = 8;
        } else if (index != 6) {
            next = index == 3 ? 0 : index - 1;
        }
        return next;
    }

    /**
     * Static bridge the posted runnable uses to reach the private switcher.
     */
    public static final void setLotteryBtnState(LuckyPanelView view, boolean on) {
        view.setMLotteryBtnBitmapSwitcher(on);
    }


    public interface OnLotteryListener {

        void onLotteryFinished(int position);

        void onNoRestTimes();

        Object awaitPrizePosition(Continuation<? super Integer> continuation);
    }

    /**
     * Builds one of the board's paints on first use: 0 background, 1 background shadow, 2 inner frame,
     * 3 selected cell, 4 prize text.
     */
    public static final class PaintInitializer implements Function0<Paint> {
        public final int id;
        public final LuckyPanelView view;

        public PaintInitializer(int id, LuckyPanelView view) {
            this.id = id;
            this.view = view;
        }

        @Override
        public Paint invoke() {
            // Each call makes a new anti-aliased paint. Id 4 and any id not listed take the text
            // color, size and center alignment used for names and the rest count.
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            switch (id) {
                case 0:
                    paint.setColor(view.panelColor);
                    break;
                case 1:
                    paint.setColor(view.borderColor);
                    break;
                case 2:
                    paint.setColor(view.frameColor);
                    break;
                case 3:
                    paint.setColor(view.itemBgColor);
                    break;
                default:
                    paint.setColor(view.textColor);
                    paint.setTextSize(view.textSize);
                    paint.setTextAlign(Paint.Align.CENTER);
                    break;
            }
            return paint;
        }
    }

    /**
     * Suspend body run by startLottery's launch. Label 0 marks the spin as started and asks the
     * listener for a prize position, suspending if needed; label 1 resumes with that answer. A
     * failure in the request, or in reading the answer as a Number, clears isLottering and ends
     * the spin without using a rest time. Otherwise the position is stored, one rest time is
     * spent, settled is cleared and the countdown starts.
     */
    public static final class LotteryCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

        public int label;
        public CoroutineScope receiver;
        public Object savedReceiver;
        public Object savedView;

        @Override
        public final Object invokeSuspend(Object result) {
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            Object position;
            LuckyPanelView view;
            switch(this.label) {
                case 0:
                    AppHelpers.throwOnFailure(result);
                    CoroutineScope scope = this.receiver;
                    this.panelView.setMIsLottering(true);

                    try {
                        view = this.panelView;
                        LuckyPanelView.OnLotteryListener lotteryListener = this.listener;
                        // Saved before suspending so label 1 can resume with the same view.
                        this.savedReceiver = scope;
                        this.savedView = view;
                        this.label = 1;
                        position = lotteryListener.awaitPrizePosition(this);
                        // COROUTINE_SUSPENDED means the answer arrives later through a second
                        // invokeSuspend call with label 1.
                        if (position == suspended) {
                            return suspended;
                        }
                    } catch (Exception e) {
                        this.panelView.setMIsLottering(false);
                        return Unit.INSTANCE;
                    }
                    break;
                case 1:
                    view = (LuckyPanelView) this.savedView;
                    try {
                        AppHelpers.throwOnFailure(result);
                        position = result;
                    } catch (Exception e) {
                        this.panelView.setMIsLottering(false);
                        return Unit.INSTANCE;
                    }
                    break;
                default:
                    // Any other label means the body was resumed after it had already finished.
                    throw new IllegalStateException(StringDecoder.decode(""));
            }
            try {
                view.setMPrizePosition(((Number) position).intValue());
            } catch (Exception e) {
                this.panelView.setMIsLottering(false);
                return Unit.INSTANCE;
            }
            LuckyPanelView panel = this.panelView;
            panel.setMRestTimes(panel.getMRestTimes() - 1);
            this.panelView.settled = false;
            // settled must be false before start so the tick or onFinish can hand over to
            // advanceHighlight.
            this.panelView.timer.start();

            return Unit.INSTANCE;

        }

        public final LuckyPanelView.OnLotteryListener listener;
        public final LuckyPanelView panelView;

        public LotteryCoroutine(LuckyPanelView.OnLotteryListener listener, Continuation completion, LuckyPanelView panelView) {
            super(2, completion);
            this.listener = listener;
            this.panelView = panelView;
        }

        @Override
        public final Continuation<Unit> create(Object value, Continuation<?> completion) {
            LotteryCoroutine coroutine = new LotteryCoroutine(this.listener, completion, this.panelView);
            coroutine.receiver = (CoroutineScope) value;
            return (Continuation<Unit>) (Continuation) coroutine;
        }

        @Override
        public final Object invoke(Object scope, Object completion) {
            return ((LotteryCoroutine) (Object) this.create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
        }

    }
}
