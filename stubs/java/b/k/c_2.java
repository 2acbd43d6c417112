// Stands in for androidx.databinding's DataBindingComponent under its obfuscated name.
package b.k;

public interface c_2 {
}
