package random;

import java.util.Random;

/**
 * One java.util.Random per thread, kept in a ThreadLocal; used below version 34.
 */
public final class FallbackThreadLocalRandom extends AbstractPlatformRandom {
    private final ThreadLocal<Random> implStorage = new ThreadLocal<Random>() {
        @Override
        protected Random initialValue() {
            return new Random();
        }
    };

    @Override
    public Random getRandom() {
        return implStorage.get();
    }
}
