/*
 * Shows a video file's poster in a rounded container, with a small cover icon at the bottom centre
 * that opens a cover chooser through the actions port taken from composition locals. The poster
 * URL starts from resolveVideoDetailPosterUrl and is kept in Compose state. A CoverSaved result
 * for the same fid on the result event bus overwrites that state. The chooser call passes the raw
 * large thumbnail, not the poster currently shown.
 */
package com.soltetec.diskpanda.feature.filepreview.impl.nativepreview.metadata

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.navigation3.runtime.result.LocalResultEventBus
import com.android.resources.R
import com.soltetec.diskpanda.core.designsystem.FebTheme
import com.soltetec.diskpanda.core.ui.ImmutableImage
import com.soltetec.diskpanda.core.ui.RemoteImage
import com.soltetec.diskpanda.feature.filepreview.api.bridge.FileDetailActionsPort
import com.soltetec.diskpanda.feature.filepreview.api.bridge.LocalFileDetailActionsPort
import com.soltetec.diskpanda.feature.filepreview.api.navigation.VideoChooseCoverNavResult
import com.soltetec.diskpanda.model.FilePreviewModel
import androidx.navigation3.runtime.result.ResultEffect

@Suppress("FunctionName", "CyclomaticComplexMethod")
@Composable
fun VideoFileDetailCoverSection(
    file: FilePreviewModel,
    shareFid: String,
    imdbPosterUrl: String?,
    modifier: Modifier = Modifier,
) {
    val context = LocalContext.current
    val actions = LocalFileDetailActionsPort.current
    // The state is keyed on fid and imdbPosterUrl. If either changes, the state is rebuilt from
    // the resolved URL and any cover set by a saved result is dropped.
    var posterUrl by remember(file.fid, imdbPosterUrl) {
        mutableStateOf(resolveVideoDetailPosterUrl(file, imdbPosterUrl))
    }
    // The listener below is registered under the string form of the CoverSaved class reference. A
    // result only reaches it if it is published on this same bus under that key.
    val resultEventBus = LocalResultEventBus.current
    // Refresh the poster when a new cover was saved for this file.
    ResultEffect(
        VideoChooseCoverNavResult.CoverSaved::class.toString(),
        resultEventBus,
    ) { saved: VideoChooseCoverNavResult.CoverSaved ->
        if (saved.fid == file.fid) {
            // Results carrying another fid are ignored, so a chooser opened for one file cannot
            // change the poster of a different file.
            posterUrl = saved.imgUrl
        }
    }
    Box(
        modifier =
            modifier
                .fillMaxWidth()
                .padding(top = 12.dp)
                .background(
                    color = FebTheme.colors.container,
                    shape = RoundedCornerShape(8.dp),
                ),
    ) {
        // posterUrl can be null when the file has no usable thumbnail and no IMDb URL is given.
        // The image still takes its fixed 295dp height and is cropped to fill the width.
        RemoteImage(
            data = posterUrl,
            contentScale = ContentScale.Crop,
            modifier =
                Modifier
                    .fillMaxWidth()
                    .height(295.dp),
            contentDescription = null,
        )

        // The icon is drawn after the image, so it sits on top of the poster. The 24dp size is
        // also the whole clickable area.
        ImmutableImage(
            R.mipmap.ic_cut_cover,
            Modifier
                .align(Alignment.BottomCenter)
                .size(24.dp)
                .clickable {
                    openVideoChooseCoverAction(
                        actions = actions,
                        context = context,
                        model = file,
                        shareFid = shareFid,
                        imdbPosterUrl = imdbPosterUrl,
                    )
                },
        )
    }
}

private fun openVideoChooseCoverAction(
    actions: FileDetailActionsPort,
    context: Context,
    model: FilePreviewModel,
    shareFid: String,
    imdbPosterUrl: String?,
) {
    // Null fields are turned into empty strings before reaching the port. The arguments go in this
    // order: fid, fid_org, shareFid, IMDb URL, large thumbnail.
    actions.openVideoChooseCover(
        context,
        model.fid.orEmpty(),
        model.fid_org.orEmpty(),
        shareFid,
        imdbPosterUrl.orEmpty(),
        model.thumb_big.orEmpty(),
    )
}

// Prefers the large thumbnail; the IMDb poster is only used when the file has no thumbnail at all.
fun resolveVideoDetailPosterUrl(
    file: FilePreviewModel,
    imdbPosterUrl: String?,
): String? {
    // A blank large thumbnail counts as missing. With thumb_big "  " and thumb "a.jpg", the result
    // is "a.jpg".
    val thumbBig = file.thumb_big?.takeUnless { it.isBlank() }
    if (thumbBig != null) {
        return thumbBig
    }
    // A normal thumbnail without a large one is used as the poster instead of falling back to the
    // IMDb image, so the IMDb poster never replaces the file's own artwork.
    if (!file.thumb.isNullOrBlank()) {
        return file.thumb
    }
    // A null or blank IMDb URL both give null, which leaves the image with no data.
    return imdbPosterUrl?.takeUnless { it.isBlank() }
}
