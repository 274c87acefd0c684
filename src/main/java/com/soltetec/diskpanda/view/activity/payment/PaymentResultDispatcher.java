/*
 * Routes a billing result and its purchase list to one of two PaymentRepository handlers, chosen
 * once by the $value given at construction.
 */
package com.soltetec.diskpanda.view.activity.payment;

import billing.HideActionCallback;

import java.util.List;

// Passes a billing result and purchase list to PaymentRepository; the variant picks the handler.
public final class PaymentResultDispatcher {
    public final int $value;
    public final PaymentRepository repository;

    public PaymentResultDispatcher(PaymentRepository repository, int $value) {
        this.$value = $value;
        this.repository = repository;
    }

    public final void dispatchResults(HideActionCallback billingResult, List purchases) {
        // 0 selects the purchase-query handler and any other value the subscription-acknowledge
        // handler. The purchase list is forwarded untouched, even when it is empty or null.
        switch (this.$value) {
            case 0:
                PaymentRepository.queryPurchasesResult(this.repository, billingResult, purchases);
                break;
            default:
                PaymentRepository.queryAcknowledgeSubResult(this.repository, billingResult, purchases);
                break;
        }
    }
}
