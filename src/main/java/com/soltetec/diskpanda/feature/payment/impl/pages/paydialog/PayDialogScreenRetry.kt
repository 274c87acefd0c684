/*
 * Adapts a PayDialogViewModel into a no-argument function that calls retry.
 */
package com.soltetec.diskpanda.feature.payment.impl.pages.paydialog

internal class PayDialogScreenRetry(private val receiver: PayDialogViewModel) : Function0<Unit> {
    override fun invoke() {
        receiver.retry()
    }

}
