/*
 * Groups order and renewal history as two nullable PurchaseHistory2 lists.
 */
package com.soltetec.diskpanda.model

import java.util.ArrayList

data class SubscribeHistoryResponse(
    val order_list: ArrayList<PurchaseHistory2>? = null,
    val google_renew_list: ArrayList<PurchaseHistory2>? = null
)
