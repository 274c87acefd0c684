/*
 * Adapts a PayDialogViewModel into a one-argument function that passes each chosen
 * PayBillingPeriod to selectBillingPeriod unchanged.
 */
package com.soltetec.diskpanda.feature.payment.impl.pages.paydialog

internal class PayDialogScreenSelectBillingPeriod(private val receiver: PayDialogViewModel) :
    Function1<PayBillingPeriod, Unit> {
    override fun invoke(p1: PayBillingPeriod) {
        receiver.selectBillingPeriod(p1)
    }

}
