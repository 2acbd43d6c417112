/*
 * Immutable major.minor.patch version whose components are each limited to 0 to 255 and packed
 * into one int. hashCode, equals and compareTo all work on that packed value, and toString
 * rebuilds the dotted form.
 */
package version;

public final class SemanticVersion implements Comparable<SemanticVersion> {
    /**
     * This packs to (1<<16)+(3<<8)+21 = 65536+768+21 = 66325.
     */
    public static final SemanticVersion CURRENT = new SemanticVersion(1, 3, 21);
    public final int major;
    public final int minor;
    public final int packed;
    public final int patch;

    public SemanticVersion(int major, int minor, int patch) {
        this.major = major;
        this.minor = minor;
        this.patch = patch;
        // The message is built on every call, even when no exception follows.
        String str = "Version components are out of range: " + major + '.' + minor + '.' + patch;
        // Any component outside 0 to 255 throws, for example 1.256.0. Keeping each component
        // within one byte stops one component from spilling into the next.
        if (major < 0 || 255 < major || minor < 0 || 255 < minor || patch < 0 || 255 < patch) {
            throw new IllegalArgumentException(str.toString());
        }
        // One byte per component, major in the highest
        this.packed = (major << 16) + (minor << 8) + patch;
    }

    public int hashCode() {
        return this.packed;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SemanticVersion)) {
            // A non-matching type becomes null, so the null check below returns false rather than
            // the cast failing.
            obj = null;
        }
        SemanticVersion semanticVersion = (SemanticVersion) obj;
        if (semanticVersion != null) {
            return this.packed == semanticVersion.packed;
        }
        return false;
    }

    @Override // java.lang.Comparable
    public int compareTo(SemanticVersion semanticVersion) {
        SemanticVersion other = semanticVersion;
        if (other != null) {
            // The maximum packed value is 0xFFFFFF, so this subtraction cannot overflow. For
            // example, 1.3.21 minus 1.2.0 gives 66325-66048 = 277, which is greater than zero.
            return this.packed - other.packed;
        }
        // Reached only when other is null: requireNonNull then throws a NullPointerException with
        // the message "other", so the next line never runs.
        java.util.Objects.requireNonNull(other, "other");
        throw null;
    }

    public String toString() {
        return this.major + "." + this.minor + "." + this.patch;
    }
}
