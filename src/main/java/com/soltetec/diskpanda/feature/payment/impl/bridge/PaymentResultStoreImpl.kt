/*
 * Builds the state for the payment result screen from a finished purchase. buildUiState first
 * loads user info and then refreshes it synchronously, blocking the calling thread. It then
 * derives a display name, a US dollar amount and an optional renewal date. The success and
 * processing flags are always opposites, chosen from autoRenew and payed.
 */
package com.soltetec.diskpanda.feature.payment.impl.bridge

import com.soltetec.diskpanda.feature.file.impl.pages.files.FilePageUtils
import com.soltetec.diskpanda.feature.payment.api.bridge.PaymentResultStore
import com.soltetec.diskpanda.feature.payment.api.bridge.PaymentResultUiState
import com.soltetec.diskpanda.feature.payment.api.bridge.PaymentUserPort
import kotlinx.coroutines.runBlocking
import java.math.BigDecimal
import javax.inject.Inject

public class PaymentResultStoreImpl @Inject constructor(
  private val paymentUserPort: PaymentUserPort,
) : PaymentResultStore {
  public override fun buildUiState(
    packageName: String?,
    quantity: Int,
    autoRenew: Boolean,
    currentPlanExpire: Long,
    payed: Int,
    money: String?,
  ): PaymentResultUiState {
    paymentUserPort.loadUserInfo()
    // Waits until the user info has been refreshed
    runBlocking { paymentUserPort.refreshUserInfo() }
    var renewDate: String = ""
    val renewPackageName: String = if (quantity > 1) {
      // The quantity prefix is added only when more than one item was bought. A null packageName
      // becomes an empty string.
      FilePageUtils.concatWithInt(quantity, packageName ?: "", " x ")
    }
    else {
      packageName ?: ""
    }
    var amount = ""
    if (money != null) {
      // For example, money "$4.99" with quantity 3 gives 4.99 × 3 = 14.97, so amount is "US$
      // 14.97". Quantity 0 keeps the unit price. Text that is not numeric after the "$" is removed
      // makes BigDecimal throw.
      var price = money.replace("$", "")
      if (quantity != 0) price = BigDecimal(price).multiply(BigDecimal(quantity)).toString()
      amount = "US$ $price"
    }
    // currentPlanExpire is taken as seconds and multiplied by 1000 to get milliseconds before
    // formatting.
    if (autoRenew) renewDate = paymentUserPort.formatRenewDate((currentPlanExpire) * 1000L)
    // With autoRenew and payed 1, the screen shows success and the drawer is notified. With
    // autoRenew and any other payed value, it shows processing. Without autoRenew, it always shows
    // success with no renewal row.
    val showRenewSpaceLayout = if (autoRenew && payed ==
        1) {
      paymentUserPort.notifyOpenDrawer()
      true
    }
    else if (autoRenew) false else true
    return PaymentResultUiState(isSuccess = showRenewSpaceLayout, isProcessing = !showRenewSpaceLayout,
        packageName = renewPackageName, showRenew = showRenewSpaceLayout && autoRenew, renewDate =
        renewDate, amount = amount)
  }
}
