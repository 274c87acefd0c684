/*
 * Declares a single suspending fetch of the home directory list, whose result may be null.
 */
package com.soltetec.diskpanda.compose.data.source.network.home

import com.soltetec.diskpanda.compose.model.HomeDirectory

interface HomeDirectoryListRemoteDataSource {
    suspend fun loadHomeDirectoryList(): List<HomeDirectory>?
}
