/*
 * Wraps the file preview stack's native slot composables with the platform ports they need, which
 * are fetched from the Hilt application entry point. Each entry composable gets the ports through
 * rememberPreviewPorts and then provides the full set, the metadata pane subset or only the photo
 * view port before it calls into FilePreviewStackNativeSlotContent or ImageFileDetailContent. The
 * switch page path instead turns the DTO into a native model and picks a fragment type, asking the
 * resolver port only when the caller gives none.
 */
package com.soltetec.diskpanda.feature.filepreview.impl.nativepreview

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import com.soltetec.diskpanda.feature.filepreview.api.model.FilePreviewModelDto
import com.soltetec.diskpanda.feature.filepreview.api.model.FilePreviewType
import com.soltetec.diskpanda.feature.filepreview.api.navigation.toFilePreviewModel
import com.soltetec.diskpanda.feature.filepreview.api.navigation.toNativeFilePreviewModel
import com.soltetec.diskpanda.feature.filepreview.impl.pages.fileimagedetail.ImageFileDetailContent
import com.soltetec.diskpanda.core.model.ImageLabel
import dagger.hilt.android.EntryPointAccessors

// Looks up the preview ports on the application's entry point, once per context.
@Composable
private fun rememberPreviewPorts(): FilePreviewStackPreviewPortsEntryPoint {
    val context = LocalContext.current
    // Keyed on the context, so the entry point lookup runs again only when the composition's
    // LocalContext changes; the application context is passed so the ports come from the
    // application-level component.
    return remember(context) {
        EntryPointAccessors.fromApplication(context.applicationContext, FilePreviewStackPreviewPortsEntryPoint::class.java)
    }
}

@Composable
internal fun WithFilePreviewPreviewPorts(content: @Composable () -> Unit) {
    // Provides seven ports: the five that the metadata pane wrapper below provides, plus the
    // native photo view port and the file switch platform port.
    val ports = rememberPreviewPorts()
    ProvideFilePreviewNativePreviewPorts(
        nativePhotoViewPort = ports.nativePhotoViewPort(),
        panePlatformPort = ports.panePlatformPort(),
        embeddedPlayerPort = ports.embeddedPlayerPort(),
        videoInfoPort = ports.videoInfoPort(),
        parentPathPort = ports.parentPathPort(),
        actionsPort = ports.actionsPort(),
        fileSwitchPlatformPort = ports.fileSwitchPlatformPort(),
        content = content,
    )
}

@Composable
internal fun WithMetadataDetailPanePorts(content: @Composable () -> Unit) {
    val ports = rememberPreviewPorts()
    // Provides five ports and leaves out the native photo view port and the file switch platform
    // port, so content under this wrapper gets neither from here.
    ProvideMetadataDetailPanePorts(
        panePlatformPort = ports.panePlatformPort(),
        embeddedPlayerPort = ports.embeddedPlayerPort(),
        videoInfoPort = ports.videoInfoPort(),
        parentPathPort = ports.parentPathPort(),
        actionsPort = ports.actionsPort(),
        content = content,
    )
}

@Composable
internal fun FileImageListPreviewContent(
    fileModelJson: String,
    imageListJson: String,
    firstFid: String,
) {
    WithFilePreviewPreviewPorts {
        FilePreviewStackNativeSlotContent.FileImagePreview(
            fileModelJson = fileModelJson,
            imageListJson = imageListJson,
            firstFid = firstFid,
        )
    }
}

@Composable
internal fun MetadataDetailPanePreviewContent(
    fileModelJson: String,
    previewType: FilePreviewType,
    shareFid: String,
    fromUid: String,
    pageIndex: Int,
    pageCount: Int,
    localPath: String,
    isActive: Boolean,
) {
    WithMetadataDetailPanePorts {
        // The page index and page count go in as index and count, and isActive is passed through
        // as ocrAll.
        FilePreviewStackNativeSlotContent.MetadataDetailPane(
            fileModelJson = fileModelJson,
            previewType = previewType,
            shareFid = shareFid,
            fromUid = fromUid,
            index = pageIndex,
            count = pageCount,
            localPath = localPath,
            ocrAll = isActive,
        )
    }
}

@Composable
internal fun FileImageViewerPreviewContent(
    fid: String,
    shareFid: String,
    fromUid: String,
) {
    val ports = rememberPreviewPorts()
    // Only the photo view port is provided here, not the pane, player, path, actions or switch
    // ports.
    ProvideNativePhotoViewPort(ports.nativePhotoViewPort()) {
        FilePreviewStackNativeSlotContent.FileImageViewer(
            fid = fid,
            shareFid = shareFid,
            fromUid = fromUid,
        )
    }
}

@Composable
internal fun FileImageDetailPreviewContent(
    fileModelJson: String,
    shareFid: String,
    fromUid: String,
    onTagClick: (ImageLabel) -> Unit,
) {
    WithFilePreviewPreviewPorts {
        ImageFileDetailContent(
            fileModelJson = fileModelJson,
            shareFid = shareFid,
            fromUid = fromUid,
            onTagClick = onTagClick,
        )
    }
}

@Composable
internal fun PdfEditorPreviewContent(
    localPath: String,
    fileModelJson: String,
    onExitFullscreen: () -> Unit = {},
) {
    // Not wrapped in any port provider; onExitFullscreen is forwarded as onLabeled and defaults to
    // a no-op.
    FilePreviewStackNativeSlotContent.PdfEditor(
        localPath = localPath,
        fileModelJson = fileModelJson,
        onLabeled = onExitFullscreen,
    )
}

@Composable
internal fun FilePreviewSwitchPageContent(
    filePreviewModelDto: FilePreviewModelDto?,
    shareFid: String,
    fromUid: String,
    pageIndex: Int,
    pageCount: Int,
    localPath: String,
    isActive: Boolean,
    shouldRender: Boolean,
    fragmentTag: String,
    fragmentType: FilePreviewType? = null,
) {
    val model = filePreviewModelDto.toNativeFilePreviewModel()
    val ports = rememberPreviewPorts()
    // Keyed on fragmentType and model, so the resolver runs again only when either changes; for
    // example, with fragmentType null the resolver's result for the model is used, while with an
    // explicit type the resolver is never called.
    val resolvedFragmentType = remember(fragmentType, model) {
        fragmentType ?: ports.resolverPort().resolveSwitchFragmentType(model)
    }

    // isActive is passed as isLocal, shouldRender as isPageActive, and params is always null on
    // this path.
    FilePreviewNativeContent(
        previewType = resolvedFragmentType,
        file = model,
        shareFid = shareFid,
        fromUid = fromUid,
        currentPage = pageIndex,
        totalPages = pageCount,
        localPath = localPath,
        isLocal = isActive,
        params = null,
        fragmentTag = fragmentTag,
        isPageActive = shouldRender,
        modifier = Modifier.fillMaxSize(),
    )
}

@Composable
internal fun MetadataDetailEmbeddedPlayerPreviewContent(
    fileModelJson: String,
    shareFid: String,
    fromUid: String,
    pageIndex: Int,
    pageCount: Int,
    localPath: String,
    isActive: Boolean,
) {
    WithMetadataDetailPanePorts {
        FilePreviewStackNativeSlotContent.MetadataDetailEmbeddedPlayer(
            fileModelJson = fileModelJson,
            shareFid = shareFid,
            fromUid = fromUid,
            index = pageIndex,
            count = pageCount,
            localPath = localPath,
            ocrAll = isActive,
        )
    }
}

internal fun fileModelJsonTitle(fileModelJson: String): String {
    // Parses the JSON into a preview model and returns its file name, or an empty string when the
    // name is null.
    return fileModelJson.toFilePreviewModel().file_name.orEmpty()
}
