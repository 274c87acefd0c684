/*
 * Untyped single-method contract that maps one object to another.
 */
package app.events;

public interface Transformer {
    Object transform(Object obj);
}
