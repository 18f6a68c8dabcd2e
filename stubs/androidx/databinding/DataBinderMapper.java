// Stand-in for androidx.databinding's runtime (not served): DataBinderMapper.
package androidx.databinding;

import android.view.View;

/**
 * Maps a layout to the binding class that the build generated for it.
 */
public abstract class DataBinderMapper {
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId);

    /** The layout id of a root tag {@code layout/<name>_0}, or 0. */
    public abstract int getLayoutId(String tag);
}
