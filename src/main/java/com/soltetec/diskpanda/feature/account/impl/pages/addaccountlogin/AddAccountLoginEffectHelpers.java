package com.soltetec.diskpanda.feature.account.impl.pages.addaccountlogin;

/**
 * Text and code lookups for an {@link AddAccountLoginEffect}; here the text is
 * always null and the code always 0.
 */
public abstract class AddAccountLoginEffectHelpers {

    /**
     * Ignores its argument, so a null effect is accepted and null is returned.
     */
    public static String resolveText(AddAccountLoginEffect effect) {
        return null;
    }

    /**
     * Ignores its argument and returns 0 for every effect, including null.
     */
    public static int resolveCode(AddAccountLoginEffect effect) {
        return 0;
    }

    public static String textOf(AddAccountLoginEffect effect) {
        return resolveText(effect);
    }

    public static int codeOf(AddAccountLoginEffect effect) {
        return resolveCode(effect);
    }
}
