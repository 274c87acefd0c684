package com.soltetec.diskpanda.feature.file.api.navigation

import com.soltetec.diskpanda.core.navigation.DiskPandaNavKey
import kotlinx.serialization.Serializable
import com.soltetec.diskpanda.core.common.serialization.FebBoxGsonHolder
import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.feature.file.api.bridge.FileSelectFilterListener
import com.soltetec.diskpanda.feature.file.api.bridge.FileSelectPendingHandlers
import com.soltetec.diskpanda.feature.file.api.bridge.FileSelectSelectionListener
import com.soltetec.diskpanda.feature.file.api.bridge.OnFileSelectActionListener
import com.soltetec.diskpanda.model.FilePreviewModel
import java.util.UUID

/**
 * 文件选择页的导航参数。
 *
 * - [enableMultiSelect] 是否多选模式
 * - [selectDirEnable] 是否允许选目录
 * - [selectedFileModelsJson] 初始已选项（JSON 字符串）
 */
@Serializable
data class FileSelectNavKey(
    val requestId: String,
    val parentId: String = "0",
    val shareFid: String = "",
    val fromUid: String = "",
    val fid: String = "",
    val needSearch: Boolean = false,
    val isShared: Int = 0,
    val readOnly: Int = 0,
    val actionTitle: String = "",
    val title: String = "",
    val enableMultiSelect: Boolean = false,
    val selectDirEnable: Boolean = false,
    val selectedFileModelsJson: String = "",
) : DiskPandaNavKey

/**
 * Builds a file-select key and parks the listeners under a new request id, because the listener
 * objects cannot travel inside the key. Each call registers a fresh entry, even when all three
 * listeners are null.
 */
fun buildFileSelectNavKey(
    parentId: String = "0",
    shareFid: String = "",
    fromUid: String? = "",
    fid: String? = "",
    needSearch: Boolean = false,
    isShared: Int = 0,
    readOnly: Int = 0,
    actionTitle: String = "",
    title: String,
    enableMultiSelect: Boolean = false,
    selectDirEnable: Boolean = false,
    selectedFileModels: ArrayList<FilePreviewModel> = ArrayList(),
    filterListener: FileSelectFilterListener? = null,
    fileSelectListener: FileSelectSelectionListener? = null,
    actionListener: OnFileSelectActionListener? = null
): FileSelectNavKey {
    // A random UUID keeps two pickers open at once from sharing or overwriting each other's
    // handlers.
    val requestId = UUID.randomUUID().toString()
    // Registration happens before the key exists, so the handlers are already waiting when the
    // destination looks them up by requestId.
    FileSelectPendingHandlers.register(
        requestId,
        FileSelectPendingHandlers.Handlers(
            filterListener = filterListener,
            fileSelectListener = fileSelectListener,
            actionListener = actionListener
        )
    )
    return fileSelectNavKey(
        requestId = requestId,
        parentId = parentId,
        shareFid = shareFid,
        fromUid = fromUid,
        fid = fid,
        needSearch = needSearch,
        isShared = isShared,
        readOnly = readOnly,
        actionTitle = actionTitle,
        title = title,
        enableMultiSelect = enableMultiSelect,
        selectDirEnable = selectDirEnable,
        selectedFileModels = selectedFileModels
    )
}

/**
 * Creates only the key and registers nothing, so the caller must supply a requestId whose handlers
 * are already registered. Null fromUid and fid become empty strings.
 */
fun fileSelectNavKey(
    requestId: String,
    parentId: String = "0",
    shareFid: String = "",
    fromUid: String? = "",
    fid: String? = "",
    needSearch: Boolean = false,
    isShared: Int = 0,
    readOnly: Int = 0,
    actionTitle: String = "",
    title: String,
    enableMultiSelect: Boolean = false,
    selectDirEnable: Boolean = false,
    selectedFileModels: ArrayList<FilePreviewModel> = ArrayList()
): FileSelectNavKey =
    FileSelectNavKey(
        requestId = requestId,
        parentId = parentId,
        shareFid = shareFid,
        fromUid = fromUid ?: "",
        fid = fid ?: "",
        needSearch = needSearch,
        isShared = isShared,
        readOnly = readOnly,
        actionTitle = actionTitle,
        title = title,
        enableMultiSelect = enableMultiSelect,
        selectDirEnable = selectDirEnable,
        selectedFileModelsJson = if (selectedFileModels.isEmpty()) {
            ""
        } else {
            // The preselected models travel as a JSON string. An empty list is stored as "" rather
            // than "[]", so readers must treat "" as no selection.
            FebBoxGsonHolder.instance.toJson(selectedFileModels)
        }
    )

/**
 * Builds the key and navigates in one step. The handlers stay registered under the generated id,
 * which the caller never sees.
 */
fun Navigator.navigateFileSelect(
    parentId: String = "0",
    shareFid: String = "",
    fromUid: String? = "",
    fid: String? = "",
    needSearch: Boolean = false,
    isShared: Int = 0,
    readOnly: Int = 0,
    actionTitle: String = "",
    title: String,
    enableMultiSelect: Boolean = false,
    selectDirEnable: Boolean = false,
    selectedFileModels: ArrayList<FilePreviewModel> = ArrayList(),
    filterListener: FileSelectFilterListener? = null,
    fileSelectListener: FileSelectSelectionListener? = null,
    actionListener: OnFileSelectActionListener? = null
) {
    navigate(
        buildFileSelectNavKey(
            parentId = parentId,
            shareFid = shareFid,
            fromUid = fromUid,
            fid = fid,
            needSearch = needSearch,
            isShared = isShared,
            readOnly = readOnly,
            actionTitle = actionTitle,
            title = title,
            enableMultiSelect = enableMultiSelect,
            selectDirEnable = selectDirEnable,
            selectedFileModels = selectedFileModels,
            filterListener = filterListener,
            fileSelectListener = fileSelectListener,
            actionListener = actionListener
        )
    )
}
