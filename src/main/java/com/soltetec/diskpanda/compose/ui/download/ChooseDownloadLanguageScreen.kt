/*
 * Shows a list of download languages that the user reorders by dragging, then saves. The screen
 * reads the strings in model.languages and sends each drag step to model.moveItem as a pair of
 * list indices. The title bar's action calls model.save() and then leaves the screen. Each entry
 * is drawn by LanguageItem, which shows a label taken from the string and a drag handle.
 */
package com.soltetec.diskpanda.compose.ui.download

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel

import com.android.resources.R
import com.soltetec.diskpanda.compose.base.BodyText
import com.soltetec.diskpanda.compose.base.LabelLightText
import com.soltetec.diskpanda.compose.ui.common.CommonTitleBar
import com.soltetec.diskpanda.core.ui.ImmutableImage
import com.soltetec.diskpanda.core.ui.LineLight

import sh.calvin.reorderable.ReorderableCollectionItemScope
import sh.calvin.reorderable.ReorderableItem
import sh.calvin.reorderable.rememberReorderableLazyListState

/**
 * backClick runs both for the back arrow and after a save, so the screen is left the same way on
 * either path.
 */
@Composable
fun ChooseDownloadLanguageScreen(
    backClick: () -> Unit,
    model: ChooseDownloadLanguageViewModel = hiltViewModel()
) {
    Surface(modifier = Modifier.fillMaxSize(), content = {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The title is empty. The action calls save before backClick, so the save happens
            // while the screen and its model are still active.
            CommonTitleBar(
                "",
                onBackClick = { backClick() },
                showAction = true,
                actionText = stringResource(id = R.string.save),
                onActionClick = {
                    model.save()
                    backClick()
                })
            LabelLightText(
                text = stringResource(id = R.string.drag_language_desc),
                modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp)
            )
            // The list state is passed to the reorderable state, so drag tracking follows the
            // list's scroll position and item layout.
            val state = rememberLazyListState()
            // The from and to items are reduced to their indices. For example, dragging the row at
            // index 2 up one place calls moveItem(2, 1).
            val reorderableState = rememberReorderableLazyListState(state) { from, to ->
                model.moveItem(from.index, to.index)
            }
            LazyColumn(
                modifier = Modifier.fillMaxWidth(),
                state = state,
            ) {
                // Each string is used both as the lazy list key and as the ReorderableItem key.
                // Keys must be unique, so model.languages cannot hold the same string twice.
                itemsIndexed(
                    items = model.languages,
                    key = { _, item: String ->
                        item
                    }) { _, item ->
                    ReorderableItem(reorderableState, key = item) { isDragging ->
                        val elevation by animateDpAsState(if (isDragging) 4.dp else 0.dp, label = "")
                        LanguageItem(item, this, Modifier.shadow(elevation))
                    }
                }
            }
        }
    })
}

/**
 * Draws one row from a raw language string. Because the string is split at every "->" and element
 * 1 is kept, "a->b->c" would show "b".
 */
@Composable
private fun LanguageItem(
    item: String,
    scope: ReorderableCollectionItemScope,
    modifier: Modifier = Modifier
) {
    // The shown label is the part after "->"
    val text = item.split("->")[1]
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            BodyText(
                text = text,
                modifier = Modifier
                    .padding(horizontal = 16.dp, vertical = 12.dp)
                    .weight(1f)
            )
            // draggableHandle is only on the icon, so a drag can start only from the handle and
            // not from the text.
            ImmutableImage(
                resId = com.soltetec.diskpanda.R.mipmap.ic_move_sort,
                modifier = with(scope) { Modifier.size(20.dp).draggableHandle() }
            )
            Spacer(modifier = Modifier.width(16.dp))
        }
        // A divider is drawn under each row.
        LineLight()
    }
}
