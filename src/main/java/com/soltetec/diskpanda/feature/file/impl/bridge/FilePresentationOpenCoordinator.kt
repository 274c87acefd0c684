/*
 * Opens a file chosen from a list. openFileItem converts the tapped item and its sibling list from
 * FileItemDto to FilePreviewModel and hands off to openFilePreviewModel, which can also be called
 * directly. That method needs an activity behind the given context and stores the siblings in the
 * shared FilePreviewContextState for the preview screens. It then routes image files to the
 * single-image preview and every other file to FileOpenPort.
 */
package com.soltetec.diskpanda.feature.file.impl.bridge

import android.content.Context
import com.soltetec.diskpanda.core.common.FilePreviewContextState
import com.soltetec.diskpanda.core.common.isPicFile
import com.soltetec.diskpanda.core.navigation.FileOpenParams
import com.soltetec.diskpanda.core.navigation.FileOpenPort
import com.soltetec.diskpanda.core.ui.getActivity
import com.soltetec.diskpanda.feature.file.api.model.FileItemDto
import com.soltetec.diskpanda.feature.file.impl.bridge.mapper.FileItemDtoLegacyMapper
import com.soltetec.diskpanda.feature.filepreview.api.bridge.FilePreviewRouterHostPort
import com.soltetec.diskpanda.feature.filepreview.api.navigation.toFileOpenPayload
import com.soltetec.diskpanda.model.FilePreviewModel
import javax.inject.Inject

/**
 * 打开文件：图片走预览路由，其余文件交由 [FileOpenPort] 处理。
 */
class FilePresentationOpenCoordinator @Inject constructor(
    private val fileOpenPort: FileOpenPort,
    private val filePreviewRouterHostPort: FilePreviewRouterHostPort,
) {

    fun openFileItem(
        context: Context,
        file: FileItemDto,
        snapshot: List<FileItemDto>,
        shareFid: String = "",
        fromUid: String = "",
        isShare: Int = 0,
        parentReadOnly: Int = 0,
        filterDirsFromSnapshot: Boolean = true,
    ) {
        // Directories are dropped by default, so the sibling list holds only files; for example, a
        // snapshot of 2 folders and 3 files yields 3 siblings.
        val filtered = if (filterDirsFromSnapshot) {
            snapshot.filterNot { it.isDir }
        } else {
            snapshot
        }
        val siblings: List<FilePreviewModel> = filtered.map { FileItemDtoLegacyMapper.toFilePreviewModel(it) }
        openFilePreviewModel(
            context = context,
            file = FileItemDtoLegacyMapper.toFilePreviewModel(file),
            shareFid = shareFid,
            fromUid = fromUid,
            isShare = isShare,
            parentReadOnly = parentReadOnly,
            siblingFiles = siblings,
        )
    }

    fun openFilePreviewModel(
        context: Context,
        file: FilePreviewModel,
        shareFid: String = "",
        fromUid: String = "",
        isShare: Int = 0,
        parentReadOnly: Int = 0,
        siblingFiles: List<FilePreviewModel> = emptyList(),
    ) {
        // If the context is not backed by an activity, nothing happens, and the stored siblings
        // are left untouched.
        val activity = context.getActivity() ?: return
        // An empty list keeps whatever siblings were stored before rather than clearing them.
        if (siblingFiles.isNotEmpty()) {
            FilePreviewContextState.setSiblingFiles(siblingFiles)
        }

        // Only the file name decides the route, and isShare and parentReadOnly are not passed to
        // the image preview.
        if (isPicFile(file.file_name)) {
            filePreviewRouterHostPort.openSingleImg(
                activity,
                file,
                shareFid,
                fromUid,
            )
            return
        }

        fileOpenPort.openFile(
            FileOpenParams(
                context = activity,
                payload = file.toFileOpenPayload(),
                shareFid = shareFid,
                fromUid = fromUid,
                isShare = isShare,
                parentReadOnly = parentReadOnly,
                fragmentManager = activity.supportFragmentManager,
            )
        )
    }
}
