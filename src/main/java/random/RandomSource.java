package random;

public abstract class RandomSource {

    // Below version 34 the fallback implementation is used
    static {
        Integer version = kr.a_2.a;
        // A null version also selects ur.a_2, so tr.b_2 is chosen only for a known version below
        // 34.
        defaultRandom = version != null && version.intValue() < 34 ? new tr.b_2() : new ur.a_2();
    }

    public static final PlatformRandom platformRandom = new PlatformRandom();

    public static final AbstractPlatformRandom defaultRandom;

    public RandomSource() {
    }

    public RandomSource(int unused) {
    }
}
