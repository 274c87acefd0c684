/*
 * Lists the two billing choices that selectBillingPeriod receives from the screen.
 */
package com.soltetec.diskpanda.feature.payment.impl.pages.paydialog

/**
 * 计费周期枚举（月付/年付）
 */
enum class PayBillingPeriod {
    MONTHLY,
    YEARLY,
}
