package androidx.databinding;

/**
 * The data-binding compiler generates this interface in the app (the runtime does not ship it). The
 * bindings here use no binding adapters of their own, so it is empty.
 */
public interface DataBindingComponent {
}
