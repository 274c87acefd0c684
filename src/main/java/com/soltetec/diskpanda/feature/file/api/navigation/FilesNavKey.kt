/*
 * Defines a serializable navigation key for the file list and converts it to and from
 * FileListNavArgs. Both converters copy the same nine fields by name, so a key sent through args
 * and back keeps only those fields.
 */
package com.soltetec.diskpanda.feature.file.api.navigation

import com.soltetec.diskpanda.core.navigation.DiskPandaNavKey
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property has a default, so a key can be built from any subset of them. The SerialName
 * annotations fix the serialized names of the three JSON fields, whatever their property names
 * are.
 */
@Serializable
data class FilesNavKey(
    val parentId: String = "0",
    val shareFid: String = "0",
    val fromUid: String = "",
    val edit: Boolean = false,
    val showFolder: Boolean = false,
    @SerialName("lastFilePreviewModelJson")
    val lastFileOpenNavJson: String = "",
    @SerialName("parentShareFilePreviewModelJson")
    val parentShareFileOpenNavJson: String = "",
    @SerialName("filePreviewModelJson")
    val fileOpenNavJson: String = "",
    val showBack: Boolean = true,
    val isRemote: Boolean = false,
    val fromComment: Boolean = false,
    val needDetail: Boolean = false,
    val isFromTheater: Boolean = false,
    val fromFileDetail: Boolean = false,
    val isGlobalSearch: Boolean = false,
    val fromRecent: Boolean = false,
    val isDir: Boolean = false,
    val refreshAfterSave: Boolean = false,
    val fromShareSave: Boolean = false,
    val navigateToFavorite: Boolean = false,
    val isRootEntry: Boolean = false,
    val showMenuButton: Boolean = false,
    val openedFromTransfer: Boolean = false,
) : DiskPandaNavKey

internal fun FilesNavKey.toFileListNavArgs(): FileListNavArgs = FileListNavArgs(
    parentId = parentId,
    shareFid = shareFid,
    fromUid = fromUid,
    edit = edit,
    showFolder = showFolder,
    lastFileOpenNavJson = lastFileOpenNavJson,
    fileOpenNavJson = fileOpenNavJson,
    parentShareFileOpenNavJson = parentShareFileOpenNavJson,
    showBack = showBack,
)

/**
 * Any field that FileListNavArgs lacks comes back at its default. For example, showBack is copied,
 * but isRemote and fromRecent are always false.
 */
internal fun FileListNavArgs.toFilesNavKey(): FilesNavKey = FilesNavKey(
    parentId = parentId,
    shareFid = shareFid,
    fromUid = fromUid,
    edit = edit,
    showFolder = showFolder,
    lastFileOpenNavJson = lastFileOpenNavJson,
    fileOpenNavJson = fileOpenNavJson,
    parentShareFileOpenNavJson = parentShareFileOpenNavJson,
    showBack = showBack,
)
