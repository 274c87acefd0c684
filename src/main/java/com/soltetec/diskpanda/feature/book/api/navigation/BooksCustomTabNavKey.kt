package com.soltetec.diskpanda.feature.book.api.navigation

import com.soltetec.diskpanda.core.navigation.DiskPandaNavKey
import kotlinx.serialization.Serializable

/**
 * “Books” tab for a custom book group, identified by [groupId].
 */
@Serializable
data class BooksCustomTabNavKey(
    val groupId: String,
) : DiskPandaNavKey
