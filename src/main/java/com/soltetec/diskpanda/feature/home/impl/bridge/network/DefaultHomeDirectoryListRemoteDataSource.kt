/*
 * Loads the home directory list over the network and maps each network record to a HomeDirectory.
 */
package com.soltetec.diskpanda.feature.home.impl.bridge.network

import com.soltetec.diskpanda.core.data.home.source.HomeDirectoryListRemoteDataSource
import com.soltetec.diskpanda.core.network.file.datasource.HomeDirectoryNetworkDataSource
import com.soltetec.diskpanda.model.HomeDirectory
import javax.inject.Inject

/**
 * Exposes only the read path of HomeDirectoryNetworkDataSource.
 */
class DefaultHomeDirectoryListRemoteDataSource @Inject constructor(
    private val homeDirectoryNetworkDataSource: HomeDirectoryNetworkDataSource,
) : HomeDirectoryListRemoteDataSource {
    /**
     * Network errors are not caught here, so they reach the caller.
     */
    override suspend fun loadHomeDirectoryList(): List<HomeDirectory> =
        homeDirectoryNetworkDataSource.loadHomeDirectories().toHomeDirectories()
}
