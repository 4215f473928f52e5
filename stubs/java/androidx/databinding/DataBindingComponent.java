// Stand-in for androidx.databinding.DataBindingComponent, the interface the data-binding compiler
// generates for a module's instance adapters. The app's adapters are all static, so it is empty.
package androidx.databinding;

public interface DataBindingComponent {
}
