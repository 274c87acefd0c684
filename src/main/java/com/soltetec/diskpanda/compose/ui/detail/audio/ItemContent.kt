/*
 * Renders one entry of a lazy list of similar-audio candidates, picked from items by index. The
 * entry shows the candidate through AudioFileItem next to an apply label, with a similarity badge
 * below. Tapping apply turns the candidate's tag fields into a MusicInfo, hands it to onAction as
 * UpdateInfo, and then sets the shared showSimilar flag to false. Null fields become empty strings
 * throughout.
 */
package com.soltetec.diskpanda.compose.ui.detail.audio

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.android.resources.R
import com.soltetec.diskpanda.compose.base.LabelMainText
import com.soltetec.diskpanda.compose.ui.common.touchDelegate
import com.soltetec.diskpanda.compose.ui.music.composable.AudioFileItem
import com.soltetec.diskpanda.model.FilePreviewModel

/**
 * One instance serves every index. The items list, the callback and the showSimilar state all come
 * from the caller, so clearing the flag here changes the caller's state.
 */
class ItemContent(
    private val items: List<FilePreviewModel>,
    private val onAction: (EditAudioDetailAction) -> Unit,
    private val showSimilar: MutableState<Boolean>
) {

    // One similar-audio candidate: file row with an apply action, followed by a similarity badge.
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // The index must lie within items.size, or this lookup throws.
        val item = items[index]
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                AudioFileItem(
                    false,
                    false,
                    modifier = Modifier.weight(1f),
                    cover = item.thumb ?: "",
                    name = item.title?.ifBlank {
                        item.file_name ?: ""
                    } ?: "",
                    artistName = item.artist ?: "",
                    album = item.album ?: ""
                )
                Spacer(Modifier.width(4.dp))
                LabelMainText(
                    stringResource(R.string.apply), Modifier.touchDelegate {
                        item.run {
                            // Uses the same fallback as the displayed name, so the applied title
                            // matches what the row shows.
                            val title = title?.ifBlank { file_name ?: "" } ?: ""
                            val thumb = thumb ?: ""
                            val artist = artist ?: ""
                            val album = album ?: ""
                            // Only title, thumb, artist and album come from the candidate. The
                            // other six MusicInfo arguments are passed as empty strings.
                            onAction(
                                EditAudioDetailAction.UpdateInfo(
                                    MusicInfo(title, thumb, artist, album, "", "", "", "", "", "")
                                )
                            )
                            // The flag is cleared only after the action has been dispatched.
                            showSimilar.value = false
                        }
                    }
                )
            }
            // The similarity value is joined with "%" before formatting, so a similarity of 87 is
            // passed to similar_percent as "87%".
            Text(
                text = stringResource(
                    R.string.similar_percent,
                    "${item.similarity}%"
                ),
                modifier = Modifier
                    .background(
                        color = MaterialTheme.colorScheme.primary.copy(alpha = 0.1f),
                        shape = RoundedCornerShape(16.dp)
                    )
                    .wrapContentHeight(Alignment.CenterVertically)
                    .wrapContentWidth(Alignment.CenterHorizontally)
                    .padding(horizontal = 8.dp),
                color = MaterialTheme.colorScheme.primary,
                fontSize = 12.sp,
                textAlign = TextAlign.Center
            )
        }
    }
}
