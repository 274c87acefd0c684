/*
 * Hosts the native file preview. It first resolves a local path and a file name, then logs a
 * "show" while the page is active, then renders exactly one preview composable. The composable is
 * chosen by previewType, with MUSIC split further by the open mode from LocalFilePreviewOpenMode
 * and OTHER split by file name. The logged name comes from filePreviewDisplayedPageName, which
 * follows the same branching, so what is logged matches what is drawn. VIDEO_PLAY yields no name
 * there, so video shows are not logged by this host.
 */
package com.soltetec.diskpanda.feature.filepreview.impl.nativepreview

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import com.soltetec.diskpanda.core.common.isApkFile
import com.soltetec.diskpanda.core.common.isHtmlFile
import com.soltetec.diskpanda.core.navigation.describePageForNavLog
import com.soltetec.diskpanda.core.navigation.logNav
import com.soltetec.diskpanda.feature.filepreview.api.bridge.LocalFilePreviewOpenMode
import com.soltetec.diskpanda.feature.filepreview.api.model.FilePreviewOpenMode
import com.soltetec.diskpanda.feature.filepreview.api.model.FilePreviewType
import com.soltetec.diskpanda.feature.filepreview.api.navigation.filePreviewImageListFromExtras
import com.soltetec.diskpanda.feature.filepreview.impl.nativepreview.apk.ApkNativePreview
import com.soltetec.diskpanda.feature.filepreview.impl.nativepreview.comic.ComicNativePreview
import com.soltetec.diskpanda.feature.filepreview.impl.nativepreview.image.DirectoryImageNativePreview
import com.soltetec.diskpanda.feature.filepreview.impl.nativepreview.image.OfflineImageNativePreview
import com.soltetec.diskpanda.feature.filepreview.impl.nativepreview.image.RecentImageNativePreview
import com.soltetec.diskpanda.feature.filepreview.impl.nativepreview.image.SingleImageNativePreview
import com.soltetec.diskpanda.feature.filepreview.impl.nativepreview.metadata.MetadataDetailPaneHost
import com.soltetec.diskpanda.feature.filepreview.impl.nativepreview.other.OtherNativePreview
import com.soltetec.diskpanda.feature.filepreview.impl.nativepreview.pdf.PdfNativePreview
import com.soltetec.diskpanda.feature.filepreview.impl.nativepreview.reader.ReaderNativePreviewContent
import com.soltetec.diskpanda.feature.filepreview.impl.nativepreview.web.WebNativePreview
import com.soltetec.diskpanda.feature.filepreview.impl.preview.video.PlainVideoFilePreview
import com.soltetec.diskpanda.feature.filepreview.impl.preview.video.VideoPreviewRouter
import com.soltetec.diskpanda.model.FilePreviewModel

/**
 * 文件预览宿主：按 **previewType 大分支** 渲染各原生预览；个别类型在分支内再按 **openMode** 多态（见 `MUSIC`）。
 * **展示日志**：页面处于激活状态时，按 [filePreviewDisplayedPageName] 得到的子预览页名记一条 `show`。
 */
@Composable
fun FilePreviewNativeContent(
    previewType: FilePreviewType,
    file: FilePreviewModel,
    shareFid: String,
    fromUid: String,
    currentPage: Int,
    totalPages: Int,
    localPath: String,
    isLocal: Boolean,
    params: Bundle?,
    fragmentTag: String,
    isPageActive: Boolean = true,
    modifier: Modifier = Modifier,
) {
    // A non-blank localPath argument always wins. When it is blank, a local file falls back to the
    // model's own localPath and a remote file gets an empty string. For example, localPath "",
    // isLocal true and file.localPath "/sdcard/a.pdf" give "/sdcard/a.pdf"; the same input with
    // isLocal false gives "".
    val resolvedLocalPath =
        if (localPath.isBlank()) {
            if (isLocal) file.localPath.orEmpty() else ""
        } else {
            localPath
        }
    /** 壳页打开方式（SWITCH/SINGLE），取自 [LocalFilePreviewOpenMode]。 */
    val openMode = LocalFilePreviewOpenMode.current
    // Local files take the last path segment of the resolved path, so "/sdcard/dl/app.apk" gives
    // "app.apk". Remote files, or local ones with no path, use the model's file_name, which may be
    // null. This one value drives both the logged page name and the OTHER routing below, which
    // keeps them consistent.
    val fileNameForLog =
        if (isLocal && resolvedLocalPath.isNotBlank()) {
            java.io.File(resolvedLocalPath).name
        } else {
            file.file_name
        }
    /** 激活状态、预览类型、打开方式、文件名、fid 或 fragmentTag 变化时记一条 `show`。 */
    LaunchedEffect(isPageActive, previewType, openMode, fileNameForLog, file.fid, fragmentTag) {
        // An inactive page logs nothing. Because isPageActive is an effect key, the effect
        // relaunches when the page becomes active, and the show is logged then.
        if (!isPageActive) return@LaunchedEffect
        // A null name, which is the VIDEO_PLAY case, ends the effect without logging.
        val pageName =
            filePreviewDisplayedPageName(previewType, openMode, fileNameForLog) ?: return@LaunchedEffect
        logNav("show → ${describePageForNavLog(pageName)}")
    }
    when (previewType) {
        // The offline image preview receives only the resolved path and isLocal, not the file
        // model.
        FilePreviewType.OFFLINE_IMG ->
            OfflineImageNativePreview(
                resolvedLocalPath,
                isLocal,
                modifier,
            )
        // This is the only branch that passes fragmentTag on to the preview.
        FilePreviewType.SINGLE_IMAGE ->
            SingleImageNativePreview(
                file,
                shareFid,
                fromUid,
                modifier,
                fragmentTag,
            )
        // Only the fid is passed, with null turned into an empty string.
        FilePreviewType.DIR_IMG_SHOW ->
            DirectoryImageNativePreview(
                file.fid.orEmpty(),
                shareFid,
                fromUid,
                modifier,
            )
        FilePreviewType.IMG_LIST_SHOW -> {
            // The image list and the start index are both derived from the route extras in params
            // together with the current file.
            val (items, startIndex) = filePreviewImageListFromExtras(params, file)
            RecentImageNativePreview(
                items,
                startIndex,
                modifier,
            )
        }
        // PDF and the video router are the only previews handed isPageActive.
        FilePreviewType.PDF ->
            PdfNativePreview(
                file,
                shareFid,
                fromUid,
                resolvedLocalPath,
                isLocal,
                isPageActive,
                modifier,
            )
        FilePreviewType.APK ->
            ApkNativePreview(
                file,
                shareFid,
                fromUid,
                resolvedLocalPath,
                isLocal,
                modifier,
            )
        FilePreviewType.COMIC ->
            ComicNativePreview(
                file,
                shareFid,
                fromUid,
                modifier,
            )
        // These are the same checks, in the same order and on the same fileNameForLog, as in
        // filePreviewDisplayedPageName. A name matching both APK and HTML therefore renders and
        // logs as an APK.
        FilePreviewType.OTHER ->
            when {
                isApkFile(fileNameForLog) ->
                    ApkNativePreview(
                        file,
                        shareFid,
                        fromUid,
                        resolvedLocalPath,
                        isLocal,
                        modifier,
                    )
                isHtmlFile(fileNameForLog) ->
                    WebNativePreview(
                        file,
                        shareFid,
                        fromUid,
                        resolvedLocalPath,
                        isLocal,
                        modifier,
                    )
                else -> OtherNativePreview(
                    file,
                    shareFid,
                    fromUid,
                    resolvedLocalPath,
                    isLocal,
                    modifier,
                )
            }
        // currentPage and totalPages go to the router; the effect above logs nothing for this
        // type.
        FilePreviewType.VIDEO_PLAY ->
            VideoPreviewRouter(
                file,
                shareFid,
                fromUid,
                currentPage,
                totalPages,
                isPageActive,
                modifier,
            )
        FilePreviewType.MUSIC ->
            /**
             * 打开方式多态：SINGLE 由 MetadataDetailPaneHost 展示；SWITCH 由 PlainVideoFilePreview 展示。
             */
            when (openMode) {
                // Unlike the SWITCH branch, this one also passes previewType and the resolved
                // local path with isLocal.
                FilePreviewOpenMode.SINGLE ->
                    MetadataDetailPaneHost(
                        previewType,
                        file,
                        shareFid,
                        fromUid,
                        currentPage,
                        totalPages,
                        resolvedLocalPath,
                        isLocal,
                        modifier,
                    )
                // This branch ignores the local path, and modifier is passed by name.
                FilePreviewOpenMode.SWITCH ->
                    PlainVideoFilePreview(
                        file,
                        shareFid,
                        fromUid,
                        currentPage,
                        totalPages,
                        modifier = modifier,
                    )
            }
        // TEXT and EPUB share one reader composable and are told apart only by the previewType
        // passed through.
        FilePreviewType.TEXT, FilePreviewType.EPUB ->
            ReaderNativePreviewContent(
                file,
                previewType,
                shareFid,
                fromUid,
                modifier,
            )
    }
}
