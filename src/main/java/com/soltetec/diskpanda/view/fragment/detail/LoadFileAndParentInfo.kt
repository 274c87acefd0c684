/*
 * Fetches file and parent-folder info through the shared data source, for either a TvFileFragment
 * or a VideoBrowserFragment.
 */
package com.soltetec.diskpanda.view.fragment.detail

import com.soltetec.diskpanda.compose.model.FileAndParentInfo

/**
 * A missing preview model yields an empty fid, which is passed on unchanged.
 */
suspend fun loadFileAndParentInfo(fragment: TvFileFragment): FileAndParentInfo = fragment.fileCommonDataSource.getFileAndParentInfo(
	fragment.filePreviewModel?.fid ?: ""
)

/**
 * 拉取当前文件与其父文件夹信息（用于后续播放参数）。
 */
suspend fun VideoBrowserFragment.loadFileAndParentInfo(): FileAndParentInfo {
    val fid = fileModel?.fid ?: ""
    return fileCommonDataSource.getFileAndParentInfo(fid)
}
