/*
 * Draws the home screen's navigation controls from a list of HomeNavigation entries: a vertical
 * scrolling rail, a bar sized to its items, and a full-width bottom bar. Each composable compares
 * the current destination with every entry to choose the selected icon. Each one reports a tap
 * through onBottomBarItemClick only when the tapped entry's base route differs from the current
 * one. The two bars divide the screen width into 65dp slots to decide whether all entries fit in
 * one row; when they don't, the first and last entries stay fixed at the edges and the rest scroll
 * between them. Most cells are drawn by NavigationItem, while the material layout of MyBottomBar
 * marks new messages with the notificationDot modifier.
 */
package com.soltetec.diskpanda.compose.ui.common.composables

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.BottomNavigation
import androidx.compose.material.BottomNavigationItem
import androidx.compose.material.ripple
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.ramcosta.composedestinations.spec.Direction
import com.ramcosta.composedestinations.spec.TypedDestinationSpec
import com.soltetec.diskpanda.R
import com.soltetec.diskpanda.compose.model.HomeNavigation
import com.soltetec.diskpanda.core.ui.ImmutableImage
import com.soltetec.diskpanda.core.ui.LineLight

/**
 * Vertical rail of 65dp-wide cells on the main color background; LazyColumn composes only the
 * visible entries, so a long list scrolls instead of overflowing.
 */
@Composable
fun LeftNavigationRail(
    navigationItems: List<HomeNavigation>,
    currentDestination: TypedDestinationSpec<*>,
    onBottomBarItemClick: (Direction) -> Unit,
    modifier: Modifier = Modifier
) = LazyColumn(modifier.background(colorResource(id = R.color.mainColor))) {
    // The icon and the click guard compare baseRoute, while selected compares currentDestination
    // with element.destination, a different test, so the two can disagree for the same entry.
    items(navigationItems) { element ->
        val isCurrentSelect = currentDestination.baseRoute == element.destinationSpec.baseRoute
        NavigationItem(
            icon = if (isCurrentSelect) element.selectIcon else element.icon,
            selected = currentDestination == element.destination,
            newMsg = element.newMsg,
            width = 65.dp,
            onClick = {
                if (element.destinationSpec.baseRoute != currentDestination.baseRoute) {
                    // A repeat tap on the entry already shown never reaches the callback.
                    onBottomBarItemClick(element.destination)
                }
            }
        )
    }
}


/**
 * Row of tab cells that is either as wide as its items or, when they don't fit on screen, a
 * fixed-first, scrolling-middle, fixed-last strip.
 */
@Composable
fun MediumBottomBar(
    navigationItems: List<HomeNavigation>,
    currentDestination: TypedDestinationSpec<*>,
    onBottomBarItemClick: (Direction) -> Unit,
    modifier: Modifier = Modifier
) {
    val configuration = LocalConfiguration.current
    // Integer division: a 360dp-wide screen gives 360 / 65 = 5 slots. remember has no key, so the
    // value from the first composition is kept even if the screen width later changes.
    val itemsPerRow = remember { configuration.screenWidthDp / 65 }
    // When every entry fits, the column is exactly 65dp per entry; 4 entries give a 260dp wide
    // column.
    if (navigationItems.size <= itemsPerRow) {
        Column(modifier = modifier.width((65 * navigationItems.size).dp)) {
            Row() {
                navigationItems.forEach { element ->
                    val isCurrentSelect =
                        currentDestination.baseRoute == element.destinationSpec.baseRoute
                    NavigationItem(
                        icon = if (isCurrentSelect) element.selectIcon else element.icon,
                        selected = currentDestination == element.destination,
                        newMsg = element.newMsg,
                        width = 65.dp,
                        onClick = {
                            if (element.destinationSpec.baseRoute != currentDestination.baseRoute) {
                                onBottomBarItemClick(element.destination)
                            }
                        }
                    )
                }
            }

        }
    } else {
        // Spreads the screen width over the slots that fit, dropping the remainder: 360dp over 5
        // slots gives 72dp per cell, 400dp over 6 slots gives 66dp.
        val itemW = remember { configuration.screenWidthDp / itemsPerRow }
        Column(modifier) {
            // Divider line drawn above the row in the overflow layout only; the fitting layout has
            // none.
            LineLight(
                modifier = Modifier
                    .fillMaxWidth()
            )
            Row(modifier = Modifier.fillMaxWidth()) {
                // The first entry sits outside the LazyRow, so it stays fixed at the left edge
                // while the middle entries scroll.
                val navigationItem = navigationItems.first()
                val isCurrentSelect = currentDestination.baseRoute ==
                        navigationItem.destinationSpec.baseRoute
                NavigationItem(
                    icon = if (isCurrentSelect) navigationItem.selectIcon else navigationItem.icon,
                    selected = currentDestination == navigationItem.destination,
                    newMsg = navigationItem.newMsg,
                    width = itemW.dp,
                    onClick = {
                        if (navigationItem.destinationSpec.baseRoute != currentDestination.baseRoute) {
                            onBottomBarItemClick(navigationItem.destination)
                        }
                    }
                )
                // weight(1f) gives the LazyRow only the width left after both fixed end cells are
                // measured, so the last cell is never pushed off screen.
                LazyRow(modifier = Modifier.weight(1f)) {
                    // Items between the first and the last one scroll horizontally
                    val middleItems = navigationItems.subList(1, navigationItems.size - 1)
                    // With 6 entries, subList(1, 5) yields the 4 entries between the fixed ends.
                    items(middleItems) { element ->
                        val isCurrentSelectItem =
                            currentDestination.baseRoute == element.destinationSpec.baseRoute
                        NavigationItem(
                            icon = if (isCurrentSelectItem) element.selectIcon else element.icon,
                            selected = currentDestination == element.destination,
                            newMsg = element.newMsg,
                            width = itemW.dp,
                            onClick = {
                                if (element.destinationSpec.baseRoute != currentDestination.baseRoute) {
                                    onBottomBarItemClick(element.destination)
                                }
                            }
                        )
                    }
                }
                // The last entry is likewise kept out of the scrolling area and fixed at the right
                // edge.
                val navigationItem2 = navigationItems.last()
                val isCurrentSelect2 =
                    currentDestination.baseRoute == navigationItem2.destinationSpec.baseRoute
                NavigationItem(
                    icon = if (isCurrentSelect2) navigationItem2.selectIcon else navigationItem2.icon,
                    selected = currentDestination == navigationItem2.destination,
                    newMsg = navigationItem2.newMsg,
                    width = itemW.dp,
                    onClick = {
                        if (navigationItem2.destinationSpec.baseRoute != currentDestination.baseRoute) {
                            onBottomBarItemClick(navigationItem2.destination)
                        }
                    }
                )
            }
        }
    }
}

/**
 * Full-width bottom bar; alpha is applied to the main color, 0.5 by default, so the bar background
 * is translucent in the fitting layout.
 */
@Composable
fun MyBottomBar(
    navigationItems: List<HomeNavigation>,
    currentDestination: TypedDestinationSpec<*>,
    onBottomBarItemClick: (Direction) -> Unit,
    modifier: Modifier = Modifier,
    alpha: Float = 0.5f
) {
    val configuration = LocalConfiguration.current
    // Same slot count as MediumBottomBar, with the same keyless remember.
    val itemsPerRow = remember { configuration.screenWidthDp / 65 }
    if (navigationItems.size <= itemsPerRow) {
        Column(modifier = modifier.fillMaxWidth()) {
            // The divider carries a 3dp shadow in this layout.
            LineLight(
                modifier = Modifier
                    .fillMaxWidth()
                    .shadow(elevation = 3.dp)
            )
            // BottomNavigation's own elevation is set to zero, leaving the divider's shadow as the
            // only one; navigationBarsPadding keeps the items above the system navigation bar.
            BottomNavigation(
                modifier = Modifier
                    .navigationBarsPadding(),
                backgroundColor = colorResource(id = R.color.mainColor).copy(alpha = alpha),
                elevation = 0.dp
            ) {

                // BottomNavigationItem takes an equal share of the bar's width for each entry, so
                // no 65dp width is passed here.
                navigationItems.forEach { element ->
                    val isCurrentSelect =
                        currentDestination.baseRoute == element.destinationSpec.baseRoute
                    // Here selected uses the same baseRoute test that picks the icon, so highlight
                    // and icon always agree.
                    BottomNavigationItem(
                        selected = isCurrentSelect,
                        onClick = {
                            if (element.destinationSpec.baseRoute != currentDestination.baseRoute) {
                                onBottomBarItemClick(element.destination)
                            }
                        },
                        icon = {
                            ImmutableImage(
                                resId = if (isCurrentSelect) element.selectIcon else element.icon,
                                modifier = Modifier
                                    .let {
                                        // Only entries with a new message get the dot; it is added
                                        // before size, so its drawing wraps the 24dp icon.
                                        if (element.newMsg) {
                                            it.notificationDot()
                                        } else {
                                            it
                                        }
                                    }
                                    .size(24.dp)
                            )
                        }
                    )
                }

            }
        }
    } else {
        // Same width split as in MediumBottomBar: 360dp over 5 slots gives 72dp cells.
        val itemW = remember { configuration.screenWidthDp / itemsPerRow }
        // In this layout the system navigation bar padding goes on the whole column, divider
        // included, since no BottomNavigation applies it.
        Column(modifier = modifier
            .fillMaxWidth()
            .navigationBarsPadding()) {
            LineLight(
                modifier = Modifier
                    .fillMaxWidth()
            )
            Row(modifier = Modifier.fillMaxWidth()) {
                // First entry fixed at the left edge, outside the scrolling area.
                val navigationItem = navigationItems.first()
                val isCurrentSelect = currentDestination.baseRoute ==
                        navigationItem.destinationSpec.baseRoute
                NavigationItem(
                    icon = if (isCurrentSelect) navigationItem.selectIcon else navigationItem.icon,
                    selected = currentDestination == navigationItem.destination,
                    newMsg = navigationItem.newMsg,
                    width = itemW.dp,
                    onClick = {
                        if (navigationItem.destinationSpec.baseRoute != currentDestination.baseRoute) {
                            onBottomBarItemClick(navigationItem.destination)
                        }
                    }
                )
                // Takes only the width left between the two fixed end cells.
                LazyRow(modifier = Modifier.weight(1f)) {
                    // Items between the first and the last one scroll horizontally
                    val middleItems = navigationItems.subList(1, navigationItems.size - 1)
                    items(middleItems) { element ->
                        val isCurrentSelectItem =
                            currentDestination.baseRoute == element.destinationSpec.baseRoute
                        NavigationItem(
                            icon = if (isCurrentSelectItem) element.selectIcon else element.icon,
                            selected = currentDestination == element.destination,
                            newMsg = element.newMsg,
                            width = itemW.dp,
                            onClick = {
                                if (element.destinationSpec.baseRoute != currentDestination.baseRoute) {
                                    onBottomBarItemClick(element.destination)
                                }
                            }
                        )
                    }
                }
                // Last entry fixed at the right edge.
                val navigationItem2 = navigationItems.last()
                val isCurrentSelect2 =
                    currentDestination.baseRoute == navigationItem2.destinationSpec.baseRoute
                NavigationItem(
                    icon = if (isCurrentSelect2) navigationItem2.selectIcon else navigationItem2.icon,
                    selected = currentDestination == navigationItem2.destination,
                    newMsg = navigationItem2.newMsg,
                    width = itemW.dp,
                    onClick = {
                        if (navigationItem2.destinationSpec.baseRoute != currentDestination.baseRoute) {
                            onBottomBarItemClick(navigationItem2.destination)
                        }
                    }
                )
            }
        }
    }

}

/**
 * Single tab cell used by the rail and the custom bar layouts; width is only a minimum, so the
 * cell can grow but never shrinks below the slot the caller computed.
 */
@Composable
internal fun NavigationItem(
    @DrawableRes icon: Int,
    selected: Boolean,
    newMsg: Boolean,
    width: Dp,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Remembered so press state survives recomposition and keeps feeding the ripple.
    val interactionSource = remember { MutableInteractionSource() }
    // selectable exposes the cell as a Tab with its selected state; the unbounded 16dp ripple
    // shows as a circle around the icon instead of filling the cell, and the cell is at least 56dp
    // tall.
    Box(
        modifier = modifier
            .selectable(
                selected = selected,
                interactionSource = interactionSource,
                indication = ripple(bounded = false, radius = 16.dp),
                enabled = true,
                role = Role.Tab,
                onClick = onClick
            )
            .defaultMinSize(minHeight = 56.dp)
            .widthIn(min = width),
        contentAlignment = Alignment.Center
    ) {
        // This inner box takes the 24dp icon's size, so the TopEnd dot lands on the icon's
        // top-right corner rather than the cell's.
        Box(contentAlignment = Alignment.TopStart) {
            ImmutableImage(
                resId = icon,
                modifier = Modifier
                    .size(24.dp)
                    .align(Alignment.Center)
            )
            // A 5dp Spacer clipped to a circle and filled with the theme's error color marks the
            // entry.
            if (newMsg) {
                Spacer(
                    Modifier
                        .align(Alignment.TopEnd)
                        .size(5.dp)
                        .clip(CircleShape)
                        .background(MaterialTheme.colorScheme.error)
                )
            }
        }

    }
}


/**
 * composed lets the modifier read MaterialTheme, which needs a composition, separately for each
 * element it is applied to.
 */
private fun Modifier.notificationDot(): Modifier = composed {
    val color = MaterialTheme.colorScheme.error
    // Content is drawn first so the dot stays on top. With a 24dp icon the center is (12dp, 12dp);
    // the offset adds 32 × 0.45 = 14.4dp to x and −16 × 0.45 − 6 = −13.2dp to y, placing the dot
    // at (26.4dp, −1.2dp), right of the icon and just above its top edge, outside bounds that
    // drawWithContent does not clip.
    drawWithContent(onDraw = {
        drawContent()
        drawCircle(
            color,
            radius = 3.dp.toPx(),
            center = center + Offset(32.dp.toPx() * .45f, -16.dp.toPx() * .45f - 6.dp.toPx())
        )
    })
}
