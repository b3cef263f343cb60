/* Stand-in for androidx.databinding's runtime, which no registry here serves. */
package androidx.databinding;

/** Holds binding adapters; this app's layouts use none. */
public interface DataBindingComponent {
}
