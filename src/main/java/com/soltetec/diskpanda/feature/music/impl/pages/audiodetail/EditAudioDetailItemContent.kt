/*
 * Renders one lazy-list row for the MusicInfo at a given index: an audio file item that takes the
 * remaining width, a small gap, then an apply label. Clicking the label runs an UpdateInfoAction,
 * which forwards an update through onAction and then clears the showSimilar state. That state is
 * shared with whoever created this content.
 */
package com.soltetec.diskpanda.feature.music.impl.pages.audiodetail

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.android.resources.R
import com.soltetec.diskpanda.core.ui.LabelMainText
import com.soltetec.diskpanda.core.ui.touchDelegate
import com.soltetec.diskpanda.feature.music.api.bridge.MusicInfo
import com.soltetec.diskpanda.feature.music.impl.composable.AudioFileItem

class EditAudioDetailItemContent(
    private val items: List<MusicInfo>,
    private val onAction: (EditAudioDetailAction) -> Unit,
    private val showSimilar: MutableState<Boolean>,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // Reads the list directly, so the index must be within the bounds of items or this throws.
        val item = items[index]
        Column(modifier = Modifier.fillMaxWidth()) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                AudioFileItem(
                    false,
                    false,
                    cover = item.cover,
                    name = item.title.ifBlank { item.fid },
                    artistName = item.artist,
                    album = item.album,
                    modifier = Modifier.weight(1f)
                )

                Spacer(modifier = Modifier.width(4.dp))

                LabelMainText(
                    text = stringResource(R.string.apply),
                    modifier = Modifier.touchDelegate(
                        onClick = remember(onAction, item) {
                            UpdateInfoAction(onAction, item, showSimilar)
                        }
                    ),
                )
            }
        }
    }
}
