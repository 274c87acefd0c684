/*
 * Declares a suspend call that loads the whole home directory list, with no paging arguments.
 */
package com.soltetec.diskpanda.core.data.home.source

import com.soltetec.diskpanda.model.HomeDirectory

interface HomeDirectoryListRemoteDataSource {
    suspend fun loadHomeDirectoryList(): List<HomeDirectory>
}
