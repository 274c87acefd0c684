/*
 * Adapts a PayDialogViewModel into a no-argument function that calls its onPayClick.
 */
package com.soltetec.diskpanda.feature.payment.impl.pages.paydialog

internal class PayDialogScreenOnPayClick(private val receiver: PayDialogViewModel) : Function0<Unit> {
    override fun invoke() {
        receiver.onPayClick()
    }

}
