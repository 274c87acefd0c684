/*
 * Shows the offline media as a grid of poster cards and switches between browsing and an edit mode
 * where taps select items and a bottom bar deletes the selection. OfflineMediaScreen collects the
 * view model's list and selected count as state and builds remembered callbacks. It passes them to
 * OfflineListContent, which lays out the scaffold, grid and bottom bar, and OfflineMediaItem draws
 * each card. Data flows down as plain values, and user actions flow back up through the lambdas to
 * the view model.
 */
package com.soltetec.diskpanda.feature.media.impl.pages.offlinemedia

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.android.resources.R
import com.soltetec.diskpanda.core.ui.BodyText
import com.soltetec.diskpanda.core.ui.ImdbRatingTag
import com.soltetec.diskpanda.core.ui.LabelLightText
import com.soltetec.diskpanda.core.ui.RemoteImage
import com.soltetec.diskpanda.core.ui.SelectBottom
import com.soltetec.diskpanda.core.ui.SelectableIcon
import com.soltetec.diskpanda.core.ui.TabScaffold
import com.soltetec.diskpanda.feature.media.api.bridge.OfflineMediaItemDto

@Composable
fun OfflineMediaScreen(
    model: OfflineMediaViewModel,
    onBackClick: () -> Unit,
    onOfflineMediaItemClick: (OfflineMediaItemDto) -> Unit
) {
    // collectAsState recomposes the screen each time the view model emits a new list or count.
    val offlineMediaList by model.offlineMediaList.collectAsState()
    val selectNum by model.selectNum.collectAsState()

    // The method reference is remembered per view model, so recompositions pass the same lambda
    // instance instead of building a new one.
    val onDeleteClick = remember(model) { model::deleteSelectFiles }
    // The edit flag is read when the tap happens, not when the lambda is built, so this cached
    // lambda follows mode changes. In edit mode a tap toggles selection; otherwise it navigates.
    // Keying on the navigation callback swaps in a new one if the caller changes it.
    val onItemClick = remember(model, onOfflineMediaItemClick) {
        { item: OfflineMediaItemDto ->
            if (model.edit) {
                model.toggleSelectItem(item)
            } else {
                onOfflineMediaItemClick(item)
            }
        }
    }
    // Flips the view model's edit flag; the action label below reads it to show Done or Edit.
    val onEditToggleClick = remember(model) {
        { model.edit = !model.edit }
    }

    OfflineListContent(
        selectNum = selectNum,
        edit = model.edit,
        list = offlineMediaList,
        onItemClick = onItemClick,
        onBackClick = onBackClick,
        onDeleteClick = onDeleteClick,
        onEditClick = onEditToggleClick
    )
}

@Composable
private fun OfflineListContent(
    selectNum: Int,
    edit: Boolean,
    list: List<OfflineMediaItemDto>,
    onItemClick: (OfflineMediaItemDto) -> Unit,
    onEditClick: () -> Unit,
    onDeleteClick: () -> Unit,
    onBackClick: () -> Unit
) {
    TabScaffold(
        showTabBar = true,
        title = stringResource(R.string.offline),
        modifier = Modifier
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.background),
        onBackClick = onBackClick,
        actions = {
            BodyText(
                text = if (edit) stringResource(R.string.done) else stringResource(R.string.edit),
                modifier = Modifier.clickable {
                    onEditClick()
                }
            )
        },
        content = {
            Column(modifier = Modifier.fillMaxSize()) {
                // Adaptive(103.dp) fits as many columns of at least 103dp as the width allows. On
                // a 360dp screen, 12dp padding on each side leaves 336dp. Three columns need 3×103
                // + 2×8 = 325dp, which fits, while four need 436dp, so three columns are used.
                // weight(1f) gives the grid the leftover height so the bottom bar stays visible
                // below it.
                LazyVerticalGrid(
                    columns = GridCells.Adaptive(103.dp),
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(1f),
                    contentPadding = PaddingValues(12.dp),
                    verticalArrangement = Arrangement.spacedBy(8.dp),
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                ) {
                    // No key is given, so cards are matched to list positions by index.
                    items(list) { item ->
                        OfflineMediaItem(
                            select = item.select,
                            edit = edit,
                            type = item.type,
                            poster = item.poster,
                            rating = item.rating,
                            title = item.title,
                            fileSize = item.fileSizeFormat,
                            fileCount = item.fileCount,
                            modifier = Modifier.clickable { onItemClick(item) }
                        )
                    }
                }
                // The bottom bar exists only in edit mode; it shows the selected count and calls
                // the view model's delete.
                if (edit) {
                    SelectBottom(
                        index = selectNum,
                        deleteClick = onDeleteClick,
                        modifier = Modifier.fillMaxWidth()
                    )
                }
            }
        }
    )
}

@Composable
fun OfflineMediaItem(
    select: Boolean,
    edit: Boolean,
    type: Int,
    poster: String,
    rating: Float,
    title: String,
    fileSize: String,
    fileCount: Int,
    modifier: Modifier = Modifier
) {
    // The caller's modifier, which carries the click handler, wraps the whole column, so a tap
    // anywhere on the card counts.
    Column(
        modifier = modifier.fillMaxWidth()
    ) {
        // With aspectRatio 0.66 the height is width / 0.66, so a 103dp-wide card gets a poster
        // about 156dp tall. Clipping keeps the cropped image and its overlays inside the rounded
        // corners.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(0.66f)
                .clip(MaterialTheme.shapes.medium)
        ) {
            // The placeholder depends on type: 1 gets the movie placeholder and every other value
            // gets the TV one.
            RemoteImage(
                data = poster,
                contentScale = ContentScale.Crop,
                modifier = Modifier.fillMaxSize(),
                placeholder = if (type == 1) {
                    com.android.resources.R.mipmap.ic_movie_holder
                } else {
                    com.android.resources.R.mipmap.ic_tv_holder
                },
                contentDescription = "thumb"
            )
            // A rating of exactly 0f hides the tag. Otherwise the float is shown via toString, so
            // 7.5f reads "7.5" and 8f reads "8.0".
            if (rating != 0f) {
                Box(
                    modifier = Modifier
                        .align(Alignment.BottomStart)
                        .padding(start = 5.dp, bottom = 5.dp)
                ) {
                    ImdbRatingTag(
                        imdbRating = rating.toString(),
                        modifier = Modifier
                    )
                }
            }
            // The selection marker appears only in edit mode, in the top-left corner, away from
            // the bottom-left rating tag.
            if (edit) {
                Box(
                    modifier = Modifier
                        .align(Alignment.TopStart)
                        .padding(start = 5.dp, top = 5.dp)
                ) {
                    SelectableIcon(
                        selected = select,
                        modifier = Modifier
                            .size(20.dp)
                            .clip(CircleShape)
                            .align(Alignment.Center)
                    )
                }
            }
        }
        Spacer(modifier = Modifier.height(8.dp))
        BodyText(
            text = title,
            maxLines = 1
        )
        Spacer(modifier = Modifier.height(4.dp))
        // The count is written out before the plural resource, which supplies only the word form
        // for that count, giving "<size> (<count> <word>)".
        LabelLightText(
            text = fileSize + " ($fileCount ${
                pluralStringResource(R.plurals.numberOfFiles,
                    fileCount
                )
            })"
        )
    }
}
