/*
 * Takes PlatformRandom's place in serialized form; reading it back yields, through readResolve,
 * the shared RandomSource.platformRandom instance.
 */
package random;

import java.io.Serializable;

public final class RandomSingletonProxy implements Serializable {
    private static final long serialVersionUID = 0L;

    public static final RandomSingletonProxy INSTANCE = new RandomSingletonProxy();

    private final Object readResolve() {
        return RandomSource.platformRandom;
    }
}
