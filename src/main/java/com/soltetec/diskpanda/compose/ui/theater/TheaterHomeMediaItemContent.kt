/*
 * Renders one media poster of a lazy row. The index picks an IMDBInfo from the list, and its
 * fields fill a MediaVideo card 110 dp wide. A tap passes that info, together with the owning home
 * item, to the click callback.
 */
package com.soltetec.diskpanda.compose.ui.theater

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import android.support.v4.media.formatMessage
import com.soltetec.diskpanda.compose.model.BaseTheaterHomeItem
import com.soltetec.diskpanda.compose.model.TheaterHomeMediaItem
import com.soltetec.diskpanda.compose.ui.common.MediaVideo
import com.soltetec.diskpanda.model.IMDBInfo

class TheaterHomeMediaItemContent(
    private val items: List<IMDBInfo>,
    private val homeItem: BaseTheaterHomeItem,
    private val mediaClick: (IMDBInfo, BaseTheaterHomeItem) -> Unit
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        val itemInfo = items.get(index)
        // Nullable text fields fall back to empty strings, and the title comes from formatMessage
        // using the home item's title. Because of the cast, homeItem must be a
        // TheaterHomeMediaItem, or composing this item throws.
        MediaVideo(
            imdbId = itemInfo.imdb_id.orEmpty(),
            poster = itemInfo.poster.orEmpty(),
            duration = itemInfo.durationFormat.orEmpty(),
            quality = itemInfo.quality.orEmpty(),
            false,
            originalLanguage = "",
            rating = itemInfo.rating.toString(),
            type = itemInfo.type,
            title = formatMessage(
                "theater_home",
                (homeItem as TheaterHomeMediaItem).title
            ),
            modifier = Modifier
                .width((110.dp))
                .clickable(onClick = { mediaClick(itemInfo, homeItem) })
        )
    }
}
