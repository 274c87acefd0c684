/*
 * Serializable navigation key with no arguments; being a data object, only one instance exists.
 */
package com.soltetec.diskpanda.feature.book.api.navigation

import com.soltetec.diskpanda.core.navigation.DiskPandaNavKey
import kotlinx.serialization.Serializable

@Serializable
data object ReadFontListDialogNavKey : DiskPandaNavKey
