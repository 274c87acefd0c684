/*
 * Holds up to three optional Function1 callbacks for the done, next and search keyboard actions,
 * and compares instances by their contents. The constructor takes a bit mask that forces chosen
 * callbacks to null. DEFAULT is the instance in which all three callbacks are null.
 */
package androidx.compose.foundation.text;

import kotlin.jvm.functions.Function1;

public final class KeyboardActionCallbacks {
    /**
     * Mask 63 has bits 1, 4 and 16 set, so all three callbacks end up null whatever arguments are
     * passed.
     */
    public static final KeyboardActionCallbacks DEFAULT = new KeyboardActionCallbacks(null, null, null, 63);
    public final Function1 onDone;
    public final Function1 onNext;
    public final Function1 onSearch;

    public KeyboardActionCallbacks(Function1 onDone, Function1 onNext, Function1 onSearch, int mask) {
        // set bits in the mask make the matching argument fall back to null
        Function1 onDoneValue = (mask & 1) != 0 ? null : onDone;
        Function1 onNextValue = (mask & 4) != 0 ? null : onNext;
        Function1 onSearchValue = (mask & 0x10) != 0 ? null : onSearch;
        this.onDone = onDoneValue;
        this.onNext = onNextValue;
        this.onSearch = onSearchValue;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof KeyboardActionCallbacks) {
            KeyboardActionCallbacks callbacks = (KeyboardActionCallbacks) other;
            Function1 otherOnDone = callbacks.onDone;
            // Callbacks are compared with ==, so two instances that hold distinct lambda objects
            // are unequal even if those lambdas behave alike.
            if (this.onDone == otherOnDone && onNext == callbacks.onNext && onSearch == callbacks.onSearch) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        Function1 onDoneValue = this.onDone;
        // Combines as ((done * 961 + next) * 961 + search) * 31, counting null as 0, so DEFAULT
        // hashes to 0.
        int hash = (onDoneValue != null ? onDoneValue.hashCode() : 0) * 961;
        Function1 onNextValue = this.onNext;
        int hash2 = (hash + (onNextValue != null ? onNextValue.hashCode() : 0)) * 961;
        Function1 onSearchValue = this.onSearch;
        return (hash2 + (onSearchValue != null ? onSearchValue.hashCode() : 0)) * 31;
    }
}
