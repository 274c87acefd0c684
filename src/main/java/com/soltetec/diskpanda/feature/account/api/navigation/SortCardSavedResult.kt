/*
 * Serializable field-free data object, not a DiskPandaNavKey, so it acts as a marker value.
 */
package com.soltetec.diskpanda.feature.account.api.navigation

import kotlinx.serialization.Serializable

@Serializable
data object SortCardSavedResult
