/*
 * Contract for fetching the current list of home directories as domain models.
 */
package com.soltetec.diskpanda.feature.home.impl.data.cache

import com.soltetec.diskpanda.model.HomeDirectory

internal interface HomeDirectoryConfigLoader {
    suspend fun load(): List<HomeDirectory>
}
