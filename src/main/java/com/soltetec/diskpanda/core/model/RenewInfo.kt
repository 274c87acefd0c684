/*
 * Holds a renewal status code and a purchase time, both zero by default.
 */
package com.soltetec.diskpanda.core.model

data class RenewInfo(
    val auto_renew_status:Int = 0,
    val purchase_date:Long = 0L
)
