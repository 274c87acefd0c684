// Stand-in for the unserved library epublib (ag2s): only the members this app calls.
package me.ag2s.epublib.util.commons.io;

import java.io.IOException;

/** A consumer that may throw IOException. */
@FunctionalInterface
public interface IOConsumer<T> {
    void accept(T t) throws IOException;

    default IOConsumer<T> andThen(final IOConsumer<? super T> after) {
        return t -> {
            accept(t);
            after.accept(t);
        };
    }
}
