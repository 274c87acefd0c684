package com.soltetec.diskpanda.compose.ui.theater

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import com.soltetec.diskpanda.R
import com.soltetec.diskpanda.compose.ui.common.ImdbRatingTag
import com.soltetec.diskpanda.compose.ui.common.composables.RemoteImage
import com.soltetec.diskpanda.model.IMDBInfo

/**
 * Poster card of a media row on the theater home: the poster fills the row height (110dp wide,
 * like the offline tiles) with the rating in the bottom end corner; a click reports the item.
 */
@Composable
internal fun MediaItem(
    info: IMDBInfo,
    onClick: (IMDBInfo) -> Unit,
) {
    Box(
        modifier = Modifier
            .width(110.dp)
            .fillMaxHeight()
            .clip(RoundedCornerShape(4.dp))
            .clickable { onClick(info) },
    ) {
        RemoteImage(
            info.poster.orEmpty(),
            Modifier.fillMaxHeight(),
            R.mipmap.ic_movie_holder,
        )
        Box(
            modifier = Modifier
                .padding(end = 5.dp, bottom = 5.dp)
                .align(Alignment.BottomEnd)
        ) {
            ImdbRatingTag(info.rating.toString())
        }
    }
}
