// Stand-in for the androidx data-binding runtime (not served by Maven Central): the component
// interface that generated bindings pass along. The app defines no binding adapters.
package androidx.databinding;

public interface DataBindingComponent {
}
