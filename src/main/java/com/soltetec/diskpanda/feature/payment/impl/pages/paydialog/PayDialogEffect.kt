package com.soltetec.diskpanda.feature.payment.impl.pages.paydialog

import com.soltetec.diskpanda.feature.payment.api.model.PurchaseResultDto

/**
 * PayDialog 一次性副作用事件
 */
sealed interface PayDialogEffect {
    /** 触发计费流程 */
    data class LaunchBilling(
        val productId: String,
        val oldSub: String?,
        val oldToken: String?,
    ) : PayDialogEffect

    /** 展示 Apple 确认弹窗 */
    data class ShowAppleConfirm(val packageId: String) : PayDialogEffect

    /** 关闭弹窗 */
    data object Dismiss : PayDialogEffect

    /** 显示 Toast 提示 */
    data class Toast(val message: String) : PayDialogEffect

    /** 支付结果 */
    data class PaymentResult(val result: PurchaseResultDto) : PayDialogEffect
}
