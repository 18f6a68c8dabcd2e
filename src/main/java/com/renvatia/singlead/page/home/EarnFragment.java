/*
 * Shows a fixed catalogue of eight entries in a two-column grid. The constructor fills an
 * ObservableArrayList of Measurement values, each built from a decoded label, a drawable and three
 * numbers. onCreateView inflates the layout, wires a root click and an item click, and hands the
 * list to a BaseAdapter on the binding's RecyclerView. Because the list is filled before any view
 * exists, the adapter sees all eight entries from its first bind.
 */
package com.renvatia.singlead.page.home;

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

import app.live.chat.StringDecoder;
import app.home.listener.EarnClickListener;
import app.live.chat.home.listener.EarnItemClickListener;
import app.config.rewrite.Measurement;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.honor.lucas.R;
import com.renvatia.singlead.databinding.FragmentEarnBinding;
import com.renvatia.singlead.widget.list.BaseAdapter;

import kotlin.jvm.internal.Intrinsics;

public final class EarnFragment extends Fragment {
    /**
     * Set in onCreateView and not cleared by onDestroyView; every read checks it for null first.
     */
    public FragmentEarnBinding binding;
    public RecyclerView recyclerView;
    /**
     * Built once in the constructor and passed to each adapter, so every view this fragment
     * creates is backed by the same list object.
     */
    public final ObservableArrayList<Measurement> items;

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // A null inflater is rejected up front by the parameter null check.
        String paramName = StringDecoder.decode("");
        if (layoutInflater == null) {
            Intrinsics.checkNotNullParameter(layoutInflater, paramName);
            throw null;
        }
        // Uses viewGroup for layout params without attaching to it; the returned root is what the
        // fragment hands back.
        ViewDataBinding inflate = DataBindingUtil.inflate(getLayoutInflater(), R.layout.fragment_earn, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, StringDecoder.decode(""));
        FragmentEarnBinding fragmentEarnBinding = (FragmentEarnBinding) inflate;
        binding = fragmentEarnBinding;
        if (fragmentEarnBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(""));
            throw null;
        }
        fragmentEarnBinding.getRoot().setOnClickListener(new EarnClickListener(this));
        FragmentEarnBinding fragmentEarnBinding2 = binding;
        if (fragmentEarnBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(""));
            throw null;
        }
        RecyclerView rvList = fragmentEarnBinding2.recyclerView;
        Intrinsics.checkNotNullExpressionValue(rvList, StringDecoder.decode(""));
        recyclerView = rvList;
        // Two columns, so the eight entries fill four rows.
        rvList.setLayoutManager(new GridLayoutManager(getContext(), 2));
        RecyclerView recyclerView2 = recyclerView;
        if (recyclerView2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(""));
            throw null;
        }
        // The adapter receives the item layout, the shared items list and the constant 3 as its
        // third argument.
        BaseQuickAdapter baseAdapter = new BaseAdapter<>(R.layout.item_earn, items, 3);
        // Item taps go to an EarnItemClickListener built with this fragment.
        baseAdapter.setOnItemClickListener(new EarnItemClickListener(this));
        recyclerView2.setAdapter(baseAdapter);
        FragmentEarnBinding fragmentEarnBinding3 = binding;
        // Returns the root of the binding inflated above; the throwing path below is reached only
        // if binding were null.
        if (fragmentEarnBinding3 != null) {
            return fragmentEarnBinding3.getRoot();
        }
        Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(""));
        throw null;
    }

    /**
     * Only calls the superclass, so binding and recyclerView keep pointing at the old views until
     * the next onCreateView replaces them.
     */
    @Override 
    public void onDestroyView() {
        super.onDestroyView();
    }

    public EarnFragment() {
        ObservableArrayList<Measurement> observableArrayList = new ObservableArrayList<>();
        // Each entry takes a decoded label, a drawable, a float and two ints, for example good1
        // with 5999.0f, 29999 and 10; insertion order is grid order, left to right, then down.
        observableArrayList.add(new Measurement(StringDecoder.decode(""), R.drawable.good1, 5999.0f, 29999, 10));
        observableArrayList.add(new Measurement(StringDecoder.decode(""), R.drawable.good2, 39.0f, 179, 0));
        observableArrayList.add(new Measurement(StringDecoder.decode(""), R.drawable.good3, 45.0f, 218, 729));
        observableArrayList.add(new Measurement(StringDecoder.decode(""), R.drawable.good4, 3999.0f, 17999, 29));
        observableArrayList.add(new Measurement(StringDecoder.decode(""), R.drawable.good5, 199.0f, 999, 417));
        observableArrayList.add(new Measurement(StringDecoder.decode(""), R.drawable.good6, 29.0f, 150, 1032));
        observableArrayList.add(new Measurement(StringDecoder.decode(""), R.drawable.good7, 36.0f, 164, 281));
        observableArrayList.add(new Measurement(StringDecoder.decode(""), R.drawable.good8, 1999.0f, 8999, 63));
        items = observableArrayList;
    }
}
