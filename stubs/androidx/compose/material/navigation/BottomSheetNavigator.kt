// Stand-in for the unserved library Compose material-navigation: only the members this app calls.
package androidx.compose.material.navigation

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.saveable.rememberSaveableStateHolder
import androidx.compose.runtime.snapshotFlow
import androidx.navigation.FloatingWindow
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDeepLink
import androidx.navigation.NavDestination
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavOptions
import androidx.navigation.Navigator
import androidx.navigation.compose.LocalOwnersProvider
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filter

/**
 * Navigator for destinations shown in a modal bottom sheet: the top "bottomSheet" entry of the
 * back stack is shown in [sheetState]'s sheet; hiding the sheet pops that entry.
 */
@OptIn(ExperimentalMaterialApi::class)
@Navigator.Name("bottomSheet")
class BottomSheetNavigator(
    val sheetState: ModalBottomSheetState
) : Navigator<BottomSheetNavigator.Destination>() {

    class Destination(
        navigator: BottomSheetNavigator,
        internal val content: @Composable ColumnScope.(NavBackStackEntry) -> Unit
    ) : NavDestination(navigator), FloatingWindow

    private val emptyBackStack = MutableStateFlow<List<NavBackStackEntry>>(emptyList())

    internal val backStack: StateFlow<List<NavBackStackEntry>>
        get() = if (isAttached) state.backStack else emptyBackStack

    override fun createDestination(): Destination = Destination(this) {}

    override fun navigate(entries: List<NavBackStackEntry>, navOptions: NavOptions?, navigatorExtras: Extras?) {
        // This stub pushes each entry straight onto the back stack, unlike the library's
        // navigator, which pushes it with a transition (pushWithTransition).
        entries.forEach { state.push(it) }
    }

    override fun popBackStack(popUpTo: NavBackStackEntry, savedState: Boolean) {
        // This stub pops at once, where the library's navigator pops with a transition
        // (popWithTransition).
        state.pop(popUpTo, savedState)
    }

    /** Content of the sheet: the top entry's destination, with its lifecycle and saved state. */
    val sheetContent: @Composable ColumnScope.() -> Unit = {
        val holder = rememberSaveableStateHolder()
        val entries by backStack.collectAsState()
        val top = entries.lastOrNull()
        LaunchedEffect(top) {
            if (top != null) sheetState.show() else sheetState.hide()
        }
        LaunchedEffect(top) {
            if (top == null) return@LaunchedEffect
            snapshotFlow { sheetState.isVisible }
                .filter { !it }
                .collect {
                    if (sheetState.currentValue == ModalBottomSheetValue.Hidden && backStack.value.lastOrNull() == top) {
                        state.popWithTransition(top, false)
                    }
                }
        }
        if (top != null) {
            val destination = top.destination as Destination
            top.LocalOwnersProvider(holder) {
                destination.content(this, top)
            }
            LaunchedEffect(top) { state.markTransitionComplete(top) }
        }
    }
}

/** Adds a destination shown in the bottom sheet of a [BottomSheetNavigator]. */
fun NavGraphBuilder.bottomSheet(
    route: String,
    arguments: List<NamedNavArgument> = emptyList(),
    deepLinks: List<NavDeepLink> = emptyList(),
    content: @Composable ColumnScope.(backstackEntry: NavBackStackEntry) -> Unit
) {
    val navigator = provider.getNavigator(BottomSheetNavigator::class.java)
    val destination = BottomSheetNavigator.Destination(navigator, content).apply {
        this.route = route
        arguments.forEach { (argumentName, argument) -> addArgument(argumentName, argument) }
        deepLinks.forEach { addDeepLink(it) }
    }
    addDestination(destination)
}
