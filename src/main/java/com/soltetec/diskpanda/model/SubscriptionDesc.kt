/*
 * Pairs an optional title with an optional description, both null by default.
 */
package com.soltetec.diskpanda.model

data class SubscriptionDesc(
    val title: String? = null,
    val desc: String? = null
)
