/*
 * Carries a clean-folder selection: the chosen file rows and their size, already formatted as
 * text.
 */
package com.soltetec.diskpanda.feature.account.impl.pages.choosecleanfolder

import com.soltetec.diskpanda.feature.account.api.bridge.AccountCleanFolderFileItem

data class SelectFilesUiState(
    /** 已选文件行 */
    val selectFiles: List<AccountCleanFolderFileItem>,
    /** 已选文件大小 */
    val size: String,
)
