/*
 * Forwards each billing operation and flow of the payment API port to the injected platform port,
 * with no logic of its own. Every method passes its arguments by name, unchanged, and returns
 * nothing of its own, so behavior, threading and errors are those of the platform port. The three
 * flows are getters, so they are read from the platform port on each access rather than stored
 * here.
 */
package com.soltetec.diskpanda.feature.payment.impl.bridge

import android.app.Activity
import com.soltetec.diskpanda.feature.payment.api.bridge.PaymentBillingPlatformPort
import com.soltetec.diskpanda.feature.payment.api.bridge.PaymentBillingPort
import com.soltetec.diskpanda.feature.payment.api.model.GooglePurchaseDto
import com.soltetec.diskpanda.feature.payment.api.model.PurchaseDto
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

public class PaymentBillingPortImpl @Inject constructor(
  private val paymentBillingPlatformPort: PaymentBillingPlatformPort,
) : PaymentBillingPort {
  /**
   * Both loading callbacks are passed through as given.
   */
  public override fun instantiateAndConnectToPlayBillingService(showLoading: () -> Unit, hideLoading: () -> Unit) {
    paymentBillingPlatformPort.instantiateAndConnectToPlayBillingService(showLoading = showLoading, hideLoading = hideLoading)
  }

  public override fun endConnection() {
    paymentBillingPlatformPort.endConnection()
  }

  public override fun queryAcknowledgeSubPurchases() {
    paymentBillingPlatformPort.queryAcknowledgeSubPurchases()
  }

  public override fun handleConsumablePurchasesAsync(purchaseDto: PurchaseDto) {
    paymentBillingPlatformPort.handleConsumablePurchasesAsync(purchaseDto = purchaseDto)
  }

  /**
   * All six arguments go through by name and unchanged, including the nullable oldSub and
   * oldToken.
   */
  public override fun launchBillingFlow(
    activity: Activity,
    productId: String,
    sub: Boolean,
    oldSub: String?,
    oldToken: String?,
    loading: Boolean,
  ) {
    paymentBillingPlatformPort.launchBillingFlow(activity = activity, productId = productId, sub = sub, oldSub = oldSub,
        oldToken = oldToken, loading = loading)
  }

  public override val verifyFlow: Flow<Pair<GooglePurchaseDto, PurchaseDto>?>
    get() = paymentBillingPlatformPort.verifyFlow

  public override val subFlow: Flow<GooglePurchaseDto?>
    get() = paymentBillingPlatformPort.subFlow

  /**
   * The type is inferred from the platform port's consumeFlow, so it follows whatever that
   * property declares.
   */
  public override val consumeFlow
    get() = paymentBillingPlatformPort.consumeFlow
}
