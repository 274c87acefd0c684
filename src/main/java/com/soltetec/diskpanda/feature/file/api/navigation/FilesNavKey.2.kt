package com.soltetec.diskpanda.feature.file.api.navigation

/**
 * Copies every field one to one, so a field added to FilesNavKey and FileListNavArgs must be added
 * here too.
 */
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
 * Inverse of toFileListNavArgs; the two must stay field-for-field symmetric so a round trip loses
 * nothing.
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
