/*
 * Subclasses supply a java.util.Random through getRandom; construction goes through RandomSource's
 * int constructor, whose body is empty.
 */
package random;

import java.util.Random;

public abstract class AbstractPlatformRandom extends RandomSource {
    public abstract Random getRandom();

    public AbstractPlatformRandom() {
        super(0);
    }
}
