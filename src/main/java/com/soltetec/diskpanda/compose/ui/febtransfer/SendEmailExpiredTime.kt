/*
 * One expiry option: a display title, a selected flag and a day count.
 */
package com.soltetec.diskpanda.compose.ui.febtransfer

data class SendEmailExpiredTime(
    val title: String,
    val select: Boolean,
    val day: Int
)
