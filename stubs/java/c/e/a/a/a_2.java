// Stands in for CrystalRangeSeekbar's OnRangeSeekbarChangeListener: told the range while a thumb
// is dragged.
package c.e.a.a;

public interface a_2 {
    void a(Number minValue, Number maxValue);
}
