package androidx.databinding;

/**
 * Generated per app by the data binding compiler, not shipped in the runtime AAR. It gets one
 * getter per class that holds instance binding adapters; the app's adapters are all static, so it
 * is empty.
 */
public interface DataBindingComponent {
}
