// Stand-in for androidx.databinding's runtime (not served): ObservableBoolean.
package androidx.databinding;

/**
 * A boolean that tells its observers when it is set to another value.
 */
public class ObservableBoolean extends BaseObservable {
    private boolean value;

    public ObservableBoolean() {
    }

    public ObservableBoolean(boolean value) {
        this.value = value;
    }

    public boolean get() {
        return value;
    }

    public void set(boolean value) {
        if (value != this.value) {
            this.value = value;
            notifyChange();
        }
    }
}
