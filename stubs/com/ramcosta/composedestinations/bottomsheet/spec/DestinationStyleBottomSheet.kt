// Stand-in for the unserved library Compose Destinations bottom-sheet: only the members this app calls.
package com.ramcosta.composedestinations.bottomsheet.spec

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.navigation.bottomSheet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import com.ramcosta.composedestinations.manualcomposablecalls.DestinationLambda
import com.ramcosta.composedestinations.manualcomposablecalls.ManualComposableCalls
import com.ramcosta.composedestinations.navigation.DependenciesContainerBuilder
import com.ramcosta.composedestinations.scope.BottomSheetDestinationScope
import com.ramcosta.composedestinations.scope.DestinationScopeImpl
import com.ramcosta.composedestinations.spec.DestinationStyle
import com.ramcosta.composedestinations.spec.TypedDestinationSpec

/**
 * Destination style that shows the destination in the bottom sheet of the material-navigation
 * BottomSheetNavigator, which must be added to the NavController's navigator provider.
 */
object DestinationStyleBottomSheet : DestinationStyle() {

    override fun <T> NavGraphBuilder.addComposable(
        destination: TypedDestinationSpec<T>,
        navController: NavHostController,
        dependenciesContainerBuilder: @Composable DependenciesContainerBuilder<*>.() -> Unit,
        manualComposableCalls: ManualComposableCalls
    ) {
        @Suppress("UNCHECKED_CAST")
        val contentLambda = manualComposableCalls[destination.route] as? DestinationLambda<T>
        bottomSheet(
            destination.route,
            destination.arguments,
            destination.deepLinks + manualComposableCalls.manualDeepLinks(destination.route).orEmpty()
        ) { navBackStackEntry ->
            val scope = remember(navBackStackEntry) {
                BottomSheetDestinationScopeImpl(destination, navBackStackEntry, navController, this, dependenciesContainerBuilder)
            }
            if (contentLambda == null) {
                with(destination) { scope.Content() }
            } else {
                contentLambda(scope)
            }
        }
    }

    private class BottomSheetDestinationScopeImpl<T>(
        override val destination: TypedDestinationSpec<T>,
        override val navBackStackEntry: NavBackStackEntry,
        override val navController: NavController,
        columnScope: ColumnScope,
        override val dependenciesContainerBuilder: @Composable DependenciesContainerBuilder<*>.() -> Unit,
    ) : DestinationScopeImpl<T>(), BottomSheetDestinationScope<T>, ColumnScope by columnScope
}
