/*
 * Composables that draw the tiles of a home grid: a video poster tile that hands everything to
 * MediaVideo, a shimmering placeholder in poster proportions, a generic file tile that lays its
 * name and optional progress over a file icon, and a square photo tile. Each one applies the
 * caller's modifier first and then fills the space it is given. All but the video tile clip to the
 * theme's medium shape.
 */
package com.soltetec.diskpanda.compose.ui.main.home

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.soltetec.diskpanda.R
import com.soltetec.diskpanda.core.ui.DefaultTextShadow as defaultTextShadow
import com.soltetec.diskpanda.compose.theme.FebTheme
import com.soltetec.diskpanda.compose.ui.common.composables.FileIcon
import com.soltetec.diskpanda.core.ui.PhotoItem
import com.soltetec.diskpanda.compose.ui.common.MediaVideo
import com.soltetec.diskpanda.compose.ui.main.file.FileProgressPercent
import com.soltetec.diskpanda.compose.util.FileShareType
import com.soltetec.diskpanda.core.ui.shimmerPlaceholder

/**
 * The preview wraps a helper renderer in FebTheme, so MaterialTheme.shapes and colors resolve as
 * they do in the app.
 */
@Composable
@Preview(showBackground = true)
private fun HomeMediaFileItemPreview() {
    FebTheme {
        mediaFileItemPreview()
    }
}

/**
 * isWatched reaches MediaVideo as edit and fileIdx as type, so those flags mean whatever
 * MediaVideo does with edit and type.
 */
@Composable
fun HomeMediaFileItem(
    imdbId: String,
    thumb: String,
    duration: String,
    quality: String,
    isWatched: Boolean,
    progressPercent: String,
    imdbRating: String,
    season: Int,
    episode: Int,
    fileIdx: Int,
    posterType: String,
    modifier: Modifier = Modifier,
    downloadBtn: Boolean = false
) {
    // The downloadBtn flag is passed on as complete, and posterType as posterType; season and
    // episode are accepted but not forwarded.
    MediaVideo(
        imdbId = imdbId,
        thumb = thumb,
        duration = duration,
        quality = quality,
        edit = isWatched,
        progressPercent = progressPercent,
        imdbRating = imdbRating,
        type = fileIdx,
        posterType = posterType,
        modifier = modifier.fillMaxSize(),
        complete = downloadBtn
    )
}

@Composable
fun HomeMediaFileItemHolder(
    modifier: Modifier = Modifier
) {
    // The spacer has no content, so the shimmer is the only thing drawn. The 0.66 width-to-height
    // ratio gives it a portrait shape. Because clip comes before shimmerPlaceholder, the shimmer
    // stays inside the rounded corners.
    Spacer(
        modifier
            .fillMaxSize()
            .aspectRatio(0.66f)
            .clip(MaterialTheme.shapes.medium)
            .shimmerPlaceholder(true)
    )
}

@Composable
@Preview(showBackground = true)
private fun HomeFileNormalItemPreview() {
    FebTheme {
        normalFileItemPreview()
    }
}

@Composable
fun HomeNormalFileItem(
    filename: String,
    fileShareType: FileShareType,
    isDir: Boolean,
    thumb: String,
    isChecked: Boolean,
    mIsDownloaded: Boolean,
    mIsLoading: Boolean,
    progressPercent: String,
    modifier: Modifier = Modifier
) {
    // The Box stacks its children in order. FileIcon is drawn first and fills the tile, and the
    // Column is then drawn on top of it.
    Box(
        modifier = modifier
            .fillMaxSize()
            .clip(MaterialTheme.shapes.medium),
        contentAlignment = Alignment.Center
    ) {
        FileIcon(
            filename,
            fileShareType,
            isDir,
            thumb,
            isChecked,
            mIsDownloaded,
            Modifier.fillMaxSize(),
            true
        )
        // align(BottomStart) pins the label block to the bottom edge of the tile, over the icon,
        // and the 5dp padding keeps it off the rounded border.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 5.dp, vertical = 5.dp)
                .align(Alignment.BottomStart),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // White text with a shadow stays readable over any thumbnail. includeFontPadding =
            // false removes the extra line padding so two 10sp lines fit in the strip. The text is
            // centred because fillMaxWidth gives it the full width, even though the Column aligns
            // its children to Start.
            Text(
                text = filename,
                modifier = Modifier
                    .fillMaxWidth(),
                color = colorResource(R.color.white),
                fontSize = 10.sp,
                textAlign = TextAlign.Center,
                maxLines = 2,
                style = TextStyle(
                    shadow = defaultTextShadow,
                    platformStyle = PlatformTextStyle(includeFontPadding = false)
                )
            )
            // A blank progressPercent, for example "" or "  ", leaves out the whole progress row,
            // so the filename alone fills the strip.
            if (progressPercent.isNotBlank()) {
                Box(
                    modifier = Modifier
                        .fillMaxWidth(),
                    contentAlignment = Alignment.TopStart
                ) {
                    if (progressPercent.isNotBlank()) {
                        // Modifier.align(BottomEnd) overrides the Box's TopStart contentAlignment,
                        // which places the percent at the right end of the row.
                        FileProgressPercent(
                            mIsLoading,
                            progressPercent,
                            "",
                            modifier = Modifier.align(Alignment.BottomEnd)
                        )
                    }
                }
            }
        }
    }
}

@Composable
fun HomePhotoFileItem(
    thumb: String,
    filename: String?,
    modifier: Modifier = Modifier
) {
    // aspectRatio(1f) makes the tile square. A null filename is passed to PhotoItem unchanged as
    // its label.
    PhotoItem(
        imgUrl = thumb,
        label = filename,
        modifier = modifier
            .fillMaxSize()
            .aspectRatio(1f)
            .clip(MaterialTheme.shapes.medium)
    )
}
