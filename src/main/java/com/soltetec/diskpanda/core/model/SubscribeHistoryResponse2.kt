/*
 * Has the same two nullable, null-default list fields as SubscribeHistoryResponse, but holds
 * PurchaseHistory items.
 */
package com.soltetec.diskpanda.core.model

import java.util.ArrayList

data class SubscribeHistoryResponse2(
    val order_list: ArrayList<PurchaseHistory>? = null,
    val google_renew_list: ArrayList<PurchaseHistory>? = null)
