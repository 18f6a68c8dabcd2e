/*
 * Builds a home screen fragment. onCreateView inflates a data-binding layout, loads banner ads
 * into three containers and fills a horizontal strip of cover images from a configured URL list,
 * falling back to bundled drawables. It also sets up a two-column feature grid, an intro text with
 * a fold toggle and a vertical VIP list. Screen actions go through an UpdateDialog object created
 * lazily from the binding's commonBottom, so it must not be touched before onCreateView assigns
 * binding. onCreateView registers an install receiver on that object, and onDestroy releases the
 * ads and unregisters the receiver.
 */
package com.renvatia.singlead.page.home;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableArrayList;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ad.display.banner.BannerAdLoader;
import app.live.chat.StringDecoder;
import app.home.listener.GameClickListener;
import app.home.listener.IntroToggleListener;
import app.home.listener.UpdateDialog;
import app.config.rewrite.Label;
import app.config.rewrite.Tag;
import app.storage.AppHelpers;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.honor.lucas.R;
import com.renvatia.singlead.config.PackConfig;
import com.renvatia.singlead.databinding.FragmentGameHomeBinding;
import com.renvatia.singlead.databinding.LayoutCommonBottomBinding;
import com.renvatia.singlead.utils.GridSpacingItemDecoration;
import com.renvatia.singlead.utils.IndexDividerItemDecoration;
import com.renvatia.singlead.widget.AutoFoldTextView;
import com.renvatia.singlead.widget.FixedOneSizeImageView;
import com.renvatia.singlead.widget.list.BaseAdapter;

import java.util.Iterator;
import java.util.List;

import kotlin.Lazy;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

import lib.core.data.text.util.ImageLoader;

import unnamed.GameItemClickListener;

public final class GameHomeFragment extends Fragment implements View.OnClickListener {
    /**
     * The initializer reads binding.commonBottom, so the first getValue must happen after
     * onCreateView has set binding; earlier access dereferences a null binding.
     */
    public final Lazy viewModelLazy = AppHelpers.lazy(new BottomViewModelInitializer());
    /**
     * A single loader serves all three ad containers and is released once in onDestroy.
     */
    public final BannerAdLoader adManager = new BannerAdLoader();
    /**
     * Filled in the constructor from the configured feature string and shown by the feature grid
     * adapter.
     */
    public final ObservableArrayList<Label> features;
    /**
     * Holds four fixed entries that back the VIP list adapter.
     */
    public final ObservableArrayList<Tag> vipItems;
    /**
     * Null until onCreateView runs; every view lookup and the lazy view model depend on it.
     */
    public FragmentGameHomeBinding binding;

    /**
     * Static forwarder to getViewModel, with the same rule that onCreateView must already have
     * run.
     */
    public static final UpdateDialog viewModelOf(GameHomeFragment fragment) {
        return fragment.getViewModel();
    }

    /**
     * Runs before any view exists, so it only builds the backing lists.
     */
    public GameHomeFragment() {
        ObservableArrayList<Label> featureList = new ObservableArrayList<>();
        // The resolved config string is split into entries, and each entry is split again below.
        Iterator featureIterator = StringsKt.split(ImageLoader.resolve(PackConfig.INSTANCE.FEATURE_STRING()), new String[]{StringDecoder.decode("")}, false, 0).iterator();

        while (featureIterator.hasNext()) {
            String feature = (String) featureIterator.next();
            // Only entries that split into exactly two parts become a Label, with the first part
            // before the second; an entry giving one part or three parts is dropped without
            // notice.
            List parts = StringsKt.split(feature, new String[]{StringDecoder.decode("")}, false, 0);
            if (parts.size() == 2) {
                featureList.add(new Label((String) parts.get(0), (String) parts.get(1)));
            }
        }

        this.features = featureList;
        ObservableArrayList<Tag> vipList = new ObservableArrayList<>();
        // Four Tags built from decoded values with an empty third argument.
        Tag tag = new Tag(StringDecoder.decode(""), StringDecoder.decode(""), "");
        vipList.add(tag);
        tag = new Tag(StringDecoder.decode(""), StringDecoder.decode(""), "");
        vipList.add(tag);
        tag = new Tag(StringDecoder.decode(""), StringDecoder.decode(""), "");
        vipList.add(tag);
        tag = new Tag(StringDecoder.decode(""), StringDecoder.decode(""), "");
        vipList.add(tag);
        this.vipItems = vipList;
        ObservableArrayList<Tag> extraTags = new ObservableArrayList<>();
        tag = new Tag(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""));
        extraTags.add(tag);
        tag = new Tag(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""));
        extraTags.add(tag);
        tag = new Tag(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""));
        extraTags.add(tag);
        tag = new Tag(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""));
        extraTags.add(tag);
        tag = new Tag(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""));
        extraTags.add(tag);
        tag = new Tag(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""));
        extraTags.add(tag);
        tag = new Tag(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""));
        extraTags.add(tag);
        tag = new Tag(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""));
        extraTags.add(tag);
    }

    /**
     * Every click routed to this listener reaches the view model as onClick(null), so the clicked
     * view is not passed on.
     */
    @Override public void onClick(View v) {
        UpdateDialog viewModel = getViewModel();
        viewModel.onClick(null);
    }

    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Setting the component and click listener lets layout binding expressions call back into
        // this fragment.
        this.binding = DataBindingUtil.inflate(this.getLayoutInflater(), R.layout.fragment_game_home, container, false);
        this.binding.setComponent(this);
        this.binding.setOnClickListener(this);
        FragmentActivity activity = this.getActivity();
        // A detached fragment has no activity, and each ad slot then throws NullPointerException
        // instead of skipping the load.
        if (activity != null) {
            adManager.load(activity, StringDecoder.decode(""), null, binding.adContainer1, null);
        } else {
            throw new NullPointerException();
        }

        FragmentActivity secondActivity = this.getActivity();
        if (secondActivity != null) {
            adManager.load(secondActivity, StringDecoder.decode(""), null, binding.adContainer2, null);
        } else {
            throw new NullPointerException();
        }

        FragmentActivity thirdActivity = this.getActivity();
        if (thirdActivity != null) {
            adManager.load(thirdActivity, StringDecoder.decode(""), null, binding.adContainer3, null);
        } else {
            throw new NullPointerException();
        }

        Resources resources = this.getResources();
        float density = resources.getDisplayMetrics().density;
        // Converts dp to pixels with rounding: at density 2.0, 240 * 2 + 0.5 = 480.5, truncated to
        // 480; at density 1.5 it gives 360.
        int coverHeight = (int) (density * (float) 240 + 0.5);
        resources = this.getResources();
        density = resources.getDisplayMetrics().density;
        // At density 2.75, 6 * 2.75 + 0.5 = 17.0, so the margin is 17 pixels.
        int coverMargin = (int) (density * (float) 6 + 0.5);
        String[] separators = new String[]{StringDecoder.decode("")};
        // Kotlin split returns at least one element, so an empty config yields a single empty
        // entry, which the blank check below replaces.
        List coverList = StringsKt.split(ImageLoader.resolve(PackConfig.INSTANCE.COVER_URLS()), separators, false, 0);
        // Without configured covers (no entry or a single blank one) the bundled drawables are shown
        if (coverList != null && !coverList.isEmpty()) {
            // Only a one-entry list is checked for blankness; two or more entries are used as they
            // are, even if some are blank.
            if (coverList.size() == 1) {
                CharSequence firstCover = (CharSequence) coverList.get(0);
                boolean blank = true;
                for (int charIndex = 0; charIndex < firstCover.length(); charIndex++) {
                    if (!AppHelpers.isWhitespace(firstCover.charAt(charIndex))) {
                        blank = false;
                        break;
                    }
                }
                if (blank) {
                    // The fallback list holds drawable resource ids, while the config list holds
                    // strings; Glide's load takes either.
                    coverList = CollectionsKt.listOf(new Integer[]{R.drawable.a, R.drawable.b, R.drawable.c, R.drawable.d});
                }
            }
        } else {
            coverList = CollectionsKt.listOf(new Integer[]{R.drawable.a, R.drawable.b, R.drawable.c, R.drawable.d});
        }

        Iterator coverIterator = coverList.iterator();

        // index is the cover's position in the strip and is handed to its click listener.
        int index = 0;
        while (coverIterator.hasNext()) {
            Object cover = coverIterator.next();
            int nextIndex = index + 1;
            // index can only be negative after int overflow, and the Kotlin helper then throws.
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
            }

            Context context = this.getContext();
            if (context != null) {
                FixedOneSizeImageView coverView = new FixedOneSizeImageView(context);
                // Every cover gets the same fixed height, and FIT_XY stretches the image to the
                // view bounds.
                coverView.setMFixedHeight(coverHeight);
                coverView.setScaleType(ImageView.ScaleType.FIT_XY);
                ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
                // Only the first cover gets a start margin, and every cover gets an end margin, so
                // three covers are laid out as 6dp, cover, 6dp, cover, 6dp, cover, 6dp.
                if (index == 0) {
                    params.setMarginStart(coverMargin);
                }
                params.setMarginEnd(coverMargin);
                coverView.setLayoutParams(params);
                // Glide.with(view) ties the request to that view's lifecycle.
                RequestBuilder request = Glide.with(coverView).asDrawable();
                request = request.load(cover);
                request.into(coverView);

                // The listener gets the cover's position, its source, this fragment and the
                // computed height and margin.
                coverView.setOnClickListener(new GameClickListener(index, cover, this, coverHeight, coverMargin));
                // Covers are appended in list order.
                this.binding.coverlayout.addView(coverView);
            } else {
                throw new NullPointerException();
            }
            index = nextIndex;
        }

        RecyclerView featureView = this.binding.featureRecyclerView;
        Context featureContext = featureView.getContext();
        // Features are shown two per row.
        GridLayoutManager featureLayoutManager = new GridLayoutManager(featureContext, 2);

        featureView.setLayoutManager(featureLayoutManager);
        RecyclerView.ItemDecoration featureDecoration = new GridSpacingItemDecoration(2, 2, false);
        featureView.addItemDecoration(featureDecoration);
        // The adapter is bound to the observable features list built in the constructor.
        BaseQuickAdapter featureAdapter = new BaseAdapter<>(R.layout.item_feature, features, 3);
        // The first GameItemClickListener argument is 0 for the feature grid and 1 for the VIP
        // list.
        featureAdapter.setOnItemClickListener(new GameItemClickListener(0, this));
        featureView.setAdapter(featureAdapter);
        TextView introText = this.binding.introTxt;
        introText.setText(ImageLoader.resolve(PackConfig.INSTANCE.APPLICATION_INTRO()));
        FragmentGameHomeBinding introBinding = this.binding;
        AutoFoldTextView foldText = introBinding.introTxt;
        View moreView = introBinding.introTxtMore;
        // The fold view gets its "more" control after the intro text is set; if it reports that it
        // cannot fold, the control is hidden, otherwise IntroToggleListener toggles it.
        foldText.moreView = moreView;
        if (!foldText.canFold) {
            moreView.setVisibility(View.GONE);
        }

        this.binding.introTxtMore.setOnClickListener(new IntroToggleListener(this));

        RecyclerView vipView = this.binding.vipRecyclerView;
        Context vipContext = vipView.getContext();
        LinearLayoutManager vipLayoutManager = new LinearLayoutManager(vipContext);
        vipView.setLayoutManager(vipLayoutManager);
        IndexDividerItemDecoration vipDecoration = new IndexDividerItemDecoration(vipView.getContext(), 1);
        // The divider is inset 30 on each side.
        vipDecoration.leftInset = 30;
        vipDecoration.rightInset = 30;
        vipView.addItemDecoration(vipDecoration);
        BaseQuickAdapter vipAdapter = new BaseAdapter<>(R.layout.item_vip, this.vipItems, 3);
        vipAdapter.setOnItemClickListener(new GameItemClickListener(1, this));
        vipView.setAdapter(vipAdapter);
        // On a first display this is the first access, which creates the view model now that
        // binding is set; the receiver registered here is unregistered in onDestroy.
        UpdateDialog viewModel = getViewModel();
        viewModel.registerInstallReceiver();
        return this.binding.getRoot();
    }

    public final UpdateDialog getViewModel() {
        // The lazy holds the UpdateDialog built by BottomViewModelInitializer, so the cast holds.
        return (UpdateDialog) this.viewModelLazy.getValue();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        UpdateDialog viewModel = getViewModel();
        // Only the request and result codes are forwarded; the result Intent is not passed on.
        viewModel.onActivityResult(requestCode, resultCode);
    }

    @Override
    public void onDestroy() {
        // Ad release and receiver removal happen here rather than in onDestroyView, so they run
        // once per fragment instance.
        this.adManager.release();
        UpdateDialog viewModel = this.getViewModel();
        viewModel.unregisterInstallReceiver();
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        // Only the default teardown runs here; the ad loader and install receiver are released in
        // onDestroy.
        super.onDestroyView();
    }

    /**
     * Zero-argument Kotlin function that builds the view model from this fragment, its
     * commonBottom binding and an empty view array when the lazy is first read.
     */
    private final class BottomViewModelInitializer extends Lambda implements Function0 {
        @Override public Object invoke() {
            GameHomeFragment fragment = GameHomeFragment.this;
            FragmentGameHomeBinding fragmentBinding = fragment.binding;
            LayoutCommonBottomBinding commonBottom = fragmentBinding.commonBottom;
            View[] views = new View[0];
            return new UpdateDialog(fragment, commonBottom, views);
        }

        public BottomViewModelInitializer() {
            super(0);
        }
    }
}
