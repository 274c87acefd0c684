/*
 * Groups optional premium privilege and subscription description data; both default to null.
 */
package com.soltetec.diskpanda.core.model

data class PayInfo(
    val premium_privilege: PremiumPrivilege? = null,
    val subscription_desc: SubscriptionDesc? = null
)
