/*
 * Resolves a file's location as a display path: it fetches the parent chain for a fid over the
 * network, takes each entry's file_name and formats them under the app name as the root label.
 */
package com.soltetec.diskpanda.feature.filepreview.impl.bridge

import android.content.Context
import com.android.resources.R
import com.soltetec.diskpanda.core.network.file.datasource.FileOperationsNetworkDataSource
import com.soltetec.diskpanda.feature.filepreview.api.bridge.FileDetailParentPathPort
import javax.inject.Inject
import dagger.hilt.android.qualifiers.ApplicationContext

/** Default [FileDetailParentPathPort] backed by [FileOperationsNetworkDataSource.fetchParentFileList]. */
class FileDetailParentPathPortImpl @Inject constructor(
    private val fileOperationsNetworkDataSource: FileOperationsNetworkDataSource,
    @ApplicationContext private val context: Context,
) : FileDetailParentPathPort {
    override suspend fun loadParentPath(fid: String): String =
        runCatching {
            val names = fileOperationsNetworkDataSource
                .fetchParentFileList(fid)
                .list
                .orEmpty()
                .map { it.file_name }
            buildFileDetailPositionPath(names, context.getString(R.string.app_name))
        }.getOrDefault("")
}
