// Stands in for CrystalRangeSeekbar's OnRangeSeekbarFinalValueListener: told the range when a
// thumb is released.
package c.e.a.a;

public interface b_2 {
    void a(Number minValue, Number maxValue);
}
