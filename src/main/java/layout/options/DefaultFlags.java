/*
 * Concrete ExclusiveFlags subtype, used for the shared NONE instance; it adds nothing.
 */
package layout.options;

public final class DefaultFlags extends ExclusiveFlags {
    public DefaultFlags(boolean primary, boolean secondary, int stubContext) {
        super(primary, secondary, stubContext);
    }
}
