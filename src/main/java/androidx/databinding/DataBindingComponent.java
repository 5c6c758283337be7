package androidx.databinding;

/** The binding component of this app: it has no binding adapters of its own, so it declares no getters. */
public interface DataBindingComponent {
}
