/*
 * Shows the profile page through data binding and fills its ad container with a banner when the
 * view is created. The binding receives this fragment as its component, so the layout can call
 * open to start other activities, and the banner loader is released when the fragment is
 * destroyed.
 */
package com.renvatia.singlead.page.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import ad.display.banner.BannerAdLoader;

import com.honor.lucas.R;
import app.live.chat.StringDecoder;
import com.renvatia.singlead.databinding.FragmentProfileBinding;

public final class ProfileFragment extends Fragment {

public FragmentProfileBinding binding;

/**
 * One loader per fragment instance; it is released in onDestroy, not onDestroyView, so it outlasts
 * view recreation.
 */
public final BannerAdLoader adHelper = new BannerAdLoader();

@Override
public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
    this.binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.fragment_profile, viewGroup, false);
    FragmentProfileBinding fragmentProfileBinding = this.binding;
    fragmentProfileBinding.setComponent(this);
    BannerAdLoader helper = this.adHelper;
    FragmentActivity activity = getActivity();
    // The banner needs an activity, so creating the view while the fragment is detached throws
    // here.
    if (activity == null) {
        throw new NullPointerException();
    }
    String str = StringDecoder.decode("");
    FrameLayout frameLayout = this.binding.adContainer;
    helper.load(activity, str, null, frameLayout, null);
    return this.binding.getRoot();
}

@Override
public void onDestroy() {
    this.adHelper.release();
    super.onDestroy();
}

@Override
public void onDestroyView() {
    super.onDestroyView();
}

/** Opens one of the screens the profile page leads to (fragment_profile's entries). */
public void open(Class<?> screen) {
    // Uses the hosting activity as the context; the screen class decides which activity opens.
    startActivity(new Intent(getActivity(), screen));
}
}
