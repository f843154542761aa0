// Stand-in for the androidx.databinding runtime's DataBindingComponent: this app has no custom
// binding adapters, so the component holds none.
package androidx.databinding;

public interface DataBindingComponent {
}
