/*
 * Shows a two-column grid backed by the shared `items` list, which a background coroutine fills
 * through a loader that receives this fragment. `onCreateView` builds the grid and its click
 * listener, registers the view model's install receiver and starts the load job. `onDestroyView`
 * cancels that job, and `onDestroy` unregisters the receiver. Activity results are passed on to
 * the view model, which is created on first access and then reused.
 */
package com.renvatia.singlead.page.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.config.rewrite.Account;
import app.home.listener.UpdateDialog;
import app.home.listener.VideoDataLoader;
import app.home.listener.VideoItemClickListener;
import app.storage.AppHelpers;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.honor.lucas.R;
import com.renvatia.singlead.databinding.FragmentRealVideoHomeBinding;
import com.renvatia.singlead.utils.GridSpacingItemDecoration;
import com.renvatia.singlead.widget.list.BaseAdapter;

import kotlin.Lazy;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.Job;

public final class RealVideoHomeFragment extends Fragment {
    /**
     * The same list instance goes to the adapter in `onCreateView`, so the grid shows whatever the
     * loader puts here; the field is final, so that link cannot be broken by reassignment.
     */
    public final ObservableArrayList<Account> items = new ObservableArrayList();
    /**
     * Built on the first `getViewModel` call rather than at fragment construction, so creating it
     * can refer to this fragment; every later call returns that same instance.
     */
    public final Lazy viewModelLazy = AppHelpers.lazy(() -> new UpdateDialog(this, null));
    public RecyclerView recyclerView;
    public FragmentRealVideoHomeBinding binding;
    public Job loadJob;

    public final UpdateDialog getViewModel() {
        return (UpdateDialog)this.viewModelLazy.getValue();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.binding = DataBindingUtil.inflate(this.getLayoutInflater(), R.layout.fragment_real_video_home, container, false);
        RecyclerView list = this.binding.recyclerView;
        this.recyclerView = list;
        // Two columns, which must match the span count passed to the spacing decoration below or
        // spacing will be computed for the wrong grid.
        list.setLayoutManager(new GridLayoutManager(this.getContext(), 2));

        this.recyclerView.addItemDecoration(new GridSpacingItemDecoration(2, 18, true));

        // The adapter holds `items` by reference; the click listener gets this fragment so it can
        // reach its state.
        BaseQuickAdapter adapter = new BaseAdapter<>(R.layout.item_real_video, this.items, 3);
        adapter.setOnItemClickListener(new VideoItemClickListener(this));
        this.recyclerView.setAdapter(adapter);
        this.getViewModel().registerInstallReceiver();
        // The job runs in `GlobalScope`, which is not tied to this fragment's lifecycle, so it is
        // kept in `loadJob` for `onDestroyView` to cancel.
        this.loadJob = AppHelpers.launch(GlobalScope.INSTANCE, null, null, new VideoDataLoader(this, null), 3, null);
        ViewDataBinding root = this.binding;
        return root.getRoot();
    }

    @Override
    public void onDestroyView() {
        // Stops the loader once the view is gone so it no longer works against a destroyed grid;
        // `loadJob` is set in `onCreateView`, which runs first.
        AppHelpers.cancel(this.loadJob, null, 1, null);
        super.onDestroyView();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        this.getViewModel().onActivityResult(requestCode, resultCode);
    }

    @Override
    public void onDestroy() {
        this.getViewModel().unregisterInstallReceiver();
        super.onDestroy();
    }

    /**
     * Static route to the lazily created view model for code that holds only a fragment reference.
     */
    public static final UpdateDialog viewModelOf(RealVideoHomeFragment fragment) {
        return fragment.getViewModel();
    }
}
