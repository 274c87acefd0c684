/*
 * Contract for encoding a byte array, returning a Guava concurrency type.
 */
package app.util4;

public interface FutureByteTransformer {
    com.google.common.util.concurrent.y_2 encodeAsync(byte[] bytes);
}
