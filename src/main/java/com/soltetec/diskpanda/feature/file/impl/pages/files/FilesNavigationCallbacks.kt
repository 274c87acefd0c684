package com.soltetec.diskpanda.feature.file.impl.pages.files

import android.graphics.Typeface

/**
 * As a data class of lambdas, two instances are equal only when every function reference is the
 * same object, so freshly created lambdas always make a new, unequal instance.
 */
data class FilesNavigationCallbacks(
    val navigateToFileList: (String) -> Unit,
    val popBackStack: () -> Unit,
    val navigateToMusicPlay: (String, FileDto) -> Unit,
    val navigateToSearch: (FileDto?, String, Typeface, FileType?) -> Unit,
    val navigateToFileNotice: (String, String) -> Unit,
    val navigateToTransfer: () -> Unit,
    val navigateToFileMoreAction: (String) -> Unit,
    val navigateFileSelectAction: (FileSelectLevel,FileSelectAction,List<FileDto>,String) -> Unit,
    val navigateToShareDialog: (FileDto,List<ContextMenuAction>,ContextMenuAction,String,String) -> Unit,
    val navigateToReviewDialog: (String, String, String, String) -> Unit,
    val navigateMoveFile: (List<String>,String,String,FileSelectAction, String,Typeface) -> Unit,
    val navigateAddFileDialog:  (List<String?>, String,Int,FileSelectAction, String, Typeface) -> Unit
)
