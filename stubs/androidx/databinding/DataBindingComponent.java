// Stand-in for androidx.databinding's runtime (not served): DataBindingComponent.
package androidx.databinding;

/**
 * Holds the instance binding adapters of the bindings; the app's adapters are all static.
 */
public interface DataBindingComponent {
}
