package app.runtime;

// Something that provides a value.
public interface ValueHolder {
    /**
     * Returns the held value, which may be null, as BoxedValue allows.
     */
    Object getValue();
}
