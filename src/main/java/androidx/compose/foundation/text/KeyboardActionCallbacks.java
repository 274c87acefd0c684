package androidx.compose.foundation.text;

import kotlin.jvm.functions.Function1;

public final class KeyboardActionCallbacks {
    /**
     * Shared all-null instance. Mask 63 has bits 1, 4 and 16 set, so all three arguments are
     * dropped.
     */
    public static final KeyboardActionCallbacks DEFAULT = new KeyboardActionCallbacks(null, null, null, 63);
    public final Function1 onDone;
    public final Function1 onNext;
    public final Function1 onSearch;

    public KeyboardActionCallbacks(Function1 first, Function1 second, Function1 third, int mask) {
        // set bits in the mask make the matching argument fall back to null
        Function1 firstValue = (mask & 1) != 0 ? null : first;
        Function1 secondValue = (mask & 4) != 0 ? null : second;
        Function1 thirdValue = (mask & 0x10) != 0 ? null : third;
        onDone = firstValue;
        onNext = secondValue;
        onSearch = thirdValue;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof KeyboardActionCallbacks) {
            KeyboardActionCallbacks callbacks = (KeyboardActionCallbacks) other;
            Function1 otherOnDone = callbacks.onDone;
            // Compares references, not equals(). Two instances holding equal but distinct lambdas
            // are unequal.
            if (this.onDone == otherOnDone && onNext == callbacks.onNext && onSearch == callbacks.onSearch) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        Function1 first = this.onDone;
        // Each step multiplies by 961 (31 * 31), with a final * 31. Equal references give equal
        // hashes, which matches equals.
        int hash = (first != null ? first.hashCode() : 0) * 961;
        Function1 second = this.onNext;
        int hash2 = (hash + (second != null ? second.hashCode() : 0)) * 961;
        Function1 third = this.onSearch;
        return (hash2 + (third != null ? third.hashCode() : 0)) * 31;
    }
}
