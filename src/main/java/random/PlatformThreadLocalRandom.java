package random;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

/**
 * Hands on to the platform's ThreadLocalRandom of the calling thread.
 */
public final class PlatformThreadLocalRandom extends AbstractPlatformRandom {
    @Override
    public Random getRandom() {
        return ThreadLocalRandom.current();
    }
}
