/*
 * Adapts a PayDialogViewModel into a function that forwards each PayPlanTab to selectTab.
 */
package com.soltetec.diskpanda.feature.payment.impl.pages.paydialog

internal class PayDialogScreenSelectTab(private val receiver: PayDialogViewModel) : Function1<PayPlanTab, Unit> {
    override fun invoke(p1: PayPlanTab) {
        receiver.selectTab(p1)
    }

}
