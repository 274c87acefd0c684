package com.soltetec.diskpanda.feature.payment.impl.pages.paydialog

/**
 * 权益项数据
 * @param iconRes 权益图标资源ID
 * @param text 权益文字
 */
data class PayBenefitItem(
    val iconRes: Int,
    val text: String,
)
