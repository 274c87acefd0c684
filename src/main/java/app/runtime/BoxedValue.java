/*
 * Wraps a single value set in the constructor and returned unchanged by getValue; toString uses
 * String.valueOf, so a null value prints as null.
 */
package app.runtime;

import java.io.Serializable;

// Holds a value fixed at construction.
public final class BoxedValue implements ValueHolder, Serializable {
    private final Object value;

    public BoxedValue(final Object value) {
        this.value = value;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }

    @Override
    public final String toString() {
        return String.valueOf(this.value);
    }
}
