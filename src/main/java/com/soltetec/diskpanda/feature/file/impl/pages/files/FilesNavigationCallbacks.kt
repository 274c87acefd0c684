/*
 * Bundles navigation actions into one value whose fields are functions. A caller supplies the
 * lambdas once, and code that receives it calls them without depending on how navigation is done.
 */
package com.soltetec.diskpanda.feature.file.impl.pages.files

import com.soltetec.diskpanda.feature.file.api.model.FileItemDto
import com.soltetec.diskpanda.feature.file.api.navigation.FileListNavArgs

/**
 * As a data class, equality compares the lambda references, so newly created lambdas make an
 * unequal instance. Many parameters are unnamed positional Strings, so argument order must match
 * what each supplied lambda expects.
 */
data class FilesNavigationCallbacks(
    val navigateToFileList: (FileListNavArgs) -> Unit,
    val popBackStack: () -> Unit,
    val navigateToMusicPlay: (FileItemDto, List<FileItemDto>) -> Unit,
    val navigateToSearch: (String, String, String, String) -> Unit,
    val navigateToFileNotice: (String, String) -> Unit,
    val navigateToTransfer: () -> Unit,
    val navigateToFileMoreAction: (FileItemDto) -> Unit,
    val navigateFileSelectAction: (String?, String?, String?, ArrayList<FileItemDto>) -> Unit,
    val navigateToShareDialog: (FileItemDto, FileItemDto?, String, String, Int) -> Unit,
    val navigateToReviewDialog: (String, String, Int, Int) -> Unit,
    val navigateMoveFile: (List<String>, String?, Boolean, String?, String?, Boolean) -> Unit,
    val navigateAddFileDialog:  (String?, String?, String?, String?, Boolean, () -> Unit) -> Unit
)
