/*
 * Holds the clean-folder screen's state: the folder's name, its fid, its size as text, and a
 * nullable Result of file groups.
 */
package com.soltetec.diskpanda.feature.account.impl.pages.choosecleanfolder

import com.soltetec.diskpanda.core.common.Result
import com.soltetec.diskpanda.feature.account.api.bridge.CleanFileGroup

data class ChooseCleanFolderUiState(
    val folderName: String,
    val fid: String,
    val size: String,
    val result: Result<List<CleanFileGroup>>?
)
