/*
 * Shows the Cast receiver's media queue as a list the user can reorder by dragging, tap to jump to
 * an item, or remove items from. CastPlayListScreen holds two pieces of Compose state, the current
 * item id and the loaded item list, and hands the state objects to registerQueueCallback and
 * jumpToQueueItem, which overwrite them from MediaQueue events or remote results. Moves and
 * removals change the local list first and then go to the session's remoteMediaClient. A removal
 * result passes through finishCastQueueRemove, which may re-check after a delay before reloading
 * the list and showing a toast.
 */
@file:JvmName("CastPlayListScreenKt")
package com.soltetec.diskpanda.feature.playback.impl.pages.cast

import android.os.Handler
import android.os.Looper
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import com.android.resources.R
import com.google.android.gms.cast.framework.media.MediaQueue
import com.soltetec.diskpanda.core.designsystem.FebTheme
import com.soltetec.diskpanda.core.ui.BodyText
import com.soltetec.diskpanda.core.ui.ImmutableImage
import com.soltetec.diskpanda.core.ui.LabelText
import com.soltetec.diskpanda.core.ui.itemsWithStableKeys
import org.json.JSONObject
import sh.calvin.reorderable.ReorderableItem
import sh.calvin.reorderable.rememberReorderableLazyListState

/**
 * Delay before finishCastQueueRemove runs again on the main looper when the first decision is
 * RETRY.
 */
private const val CAST_QUEUE_REMOVE_RETRY_MS = 400L

/**
 * Stateless layout of a header row and the reorderable list. Every change goes out through the
 * callbacks, which is why the preview can pass an empty list and no-op lambdas.
 */
@Composable
private fun CastPlayListContent(
    items: List<CastQueueItemUiModel>,
    onClose: () -> Unit,
    onMoveItem: (Int, Int) -> Unit,
    onItemClick: (CastQueueItemUiModel) -> Unit,
    onItemRemove: (CastQueueItemUiModel) -> Unit,

    modifier: Modifier = Modifier,
) {
    val lazyListState = rememberLazyListState()
    // Each onMove call forwards one move. Equal indexes are dropped so no remote move that changes
    // nothing is sent. A source index outside items.indices is ignored, which keeps items[from] in
    // the screen's onMoveItem in range; the target index is passed on as given.
    val state = rememberReorderableLazyListState(lazyListState, onMove = { from, to ->

        if (from.index == to.index) return@rememberReorderableLazyListState

        val validFrom = from.index in items.indices

        if (!validFrom) return@rememberReorderableLazyListState

        onMoveItem(from.index, to.index)
    })

    Column(
        modifier
            .fillMaxSize()
            .background(
                MaterialTheme.colorScheme.background,
                RoundedCornerShape(topStart = 14.dp, topEnd = 14.dp)
            )
    ) {
        Row(
            Modifier
                .fillMaxWidth()
                .padding(start = 15.dp, top = 15.dp, end = 15.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            LabelText("Queue", Modifier.weight(1f))
            ImmutableImage(
                R.mipmap.ic_blue_close,
                Modifier
                    .size(40.dp)
                    .clickable(onClick = onClose)
                    .padding(10.dp))
        }

        Spacer(Modifier.height(8.dp))

        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            state = lazyListState,
        ) {
            // Rows are keyed by itemId, and ReorderableItem uses the same key, so a dragged row
            // keeps its identity while positions change.
            itemsWithStableKeys(
                items,
                key = { _, item -> item.itemId },
            ) { item ->
                ReorderableItem(
                    state,
                    key = item.itemId,
                ) { isDragging ->
                    CastQueueListItem(
                        item,
                        isDragging,
                        Modifier.draggableHandle(),
                        onClick = {
                            onQueueItemClick(onItemClick, item)
                        },
                        onRemove = {
                            onQueueItemRemove(onItemRemove, item)
                        },
                    )
                }
            }
        }
    }
}

@Composable
fun CastPlayListScreen(
    session: CastPlayListSession,
    onClose: () -> Unit,
    onShowToast: (String) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Keyed on session, so a new session starts again from its own current item id and queue.
    val currentItemIdState = remember(session) { mutableIntStateOf(session.currentItemId) }
    var currentItemId by currentItemIdState
    // The first list is loaded at once from the session, using the current item id held in state.
    val itemsState = remember(session) { mutableStateOf(session.loadQueueItems(currentItemId)) }
    var items by itemsState

    // Keyed on mediaQueue: when it changes, the old callback is unregistered and a new one
    // registered. The state objects are passed, not their values, so the callback always writes to
    // the live state.
    DisposableEffect(session.mediaQueue) {
        registerQueueCallback(session, currentItemIdState, itemsState, this)
    }

    // onMoveItem reads the itemId before reordering, sends the remote move without waiting for its
    // result, then moves the row locally.
    CastPlayListContent(items, onClose,
        onMoveItem = { from, to ->
            val itemId = items[from].itemId

            session.remoteMediaClient.queueMoveItemToNewIndex(itemId, to, null)

            items = items.toMutableList().also {
                // Remove-then-insert reorders in place: from 0 to 2 on [A, B, C] removes A to give
                // [B, C], then inserts it at 2 to give [B, C, A].
                val item = it.removeAt(from)
                it.add(to, item)
            }
        },
        onItemClick = {
            jumpToQueueItem(session, currentItemIdState, itemsState, it)
        },
        onItemRemove = {
            items = items.filterNot { removed -> removed.itemId == it.itemId }
            removeCastQueueItem(
                session,
                it.itemId,
                currentItemId,
                onItemsChanged = { loadedItems -> items = loadedItems },
                onShowToast = onShowToast,
            )
        },
        modifier)
}

/**
 * Renders the empty layout on a landscape device spec, with no session needed.
 */
@Preview(device = "spec:parent=1920,orientation=landscape")
@Composable
private fun CastPlayListScreenPreview() {
    FebTheme {
        CastPlayListContent(
            items = emptyList(),
            onClose = {},
            onMoveItem = { _, _ -> },
            onItemClick = {},
            onItemRemove = {},
        )
    }
}

/**
 * One 60dp queue row. The playing item gets a different background, a "Playing" label and no
 * remove button, so the current item cannot be removed from this list. A row being dragged is
 * drawn at 85% alpha.
 */
@Composable
private fun CastQueueListItem(
    model: CastQueueItemUiModel,
    isDragging: Boolean,
    dragHandleModifier: Modifier,
    onClick: () -> Unit,
    onRemove: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val backgroundColor = if (model.isPlaying) {
        colorResource(R.color.action_bg_color)
    } else {
        colorResource(R.color.mainColor)
    }

    Row(
        modifier
            .fillMaxWidth()
            .height(60.dp)
            .background(if (isDragging) backgroundColor.copy(alpha = 0.85f) else backgroundColor)
            .clickable(onClick = onClick)
            .padding(horizontal = 15.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Box(
            Modifier
                .size(68.dp, 40.dp)
                .clip(RoundedCornerShape(4.dp))
                .background(colorResource(R.color.action_bg_color)),
            contentAlignment = Alignment.Center,
        ) {
            // With a null or blank URL nothing is drawn and the 68x40 box stays as a plain
            // placeholder.
            if (!model.imageUrl.isNullOrBlank()) {
                AsyncImage(
                    model = model.imageUrl,
                    contentDescription = null,
                    modifier = if (model.useTvThumbnail) {
                        Modifier.fillMaxSize()
                    } else {
                        Modifier.width(27.dp).height(40.dp)
                    },
                    contentScale = if (model.useTvThumbnail) ContentScale.Crop else ContentScale.Fit,
                )
            }
        }

        Column(
            Modifier
                .weight(1f)
                .padding(horizontal = 10.dp),
            verticalArrangement = Arrangement.Center,
        ) {
            LabelText(model.title, maxLines = 1)
            if (!model.subtitle.isNullOrBlank()) {
                BodyText(model.subtitle, maxLines = 1)
            }
        }

        if (model.isPlaying) {
            BodyText("Playing")
            Spacer(Modifier.width(8.dp))
        }

        // Only this icon gets the drag-handle modifier from ReorderableItem, so a drag starts here
        // while a tap elsewhere on the row still triggers onClick.
        ImmutableImage(R.mipmap.ic_move_sort, dragHandleModifier.size(24.dp))

        if (!model.isPlaying) {
            ImmutableImage(
                R.mipmap.ic_blue_close,
                Modifier
                    .padding(start = 8.dp)
                    .size(16.dp)
                    .clickable(onClick = onRemove))
        }
    }
}

/**
 * Sends the remove with an empty JSON custom-data object. The result callback enters
 * finishCastQueueRemove with the status flag and alreadyRetried set to false.
 */
private fun removeCastQueueItem(
    session: CastPlayListSession,
    itemId: Int,
    currentItemId: Int,
    onItemsChanged: (List<CastQueueItemUiModel>) -> Unit,
    onShowToast: (String) -> Unit,
) {
    session.remoteMediaClient.queueRemoveItem(itemId, JSONObject()).setResultCallback { result ->
        finishCastQueueRemove(
            session,
            itemId,
            currentItemId,
            result.status.isSuccess,
            false,
            onItemsChanged,
            onShowToast,
        )
    }
}

/**
 * decideCastQueueRemove weighs whether the session still holds the item, the remote status and the
 * retry flag. Both SUCCESS and FAILURE reload the list from the session, so the row removed up
 * front is replaced by the session's view either way; only the toast differs.
 */
private fun finishCastQueueRemove(
    session: CastPlayListSession,
    itemId: Int,
    currentItemId: Int,
    statusSuccess: Boolean,
    alreadyRetried: Boolean,
    onItemsChanged: (List<CastQueueItemUiModel>) -> Unit,
    onShowToast: (String) -> Unit,
) {
    val decision = decideCastQueueRemove(session.containsQueueItem(itemId), statusSuccess, alreadyRetried)
    when (decision) {
        CastQueueRemoveDecision.SUCCESS -> {
            onItemsChanged(session.loadQueueItems(currentItemId))
            onShowToast("Delete successfully")
        }

        CastQueueRemoveDecision.FAILURE -> {
            onItemsChanged(session.loadQueueItems(currentItemId))
            onShowToast("Delete failed")
        }

        CastQueueRemoveDecision.RETRY -> {
            // Checks the queue once more after a delay, this time as a retry.
            Handler(Looper.getMainLooper()).postDelayed({
                // The second pass sends statusSuccess as false and alreadyRetried as true, so that
                // decision rests on the queue contents and the retry flag.
                finishCastQueueRemove(session, itemId, currentItemId, false, true, onItemsChanged, onShowToast)
            }, CAST_QUEUE_REMOVE_RETRY_MS)
        }
    }
}

/**
 * Plain forwarder that calls the row's click callback with its item.
 */
internal fun onQueueItemClick(onItemClick: (CastQueueItemUiModel) -> Unit, item: CastQueueItemUiModel) = onItemClick.invoke(item)

/**
 * Plain forwarder that calls the row's remove callback with its item.
 */
internal fun onQueueItemRemove(onItemRemove: (CastQueueItemUiModel) -> Unit, item: CastQueueItemUiModel) = onItemRemove.invoke(item)

/**
 * Every MediaQueue event reloads the whole list instead of patching it by index or range.
 * currentItemId is read from state at each event, so reloads after a jump mark the new item. With
 * a null mediaQueue nothing is registered and the returned dispose step does nothing.
 */
internal fun registerQueueCallback(
    session: CastPlayListSession,
    currentItemIdState: MutableIntState,
    itemsState: MutableState<List<CastQueueItemUiModel>>,
    scope: DisposableEffectScope,
): DisposableEffectResult {
    val currentItemId by currentItemIdState
    var items by itemsState
    val callback = object : MediaQueue.Callback() {
        override fun itemsInsertedInRange(start: Int, count: Int) {
            items = session.loadQueueItems(currentItemId)
        }

        override fun itemsReloaded() {
            items = session.loadQueueItems(currentItemId)
        }

        override fun itemsRemovedAtIndexes(indexes: IntArray) {
            items = session.loadQueueItems(currentItemId)
        }

        override fun itemsUpdatedAtIndexes(indexes: IntArray) {
            items = session.loadQueueItems(currentItemId)
        }

        override fun mediaQueueChanged() {
            items = session.loadQueueItems(currentItemId)
        }
    }

    session.mediaQueue?.registerCallback(callback)
    return scope.onDispose {
        session.mediaQueue?.unregisterCallback(callback)
    }
}

/**
 * Local state changes only after the remote jump reports success; on failure the list and current
 * id stay unchanged and nothing is shown. The id is set before the reload so the loaded list
 * reflects the new current item.
 */
internal fun jumpToQueueItem(
    session: CastPlayListSession,
    currentItemIdState: MutableIntState,
    itemsState: MutableState<List<CastQueueItemUiModel>>,
    it: CastQueueItemUiModel,
) {
    var currentItemId by currentItemIdState
    var items by itemsState
    val result = session.remoteMediaClient.queueJumpToItem(it.itemId, null)
    result.setResultCallback { res ->
        if (res.status.isSuccess) {
            currentItemId = it.itemId
            items = session.loadQueueItems(currentItemId)
        }
    }
}
