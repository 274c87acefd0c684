/*
 * Declares the entry point that opens the file-select page with a folder location, display
 * options, an optional preselection and the callbacks to notify, plus the Context and Navigator
 * used to show it.
 */
package com.soltetec.diskpanda.feature.file.api.bridge

import android.content.Context
import com.soltetec.diskpanda.core.navigation.Navigator

/**
 * isShared and readOnly are Int flags, not Boolean; all three listeners and selectedFileModels may
 * be null, and onDismiss does nothing by default.
 */
interface FileSelectRouterPort {
    /**
     * 打开文件选择页面
     */
    fun open(
        title: String,
        parentId: String,
        shareFid: String,
        fromUid: String,
        fid: String,
        needSearch: Boolean,
        isShared: Int,
        readOnly: Int,
        actionTitle: String,
        enableMultiSelect: Boolean,
        selectDirEnable: Boolean,
        selectedFileModels: java.util.ArrayList<com.soltetec.diskpanda.model.FilePreviewModel>? = null,
        filterListener: FileSelectFilterListener? = null,
        fileSelectListener: FileSelectSelectionListener? = null,
        actionListener: OnFileSelectActionListener? = null,
        context: Context,
        navigator: Navigator,
        onDismiss: () -> Unit = {}
    )
}
