// Stand-in for androidx.databinding's runtime (not served): ObservableInt.
package androidx.databinding;

/**
 * A int that tells its observers when it is set to another value.
 */
public class ObservableInt extends BaseObservable {
    private int value;

    public ObservableInt() {
    }

    public ObservableInt(int value) {
        this.value = value;
    }

    public int get() {
        return value;
    }

    public void set(int value) {
        if (value != this.value) {
            this.value = value;
            notifyChange();
        }
    }
}
