/*
 * Holds the same two nullable history lists as SubscribeHistoryResponse, but with PurchaseHistory
 * items.
 */
package com.soltetec.diskpanda.model

import java.util.ArrayList

data class SubscribeHistoryResponse2(
    val order_list: ArrayList<PurchaseHistory>? = null,
    val google_renew_list: ArrayList<PurchaseHistory>? = null
)
