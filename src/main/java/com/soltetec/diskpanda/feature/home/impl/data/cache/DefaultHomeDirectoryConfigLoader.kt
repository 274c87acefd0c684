/*
 * Supplies the home directory list by delegating straight to the remote data source, with no
 * caching or filtering of its own.
 */
package com.soltetec.diskpanda.feature.home.impl.data.cache

import com.soltetec.diskpanda.core.data.home.source.HomeDirectoryRemoteDataSource
import com.soltetec.diskpanda.model.HomeDirectory
import javax.inject.Inject

internal class DefaultHomeDirectoryConfigLoader @Inject constructor(
    private val remoteDataSource: HomeDirectoryRemoteDataSource
) : HomeDirectoryConfigLoader {
    override suspend fun load(): List<HomeDirectory> {
        return remoteDataSource.loadHomeDirectory()
    }
}
