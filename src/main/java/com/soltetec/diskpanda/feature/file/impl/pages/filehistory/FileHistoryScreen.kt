/*
 * Shows the version history of one file. The outer composable gets a view model from Hilt for this
 * navigation key through an assisted factory. It collects the view model's UI state and paged
 * version list, and for the name and thumbnail it falls back to values parsed from the key's file
 * JSON. It then passes the resolved values to a stateless overload. That overload lays out a file
 * header, an optional latest-version row and a paged list of versions, and each row reports its
 * avatar and more clicks to the caller's callbacks.
 */
package com.soltetec.diskpanda.feature.file.impl.pages.filehistory

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import com.android.resources.R
import com.soltetec.diskpanda.core.designsystem.FebTheme
import com.soltetec.diskpanda.core.ui.ImmutableImage
import com.soltetec.diskpanda.core.ui.LabelLightText
import com.soltetec.diskpanda.core.ui.LabelSecondText
import com.soltetec.diskpanda.core.ui.LabelText
import com.soltetec.diskpanda.core.ui.LineLight
import com.soltetec.diskpanda.core.ui.PagingLazyColumn
import com.soltetec.diskpanda.core.ui.ScaffoldDefault
import com.soltetec.diskpanda.core.ui.UserAvatar
import com.soltetec.diskpanda.core.ui.debouncedClickable
import com.soltetec.diskpanda.feature.file.api.bridge.FileVersionDto
import com.soltetec.diskpanda.feature.file.api.model.FileItemDto
import com.soltetec.diskpanda.feature.file.api.navigation.FileHistoryNavKey

@Composable
fun FileHistoryScreen(
    key: FileHistoryNavKey,
    onDismiss: () -> Unit,
    onMoreClick: (FileVersionDto) -> Unit,
    onAvatarClick: (String) -> Unit,
    fileIconSlot: @Composable (String, String, Modifier) -> Unit,
    modifier: Modifier = Modifier
) {
    // The view model store key is built from the navigation key's hash code, so nav keys with the
    // same hash code reuse the same view model instance.
    val mKey = "file_history_${key.hashCode()}"
    // The factory lambda runs only when no view model is stored under mKey yet, and it hands the
    // full navigation key to create.
    val vm: FileHistoryViewModel =
        hiltViewModel<FileHistoryViewModel, FileHistoryViewModel.Factory>(key = mKey) { factory ->
            factory.create(key)
        }
    // The state is collected only while the lifecycle is at least STARTED, and its current value
    // is read through the delegate on each recomposition.
    val uiState by vm.uiState.collectAsStateWithLifecycle()
    val items = vm.historyItems.collectAsLazyPagingItems()

    // Keying remember on the JSON string means the file DTO is parsed again only when that string
    // changes, not on every recomposition.
    val dto = remember(key.fileModelJson) {
        FileItemDto.fromJson(key.fileModelJson)
    }
    // Blank state values fall back to the parsed DTO; for example, while uiState.fileName is still
    // "" the header shows dto.fileName. The size has no fallback, so a blank size hides the size
    // line below.
    val fileName = uiState.fileName.ifBlank { dto.fileName }
    val fileSize = uiState.fileSize
    val thumb = uiState.thumb.ifBlank { dto.thumb }

    FileHistoryScreen(
        fileName = fileName,
        fileSize = fileSize,
        thumb = thumb,
        uiState = uiState,
        items = items,
        onDismiss = onDismiss,
        onMoreClick = onMoreClick,
        onAvatarClick = onAvatarClick,
        fileIconSlot = fileIconSlot,
        modifier = modifier
    )
}

/**
 * Takes already resolved values and the paging items, so it depends on no view model and draws
 * whatever it is given.
 */
@Composable
fun FileHistoryScreen(
    fileName: String,
    fileSize: String,
    thumb: String,
    uiState: FileHistoryUiState,
    items: LazyPagingItems<FileVersionDto>,
    onDismiss: () -> Unit,
    onMoreClick: (FileVersionDto) -> Unit,
    onAvatarClick: (String) -> Unit,
    fileIconSlot: @Composable (String, String, Modifier) -> Unit,
    modifier: Modifier = Modifier
) {
    // The scaffold is capped at 92 percent of the available height, and its back action calls
    // onDismiss.
    ScaffoldDefault(
        title = stringResource(R.string.version_history),
        onBackClick = onDismiss,
        modifier = modifier.fillMaxHeight(0.92f),
        content = {
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // File section
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp, vertical = 12.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The caller's slot draws the icon from the file name and thumbnail in a 48dp
                    // box.
                    fileIconSlot.invoke(fileName, thumb, Modifier.size(48.dp))
                    Spacer(modifier = Modifier.width(12.dp))
                    // Weight 1 gives the text column all the row width left after the icon and the
                    // spacer.
                    Column(
                        modifier = Modifier.weight(1f),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        LabelText(text = fileName)
                        if (fileSize.isNotBlank()){
                            LabelLightText(text = fileSize)
                        }
                    }
                }

                // Latest version section
                if (uiState.showLastVersion) {
                    // This row is drawn only when showLastVersion is true, and it shows the user,
                    // the description and a current-version badge.
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 16.dp, vertical = 8.dp),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        UserAvatar(
                            name = uiState.lastVersionUserName,
                            imageUrl = uiState.lastVersionAvatar,
                            modifier = Modifier.size(32.dp)
                        )
                        Spacer(modifier = Modifier.width(8.dp))
                        LabelSecondText(
                            text = uiState.lastVersionDesc,
                            modifier = Modifier.weight(1f)
                        )
                        // With both elevations at zero, the badge is only a flat
                        // container-coloured shape with 4dp rounded corners.
                        Surface(
                            shape = RoundedCornerShape(4.dp),
                        color = FebTheme.colors.container,
                        tonalElevation = 0.dp,
                        shadowElevation = 0.dp
                        ) {
                            currentVersionLabel()
                        }
                    }
                }

                // Version history list
                LineLight(modifier = Modifier.fillMaxWidth())

                // Each loaded item uses its id as the list key. An entry that is not loaded yet,
                // where items[index] is null, uses its index instead.
                PagingLazyColumn(
                    items = items,
                    pagingItemContent = { item ->
                        FileHistoryItemContent(item, onMoreClick, onAvatarClick)
                    },
                    indexKey = { index ->
                        items[index]?.id ?: index
                    },
                    modifier = Modifier.fillMaxWidth()
                )

            }
        }
    )
}

/**
 * Turns the item-aware callbacks into no-argument lambdas bound to this item before passing them
 * to the private row.
 */
@Composable
internal fun FileHistoryItemContent(item: FileVersionDto, onMoreClick: (FileVersionDto) -> Unit, onAvatarClick: (String) -> Unit) {
    FileHistoryItemRow(
        dto = item,
        onMoreClick = { invokeOnItemClick(onMoreClick, item) },
        onAvatarClick = { invokeOnAvatarClick(onAvatarClick, item) }
    )
}

/**
 * Passes the whole version DTO to the more-click callback.
 */
internal fun invokeOnItemClick(onMoreClick: (FileVersionDto) -> Unit, item: FileVersionDto) = onMoreClick(item)

/**
 * Passes only the version's uid to the avatar callback, not the whole DTO.
 */
internal fun invokeOnAvatarClick(onAvatarClick: (String) -> Unit, item: FileVersionDto) = onAvatarClick(item.uid)

@Composable
private fun FileHistoryItemRow(
    dto: FileVersionDto,
    onMoreClick: () -> Unit,
    onAvatarClick: () -> Unit
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 10.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Clicking the avatar calls the bound lambda, which reports this version's uid.
        UserAvatar(
            name = dto.username,
            imageUrl = dto.avatar,
            modifier = Modifier
                .size(36.dp)
                .debouncedClickable { onAvatarClick() }
        )
        Spacer(modifier = Modifier.width(12.dp))
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The update time is always shown, and the description line appears only when desc is
            // not blank.
            LabelText(text = dto.updateTimeStr)
            if (dto.desc.isNotBlank()) {
                LabelLightText(text = dto.desc)
            }
        }
        // The vertical-more icon is the only target for the more callback, and that callback
        // receives the whole DTO.
        ImmutableImage(
            resId = R.mipmap.ic_vertical_more,
            modifier = Modifier
                .size(24.dp)
                .debouncedClickable { onMoreClick() },
        )
    }
    // The divider sits after each row, outside the Row, so every item in the list ends with a
    // line, including the last.
    LineLight(modifier = Modifier.fillMaxWidth())
}

/**
 * Draws the current-version text with 8dp horizontal and 4dp vertical padding inside the badge
 * Surface.
 */
@Composable
private fun currentVersionLabel() {
    LabelSecondText(
        stringResource(R.string.current_version),
        modifier = Modifier.padding(horizontal = 8.dp, vertical = 4.dp)
    )
}
