/*
 * Shows the cloud download tasks that are still running: a card leading to the completed list, an
 * optional "Downloading (n)" header, a paged list of task rows and a floating add button. The
 * first overload only wraps the second in a LoadingDialogContainer driven by the loading flag. The
 * second lays a Column under a Box-aligned image, so the button floats over the list. Each row
 * reports taps through openDetailFiles and invokeWithItemId, which call the screen's callbacks
 * only when the item has a detail JSON or an id.
 */
package com.soltetec.diskpanda.feature.febtransfer.impl.pages.cloudtaskdownloading

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.paging.PagingData
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import com.soltetec.diskpanda.core.designsystem.FebTheme
import com.soltetec.diskpanda.core.ui.BodyText
import com.soltetec.diskpanda.core.ui.DevicePreviews
import com.soltetec.diskpanda.core.ui.ImmutableImage
import com.soltetec.diskpanda.core.ui.LabelLightText
import com.soltetec.diskpanda.core.ui.LineLight
import com.soltetec.diskpanda.core.ui.LoadingDialogContainer
import com.soltetec.diskpanda.core.ui.PagingLazyColumn
import com.soltetec.diskpanda.feature.febtransfer.api.bridge.CloudTaskDownloadingColorSet
import com.soltetec.diskpanda.feature.febtransfer.api.bridge.CloudTaskDownloadingIconSet
import com.soltetec.diskpanda.feature.febtransfer.api.bridge.CloudTaskDownloadingItem
import com.soltetec.diskpanda.feature.febtransfer.api.bridge.CloudTaskDownloadingStatus
import kotlinx.coroutines.flow.flowOf

/**
 * Entry point used when a loading overlay is needed. The call inside passes no loading or
 * onDismissLoading arguments, so it resolves to the second overload rather than to itself.
 */
@Composable
fun CloudTaskDownloadingScreen(
    iconSet: CloudTaskDownloadingIconSet,
    colorSet: CloudTaskDownloadingColorSet,
    uiState: CloudTaskDownloadingUiState,
    pagingItems: LazyPagingItems<CloudTaskDownloadingItem>,
    onOpenCompleteClick: () -> Unit,
    onOpenDetailClick: (String) -> Unit,
    onAddCloudDownloadClick: () -> Unit,
    onDeleteClick: (String) -> Unit,
    loading: Boolean,
    onDismissLoading: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The loading flag and dismiss callback go only to the container; the wrapped screen never
    // sees them.
    LoadingDialogContainer(loading, onDismissLoading) {
        CloudTaskDownloadingScreen(
            iconSet = iconSet,
            colorSet = colorSet,
            uiState = uiState,
            pagingItems = pagingItems,
            onOpenCompleteClick = onOpenCompleteClick,
            onOpenDetailClick = onOpenDetailClick,
            onAddCloudDownloadClick = onAddCloudDownloadClick,
            onDeleteClick = onDeleteClick,
            modifier = modifier,
        )
    }
}

/**
 * Screen body without the loading overlay, laid out as a full-size Box so the add button can be
 * aligned over the list.
 */
@Composable
fun CloudTaskDownloadingScreen(
    iconSet: CloudTaskDownloadingIconSet,
    colorSet: CloudTaskDownloadingColorSet,
    uiState: CloudTaskDownloadingUiState,
    pagingItems: LazyPagingItems<CloudTaskDownloadingItem>,
    onOpenCompleteClick: () -> Unit,
    onOpenDetailClick: (String) -> Unit,
    onAddCloudDownloadClick: () -> Unit,
    onDeleteClick: (String) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Only the completed card uses this colour: FebTheme's container colour in dark theme,
    // Material's surface colour otherwise.
    val containerColor = if (isSystemInDarkTheme()) FebTheme.colors.container else MaterialTheme.colorScheme.surface
    Box(
        modifier = modifier.fillMaxSize(),
    ) {
        // The card and optional header keep their natural height, and the list below takes the
        // rest through weight(1f), so only the list scrolls.
        Column(modifier = Modifier.fillMaxSize()) {
            CompletedEntryCard(
                count = uiState.completedCount,
                containerColor = containerColor,
                iconRes = iconSet.completedEntryIconRes,
                arrowRes = iconSet.rightArrowIconRes,
                onClick = onOpenCompleteClick,
            )
            // The header count comes from uiState, not from the paged items, so it can differ from
            // the rows shown; the preview passes 3 with two items.
            if (uiState.downloadingCount > 0) {
                Text(
                    text = "Downloading (${uiState.downloadingCount})",
                    modifier = Modifier.padding(start = 16.dp, top = 24.dp),
                    color = FebTheme.colors.onContainer,
                    fontSize = 12.sp,
                )
                LineLight(Modifier.padding(top = 12.dp))
            }
            // peek reads an item without asking the pager to load more, so computing a key does
            // not trigger page fetches.
            PagingLazyColumn(
                pagingItems,
                Modifier
                    .fillMaxWidth()
                    .weight(1f),
                // Item id as key, the index while the item is not loaded yet
                indexKey = { index -> pagingItems.peek(index)?.id ?: index },
            ) { item ->
                DownloadingCloudTaskRow(
                    item = item,
                    colorSet = colorSet,
                    deleteOverlayIconRes = iconSet.deleteOverlayIconRes,
                    onClick = {
                        openDetailFiles(item, onOpenDetailClick)
                    },
                    onDelete = {
                        invokeWithItemId(item, onDeleteClick)
                    },
                )
                // The 68dp start inset is the row's 16dp padding plus the 40dp icon plus the 12dp
                // spacer, so the divider starts under the text column.
                LineLight(
                    Modifier
                        .fillMaxWidth()
                        .padding(start = 68.dp)
                )
            }
        }
        // Declared after the Column, so it draws above the list, 20dp in from the bottom-right
        // corner.
        ImmutableImage(
            iconSet.addCloudDownloadFabRes,
            Modifier
                .align(Alignment.BottomEnd)
                .padding(end = 20.dp, bottom = 20.dp)
                .size(52.dp)
                .clickable(onClick = onAddCloudDownloadClick),
        )
    }
}

/**
 * Tappable card that leads to the completed downloads and shows how many there are.
 */
@Composable
private fun CompletedEntryCard(
    count: Int,
    containerColor: Color,
    iconRes: Int,
    arrowRes: Int,
    onClick: () -> Unit,
) {
    // Modifier order matters here. The first padding is the outer margin, and the shadow comes
    // before the clip so it is not cut off. The background and click ripple come after the clip,
    // so both keep the 4dp rounded corners. The last padding spaces the content inside the card.
    Row(modifier = Modifier
        .fillMaxWidth()
        .padding(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 8.dp)
        .shadow(elevation = 5.dp, shape = RoundedCornerShape(4.dp), clip = false)
        .clip(RoundedCornerShape(4.dp))
        .background(containerColor)
        .clickable(onClick = onClick)
        .padding(horizontal = 12.dp, vertical = 10.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        ImmutableImage(iconRes, Modifier.size(40.dp))
        Spacer(Modifier.size(12.dp))
        Column(modifier = Modifier.weight(1f)) {
            BodyText(
                "Completed",
                fontWeight = FontWeight.Bold,
                fontSize = 16.sp,
            )
            // A count of 0 hides the subtitle; 1 reads "1 file" and 5 reads "5 files".
            if (count > 0) {
                LabelLightText(
                    if (count == 1) "1 file" else "$count files",
                    Modifier.padding(top = 4.dp),
                )
            }
        }
        ImmutableImage(arrowRes, Modifier.size(12.dp))
    }
}

/**
 * One running task: its icon, its name on one ellipsized line, a status line, and a progress ring
 * that also works as the delete button.
 */
@Composable
private fun DownloadingCloudTaskRow(
    item: CloudTaskDownloadingItem,
    colorSet: CloudTaskDownloadingColorSet,
    deleteOverlayIconRes: Int,
    onClick: () -> Unit,
    onDelete: () -> Unit,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(horizontal = 16.dp, vertical = 14.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        ImmutableImage(item.iconResId, Modifier.size(40.dp))
        Spacer(Modifier.size(12.dp))
        // Takes all width between the 40dp icon and the 30dp ring, so long names are cut with an
        // ellipsis instead of pushing the ring off the row.
        Column(modifier = Modifier.weight(1f)) {
            BodyText(
                item.displayName,
                fontWeight = FontWeight.Bold,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                fontSize = 16.sp,
            )
            DownloadingCloudTaskStatusText(
                status = item.status,
                colorSet = colorSet,
                modifier = Modifier.padding(top = 4.dp),
            )
        }
        Spacer(Modifier.size(12.dp))
        // Has its own clickable, so a tap on the ring calls onDelete and not the row's onClick
        // that opens details.
        Box(
            modifier = Modifier
                .size(30.dp)
                .clickable(onClick = onDelete),
            contentAlignment = Alignment.Center,
        ) {
            val trackColor = colorResource(colorSet.progressTrackColorRes)
            val progressColor = colorResource(colorSet.mainBlueRes)
            // The ring fills the 30dp box and reads item.progress as a fraction, e.g. 0.65f in the
            // preview draws about two thirds of the circle.
            CircularProgressIndicator(
                progress = { item.progress },
                modifier = Modifier.fillMaxSize(),
                color = progressColor,
                strokeWidth = 3.dp,
                trackColor = trackColor,
                strokeCap = StrokeCap.Round,
            )
            // Drawn after the indicator, so the 14dp delete icon sits centred on top of the ring.
            ImmutableImage(deleteOverlayIconRes, Modifier.size(14.dp))
        }
    }
}

/**
 * Picks the text and colour for a task's status: blue "Waiting...", red "Failed", or a
 * multi-coloured size and percent line while in progress.
 */
@Composable
private fun DownloadingCloudTaskStatusText(
    status: CloudTaskDownloadingStatus,
    colorSet: CloudTaskDownloadingColorSet,
    modifier: Modifier = Modifier,
) {
    // All three colours are resolved before the when, so every branch can use them without
    // resolving its own.
    val mainBlue = colorResource(colorSet.mainBlueRes)
    val mainRed = colorResource(colorSet.mainRedRes)
    val secondTextColor = colorResource(colorSet.secondTextColorRes)
    when (status) {
        CloudTaskDownloadingStatus.Waiting -> {
            Text(
                text = "Waiting...",
                modifier = modifier,
                color = mainBlue,
                fontSize = 12.sp,
            )
        }
        CloudTaskDownloadingStatus.Failed -> {
            Text(
                text = "Failed",
                modifier = modifier,
                color = mainRed,
                fontSize = 12.sp,
            )
        }
        is CloudTaskDownloadingStatus.InProgress -> {
            // Traced example: sizeText "2.0 MB/3.1 MB", percent "65" and showSaving true give "2.0
            // MB/3.1 MB  65%  Saving...". The size is in the secondary text colour and the rest is
            // blue. With showSaving false the line ends at "65%".
            val savingText = if (status.showSaving) "  Saving..." else ""
            Text(
                text = buildAnnotatedString {
                    withStyle(SpanStyle(color = secondTextColor, fontSize = 12.sp)) {
                        append(status.sizeText)
                    }
                    withStyle(SpanStyle(color = mainBlue, fontSize = 12.sp)) {
                        append("  " + status.percent + "%")
                    }
                    // Leaves out the extra span when there is nothing to save, instead of
                    // appending an empty styled run.
                    if (savingText.isNotEmpty()) {
                        withStyle(SpanStyle(color = mainBlue, fontSize = 12.sp)) {
                            append(savingText)
                        }
                    }
                },
                modifier = modifier,
            )
        }
    }
}

/**
 * Preview with two fixed items, one in progress and one waiting, shown through the overload that
 * takes loading.
 */
@Composable
@DevicePreviews
private fun CloudTaskDownloadingScreenPreview() {
    val items = listOf(
        CloudTaskDownloadingItem(
            id = "1",
            displayName = "Samsara 4K UHD.x265-RARBG",
            iconResId = android.R.drawable.ic_menu_gallery,
            progress = 0.65f,
            status = CloudTaskDownloadingStatus.InProgress(
                sizeText = "2.0 MB/3.1 MB",
                percent = "65",
                showSaving = false,
            ),
            detailFilesJson = null,
        ),
        CloudTaskDownloadingItem(
            id = "2",
            displayName = "magnet:?xt=urn:btih:example",
            iconResId = android.R.drawable.ic_menu_compass,
            progress = 0f,
            status = CloudTaskDownloadingStatus.Waiting,
            detailFilesJson = null,
        ),
    )
    // Wraps the fixed list in a one-item flow so it can feed the same LazyPagingItems type the
    // screen expects.
    val pagingItems = flowOf(PagingData.from(items)).collectAsLazyPagingItems()
    FebTheme {
        CloudTaskDownloadingScreen(
            iconSet = CloudTaskDownloadingIconSet(
                android.R.drawable.ic_menu_agenda,
                android.R.drawable.ic_menu_more,
                android.R.drawable.ic_input_add,
                android.R.drawable.ic_menu_compass,
                android.R.drawable.ic_menu_close_clear_cancel,
            ),
            colorSet = CloudTaskDownloadingColorSet(
                android.R.color.holo_blue_dark,
                android.R.color.holo_red_dark,
                android.R.color.darker_gray,
                android.R.color.darker_gray,
            ),
            uiState = CloudTaskDownloadingUiState(
                completedCount = 2,
                downloadingCount = 3,
            ),
            pagingItems = pagingItems,
            onOpenCompleteClick = {},
            onOpenDetailClick = {},
            onAddCloudDownloadClick = {},
            onDeleteClick = {},
            loading = false,
            onDismissLoading = {},
        )
    }
}

/**
 * Passes the item's detail JSON, not its id, to the callback. When detailFilesJson is null the tap
 * does nothing, as for both preview items.
 */
internal fun openDetailFiles(item: CloudTaskDownloadingItem, onOpenDetailClick: (String) -> Unit) {
    item.detailFilesJson?.let { onOpenDetailClick(it) }
}

/**
 * Forwards the item's id to the delete callback; an item with a null id ignores the delete tap.
 */
internal fun invokeWithItemId(item: CloudTaskDownloadingItem, onDeleteClick: (String) -> Unit) {
    item.id?.let { onDeleteClick(it) }
}
