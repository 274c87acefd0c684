package com.soltetec.diskpanda.feature.book.api.navigation

import com.soltetec.diskpanda.core.navigation.DiskPandaNavKey
import kotlinx.serialization.Serializable

/**
 * “Edit books.”
 */
@Serializable
data class EditBooksNavKey(
    val bookGroup: BookGroupNavPayload? = null,
) : DiskPandaNavKey
