package androidx.databinding;

/**
 * What the data-binding compiler would generate for a project with no binding adapters of its
 * own: an empty component.
 */
public interface DataBindingComponent {
}
