/*
 * Maps a preview type, the shell's open mode and a file name to the fixed page name used in nav
 * "show" logs. The mapping mirrors the branch FilePreviewNativeContent renders for each type, so
 * the two must change together or logs will name the wrong page. filePreviewDisplayedPageName
 * covers every FilePreviewType but returns null for VIDEO_PLAY. videoPreviewDisplayedPageName
 * supplies video names from the playback phase instead, and yields null for phases other than
 * Plain and Bound.
 */
package com.soltetec.diskpanda.feature.filepreview.impl.nativepreview

import com.soltetec.diskpanda.core.common.isApkFile
import com.soltetec.diskpanda.core.common.isHtmlFile
import com.soltetec.diskpanda.feature.filepreview.api.model.FilePreviewOpenMode
import com.soltetec.diskpanda.feature.filepreview.api.model.FilePreviewType
import com.soltetec.diskpanda.feature.filepreview.impl.preview.video.VideoPreviewPhase

/*
 * ## 文件作用
 * 把「预览类型 + 打开方式 + 文件名」映射到 nav 日志里的页面名，用于区分当前前台展示的是哪种文件预览子页。
 *
 * **展示名**（本文件返回）表示：`FilePreviewNativeContent` 里挂上去的那一块具体原生预览实现。
 */

/**
 * 从预览路由参数推导「当前展示页」名称。
 *
 * @param previewType 当前选中的预览子类型（图、视频、文本、漫画等）。
 * @param openMode 壳页解析出的打开方式，仅 [FilePreviewType.MUSIC] 分支会用到。
 * @param fileName 已解析出的展示用文件名，用于 [FilePreviewType.OTHER]（APK/HTML/兜底）。
 * @return 稳定字符串，供 `logNav` 区分；**null** 表示不单独打「展示」日志（当前仅视频）。
 */
fun filePreviewDisplayedPageName(
    previewType: FilePreviewType,
    openMode: FilePreviewOpenMode,
    fileName: String?
): String? =
    when (previewType) {
        FilePreviewType.OFFLINE_IMG -> "OfflineImageNativePreview"
        FilePreviewType.SINGLE_IMAGE -> "SingleImageNativePreview"
        FilePreviewType.DIR_IMG_SHOW -> "DirectoryImageNativePreview"
        FilePreviewType.IMG_LIST_SHOW -> "RecentImageNativePreview"
        FilePreviewType.PDF -> "PdfNativePreview"
        // The APK type and an OTHER file whose name passes isApkFile both log this same name,
        // because both render ApkNativePreview.
        FilePreviewType.APK -> "ApkNativePreview"
        FilePreviewType.COMIC -> "ComicNativePreview"
        /** 视频不在此单独记展示。 */
        FilePreviewType.VIDEO_PLAY -> null
        // The name depends on openMode: SINGLE logs the metadata pane host and SWITCH logs the
        // plain video preview, matching the composables the host picks for MUSIC.
        FilePreviewType.MUSIC ->
            when (openMode) {
                FilePreviewOpenMode.SINGLE -> "MetadataDetailPaneHost"
                FilePreviewOpenMode.SWITCH -> "PlainVideoFilePreview"
            }
        FilePreviewType.TEXT -> "TextNativePreview"
        FilePreviewType.EPUB -> "EpubNativePreview"
        // The checks run in order, so a name accepted by both isApkFile and isHtmlFile logs
        // ApkNativePreview. A name neither accepts logs OtherNativePreview.
        // FilePreviewNativeContent uses the same order, so logging and rendering agree.
        FilePreviewType.OTHER ->
            when {
                isApkFile(fileName) -> "ApkNativePreview"
                isHtmlFile(fileName) -> "WebNativePreview"
                else -> "OtherNativePreview"
            }
    }

/**
 * 视频子页实际展示名：按播放阶段区分普通播放与绑定 TV 播放；其他阶段返回 null。
 */
fun videoPreviewDisplayedPageName(phase: VideoPreviewPhase): String? =
    when (phase) {
        is VideoPreviewPhase.Plain -> "PlainVideoFilePreview"
        is VideoPreviewPhase.Bound -> "BoundTvFilePreview"
        else -> null
    }
