/*
 * Chooses the native reader preview from the preview type: TEXT goes to TextNativePreview and EPUB
 * to EpubNativePreview, each given the same file, share id, source user and modifier. Any other
 * type renders nothing.
 */
@file:JvmName("ReaderNativePreviewContentKt")
package com.soltetec.diskpanda.feature.filepreview.impl.nativepreview.reader

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.soltetec.diskpanda.feature.filepreview.api.model.FilePreviewType
import com.soltetec.diskpanda.model.FilePreviewModel

@Composable
fun ReaderNativePreviewContent(
    file: FilePreviewModel,
    previewType: FilePreviewType,
    shareFid: String,
    fromUid: String,
    modifier: Modifier = Modifier,
) {
    // For unsupported types the else branch emits no UI, so the modifier has no effect.
    when (previewType) {
        FilePreviewType.TEXT -> TextNativePreview(
            model = file,
            shareFid = shareFid,
            fromUid = fromUid,
            modifier = modifier,
        )

        FilePreviewType.EPUB -> EpubNativePreview(
            file = file,
            shareFid = shareFid,
            fromUid = fromUid,
            modifier = modifier,
        )

        else -> Unit
    }
}
