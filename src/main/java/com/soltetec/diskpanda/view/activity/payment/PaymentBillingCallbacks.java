/*
 * Holds a PaymentRepository and one callback target so billing results can be routed back into the
 * repository's static handlers. The constructor used sets the target's type: the
 * LayoutGoneCallback form pairs with onPurchaseUpdate, and the PendingBillingLaunch form pairs
 * with onProductDetails.
 */
package com.soltetec.diskpanda.view.activity.payment;

import billing.HideActionCallback;
import billing.LayoutGoneCallback;
import billing.ProductDetailsQueryResult;

// Billing callbacks that forward to PaymentRepository together with their callback target.
public final class PaymentBillingCallbacks {
    public final PaymentRepository repository;
    /**
     * Typed as Object so one field serves both constructors. Each handler casts it back, so
     * calling the handler that does not match the constructor throws ClassCastException unless the
     * target also has that type.
     */
    public final Object $callbackTarget;

    public PaymentBillingCallbacks(PaymentRepository repository, LayoutGoneCallback callbackTarget) {
        this.repository = repository;
        this.$callbackTarget = callbackTarget;
    }

    public void onPurchaseUpdate(HideActionCallback billingResult, String details) {
        PaymentRepository.consumablePurchasesResult(this.repository, (LayoutGoneCallback) this.$callbackTarget, billingResult, details);
    }

    public void onProductDetails(HideActionCallback billingResult, ProductDetailsQueryResult details) {
        PaymentRepository.queryProductDetailsResult((PendingBillingLaunch) this.$callbackTarget, this.repository, billingResult, details);
    }

    public PaymentBillingCallbacks(PendingBillingLaunch callbackTarget, PaymentRepository repository) {
        this.$callbackTarget = callbackTarget;
        this.repository = repository;
    }
}
