/*
 * Shows the navigation entries as a list where each one can be switched on or off and dragged into
 * a new order, with a save action in the top bar. NavigationSettingScreen reads the list from the
 * view model and turns its methods into callbacks for a stateless content composable. The content
 * draws a description label above a reorderable LazyColumn of NavigationItem rows. Drags report
 * from and to indexes, and switches report the row index with the new value. The screen only
 * renders whatever list the view model exposes.
 */
package com.soltetec.diskpanda.feature.settings.impl.pages.navigationsetting

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.android.resources.R
import com.soltetec.diskpanda.core.designsystem.FebTheme
import com.soltetec.diskpanda.core.model.NavigationType
import com.soltetec.diskpanda.core.ui.BodyLightText
import com.soltetec.diskpanda.core.ui.BodyText
import com.soltetec.diskpanda.core.ui.LabelSecondText
import com.soltetec.diskpanda.core.ui.ScaffoldDefault
import com.soltetec.diskpanda.core.ui.normalizeLazyListKey
import com.soltetec.diskpanda.feature.settings.api.bridge.NavigationSettingItemUi
import sh.calvin.reorderable.ReorderableCollectionItemScope
import sh.calvin.reorderable.ReorderableItem
import sh.calvin.reorderable.rememberReorderableLazyListState

/**
 * Toggles become updateNavigationEnabled(index, checked) and drag moves become
 * updateNavigationOrder(from, to). The save button calls save with onSaved passed along, so this
 * screen never calls onSaved itself.
 */
@Composable
fun NavigationSettingScreen(
    viewModel: NavigationSettingViewModel,
    onBackClick: () -> Unit,
    onSaved: () -> Unit,
) {
    val list = viewModel.navigationItems
    NavigationSettingScreenContent(
        list = list,
        onBackClick = onBackClick,
        onSaveClick = { viewModel.save(onSaved) },
        onCheckedChange = { checked, index ->
            viewModel.updateNavigationEnabled(index, checked)
        },
        moveItem = { fromIndex, toIndex ->
            viewModel.updateNavigationOrder(fromIndex, toIndex)
        },
    )
}

/**
 * Has no state of its own: every row's order, name and checked value comes from list, and every
 * change leaves only through the callbacks.
 */
@Composable
private fun NavigationSettingScreenContent(
    list: List<NavigationSettingItemUi>,
    onBackClick: () -> Unit,
    onSaveClick: () -> Unit,
    onCheckedChange: (Boolean, Int) -> Unit,
    moveItem: (from: Int, to: Int) -> Unit,
) {
    ScaffoldDefault(
        title = stringResource(id = R.string.navigation_setting),
        onBackClick = onBackClick,
        modifier = Modifier.fillMaxSize(),
        actions = {
            TextButton(onClick = onSaveClick) {
                Text(text = stringResource(R.string.save))
            }
        },
    ) {
        Column(
            modifier = Modifier.fillMaxSize(),
        ) {
            LabelSecondText(
                stringResource(R.string.navigation_num_desc),
                modifier = Modifier
                    .fillMaxWidth()
                    .background(FebTheme.colors.container)
                    .padding(horizontal = 12.dp, vertical = 10.dp)
                    .wrapContentHeight(Alignment.CenterVertically),
            )

            // The same LazyListState is given to the reorderable state and to the LazyColumn, so
            // drags are tracked against the list that is actually displayed.
            val lazyListState = rememberLazyListState()
            // The callback gets the dragged item and the item it is over, and only their indexes
            // are passed on. For example, dragging the third row over the first calls moveItem(2,
            // 0).
            val rState =
                rememberReorderableLazyListState(lazyListState) { from, to ->
                    moveItem(from.index, to.index)
                }
            LazyColumn(
                modifier = Modifier.fillMaxWidth(),
                state = lazyListState,
                contentPadding = PaddingValues(vertical = 12.dp),
            ) {
                // The index here is the row's position in list at this composition, and the switch
                // callback uses it to name the row.
                itemsIndexed(
                    list,
                    key = { index, item ->
                        normalizeLazyListKey(item.type, index)
                    },
                ) { index, item ->
                    ReorderableItem(
                        rState,
                        key = item.type,
                    ) { isDragging ->
                        val elevation by animateDpAsState(if (isDragging) 4.dp else 0.dp, label = "")
                        NavigationItem(
                            nameResId = item.nameResId,
                            must = item.must,
                            checked = item.enable,
                            // The account entry cannot be moved, so it gets no drag handle
                            showDragHandle = item.type != NavigationType.ACCOUNT,
                            onCheckedChange = { onCheckedChange(it, index) },
                            scope = this,
                            modifier = Modifier.shadow(elevation),
                        )
                    }
                }
            }
        }
    }
}

/**
 * Lays out one row from left to right: an optional drag handle, the entry name, an optional
 * mandatory label, a flexible gap and the switch.
 */
@Composable
private fun NavigationItem(
    nameResId: Int,
    must: Boolean,
    checked: Boolean,
    showDragHandle: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    scope: ReorderableCollectionItemScope,
    modifier: Modifier = Modifier,
) {
    val dragIcon = R.mipmap.ic_move_sort
    Row(
        modifier = modifier
            .background(MaterialTheme.colorScheme.background)
            .fillMaxWidth()
            .padding(vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Spacer(modifier = Modifier.width(16.dp))
        // The handle is drawn only when asked for and the resource id is nonzero. draggableHandle
        // is attached only to this image, so a row without it offers nothing to drag.
        if (showDragHandle && dragIcon != 0) {
            Image(
                painter = painterResource(dragIcon),
                contentDescription = null,
                modifier = with(scope) { Modifier.size(16.dp).draggableHandle() },
            )
            Spacer(modifier = Modifier.width(8.dp))
        }

        BodyText(stringResource(id = nameResId))
        if (must) {
            Spacer(modifier = Modifier.width(5.dp))
            BodyLightText(stringResource(R.string.mandatory))
        }

        // The weighted spacer takes all the remaining width, which pushes the switch to the end of
        // the row whatever the length of the name.
        Spacer(modifier = Modifier.weight(1f))

        // Mandatory entries get a disabled switch, so their checked value can't be changed from
        // this row.
        Switch(
            checked = checked,
            onCheckedChange = onCheckedChange,
            enabled = !must,
        )
        Spacer(modifier = Modifier.width(16.dp))
    }
}
