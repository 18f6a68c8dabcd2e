/*
 * Shows live items as a two-column grid and hands install tracking and activity results to a
 * lazily built UpdateDialog presenter. onCreateView wires the RecyclerView, BaseAdapter and click
 * listener over the items list, registers the presenter's install receiver and starts
 * LiveDataLoader on GlobalScope. onDestroy unregisters the receiver.
 */
package com.renvatia.singlead.page.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableArrayList;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.home.listener.LiveDataLoader;
import app.home.listener.LiveItemClickListener;
import app.home.listener.UpdateDialog;
import app.storage.AppHelpers;

import com.honor.lucas.R;
import app.config.rewrite.Contact;
import com.renvatia.singlead.databinding.FragmentRealLiveHomeBinding;
import com.renvatia.singlead.utils.GridSpacingItemDecoration;
import com.renvatia.singlead.widget.list.BaseAdapter;

import kotlinx.coroutines.GlobalScope;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.Lazy;

public final class RealLiveHomeFragment extends Fragment {

public RecyclerView recyclerView;

public FragmentRealLiveHomeBinding binding;

public BaseAdapter<Contact> adapter;

/**
 * Owned by the fragment and passed to the adapter in onCreateView, so the data outlives view
 * recreation.
 */
public final ObservableArrayList<Contact> items = new ObservableArrayList<>();

/**
 * Built on the first getPresenter call, which comes from onCreateView, not from construction.
 */
public final Lazy presenterLazy;

public RealLiveHomeFragment() {
    // creates the presenter lazily on first access
    final class PresenterFactory extends Lambda implements Function0 {
        @Override
        public Object invoke() {
            return new UpdateDialog(RealLiveHomeFragment.this, null);
        }

        public PresenterFactory() {
            super(0);
        }
    }
    presenterLazy = AppHelpers.lazy(new PresenterFactory());
}

public final UpdateDialog getPresenter() {
    return (UpdateDialog) this.presenterLazy.getValue();
}

@Override
public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
    this.binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.fragment_real_live_home, viewGroup, false);
    RecyclerView recyclerView = this.binding.recyclerView;
    this.recyclerView = recyclerView;
    recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
    // Spacing of 18 with edge spacing on, using the same span count of 2 as the layout manager.
    this.recyclerView.addItemDecoration(new GridSpacingItemDecoration(2, 18, true));
    BaseAdapter baseAdapter = new BaseAdapter<>(R.layout.item_real_live, this.items, 3);
    baseAdapter.setOnItemClickListener(new LiveItemClickListener(this));
    this.adapter = baseAdapter;
    this.recyclerView.setAdapter(baseAdapter);
    // The receiver is registered with each view creation and unregistered only in onDestroy.
    getPresenter().registerInstallReceiver();
    // Runs on GlobalScope, so the fragment's lifecycle does not cancel the loader.
    AppHelpers.launch(GlobalScope.INSTANCE, null, null, new LiveDataLoader(this, null), 3, null);
    return this.binding.getRoot();
}

@Override
public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Every result is forwarded; request-code filtering is left to the presenter.
    getPresenter().onActivityResult(requestCode, resultCode);
}

@Override
public void onDestroy() {
    getPresenter().unregisterInstallReceiver();
    super.onDestroy();
}

@Override
public void onDestroyView() {
    super.onDestroyView();
}
}
