/*
 * Shows the paged list of completed cloud tasks and routes each user action either to a view model
 * or to callbacks supplied by the caller. The overload that takes a view model collects its task
 * flow into LazyPagingItems and shows a loading dialog while model.loading is true. It then passes
 * everything to the stateless overload, which draws the scaffold, the Clear action and the list.
 * Each row opens details when tapped, opens files from its trailing icon, and asks for deletion on
 * an end-to-start swipe. Clearing and deleting go through the view model and refresh the pager
 * only on success, so a row disappears after the reload, not because of the swipe; error strings
 * go to onShowToast.
 */
package com.soltetec.diskpanda.feature.febtransfer.impl.pages.cloudtaskcomplete

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SwipeToDismissBox
import androidx.compose.material3.SwipeToDismissBoxValue
import androidx.compose.material3.rememberSwipeToDismissBoxState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.paging.PagingData
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import com.soltetec.diskpanda.core.designsystem.FebTheme
import com.soltetec.diskpanda.core.ui.BodyMainText
import com.soltetec.diskpanda.core.ui.BodyText
import com.soltetec.diskpanda.core.ui.DevicePreviews
import com.soltetec.diskpanda.core.ui.ImmutableImage
import com.soltetec.diskpanda.core.ui.LabelLightText
import com.soltetec.diskpanda.core.ui.LineLight
import com.soltetec.diskpanda.core.ui.LoadingDialogContainer
import com.soltetec.diskpanda.core.ui.PagingLazyColumn
import com.soltetec.diskpanda.core.ui.TabScaffold
import com.soltetec.diskpanda.feature.febtransfer.api.bridge.CloudTaskCompleteIconSet
import com.soltetec.diskpanda.feature.febtransfer.api.bridge.CloudTaskCompleteItem
import kotlinx.coroutines.flow.flowOf
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text

@Composable
fun CloudTaskCompleteScreen(
    iconSet: CloudTaskCompleteIconSet,
    onBackClick: () -> Unit,
    onOpenDetailClick: (String) -> Unit,
    onOpenFilesClick: (String) -> Unit,
    onShowToast: (String) -> Unit,
    modifier: Modifier = Modifier,
    model: CloudTaskCompleteViewModel = hiltViewModel()
) {
    // Collecting here keeps one LazyPagingItems instance for this composition, so the refresh
    // calls in the clear and delete callbacks reload the same list the user is looking at.
    val pagingItems = model.tasks.collectAsLazyPagingItems()
    // Dismissing the dialog only sets the view model's loading flag back to false; nothing else is
    // cancelled here.
    LoadingDialogContainer(
        loading = model.loading,
        onDismissRequest = {
            model.loading = false
        },
    ) {
        // Clear and delete share one pattern: on success the pager is refreshed to drop the
        // removed rows, and on error the message string is handed to onShowToast unchanged.
        CloudTaskCompleteScreen(
            pagingItems = pagingItems,
            iconSet = iconSet,
            onBackClick = onBackClick,
            onClearClick = {
                model.clearAllTasks(
                    onSuccess = { pagingItems.refresh() },
                    onError = onShowToast
                )
            },
            onOpenDetailClick = onOpenDetailClick,
            onOpenFilesClick = onOpenFilesClick,
            onDeleteClick = { taskId -> model.deleteTask(taskId, { pagingItems.refresh() }, onShowToast) },
            modifier = modifier
        )
    }
}

/**
 * Stateless version with no view model, so the preview can render it from a fixed list and callers
 * can drive it with their own paging data.
 */
@Composable
fun CloudTaskCompleteScreen(
    pagingItems: LazyPagingItems<CloudTaskCompleteItem>,
    iconSet: CloudTaskCompleteIconSet,
    onBackClick: () -> Unit,
    onClearClick: () -> Unit,
    onOpenDetailClick: (String) -> Unit,
    onOpenFilesClick: (String) -> Unit,
    onDeleteClick: (String) -> Unit,
    modifier: Modifier = Modifier,
) {
    TabScaffold(
        showTabBar = true,
        title = "Completed Tasks",
        modifier = modifier
            .fillMaxSize()
            .background(
                MaterialTheme.colorScheme.background,
                RoundedCornerShape(topStart = 14.dp, topEnd = 14.dp)
            ),
        onBackClick = onBackClick,
        actions = {
            TitleBarAction(onClick = onClearClick)
        },
    ) {
        // Rows are keyed by task id when the item is loaded and by list position when it is not.
        // Reading pagingItems[index] counts as an access, which can make the pager load nearby
        // pages.
        PagingLazyColumn(
            items = pagingItems,
            modifier = Modifier.fillMaxSize(),
            indexKey = { index -> pagingItems[index]?.id ?: index }
        ) { item ->
            CloudTaskCompleteRowItem(
                item = item,
                iconSet = iconSet,
                onOpenDetailClick = onOpenDetailClick,
                onOpenFilesClick = onOpenFilesClick,
                onDeleteClick = onDeleteClick,
            )
        }
    }
}

@Composable
private fun CloudTaskCompleteRowItem(
    item: CloudTaskCompleteItem,
    iconSet: CloudTaskCompleteIconSet,
    onOpenDetailClick: (String) -> Unit,
    onOpenFilesClick: (String) -> Unit,
    onDeleteClick: (String) -> Unit,
) {
    // Each action goes through a helper below that reads the needed field from the item. A missing
    // id or detail payload turns that action into a no-op instead of calling back with null.
    SwipeableCompleteCloudTaskRow(
        item = item,
        openFilesIconRes = iconSet.openFilesIconRes,
        onOpenDetail = {
            openDetailFiles(item, onOpenDetailClick)
        },
        onOpenFiles = {
            invokeWithPathFid(item, onOpenFilesClick)
        },
        onDelete = {
            invokeWithItemId(item, onDeleteClick)
        },
    )

    // The 68dp start inset equals the row's 16dp start padding plus the 40dp icon plus the 12dp
    // spacer, so the divider lines up under the text column.
    LineLight(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 68.dp)
    )
}

@Composable
private fun TitleBarAction(onClick: () -> Unit) {
    BodyMainText(
        text = "Clear",
        modifier = Modifier
            .clickable(onClick = onClick)
            .padding(end = 16.dp)
    )
}

@DevicePreviews
@Composable
private fun CloudTaskCompleteScreenPreview() {
    val list = listOf(
        CloudTaskCompleteItem(
            id = "1",
            displayName = "Samsara 4K UHD.x265-RARBG",
            pathFid = "fid_1",
            detailFilesJson = null,
            iconResId = 17301556,
            sizeText = "3.1 GB · 1h ago"
        )
    )
    // PagingData.from wraps the static list in a single ready page, so the preview needs no pager
    // or view model.
    val pagingItems = flowOf(PagingData.from(list)).collectAsLazyPagingItems()

    FebTheme {
        CloudTaskCompleteScreen(
            pagingItems = pagingItems,
            iconSet = CloudTaskCompleteIconSet(
                torrentIconRes = 17301561,
                openFilesIconRes = 17301583
            ),
            onBackClick = {},
            onClearClick = {},
            onOpenDetailClick = {},
            onOpenFilesClick = {},
            onDeleteClick = {}
        )
    }
}

@Composable
private fun CompleteCloudTaskRow(
    item: CloudTaskCompleteItem,
    iconSet: Int,
    onOpenDetail: () -> Unit,
    onOpenFiles: () -> Unit
) {
    // The opaque background hides the red delete strip behind the row until the row is swiped
    // aside.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(MaterialTheme.colorScheme.background)
            .clickable(onClick = onOpenDetail)
            .padding(start = 16.dp, top = 14.dp, bottom = 14.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        ImmutableImage(
            resId = item.iconResId,
            modifier = Modifier.size(40.dp)
        )
        Spacer(modifier = Modifier.size(12.dp))

        // Weight 1f gives the text all the width left over after the icon and the 48dp button, so
        // long names are cut with an ellipsis instead of pushing the button off screen.
        Column(modifier = Modifier.weight(1f)) {
            BodyText(
                text = item.displayName,
                fontWeight = FontWeight.Bold,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                fontSize = 16.sp
            )
            LabelLightText(
                text = item.sizeText,
                modifier = Modifier.padding(top = 4.dp)
            )
        }

        // This box has its own click handler, so a tap on the 48dp target runs onOpenFiles and not
        // the row's onOpenDetail.
        Box(
            modifier = Modifier
                .size(48.dp)
                .clickable(onClick = onOpenFiles),
            contentAlignment = Alignment.Center
        ) {
            ImmutableImage(
                resId = iconSet,
                modifier = Modifier.size(16.dp)
            )
        }
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun SwipeableCompleteCloudTaskRow(
    item: CloudTaskCompleteItem,
    openFilesIconRes: Int,
    onOpenDetail: () -> Unit,
    onOpenFiles: () -> Unit,
    onDelete: () -> Unit,
) {
    // Swiping end-to-start triggers the delete callback; the row itself never settles dismissed
    val state = rememberSwipeToDismissBoxState(
        confirmValueChange = { value ->
            if (value == SwipeToDismissBoxValue.EndToStart) {
                // The callback runs when the swipe passes the dismiss threshold. The row is
                // removed only if the later pager refresh no longer includes it.
                onDelete()
            }
            false
        }
    )

    // With start-to-end dismissal turned off, end-to-start is the only swipe direction that can
    // reach the confirm callback above.
    SwipeToDismissBox(
        state = state,
        backgroundContent = { DeleteBackground() },
        enableDismissFromStartToEnd = false,
        content = { 
            CompleteCloudTaskRow(
                item = item,
                iconSet = openFilesIconRes,
                onOpenDetail = onOpenDetail,
                onOpenFiles = onOpenFiles
            )
        }
    )
}

@Composable
private fun DeleteBackground() {
    // Red strip behind the row, revealed while the row is swiped end-to-start.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.error)
            .padding(end = 24.dp),
        contentAlignment = Alignment.CenterEnd
    ) {
        BodyText(text = "Delete", color = MaterialTheme.colorScheme.onError)
    }
}

@Composable
internal fun RowScope.deleteBackground() {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.error.copy(alpha = 0.12f)),
        contentAlignment = Alignment.CenterEnd
    ) {
        Text(
            text = "Delete",
            modifier = Modifier.padding(end = 24.dp),
            color = MaterialTheme.colorScheme.error
        )
    }
}

/**
 * A tap on a task without a detail payload does nothing. Otherwise the JSON string itself is what
 * gets passed on, not the task id.
 */
internal fun openDetailFiles(item: CloudTaskCompleteItem, onOpenDetailClick: (String) -> Unit) {
    item.detailFilesJson?.let(onOpenDetailClick)
}

/**
 * pathFid is passed without a null check, so this action always fires.
 */
internal fun invokeWithPathFid(item: CloudTaskCompleteItem, onOpenFilesClick: (String) -> Unit) {
    onOpenFilesClick(item.pathFid)
}

/**
 * Deletion is keyed by the item's id and is skipped when the id is null.
 */
internal fun invokeWithItemId(item: CloudTaskCompleteItem, onDeleteClick: (String) -> Unit) {
    item.id?.let(onDeleteClick)
}
