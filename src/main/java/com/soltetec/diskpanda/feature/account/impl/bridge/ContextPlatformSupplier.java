/*
 * Zero-argument callback that runs one of two static support-email actions on
 * [AccountStackRootTransactionsPlatformPortImpl] with the captured [Context] and port, then
 * returns Unit so it fits a Kotlin () -> Unit slot.
 */
package com.soltetec.diskpanda.feature.account.impl.bridge;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Supplier com [Context] e [AccountStackRootTransactionsPlatformPortImpl] capturados; [kind] escolhe o método. */
public final class ContextPlatformSupplier implements Function0 {
    /**
     * A value of 0 sends the support email; any other value copies it instead.
     */
    public final int kind;
    public final Context context;
    public final AccountStackRootTransactionsPlatformPortImpl impl;

    public ContextPlatformSupplier(Context context, AccountStackRootTransactionsPlatformPortImpl accountStackRootTransactionsPlatformPortImpl, int kind) {
        this.kind = kind;
        this.context = context;
        this.impl = accountStackRootTransactionsPlatformPortImpl;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                AccountStackRootTransactionsPlatformPortImpl.sendSupportEmail(this.context, this.impl);
                // The callback yields Unit.INSTANCE whatever the static action does.
                return Unit.INSTANCE;
            default:
                AccountStackRootTransactionsPlatformPortImpl.copySupportEmail(this.context, this.impl);
                return Unit.INSTANCE;
        }
    }
}
