/*
 * Pairs premium privilege details with a subscription description, and either one may be null.
 */
package com.soltetec.diskpanda.model

data class PayInfo(val premium_privilege : PremiumPrivilege? = null,
                    val subscription_desc : SubscriptionDesc? = null)
