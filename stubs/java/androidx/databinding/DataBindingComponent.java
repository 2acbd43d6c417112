// Stands in for androidx.databinding's DataBindingComponent; it is the same type as b.k.c_2.
package androidx.databinding;

public interface DataBindingComponent extends b.k.c_2 {
}
