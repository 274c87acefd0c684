/*
 * Provides two stateless rows for video browsing: an info card with the file name, time and size,
 * playback progress and an info icon, and a row that links to IMDb. Both pass taps up through
 * callbacks and hold no state. Unlike the bottom panel, the card uses only the preformatted time,
 * size and duration fields and has no fallback to raw values.
 */
package com.soltetec.diskpanda.feature.filepreview.impl.preview.video

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.android.resources.R
import com.soltetec.diskpanda.core.designsystem.FebTheme
import com.soltetec.diskpanda.core.ui.BodyText
import com.soltetec.diskpanda.core.ui.ImmutableImage
import com.soltetec.diskpanda.core.ui.LabelLightText
import com.soltetec.diskpanda.feature.media.impl.components.FileProgress
import com.soltetec.diskpanda.model.FilePreviewModel

/**
 * Title + info icon strip: file name, time and size, file progress, and an info icon.
 */
@Composable
fun VideoBrowseFileInfoRow(
    file: FilePreviewModel,
    onDetailClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Padding comes after clickable, so the 16dp and 12dp insets are part of the card's tap
    // target.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(FebTheme.colors.container, MaterialTheme.shapes.medium)
            .clickable(onClick = onDetailClick)
            .padding(horizontal = 16.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // weight(1f) gives the text column all the width left after the 16dp info icon.
        Column(
            modifier = Modifier.weight(1f),
        ) {
            BodyText(
                text = file.file_name.orEmpty(),
                maxLines = 2,
            )
            Spacer(modifier = Modifier.height(5.dp))
            // Only the preformatted strings are used. If both are blank, the label shows an empty
            // string, but its surrounding spacers stay.
            val timeText = file.fileTimeFormat.takeIf { !it.isNullOrBlank() }
            val sizeText = file.fileSizeFormat.takeIf { !it.isNullOrBlank() }
            LabelLightText(
                text = listOfNotNull(timeText, sizeText).joinToString(" · "),
            )
            Spacer(modifier = Modifier.height(3.dp))
            // The argument order matches the bottom panel's call. Duration here comes only from
            // durationFormat and is never computed from runtime.
            FileProgress(
                file.mediaComplete,
                file.lastProgressTime.orEmpty(),
                file.percentFormat.orEmpty(),
                file.quality.orEmpty(),
                file.durationFormat.orEmpty(),
                Modifier.fillMaxWidth(),
            )
        }
        // The icon has its own clickable with the same callback, so a tap on the icon is handled
        // there with its own ripple rather than through the card's handler.
        ImmutableImage(
            R.mipmap.ic_info,
            modifier = Modifier
                .size(16.dp)
                .clickable(onClick = onDetailClick),
        )
    }
}

/** Clickable row with the IMDb icon and a "Link IMDB" label. */
@Composable
fun VideoBrowseImdbLinkRow(
    onLinkClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Because the padding follows clickable, the whole row, including its 12dp vertical padding,
    // is tappable.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clickable(onClick = onLinkClick)
            .padding(
                start = 16.dp,
                top = 12.dp,
                end = 16.dp,
                bottom = 12.dp,
            ),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        ImmutableImage(
            R.mipmap.ic_imdb_link,
            modifier = Modifier.size(20.dp),
        )
        Spacer(modifier = Modifier.width(8.dp))
        // The label is a literal string, not a string resource.
        BodyText(text = "Link IMDB")
    }
}
