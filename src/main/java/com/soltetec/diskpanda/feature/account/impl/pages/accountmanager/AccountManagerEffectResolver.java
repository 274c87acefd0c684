/*
 * Resolves a title and a code for an account manager effect; the aliases forward unchanged, so any
 * effect, null included, gives null and 0.
 */
package com.soltetec.diskpanda.feature.account.impl.pages.accountmanager;

public abstract class AccountManagerEffectResolver {
    public static String resolveTitle(AccountManagerEffect effect) {
        return null;
    }

    public static int resolveCode(AccountManagerEffect effect) {
        return 0;
    }

    public static String resolveTitleAlias(AccountManagerEffect e) {
        return resolveTitle(e);
    }

    public static int resolveCodeAlias(AccountManagerEffect e) {
        return resolveCode(e);
    }
}
