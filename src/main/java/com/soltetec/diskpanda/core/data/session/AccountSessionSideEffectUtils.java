/*
 * forwardSideEffects passes an AccountSessionSideEffects object to applySideEffects, whose body is
 * empty, so calling either method changes no state.
 */
package com.soltetec.diskpanda.core.data.session;

public abstract class AccountSessionSideEffectUtils {
    // Default implementation: no side effects.
    public static void applySideEffects(AccountSessionSideEffects accountSessionSideEffects) {
    }

    public static void forwardSideEffects(AccountSessionSideEffects accountSessionSideEffects) {
        applySideEffects(accountSessionSideEffects);
    }
}
