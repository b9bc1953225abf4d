package androidx.databinding;

/**
 * Written by the data binding compiler in a normal build; no binding adapter of this app needs an instance.
 */
public interface DataBindingComponent {
}
