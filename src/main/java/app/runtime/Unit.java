package app.runtime;

// Singleton that prints as "kotlin.Unit".
public final class Unit {
    public static final Unit instance;

    static {
        // Created once at class initialization, and every caller shares this instance.
        instance = new Unit();
    }

    @Override
    public final String toString() {
        return "kotlin.Unit";
    }
}
