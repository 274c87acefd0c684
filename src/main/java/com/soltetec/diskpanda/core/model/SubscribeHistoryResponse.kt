/*
 * Holds two PurchaseHistory2 lists, order_list and google_renew_list, each nullable and null by
 * default.
 */
package com.soltetec.diskpanda.core.model

import java.util.ArrayList

data class SubscribeHistoryResponse(
    val order_list: ArrayList<PurchaseHistory2>? = null,
    val google_renew_list: ArrayList<PurchaseHistory2>? = null)
