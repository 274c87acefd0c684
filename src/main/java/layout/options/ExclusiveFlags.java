/*
 * Holds two boolean options that may not both be true. The constructor stores both flags, then
 * rejects the true/true pair. NONE carries both flags as false.
 */
package layout.options;

public class ExclusiveFlags {
    public final boolean primary;
    public final boolean secondary;
    public static final DefaultFlags NONE = new DefaultFlags(false, false, -1);

    static {
        new ExclusiveFlags(true, false, -1);
        new ExclusiveFlags(false, true, 76);
        new ExclusiveFlags(false, true, 64);
    }

    public ExclusiveFlags(boolean primary, boolean secondary, int stubContext) {
        this.primary = primary;
        this.secondary = secondary;
        // The check runs after assignment, so (true, true, x) throws IllegalArgumentException;
        // every other combination constructs normally.
        if (primary && secondary) {
            throw new IllegalArgumentException("Failed requirement.");
        }
    }
}
