package androidx.databinding;

/**
 * Stand-in for the interface the data-binding compiler generates. The app's bindings use only
 * static binding adapters, so it has no getters.
 */
public interface DataBindingComponent {
}
