package com.soltetec.diskpanda.feature.book.api.navigation

import com.soltetec.diskpanda.core.navigation.DiskPandaNavKey
import kotlinx.serialization.Serializable

/**
 * “Choose books to add.”
 */
@Serializable
data class ChooseBooksNavKey(
    val preselectedFids: List<String> = emptyList()
) : DiskPandaNavKey
