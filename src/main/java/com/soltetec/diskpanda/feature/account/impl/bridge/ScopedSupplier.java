/*
 * Zero-argument callback that holds a coroutine [Job] and hands it to one of five static helpers,
 * returning that helper's result. One helper is on the family event port and four are on the
 * payment event port.
 */
package com.soltetec.diskpanda.feature.account.impl.bridge;

import kotlinx.coroutines.Job;

import kotlin.jvm.functions.Function0;

/** Supplier que repassa o valor capturado aos ports de família e pagamento; [kind] escolhe o método. */
public final class ScopedSupplier implements Function0 {
    /**
     * A value of 0 goes to cancelJob on the family port; 1, 2 and 3 pick the coin, user-card and
     * traffic-flow pay callbacks. Any other value falls through to paySuccessCallback.
     */
    public final int kind;
    public final Job scope;

    public ScopedSupplier(Job scope, int kind) {
        this.kind = kind;
        this.scope = scope;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return AccountStackRootFamilyEventPlatformPortImpl.cancelJob(this.scope);
            case 1:
                return AccountStackRootPaymentEventPlatformPortImpl.coinPayCallback(this.scope);
            case 2:
                return AccountStackRootPaymentEventPlatformPortImpl.userCardPaySuccessCallback(this.scope);
            case 3:
                return AccountStackRootPaymentEventPlatformPortImpl.trafficFlowPaySuccessCallback(this.scope);
            default:
                return AccountStackRootPaymentEventPlatformPortImpl.paySuccessCallback(this.scope);
        }
    }
}
