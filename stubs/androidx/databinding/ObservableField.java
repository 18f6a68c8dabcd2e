// Stand-in for androidx.databinding's runtime (not served): ObservableField.
package androidx.databinding;

/**
 * A value that tells its observers when it is set to another value.
 */
public class ObservableField<T> extends BaseObservable {
    private T value;

    public ObservableField() {
    }

    public ObservableField(T value) {
        this.value = value;
    }

    public T get() {
        return value;
    }

    public void set(T value) {
        if (value != this.value) {
            this.value = value;
            notifyChange();
        }
    }
}
