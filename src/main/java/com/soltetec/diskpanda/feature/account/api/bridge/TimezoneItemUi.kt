/*
 * Holds one timezone choice for display and whether it is selected.
 */
package com.soltetec.diskpanda.feature.account.api.bridge

data class TimezoneItemUi(
    val timezone: String,
    val countryCode: String,
    val comments: String,
    val selected: Boolean,
)
