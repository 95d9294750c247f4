// Stand-in for androidx.databinding.DataBindingComponent (databinding-runtime, served in no version here).
package androidx.databinding;

/**
 * Holder of instance binding adapters handed to generated bindings. The project's bindings call
 * none of its members, so it declares none.
 */
public interface DataBindingComponent {
}
