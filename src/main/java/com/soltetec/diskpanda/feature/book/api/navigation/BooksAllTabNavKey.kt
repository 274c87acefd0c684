package com.soltetec.diskpanda.feature.book.api.navigation

import com.soltetec.diskpanda.core.navigation.DiskPandaNavKey
import kotlinx.serialization.Serializable

/**
 * "All" tab of the book list.
 */
@Serializable
data object BooksAllTabNavKey : DiskPandaNavKey
