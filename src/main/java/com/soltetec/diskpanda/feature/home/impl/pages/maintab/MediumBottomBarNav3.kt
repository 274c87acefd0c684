/*
 * Draws the main tab bar under a divider line and routes taps to the caller.
 * mainTabBottomBarFitsWithoutScroll decides from the screen width and item count whether the items
 * fit. In the scrolling layout, mainTabBottomBarVisibleSlotCount sets the slot width. Every item,
 * in either layout, is drawn by BottomBarNav3Item and sends taps through onBottomBarItemClick.
 * Selection is by NavigationType equality, so two items sharing a type would both show as
 * selected.
 */
package com.soltetec.diskpanda.feature.home.impl.pages.maintab

import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.ripple
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.soltetec.diskpanda.core.model.NavigationType
import com.soltetec.diskpanda.core.ui.ImmutableImage
import com.soltetec.diskpanda.core.ui.LineLight
import com.soltetec.diskpanda.feature.home.api.model.HomeNavigation

/**
 * Bottom bar of the main tabs. When every item fits the visible slots the items share the width in
 * one row; otherwise the first and last items are pinned and the ones between them scroll. A tap
 * on an item other than the selected one is reported through [onTabSelected].
 */
@Composable
fun MediumBottomBarNav3(
    navigationItems: List<HomeNavigation>,
    selectedType: NavigationType,
    onTabSelected: (HomeNavigation) -> Unit,
    modifier: Modifier = Modifier,
) {
    // With no items nothing is drawn, not even the divider. This also keeps first() and last()
    // below from throwing.
    if (navigationItems.isEmpty()) return
    // The width comes from the configuration in dp, so a rotation or window resize recomposes with
    // the new width and may switch layouts.
    val screenWidthDp = LocalConfiguration.current.screenWidthDp
    Column(modifier = modifier.fillMaxWidth()) {
        LineLight(modifier = Modifier.fillMaxWidth())
        if (mainTabBottomBarFitsWithoutScroll(screenWidthDp, navigationItems.size)) {
            // Each item gets weight 1f and a zero minimum width, so the row splits the width
            // equally. For example, four items on 360dp get 90dp each.
            Row(modifier = Modifier.fillMaxWidth()) {
                navigationItems.forEach { navigation ->
                    BottomBarNav3Item(
                        navigation = navigation,
                        selected = navigation.type == selectedType,
                        width = 0.dp,
                        onClick = { onBottomBarItemClick(selectedType, navigation, onTabSelected) },
                        modifier = Modifier.weight(1f),
                    )
                }
            }
        } else {
            // More items than slots: the slot width spreads the screen over the visible slots.
            val itemWidth = (screenWidthDp / mainTabBottomBarVisibleSlotCount(screenWidthDp)).dp
            val first = navigationItems.first()
            val last = navigationItems.last()
            // The first and last items are pinned at itemWidth each, and the LazyRow between them
            // takes the rest. At 360dp with five slots, itemWidth is 360 / 5 = 72.dp, which leaves
            // 216dp, or three middle items at a time. The division is on Int, so seven slots give
            // 51.dp and drop the remainder.
            Row(modifier = Modifier.fillMaxWidth()) {
                BottomBarNav3Item(
                    navigation = first,
                    selected = first.type == selectedType,
                    width = itemWidth,
                    onClick = { onBottomBarItemClick(selectedType, first, onTabSelected) },
                )
                LazyRow(modifier = Modifier.weight(1f)) {
                    // The middle items skip index 0 and the last index, so neither pinned item
                    // appears twice.
                    items(navigationItems.subList(1, navigationItems.size - 1)) { navigation ->
                        BottomBarNav3Item(
                            navigation = navigation,
                            selected = navigation.type == selectedType,
                            width = itemWidth,
                            onClick = { onBottomBarItemClick(selectedType, navigation, onTabSelected) },
                        )
                    }
                }
                BottomBarNav3Item(
                    navigation = last,
                    selected = last.type == selectedType,
                    width = itemWidth,
                    onClick = { onBottomBarItemClick(selectedType, last, onTabSelected) },
                )
            }
        }
    }
}

/**
 * A tap on the item whose type equals selectedType is dropped, so onTabSelected only ever receives
 * a tab other than the current one.
 */
internal fun onBottomBarItemClick(
    selectedType: NavigationType,
    navigation: HomeNavigation,
    onTabSelected: (HomeNavigation) -> Unit,
) {
    if (navigation.type != selectedType) {
        onTabSelected(navigation)
    }
}

/**
 * One bar item: the selected or plain icon at 24dp, with a small dot when the item has news.
 */
@Composable
private fun BottomBarNav3Item(
    navigation: HomeNavigation,
    selected: Boolean,
    width: Dp,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The source is remembered per item so the press and ripple state survive recomposition. It is
    // shared between selectable and its ripple indication.
    val interactionSource = remember { MutableInteractionSource() }
    // Role.Tab together with the selected flag lets accessibility services announce the tab state.
    // The unbounded 16dp ripple stays circular around the icon, and the 56dp minimum height and
    // the width minimum set the touch area.
    Box(
        modifier = modifier
            .selectable(
                selected = selected,
                interactionSource = interactionSource,
                indication = ripple(bounded = false, radius = 16.dp),
                enabled = true,
                role = Role.Tab,
                onClick = onClick,
            )
            .defaultMinSize(minHeight = 56.dp)
            .widthIn(min = width),
        contentAlignment = Alignment.Center,
    ) {
        // The inner Box is as large as the 24dp icon, so the news dot sits at the icon's top-right
        // corner rather than the slot's.
        Box(contentAlignment = Alignment.TopStart) {
            ImmutableImage(
                resId = if (selected) navigation.selectIcon else navigation.icon,
                modifier = Modifier
                    .size(24.dp)
                    .align(Alignment.Center),
            )
            if (navigation.newMsg) {
                Spacer(
                    Modifier
                        .align(Alignment.TopEnd)
                        .size(5.dp)
                        .clip(CircleShape)
                        .background(MaterialTheme.colorScheme.error),
                )
            }
        }
    }
}
