/*
 * Base dialog fragment that builds a non-cancelable dialog with a transparent window and fills its
 * content through a binding created by reflection. onCreateView resolves a class from the
 * fragment's type, calls its static method taking (LayoutInflater, ViewGroup, boolean) and stores
 * the result in binding. It then treats itself as a LuckyRewardDialog: it loads a banner into the
 * ad container, fills the icon and texts from the dialog's fields, wires three click handlers and
 * restarts the countdown timer. The banner loader is shared state, released in both onDestroyView
 * and dismiss.
 */
package com.renvatia.singlead.page.common;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import ad.display.banner.BannerAdLoader;
import app.live.chat.StringDecoder;
import char_.goto_.do_.try_.dialog.DialogAdListener;

import com.honor.lucas.R;
import com.renvatia.singlead.databinding.DialogLuckyRewardBinding;

import common.base.util.type.reflect.ImageLoader;

import java.lang.reflect.Method;
import java.util.Map;

import kotlin.Pair;
import kotlin.TypeCastException;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

import unnamed.LuckyRewardClickListener;

/**
 * 弹窗基类
 *
 */
public abstract class BaseDialogFragment<VB extends ViewDataBinding> extends DialogFragment {
    /**
     * Set in onCreateView; reading it through getBinding before then throws.
     */
    public VB binding;
    /**
     * Created with the fragment and released when the view is destroyed or the dialog is
     * dismissed.
     */
    public final BannerAdLoader adLoader = new BannerAdLoader();

    /**
     * Returns the binding or throws an uninitialized-property exception, so it is valid only after
     * onCreateView has run.
     */
    public final VB getBinding() {
        if (this.binding != null) {
            return this.binding;
        }
        Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(""));
        throw null;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(requireContext(), getTheme());

        // 设置 Dialog 窗口默认背景，为了透明
        if (dialog.getWindow() != null) {
            // Both the window background and the decor view background are cleared so nothing is
            // drawn behind the bound layout. A dialog without a window throws instead of
            // continuing.
            dialog.getWindow().setBackgroundDrawable(null);
            Window window = dialog.getWindow();
            if (window != null) {
                Intrinsics.checkExpressionValueIsNotNull(window, StringDecoder.decode(""));
                View decorView = window.getDecorView();
                Intrinsics.checkExpressionValueIsNotNull(decorView, StringDecoder.decode(""));
                decorView.setBackground(null);
            } else {
                // Window 为空时抛出异常
                Intrinsics.throwNpe();
                throw null;
            }
        } else {
            // Window 为空时抛出异常
            Intrinsics.throwNpe();
            throw null;
        }

        // Neither back nor an outside touch closes the dialog, and the key listener below consumes
        // every key, so none of these user actions dismisses it.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);

        // 拦截所有按键事件
        dialog.setOnKeyListener((dialog1, keyCode, _event) -> true);
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle _savedInstanceState) {
        try {
            String decode = StringDecoder.decode("");
            if (inflater == null) {
                Intrinsics.checkNotNullParameter(inflater, decode);
                throw null;
            }
            StringDecoder.decode("");
            StringDecoder.decode("");
            //根据传入对象获得响应的方法反射
            Class<?> clazz = ImageLoader.resolveClass(getClass());
            // The method is looked up by name on the resolved class with the (LayoutInflater,
            // ViewGroup, boolean) signature. A NoSuchMethodException is rethrown through the catch
            // below.
            Method method = clazz.getMethod(StringDecoder.decode(""), LayoutInflater.class, ViewGroup.class, boolean.class);
            Intrinsics.checkExpressionValueIsNotNull(method, StringDecoder.decode(""));
            //反射生成binding
            Object obj = method.invoke(clazz, inflater, container, false);
            if (obj == null) {
                throw new TypeCastException(StringDecoder.decode(""));
            }
            this.binding = (VB) obj;
            // 广告加载
            FragmentActivity activity = getActivity();
            // The banner is requested only while the fragment is attached to an activity. Two
            // integer options, 280 and 140, are passed in the map.
            if (activity != null) {
                String placement = StringDecoder.decode("");
                Map map = MapsKt.mapOf(new Pair[]{new Pair<>(StringDecoder.decode(""), 280), new Pair<>(StringDecoder.decode(""), 140)});
                // This cast, and the one below, mean the base class works only when the instance
                // is a LuckyRewardDialog whose binding is a DialogLuckyRewardBinding. Any other
                // subclass fails with a ClassCastException.
                FrameLayout adContainer = ((DialogLuckyRewardBinding) ((LuckyRewardDialog) this).getBinding()).adContainer;
                if (adContainer == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                adLoader.load(activity, placement, map, adContainer, new DialogAdListener());
            }

            LuckyRewardDialog dialog = (LuckyRewardDialog) this;
            Number num = dialog.iconRes;
            // A non-null iconRes selects the reward content: that drawable as the icon and the
            // amount as the title. A null one falls back to the thanks drawable and fixed texts.
            // withdraw is made visible in both branches.
            if (num != null) {
                int intValue = num.intValue();
                ImageView imageView = ((DialogLuckyRewardBinding) dialog.getBinding()).icon;
                Resources resources = dialog.getResources();
                imageView.setImageDrawable(resources.getDrawable(intValue));
                TextView textView = ((DialogLuckyRewardBinding) dialog.getBinding()).title;
                Intrinsics.checkExpressionValueIsNotNull(textView, StringDecoder.decode(""));
                textView.setText(String.valueOf(dialog.amount));
                TextView textView2 = ((DialogLuckyRewardBinding) dialog.getBinding()).withdraw;
                Intrinsics.checkExpressionValueIsNotNull(textView2, StringDecoder.decode(""));
                textView2.setVisibility(View.VISIBLE);
                TextView textView3 = ((DialogLuckyRewardBinding) dialog.getBinding()).withdraw;
                Intrinsics.checkExpressionValueIsNotNull(textView3, StringDecoder.decode(""));
                textView3.setText(StringDecoder.decode(""));
                TextView txt = ((DialogLuckyRewardBinding) dialog.getBinding()).sender;
                Intrinsics.checkExpressionValueIsNotNull(txt, StringDecoder.decode(""));
                txt.setText(StringDecoder.decode(""));
                TextView txt2 = ((DialogLuckyRewardBinding) dialog.getBinding()).doubleRewardTxt;
                Intrinsics.checkExpressionValueIsNotNull(txt2, StringDecoder.decode(""));
                txt2.setText(StringDecoder.decode(""));
            } else {
                ImageView imageView2 = ((DialogLuckyRewardBinding) dialog.getBinding()).icon;
                Context context = dialog.getContext();
                // getContext returns null once the fragment is detached, which throws here.
                if (context == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                Intrinsics.checkExpressionValueIsNotNull(context, StringDecoder.decode(""));
                imageView2.setImageDrawable(context.getResources().getDrawable(R.drawable.thanks));
                TextView textView4 = ((DialogLuckyRewardBinding) dialog.getBinding()).title;
                Intrinsics.checkExpressionValueIsNotNull(textView4, StringDecoder.decode(""));
                textView4.setText(StringDecoder.decode(""));
                TextView textView5 = ((DialogLuckyRewardBinding) dialog.getBinding()).withdraw;
                Intrinsics.checkExpressionValueIsNotNull(textView5, StringDecoder.decode(""));
                textView5.setText(StringDecoder.decode(""));
                TextView textView6 = ((DialogLuckyRewardBinding) dialog.getBinding()).withdraw;
                Intrinsics.checkExpressionValueIsNotNull(textView6, StringDecoder.decode(""));
                textView6.setVisibility(View.VISIBLE);
                TextView txt3 = ((DialogLuckyRewardBinding) dialog.getBinding()).sender;
                Intrinsics.checkExpressionValueIsNotNull(txt3, StringDecoder.decode(""));
                txt3.setText(StringDecoder.decode(""));
                TextView txt4 = ((DialogLuckyRewardBinding) dialog.getBinding()).doubleRewardTxt;
                Intrinsics.checkExpressionValueIsNotNull(txt4, StringDecoder.decode(""));
                txt4.setText(StringDecoder.decode(""));
            }
            TextView textView7 = ((DialogLuckyRewardBinding) dialog.getBinding()).name;
            Intrinsics.checkExpressionValueIsNotNull(textView7, StringDecoder.decode(""));
            // Runs for both branches: the user name gets a fixed suffix, the countdown label is
            // made visible, and the close icon is hidden but still takes up its space.
            textView7.setText(dialog.userName + StringDecoder.decode(""));
            TextView textView8 = ((DialogLuckyRewardBinding) dialog.getBinding()).restSeconds;
            Intrinsics.checkExpressionValueIsNotNull(textView8, StringDecoder.decode(""));
            textView8.setVisibility(View.VISIBLE);
            TextView textView9 = ((DialogLuckyRewardBinding) dialog.getBinding()).restSeconds;
            Intrinsics.checkExpressionValueIsNotNull(textView9, StringDecoder.decode(""));
            textView9.setText(StringDecoder.decode(""));
            ImageView imageView3 = ((DialogLuckyRewardBinding) dialog.getBinding()).close;
            Intrinsics.checkExpressionValueIsNotNull(imageView3, StringDecoder.decode(""));
            imageView3.setVisibility(View.INVISIBLE);
            ((DialogLuckyRewardBinding) dialog.getBinding()).close.setOnClickListener(new LuckyRewardClickListener(0, dialog));
            ((DialogLuckyRewardBinding) dialog.getBinding()).continuePlay.setOnClickListener(new LuckyRewardClickListener(1, dialog));
            ((DialogLuckyRewardBinding) dialog.getBinding()).doubleReward.setOnClickListener(new LuckyRewardClickListener(2, dialog));

            // The three click handlers share one listener class, told apart by index 0, 1 and 2.
            // Cancelling before start makes a recreated view restart the countdown from its full
            // length instead of leaving an earlier run going.
            dialog.countDownTimer.cancel();
            dialog.countDownTimer.start();

            // binding was just assigned above, so this branch is the normal return.
            if (this.binding != null) {
                return this.binding.getRoot();
            }
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(""));
            throw null;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void onDestroyView() {
        // The loader is released before the superclass call, as in dismiss.
        adLoader.release();
        super.onDestroyView();
    }

    @Override
    public void dismiss() {
        adLoader.release();
        super.dismiss();
    }

    // 以非受检方式重新抛出反射调用产生的受检异常
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site and the cast is erased, so the
        // original throwable propagates unwrapped. The declared return type only lets callers
        // write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
