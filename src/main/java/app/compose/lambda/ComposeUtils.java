/*
 * Static helpers that build strings by appending values in a fixed order, test for null, apply a
 * linear float formula, mix a float into a hash, and create a ClassCastException after advancing
 * an iterator. The class is abstract and keeps no fields, so the methods share no state.
 */
package app.compose.lambda;

import java.util.Iterator;

/**
 * Small shared helpers for string building, hashing, camera config access and animation modifiers.
 */
public abstract class ComposeUtils {

    // --- String concatenation: StringBuilder(a).append(b).toString() ---
    public static String concatWithInts(String prefix, String middle, int first, int second, String suffix) {
        // Values go out in a different order from the parameters: prefix, first, middle, second,
        // suffix. For example ("w=", ", h=", 3, 4, "") gives "w=3, h=4".
        return new StringBuilder(prefix).append(first).append(middle).append(second).append(suffix).toString();
    }
    public static String concatStrings(String a, String b, String c) {
        return new StringBuilder(a).append(b).append(c).toString();
    }
    public static String concatPair(String a, String b) {
        return a + b;
    }

    /**
     * These append helpers write into the caller's builder and return its whole contents. The
     * builder keeps the added text after the call, and earlier contents appear in the result too.
     */
    public static String appendIntChar(StringBuilder sb, int i, char c) { sb.append(i); sb.append(c); return sb.toString(); }
    public static String appendBooleanChar(StringBuilder sb, boolean b, char c) { sb.append(b); sb.append(c); return sb.toString(); }
    public static String appendLong(long l, String s, StringBuilder sb) { sb.append(l); sb.append(s); return sb.toString(); }
    public static String appendObject(StringBuilder sb, Object o, String suffix) { sb.append(o); sb.append(suffix); return sb.toString(); }
    public static String appendFloatChar(StringBuilder sb, float f, char c) { sb.append(f); sb.append(c); return sb.toString(); }

    public static boolean isNotNull(Object t) { return t != null; }

    /**
     * Subtracts, then divides, then adds: (10 - 4) / 2 + 1 = 4.0. A zero magnitude follows float
     * rules and gives infinity or NaN instead of throwing.
     */
    public static float mapRange(float width, float height, float magnitude, float zoomScale) {
        return (width - height) / magnitude + zoomScale;
    }

    // (floatBits + i) * hashCode
    public static int hashFloat(float alpha, int i, int hashCode) {
        // The sum and the product are int arithmetic and wrap silently on overflow.
        return (Float.floatToIntBits(alpha) + i) * hashCode;
    }

    // Consumes the next element and returns a ClassCastException for the caller to throw
    public static ClassCastException castNextOrThrow(Iterator<?> iterator) {
        // The iterator moves one element before the exception is created. An empty iterator makes
        // next() throw NoSuchElementException instead. The exception is only returned, so the
        // caller must throw it.
        iterator.next();
        return new ClassCastException();
    }
}
