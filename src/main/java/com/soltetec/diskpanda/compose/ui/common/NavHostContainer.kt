/*
 * Wraps navigation content in a modal bottom sheet layout so that destinations handled by the
 * bottom sheet navigator appear as sheets. One remembered sheet state feeds one navigator, which
 * is added to the controller's provider and then passed to the layout, so both work on the same
 * sheet.
 */
package com.soltetec.diskpanda.compose.ui.common

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.SpringSpec
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.material.navigation.BottomSheetNavigator
import androidx.compose.material.navigation.ModalBottomSheetLayout
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.navigation.NavController

@Composable
fun NavHostContainer(
    navController: NavController,
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit
) {
    // skipHalfExpanded = true makes the sheet open straight to full height, with no half-expanded
    // stop.
    val bottomSheetNavigator = rememberBottomSheetNavigator2(
        state = rememberModalBottomSheetState(
            initialValue = ModalBottomSheetValue.Hidden,
            animationSpec = SpringSpec(),
            skipHalfExpanded = true
        )
    )
    // Runs on each recomposition, before the layout and its content are composed.
    navController.navigatorProvider.addNavigator(bottomSheetNavigator)
    ModalBottomSheetLayout(
        bottomSheetNavigator = bottomSheetNavigator,
        modifier = modifier,
        sheetShape = MaterialTheme.shapes.medium,
        content = { content() }
    )
}

/**
 * Keyed on state, so a new sheet state yields a new navigator.
 */
@Composable
private fun rememberBottomSheetNavigator2(
    animationSpec: AnimationSpec<Float> = SpringSpec(),
    state: ModalBottomSheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        animationSpec = animationSpec
    )
) = remember(state) {
    BottomSheetNavigator(
        sheetState = state
    )
}
