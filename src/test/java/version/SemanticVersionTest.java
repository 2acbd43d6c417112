/*
 * Checks how SemanticVersion packs three byte-sized parts into one int, the equality, hash and
 * ordering built on that, its text form, and its rejection of out-of-range parts and null.
 */
package version;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

/** SemanticVersion keeps the behaviour of the Kotlin version class it was copied from. */
public class SemanticVersionTest {

    @Test
    public void packsOneBytePerPartAndOrdersByThePackedValue() {
        SemanticVersion same = new SemanticVersion(1, 3, 21);
        // major << 16, minor << 8 and patch add up: CURRENT, 1.3.21, packs to 65536 + 768 + 21 =
        // 66325.
        assertEquals((1 << 16) + (3 << 8) + 21, SemanticVersion.CURRENT.packed);
        assertEquals(SemanticVersion.CURRENT, same);
        assertEquals(SemanticVersion.CURRENT.hashCode(), same.hashCode());
        assertEquals(0, SemanticVersion.CURRENT.compareTo(same));
        assertNotEquals(SemanticVersion.CURRENT, new SemanticVersion(1, 3, 20));
        assertNotEquals(SemanticVersion.CURRENT, "1.3.21");
        // A higher part outweighs every lower one, even at their maximum.
        List<SemanticVersion> versions = new ArrayList<>(Arrays.asList(new SemanticVersion(2, 0, 0),
                new SemanticVersion(1, 255, 255), SemanticVersion.CURRENT, new SemanticVersion(1, 4, 0),
                new SemanticVersion(0, 0, 0)));
        // 1.255.255 packs to 131071 and 2.0.0 to 131072, so the sort puts the higher major last.
        Collections.sort(versions);
        assertEquals("[0.0.0, 1.3.21, 1.4.0, 1.255.255, 2.0.0]", versions.toString());
    }

    @Test
    public void partsOutOfByteRangeAndANullComparisonThrow() {
        assertEquals("255.255.255", new SemanticVersion(255, 255, 255).toString());
        // 256 and -1 fall outside 0 to 255, whichever part they are in.
        assertThrows(IllegalArgumentException.class, () -> new SemanticVersion(256, 0, 0));
        assertThrows(IllegalArgumentException.class, () -> new SemanticVersion(0, -1, 0));
        assertThrows(IllegalArgumentException.class, () -> new SemanticVersion(0, 0, 256));
        // compareTo(null) throws instead of ordering null first or last.
        assertThrows(NullPointerException.class, () -> SemanticVersion.CURRENT.compareTo(null));
    }
}
