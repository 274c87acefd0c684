/*
 * Pairs an integer title id with a flag that marks new messages on that tab.
 */
package com.soltetec.diskpanda.feature.account.api.bridge

data class NotificationTab(
    val titleId: Int,
    val newMsg: Boolean
)
