package random;

public abstract class RandomSource {

    // Below version 34 the fallback implementation is used
    static {
        Integer version = android.os.Build.VERSION.SDK_INT;
        // A null version also selects PlatformThreadLocalRandom, so FallbackThreadLocalRandom is
        // chosen only for a known version below 34.
        defaultRandom = version != null && version.intValue() < 34 ? new FallbackThreadLocalRandom() : new PlatformThreadLocalRandom();
    }

    public static final PlatformRandom platformRandom = new PlatformRandom();

    public static final AbstractPlatformRandom defaultRandom;

    public RandomSource() {
    }

    public RandomSource(int unused) {
    }
}
