/*
 * Serializes only as the shared RandomSingletonProxy instance, through writeReplace. readObject
 * always throws, so the proxy's readResolve is the only way to read one back.
 */
package random;

import java.io.InvalidObjectException;
import java.io.ObjectInputStream;
import java.io.Serializable;

public final class PlatformRandom extends RandomSource implements Serializable {

    private final void readObject(ObjectInputStream in) throws InvalidObjectException {
        throw new InvalidObjectException("Deserialization is supported via proxy only");
    }

    private final Object writeReplace() {
        return RandomSingletonProxy.INSTANCE;
    }

    public PlatformRandom() {
        super(0);
    }
}
