package com.soltetec.diskpanda.feature.payment.impl.pages.febcoinpaydialog

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.widget.Toast
import com.soltetec.diskpanda.feature.payment.api.model.PurchaseResultDto

/**
 * The effect handler of FebCoinPayDialogScreen as a named function: dismiss, toast, billing launch
 * (only with an Activity behind the context) and the payment result.
 */
internal fun handleDialogEffect(
    onDismiss: () -> Unit,
    onPaymentResult: (PurchaseResultDto) -> Unit,
    context: Context,
    viewModel: FebCoinPayDialogViewModel,
    effect: FebCoinPayDialogEffect,
) {
    when (effect) {
        FebCoinPayDialogEffect.Dismiss -> onDismiss()

        is FebCoinPayDialogEffect.Toast -> {
            Toast.makeText(context, effect.message, Toast.LENGTH_SHORT).show()
        }

        is FebCoinPayDialogEffect.LaunchBilling -> {
            val activity = context.findActivity()
            if (activity != null) {
                viewModel.launchBilling(activity, effect.productId)
            }
        }

        is FebCoinPayDialogEffect.PaymentResult -> {
            onPaymentResult(effect.result)
        }
    }
}

/** Walks the baseContext chain until an Activity appears; null for a non-wrapper context. */
private fun Context.findActivity(): Activity? {
    var ctx = this
    while (ctx is ContextWrapper) {
        if (ctx is Activity) return ctx
        ctx = ctx.baseContext
    }
    return null
}
