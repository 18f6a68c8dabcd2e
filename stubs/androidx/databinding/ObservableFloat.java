// Stand-in for androidx.databinding's runtime (not served): ObservableFloat.
package androidx.databinding;

/**
 * A float that tells its observers when it is set to another value.
 */
public class ObservableFloat extends BaseObservable {
    private float value;

    public ObservableFloat() {
    }

    public ObservableFloat(float value) {
        this.value = value;
    }

    public float get() {
        return value;
    }

    public void set(float value) {
        if (value != this.value) {
            this.value = value;
            notifyChange();
        }
    }
}
