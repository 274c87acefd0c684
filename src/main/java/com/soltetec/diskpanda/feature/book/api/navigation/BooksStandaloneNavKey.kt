package com.soltetec.diskpanda.feature.book.api.navigation

import com.soltetec.diskpanda.core.navigation.DiskPandaNavKey
import kotlinx.serialization.Serializable

/**
 * “Books” root listing standalone books.
 */
@Serializable
data object BooksStandaloneNavKey : DiskPandaNavKey
