/*
 * Has no fields, so its static instance, created when the class initializes, carries no state.
 */
package app.runtime;

// Stateless singleton marker.
public final class EmptyMarker {
    public static final EmptyMarker instance;

    static {
        instance = new EmptyMarker();
    }
}
