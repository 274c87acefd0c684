/*
 * Immutable holder for a single int that is set at construction.
 */
package app.events;

public final class IntValue {
    public final int value;

    public IntValue(int i) {
        this.value = i;
    }
}
