/*
 * Opens the file-select screen for a caller that supplies every display option along with its
 * filter, selection and action listeners. The navigator branch forwards each argument by name to
 * navigateFileSelect and then returns at once, so nothing after it runs for that call.
 */
package com.soltetec.diskpanda.feature.file.impl.bridge

import android.content.Context
import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.feature.file.api.bridge.FileActionOverlayNavigationPlatformPort
import com.soltetec.diskpanda.feature.file.api.bridge.FileSelectFilterListener
import com.soltetec.diskpanda.feature.file.api.bridge.FileSelectRouterPort
import com.soltetec.diskpanda.feature.file.api.bridge.FileSelectSelectionListener
import com.soltetec.diskpanda.feature.file.api.bridge.OnFileSelectActionListener
import com.soltetec.diskpanda.feature.file.api.navigation.buildFileSelectNavKey
import com.soltetec.diskpanda.feature.file.api.navigation.navigateFileSelect
import com.soltetec.diskpanda.model.FilePreviewModel
import javax.inject.Inject

class FileSelectRouterPortImpl @Inject constructor(
    private val overlayNavigationPlatformPort: FileActionOverlayNavigationPlatformPort,
) : FileSelectRouterPort {
    override fun open(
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
        selectedFileModels: ArrayList<FilePreviewModel>?,
        filterListener: FileSelectFilterListener?,
        fileSelectListener: FileSelectSelectionListener?,
        actionListener: OnFileSelectActionListener?,
        context: Context,
        navigator: Navigator,
        onDismiss: () -> Unit,
    ) {
        if (navigator != null) {
            // A null selectedFileModels becomes an empty list, so the screen always receives a
            // non-null preselection. Listener arguments, including null ones, are forwarded as
            // given, and isShared and readOnly pass through as raw Int values.
            navigator.navigateFileSelect(
                title = title,
                parentId = parentId,
                shareFid = shareFid,
                fromUid = fromUid,
                fid = fid,
                needSearch = needSearch,
                isShared = isShared,
                readOnly = readOnly,
                actionTitle = actionTitle,
                enableMultiSelect = enableMultiSelect,
                selectDirEnable = selectDirEnable,
                selectedFileModels = selectedFileModels ?: arrayListOf(),
                filterListener = filterListener,
                fileSelectListener = fileSelectListener,
                actionListener = actionListener,
            )
            return
        }

        val key = buildFileSelectNavKey(
            title = title,
            parentId = parentId,
            shareFid = shareFid,
            fromUid = fromUid,
            fid = fid,
            needSearch = needSearch,
            isShared = isShared,
            readOnly = readOnly,
            actionTitle = actionTitle,
            enableMultiSelect = enableMultiSelect,
            selectDirEnable = selectDirEnable,
            selectedFileModels = selectedFileModels ?: arrayListOf(),
            filterListener = filterListener,
            fileSelectListener = fileSelectListener,
            actionListener = actionListener,
        )
        context?.let { overlayNavigationPlatformPort.dispatchFileSelect(it, key) }
    }
}
