/*
 * Exposes Compose entry points that take plain values, such as JSON strings, ids, counts and
 * flags, and forward them to the preview, metadata, PDF editor and image screens. Each function
 * keeps no state and only adapts its arguments. Some parse a JSON model first, some rename
 * parameters, and some fill in fixed defaults. The functions share nothing, so they can be called
 * independently and in any order.
 */
package com.soltetec.diskpanda.feature.filepreview.impl.nativepreview

import androidx.compose.runtime.Composable
import com.soltetec.diskpanda.core.model.ImageLabel
import com.soltetec.diskpanda.feature.filepreview.api.model.FilePreviewModelDto
import com.soltetec.diskpanda.feature.filepreview.api.model.FilePreviewType
import com.soltetec.diskpanda.feature.filepreview.api.navigation.resolveFileImagePreviewNativeSlot
import com.soltetec.diskpanda.feature.filepreview.api.navigation.toNativeFilePreviewModel
import com.soltetec.diskpanda.feature.filepreview.api.navigation.toFilePreviewModel
import com.soltetec.diskpanda.feature.filepreview.impl.nativepreview.metadata.FileMetadataDetailEmbeddedPlayer
import com.soltetec.diskpanda.feature.filepreview.impl.nativepreview.metadata.MetadataDetailPaneHost
import com.soltetec.diskpanda.feature.filepreview.impl.pages.fileimagedetail.ImageFileDetailContent
import com.soltetec.diskpanda.feature.filepreview.impl.pages.fileimageviewer.FileImageViewerScreen
import com.soltetec.diskpanda.feature.filepreview.impl.pages.pdfeditor.PdfEditorScreen

/**
 * 文件预览栈的 Compose 插槽入口，参数以 JSON 字符串等简单类型传入。
 */
object FilePreviewStackNativeSlotContent {
    /**
     * Shows the general preview for a DTO that may be null; the DTO is converted with
     * toNativeFilePreviewModel before rendering.
     */
    @Composable
    fun FilePreview(
        dto: FilePreviewModelDto?,
        previewType: FilePreviewType,
        shareFid: String,
        fromUid: String,
        index: Int,
        count: Int,
        localPath: String,
        ocrAll: Boolean,
        fragmentTag: String,
    ) {
        // index and count become the current and total page, and ocrAll is passed on as isLocal.
        // params stays null, unlike FileImagePreview, which forwards resolved extras.
        FilePreviewNativeContent(
            previewType = previewType,
            file = dto.toNativeFilePreviewModel(),
            shareFid = shareFid,
            fromUid = fromUid,
            currentPage = index,
            totalPages = count,
            localPath = localPath,
            isLocal = ocrAll,
            params = null,
            fragmentTag = fragmentTag,
        )
    }

    /**
     * Hosts the embedded metadata player, which takes the raw JSON rather than a parsed model.
     */
    @Composable
    fun MetadataDetailEmbeddedPlayer(
        fileModelJson: String,
        shareFid: String,
        fromUid: String,
        index: Int,
        count: Int,
        localPath: String,
        ocrAll: Boolean,
    ) {
        // index and count are forwarded as width and height, and ocrAll as isLocal, so callers
        // must supply them in that sense.
        FileMetadataDetailEmbeddedPlayer(
            fileModelJson = fileModelJson,
            shareFid = shareFid,
            fromUid = fromUid,
            width = index,
            height = count,
            localPath = localPath,
            isLocal = ocrAll,
        )
    }

    /**
     * Opens the PDF editor; onLabeled is wired as the back action and does nothing by default.
     */
    @Composable
    fun PdfEditor(
        localPath: String,
        fileModelJson: String,
        onLabeled: () -> Unit = {},
    ) {
        // A null file_name in the parsed model yields an empty title rather than failing.
        val fileName = fileModelJson.toFilePreviewModel().file_name.orEmpty()
        PdfEditorScreen(
            title = fileName,
            onBackClick = onLabeled,
            localPath = localPath,
            fileModelJson = fileModelJson,
        )
    }

    @Composable
    fun FileImageViewer(
        fid: String,
        shareFid: String,
        fromUid: String,
    ) {
        // The arguments are positional, so their order must match FileImageViewerScreen's
        // parameter list: fid goes in both the first and third places, and an empty lambda goes in
        // the second.
        FileImageViewerScreen(
            fid,
            { },
            fid,
            shareFid,
            fromUid,
        )
    }

    /**
     * Routes tag clicks on the image detail to onLabeled, which ignores them by default.
     */
    @Composable
    fun FileImageDetail(
        fileModelJson: String,
        shareFid: String,
        fromUid: String,
        onLabeled: (ImageLabel) -> Unit = {},
    ) {
        ImageFileDetailContent(
            fileModelJson = fileModelJson,
            shareFid = shareFid,
            fromUid = fromUid,
            onTagClick = onLabeled,
        )
    }

    @Composable
    fun FileImagePreview(
        fileModelJson: String,
        imageListJson: String,
        firstFid: String,
    ) {
        // Derives the preview type, file model, extras and fragment tag in one step from the two
        // JSON strings and the first fid.
        val args = resolveFileImagePreviewNativeSlot(
            fileModelJson,
            imageListJson,
            firstFid,
        )
        // Passes empty shareFid, fromUid and localPath, zero pages and isLocal false, so only the
        // resolved values vary.
        FilePreviewNativeContent(
            previewType = args.previewType,
            file = args.file,
            shareFid = "",
            fromUid = "",
            currentPage = 0,
            totalPages = 0,
            localPath = "",
            isLocal = false,
            params = args.extras,
            fragmentTag = args.fragmentTag,
        )
    }

    @Composable
    fun MetadataDetailPane(
        fileModelJson: String,
        previewType: FilePreviewType,
        shareFid: String,
        fromUid: String,
        index: Int,
        count: Int,
        localPath: String,
        ocrAll: Boolean,
    ) {
        // The JSON is parsed here, whereas MetadataDetailEmbeddedPlayer passes it on raw; index
        // and count again map to width and height.
        MetadataDetailPaneHost(
            previewType = previewType,
            file = fileModelJson.toFilePreviewModel(),
            shareFid = shareFid,
            fromUid = fromUid,
            width = index,
            height = count,
            localPath = localPath,
            isLocal = ocrAll,
        )
    }
}
