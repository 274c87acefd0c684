package androidx.window.layout;

public abstract class LayoutDefaults {
    public static final int DEFAULT_VALUE;

    static {
        // Set before the provider is read, so the value is ready even if that read causes other
        // classes to load.
        DEFAULT_VALUE = 0;
        // Reads the provider's default so that it is initialized together with this class.
        WindowLayoutProviderDefault provider = WindowLayoutProvider.INSTANCE;
    }
}
