/*
 * Turns the JSON fields of a share-inner-file navigation key into page state: the file itself, its
 * optional parent and which description variant to show. toUiState calls parentFileItem only when
 * info is blank, to name the parent directory.
 */
@file:JvmName("ShareInnerFileViewModelKt")
package com.soltetec.diskpanda.feature.file.impl.pages.shareinnerfile

import com.soltetec.diskpanda.core.common.formatTime3
import com.soltetec.diskpanda.feature.file.api.model.FileItemDto
import com.soltetec.diskpanda.feature.file.api.navigation.ShareInnerFileNavKey

fun ShareInnerFileNavKey.parentFileItem(): FileItemDto? {
    // A blank JSON string, including whitespace only, yields null rather than being parsed.
    return parentFileModelJson.takeIf { it.isBlank().not() }?.let(FileItemDto::fromJson)
}

/** 有 info 时展示接口返回的提示，否则展示父目录受限说明。 */
fun ShareInnerFileNavKey.toUiState(): ShareInnerFileUiState {
    val file = FileItemDto.fromJson(fileModelJson)
    val description = if (info.isBlank()) {
        // Without a parent item, the parent name falls back to an empty string instead of null.
        ShareInnerFileDescription.ParentDirectoryBlocked(
            parentFileName = parentFileItem()?.fileName.orEmpty(),
            forShareFlow = forShareFlow,
        )
    } else {
        ShareInnerFileDescription.ApiMessage(
            message = info,
            path = path,
            forShareFlow = forShareFlow,
        )
    }
    return ShareInnerFileUiState(
        fileItem = file,
        updateTimeText = formatTime3(file.updateTime * 1000),
        description = description,
    )
}
