/*
 * Looks up a file and its parent share through the common file data source and converts both into
 * search-layer file items. When the lookup succeeds, the current file is always present, while the
 * parent entry stays null if the source reports none.
 */
package com.soltetec.diskpanda.feature.search.impl.bridge

import com.soltetec.diskpanda.core.data.filelist.source.FileCommonDataSource
import com.soltetec.diskpanda.feature.search.api.bridge.SearchFileAndParentInfo
import com.soltetec.diskpanda.feature.search.api.bridge.SearchFileInfoPort
import com.soltetec.diskpanda.feature.search.api.bridge.SearchFileItem
import javax.inject.Inject

class SearchFileInfoPortImpl @Inject constructor(
    private val fileCommonDataSource: FileCommonDataSource,
) : SearchFileInfoPort {
    /**
     * Returns null when the data source has no result for fid; otherwise it builds the pair and
     * keeps each raw source object as origin.
     */
    override suspend fun getFileAndParentInfo(fid: String): SearchFileAndParentInfo? {
        val result = fileCommonDataSource.getFileAndParentInfo(fid) ?: return null
        // A missing fid, name or parent id becomes an empty string, so callers cannot tell an
        // absent value from an empty one without checking origin.
        return SearchFileAndParentInfo(
            file =
                SearchFileItem(
                    fid = result.currFileInfo.fid.orEmpty(),
                    fileName = result.currFileInfo.file_name.orEmpty(),
                    parentId = result.currFileInfo.parent_id.orEmpty(),
                    origin = result.currFileInfo,
                ),
            parentShareFileInfo =
                result.parentShareFileInfo?.let { parent ->
                    SearchFileItem(
                        fid = parent.fid.orEmpty(),
                        fileName = parent.file_name.orEmpty(),
                        parentId = parent.parent_id.orEmpty(),
                        origin = parent,
                    )
                },
        )
    }
}
