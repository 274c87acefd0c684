/*
 * Renders the screen for picking a music list cover: a top bar with a save action, an optional
 * switch for custom mode, caller-supplied cover content, and a grid of the list's own files as
 * candidates. The files list is collected from the view model as Compose state, while custom and
 * musicListId are read directly during composition. An effective custom flag, derived from both,
 * sets the dimming of the cover area, is handed to coverContent, and gates every grid tap through
 * chooseCoverItem, which reports the chosen file to onChooseCover. Saving and back navigation are
 * left to the caller's callbacks.
 */
package com.soltetec.diskpanda.feature.music.impl.pages.choosemusiclistcover

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.android.resources.R
import com.soltetec.diskpanda.core.designsystem.FebTheme
import com.soltetec.diskpanda.core.ui.BodyText
import com.soltetec.diskpanda.core.ui.PhotoItem
import com.soltetec.diskpanda.core.ui.TabScaffold
import com.soltetec.diskpanda.core.ui.itemsWithStableKeys
import com.soltetec.diskpanda.feature.music.api.bridge.ChooseMusicListCoverResult
import com.soltetec.diskpanda.feature.music.api.bridge.ChooseMusicListCoverFileItem

/**
 * The coverContent slot receives the effective custom flag, the choose callback and the photo
 * picker opener, so the caller decides what it shows and whether it reacts while custom mode is
 * off.
 */
@Composable
fun ChooseMusicListCoverScreen(
    viewModel: ChooseMusicListCoverViewModel,
    onBackClick: () -> Unit,
    onSaveClick: () -> Unit,
    onChooseCover: (ChooseMusicListCoverResult) -> Unit,
    onOpenPhotosPickerForCover: () -> Unit,
    coverContent: @Composable (Boolean, (ChooseMusicListCoverResult) -> Unit, () -> Unit) -> Unit,
    modifier: Modifier = Modifier,
) {
    // collectAsState makes this composable recompose whenever the view model's files flow emits a
    // new list.
    val files by viewModel.files.collectAsState()
    val musicListId = viewModel.musicListId
    // Choosing a cover is always allowed when there is no music list id
    val custom = viewModel.custom || musicListId.isBlank()

    TabScaffold(
        showTabBar = true,
        title = stringResource(R.string.custom_cover),
        modifier = modifier.fillMaxSize().background(MaterialTheme.colorScheme.background),
        onBackClick = onBackClick,
        actions = {
            IconButton(onClick = onSaveClick) {
                Icon(
                    painter = painterResource(R.drawable.ic_check),
                    contentDescription = stringResource(R.string.save),
                )
            }
        },
    ) {
        Spacer(modifier = Modifier.fillMaxWidth().height(12.dp).background(FebTheme.colors.container))
        // The switch row is hidden only when the id is empty and the view model's flag is off, and
        // in that case the effective flag is already true, so the user never lacks a way into
        // custom mode.
        if (musicListId.length > 0 || viewModel.custom) {
            Row(
                modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 12.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                BodyText(
                    text = stringResource(R.string.custom),
                    modifier = Modifier,
                    textAlign = TextAlign.Start,
                )
                Spacer(modifier = Modifier.weight(1f))
                // The switch shows the view model's own flag, not the derived one, so with a blank
                // id it can read off while the cover area stays fully enabled.
                Switch(
                    checked = viewModel.custom,
                    onCheckedChange = { viewModel.updateCustom(it) },
                    colors = SwitchDefaults.colors(
                        checkedThumbColor = MaterialTheme.colorScheme.primary,
                        checkedTrackColor = MaterialTheme.colorScheme.primary.copy(alpha = .2f),
                        uncheckedThumbColor = MaterialTheme.colorScheme.primary,
                        uncheckedTrackColor = FebTheme.colors.container,
                    ),
                    modifier = Modifier.height(12.dp)
                )
            }
            Spacer(modifier = Modifier.fillMaxWidth().height(12.dp).background(FebTheme.colors.container))
        }
        Column(
            modifier = Modifier.fillMaxWidth().alpha(if (custom) 1f else 0.5f).weight(1f),
        ) {
            coverContent(custom, onChooseCover, onOpenPhotosPickerForCover)
            if (files.isNotEmpty()) {
                // A coloured 12 dp band separates the cover content from the file grid, and the
                // following uncoloured spacer adds plain gap above the heading.
                Spacer(modifier = Modifier.fillMaxWidth().height(12.dp).background(FebTheme.colors.container))
                Spacer(modifier = Modifier.height(12.dp))
                BodyText(
                    text = stringResource(R.string.from_this_music_list),
                    modifier = Modifier.padding(horizontal = 16.dp).wrapContentSize(),
                    textAlign = TextAlign.Start,
                )
                Spacer(modifier = Modifier.height(12.dp))
                // Adaptive columns fit as many 120 dp minimum cells as possible: a 360 dp wide
                // grid minus 12 dp padding on each side leaves 336 dp, which holds two columns
                // with the 5 dp spacing, each stretched to about 165 dp.
                LazyVerticalGrid(
                    columns = GridCells.Adaptive(120.dp),
                    modifier = Modifier.weight(1f)
                        .clip(RoundedCornerShape(topStart = 12.dp, topEnd = 12.dp))
                        .background(MaterialTheme.colorScheme.background),
                    contentPadding = PaddingValues(12.dp),
                    horizontalArrangement = Arrangement.spacedBy(5.dp),
                    verticalArrangement = Arrangement.spacedBy(5.dp)
                ) {
                    // Items are keyed by fid so each tile keeps its identity when the files list
                    // changes.
                    itemsWithStableKeys(
                        files,
                        { _, file -> file.fid },
                    ) { fileItem ->
                        PhotoItem(
                            imgUrl = fileItem.thumbBig,
                            label = fileItem.durationFormat,
                            modifier = Modifier.aspectRatio(1f).clickable {
                                chooseCoverItem(custom, onChooseCover, fileItem)
                            },
                        )
                    }
                }
            }
        }
    }
}

/**
 * Tiles show thumbBig, but the result reports the file's fid together with its thumb field. Taps
 * made while the effective custom flag is false are dropped without any feedback.
 */
internal fun chooseCoverItem(
    custom: Boolean,
    onChooseCover: (ChooseMusicListCoverResult) -> Unit,
    fileItem: ChooseMusicListCoverFileItem,
) {
    if (custom) {
        onChooseCover(ChooseMusicListCoverResult(fid = fileItem.fid, thumb = fileItem.thumb))
    }
}
