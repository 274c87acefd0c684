/*
 * Argument-free serializable navigation key; being a data object, it has exactly one instance.
 */
package com.soltetec.diskpanda.feature.account.api.navigation

import com.soltetec.diskpanda.core.navigation.DiskPandaNavKey
import kotlinx.serialization.Serializable

@Serializable
data object SortCardNavKey : DiskPandaNavKey
