package com.soltetec.diskpanda.view.fragment.detail

import com.soltetec.diskpanda.compose.model.FileAndParentInfo

/**
 * With no preview model the lookup is made with an empty fid.
 */
suspend fun loadFileAndParentInfo(fragment: TvFileFragment): FileAndParentInfo = fragment.fileCommonDataSource.getFileAndParentInfo(
	fragment.filePreviewModel?.fid ?: ""
)
