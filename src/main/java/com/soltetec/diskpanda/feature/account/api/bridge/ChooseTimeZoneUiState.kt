/*
 * UI state holding the list of time zone items, empty by default.
 */
package com.soltetec.diskpanda.feature.account.api.bridge

data class ChooseTimeZoneUiState(
    val timezones: List<TimezoneItemUi> = emptyList()
)
