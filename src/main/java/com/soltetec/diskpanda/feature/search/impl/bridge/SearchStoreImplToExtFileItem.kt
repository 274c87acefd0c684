/*
 * Converts a single SearchFileEntry into a SearchFileItem through the store's toItem, the same
 * conversion the pager collectors apply to each item.
 */
package com.soltetec.diskpanda.feature.search.impl.bridge

import com.soltetec.diskpanda.core.data.search.model.SearchFileEntry
import com.soltetec.diskpanda.feature.search.api.bridge.SearchFileItem

internal suspend fun SearchStoreImpl.toExtFileItem(entry: SearchFileEntry): SearchFileItem = entry.toItem()
