/*
 * Lays out the media actions evenly in one row, each a clickable icon over a label. The collect
 * entry switches icon and text on the collect flag, and the movie list entry is present only when
 * a handler is given.
 */
package com.soltetec.diskpanda.feature.theater.impl.pages.tvshowdetail

import androidx.annotation.DrawableRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.android.resources.R
import com.soltetec.diskpanda.core.ui.BodyText
import com.soltetec.diskpanda.core.ui.ImmutableImage

/**
 * The row of media actions under the actors: downloads and comments with their counts, collect
 * (the icon shows whether the title is collected), share, and add to a movie list where the page hands one on.
 */
@Composable
internal fun MediaActionBtn(
    downloadCount: Int,
    commentNum: Int,
    collect: Boolean,
    onDownloadsClick: () -> Unit,
    onCommentsClick: () -> Unit,
    onCollectClick: () -> Unit,
    onShareClick: () -> Unit,
    modifier: Modifier = Modifier,
    onPlayListClick: (() -> Unit)? = null,
) {
    // SpaceEvenly shares the width equally among four or five entries, so adding the movie list
    // entry narrows the gaps.
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceEvenly,
    ) {
        // Counts are printed with toString, so 1200 shows as 1200 with no shortening.
        MediaActionItem(R.mipmap.ic_media_download, downloadCount.toString(), onDownloadsClick)
        MediaActionItem(R.mipmap.ic_media_comment, commentNum.toString(), onCommentsClick)
        // The collect labels are fixed English text, unlike the movie list label, which comes from
        // string resources.
        MediaActionItem(
            if (collect) R.mipmap.ic_media_collected else R.mipmap.ic_media_collect,
            if (collect) "Collected" else "Collect",
            onCollectClick
        )
        MediaActionItem(R.mipmap.ic_share, "Share", onShareClick)
        // With the default null, no fifth entry is composed.
        onPlayListClick?.let { MediaActionItem(R.mipmap.ic_play_list, stringResource(R.string.movie_lists), it) }
    }
}

@Composable
private fun MediaActionItem(@DrawableRes icon: Int, text: String, onClick: () -> Unit) {
    // clickable comes before padding, so the 8dp padding is part of the tap area.
    Column(
        modifier = Modifier
            .clickable(onClick = onClick)
            .padding(8.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        ImmutableImage(resId = icon, modifier = Modifier.size(24.dp))
        Spacer(Modifier.height(4.dp))
        BodyText(text = text)
    }
}
