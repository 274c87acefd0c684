/*
 * Zero-argument callback whose only state is [kind], mapping each value to a static no-argument
 * helper and returning its result.
 */
package com.soltetec.diskpanda.feature.account.impl.bridge;

import kotlin.jvm.functions.Function0;

/** Supplier sem argumentos; [kind] escolhe o método estático chamado nos ports do stack root. */
public final class StackRootSupplier implements Function0 {
    /**
     * A value of 0 picks the empty clean-folder action and 1 the family port's returnUnit. 2 and 3
     * pick the coin and user-card no-ops, and any other value gives paySuccessNoOp.
     */
    public final int kind;

    public StackRootSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return AccountStackRootComposablePlatformPortImpl.emptyChooseCleanFolderAction();
            case 1:
                return AccountStackRootFamilyEventPlatformPortImpl.returnUnit();
            case 2:
                return AccountStackRootPaymentEventPlatformPortImpl.coinPayNoOp();
            case 3:
                return AccountStackRootPaymentEventPlatformPortImpl.userCardPayNoOp();
            default:
                return AccountStackRootPaymentEventPlatformPortImpl.paySuccessNoOp();
        }
    }
}
