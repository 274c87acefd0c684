/*
 * Shows a settings screen where the user drags home navigation entries into a new order, switches
 * each one on or off, and then saves. NavigationSettingScreen gets a Hilt view model, reads its
 * navigationItems list and sends UI events back to it: switch changes go to
 * updateNavigationEnabled with the row index, drag moves go to updateNavigationOrder with source
 * and target indices, and the save action goes to save. NavigationSettingScreenContent lays out a
 * title bar, a description label and a reorderable LazyColumn built from that list. NavigationItem
 * draws one row with an optional drag handle, a label, an optional mandatory tag and a switch.
 */
package com.soltetec.diskpanda.compose.ui.main.setting

import androidx.annotation.StringRes
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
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
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.Spacer
import androidx.hilt.navigation.compose.hiltViewModel
import com.android.resources.R
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import com.soltetec.diskpanda.compose.base.BodyText
import com.soltetec.diskpanda.compose.base.BodyLightText
import com.soltetec.diskpanda.compose.base.LabelSecondText
import com.soltetec.diskpanda.compose.model.HomeNavigation
import com.soltetec.diskpanda.compose.model.NavigationType
import com.soltetec.diskpanda.compose.theme.FebTheme
import com.soltetec.diskpanda.compose.ui.common.CommonTitleBar
import com.soltetec.diskpanda.core.ui.ImmutableImage
import com.soltetec.diskpanda.compose.ui.common.composables.DefaultSwitch
import sh.calvin.reorderable.ReorderableCollectionItemScope
import sh.calvin.reorderable.ReorderableItem
import sh.calvin.reorderable.rememberReorderableLazyListState

@Composable
fun NavigationSettingScreen(navigator: DestinationsNavigator) {
    val model = hiltViewModel<NavigationSettingViewModel>()
    val list = model.navigationItems
    NavigationSettingScreenContent(
        list = list,
        onBackClick = { navigator.popBackStack() },
        onSaveClick = {
            model.save {
                navigator.popBackStack()
            }
        },
        onCheckedChange = { checked, i -> model.updateNavigationEnabled(i, checked) },
        onMove = { f, t -> model.updateNavigationOrder(f, t) },
    )
}

@Composable
private fun NavigationSettingScreenContent(
    list: List<HomeNavigation>,
    onBackClick: () -> Unit,
    onSaveClick: () -> Unit,
    onCheckedChange: (checked: Boolean, index: Int) -> Unit,
    onMove: (from: Int, to: Int) -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.background),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        CommonTitleBar(
            title = stringResource(id = R.string.navigation_setting),
            showAction = true,
            actionText = stringResource(id = R.string.save),
            onBackClick = onBackClick,
            onActionClick = onSaveClick
        )
        LabelSecondText(
            text = stringResource(id = R.string.navigation_num_desc),
            modifier = Modifier
                .fillMaxWidth()
                .background(FebTheme.colors.container)
                .padding(horizontal = 12.dp, vertical = 10.dp)
                .wrapContentHeight()
        )
        val state = rememberLazyListState()
        // The callback gets the dragged item and its target as list items, and only their indices
        // are forwarded. For example, dropping the third row onto the first gives onMove(2, 0).
        // The LazyColumn draws list exactly as given, so the row only stays in its new place if
        // the model reorders the list.
        val reorderableState =
            rememberReorderableLazyListState(lazyListState = state) { from, to ->
                onMove(from.index, to.index)
            }
        LazyColumn(
            modifier = Modifier.fillMaxWidth(),
            state = state,
            contentPadding = PaddingValues(vertical = 12.dp)
        ) {
            // item.type is both the lazy key and the ReorderableItem key, so each type must appear
            // only once in the list. Because i is read on each composition, after a reorder it is
            // the row's new position.
            itemsIndexed(list, key = { _, item -> item.type }) { i, it ->
                ReorderableItem(reorderableState, key = it.type) { isDragging ->
                    val elevation = animateDpAsState(
                        targetValue = if (isDragging) 4.dp else 0.dp, label = ""
                    )
                    NavigationItem(
                        labelRes = it.name,
                        mandatory = it.must,
                        checked = it.enable,
                        // The account entry shows no drag handle
                        draggable = it.type != NavigationType.ACCOUNT,
                        onCheckedChange = { checked -> onCheckedChange(checked, i) },
                        scope = this,
                        modifier = Modifier.shadow(elevation.value)
                    )
                }
            }
        }
    }
}

/**
 * Draws one navigation row. Only the handle icon starts a drag, and mandatory rows get a disabled
 * switch, so they can't be turned off here.
 */
@Composable
fun NavigationItem(
    @StringRes labelRes: Int,
    mandatory: Boolean,
    checked: Boolean,
    draggable: Boolean,
    onCheckedChange: (checked: Boolean) -> Unit,
    scope: ReorderableCollectionItemScope,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier
            .background(MaterialTheme.colorScheme.background)
            .fillMaxWidth()
            .padding(vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        Spacer(modifier = Modifier.width(16.dp))
        // Without a handle, the 16dp icon and its 8dp spacer are both left out. The label then
        // starts 16dp from the edge instead of 40dp.
        if (draggable) {
            ImmutableImage(
                resId = com.soltetec.diskpanda.R.mipmap.ic_move_sort,
                modifier = with(scope) {
                    Modifier
                        .size(16.dp)
                        .draggableHandle()
                }
            )
            Spacer(modifier = Modifier.width(8.dp))
        }
        BodyText(text = stringResource(id = labelRes))
        if (mandatory) {
            Spacer(modifier = Modifier.width(5.dp))
            BodyLightText(text = stringResource(id = R.string.mandatory))
        }
        // The weighted spacer takes all the free width, which pushes the switch to the end of the
        // row.
        Spacer(modifier = Modifier.weight(1f))
        DefaultSwitch(
            checked = checked,
            onCheckedChange = onCheckedChange,
            enabled = !mandatory
        )
        Spacer(modifier = Modifier.width(16.dp))
    }
}
