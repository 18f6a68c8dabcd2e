/*
 * Binds rows of one data-binding layout and keeps the list view in step with an
 * ObservableArrayList by listening to its change events. Each change becomes the matching notify
 * call, shifted past the header rows.
 */
package com.renvatia.singlead.widget.list;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

/**
 * A list of one binding layout: each row's binding gets its item as the variable variableId,
 * and the rows follow the changes of the observable list.
 */
public class BaseAdapter<T> extends BaseQuickAdapter<T, BaseDataBindingHolder<ViewDataBinding>> {
    private final int variableId;

    public BaseAdapter(int layoutResId, ObservableArrayList<T> items, int variableId) {
        super(layoutResId, items);
        this.variableId = variableId;
        // Registered once in the constructor on the list passed in. Later changes to that same
        // list object drive the notifications.
        items.addOnListChangedCallback(new ObservableList.OnListChangedCallback<ObservableList<T>>() {
            @Override
            public void onChanged(ObservableList<T> sender) {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeChanged(ObservableList<T> sender, int start, int count) {
                // Adapter positions count header views first, so with one header, list index 2 is
                // adapter position 3.
                notifyItemRangeChanged(getHeaderLayoutCount() + start, count);
            }

            @Override
            public void onItemRangeInserted(ObservableList<T> sender, int start, int count) {
                notifyItemRangeInserted(getHeaderLayoutCount() + start, count);
            }

            @Override
            public void onItemRangeMoved(ObservableList<T> sender, int from, int to, int count) {
                // A move is not mapped to a single notify call, so the whole list is refreshed.
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeRemoved(ObservableList<T> sender, int start, int count) {
                notifyItemRangeRemoved(getHeaderLayoutCount() + start, count);
            }
        });
    }

    @Override
    protected void convert(BaseDataBindingHolder<ViewDataBinding> holder, T item) {
        ViewDataBinding binding = holder.getDataBinding();
        // Sets the item as variableId and runs the bindings at once rather than on the next frame.
        // The row is then measured with the new item's values.
        binding.setVariable(variableId, item);
        binding.executePendingBindings();
    }
}
