/*
 * Hosts a separate back stack inside the share dialog, rooted at the dialog key, and renders it
 * with NavDisplay using bottom-sheet and dialog scene strategies and no transitions. A nested
 * Navigator pushes onto and pops from that stack and is given to entries through LocalNavigator,
 * while the outer navigator is also passed in for dismissing. Back presses pop the inner stack
 * while it holds more than one frame; once only the root remains, control passes to the outer
 * navigator.
 */
package com.soltetec.diskpanda.feature.share.impl.navigation

import androidx.compose.animation.ContentTransform
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.lifecycle.viewmodel.navigation3.rememberViewModelStoreNavEntryDecorator
import androidx.navigation3.runtime.NavBackStack
import androidx.navigation3.runtime.NavEntry
import androidx.navigation3.runtime.NavKey
import androidx.navigation3.runtime.entryProvider
import androidx.navigation3.runtime.rememberDecoratedNavEntries
import androidx.navigation3.runtime.rememberSaveableStateHolderNavEntryDecorator
import androidx.navigation3.scene.DialogSceneStrategy
import androidx.navigation3.ui.NavDisplay

import com.soltetec.diskpanda.core.navigation.BottomSheetSceneStrategy
import com.soltetec.diskpanda.core.navigation.LocalNavigator
import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.feature.share.api.navigation.ShareDialogNavKey

/**
 * 分享弹窗内嵌 mini [Navigator]：独立 [NavBackStack]（根帧为 `dialogKey`）。
 *
 * 内层 `Navigator` 通过 `LocalNavigator` 提供给各入口；
 * 返回时内层栈多于一帧则只 pop 内层，否则交给外层 `Navigator` 关闭弹窗。
 */
@Composable
fun ShareDialogNestedNavHost(
    dialogKey: ShareDialogNavKey,
    /** 上一层导航器；在 mini 内返回关闭弹窗时通过它的 `goBack()` 触发。 */
    outerNavigator: Navigator,
    bindings: ShareStackNavBindings,
    onCopyText: (text: String) -> Unit,
    onShowToast: (message: String) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Keyed on dialogKey, so a different key starts a fresh stack, while recomposition with the
    // same key keeps the frames already pushed.
    val backStack = remember(dialogKey) {
        NavBackStack<NavKey>(dialogKey)
    }
    // Rebuilt whenever backStack changes, so the navigator always writes to the current stack.
    val innerNav = remember(backStack) {
        Navigator(
            // 导航：先移除已有的同一 key，再压到栈顶
            { key ->
                backStack.remove(key)
                // Removing first keeps each key on the stack at most once, so navigating to a key
                // that is already present moves it to the top: [root, A, B] navigating to A gives
                // [root, B, A].
                backStack.add(key)
            },
            { popTopOfBackStack(backStack) },
        )
    }

    // Rebuilt only when one of these five inputs changes identity, so passing a new lambda
    // instance on each call also rebuilds the entry map.
    val entryProvider = remember(
        innerNav,
        outerNavigator,
        bindings,
        onCopyText,
        onShowToast,
    ) {
        entryProvider {
            shareDialogInnerStackEntries(
                innerNav,
                outerNavigator,
                bindings,
                onCopyText,
                onShowToast,
            )
        }
    }

    // The decorators give each entry its own saveable state and ViewModel store.
    val currentEntries = rememberDecoratedNavEntries(
        backStack = backStack,
        entryDecorators = listOf(
            rememberSaveableStateHolderNavEntryDecorator(),
            rememberViewModelStoreNavEntryDecorator(),
        ),
        entryProvider = entryProvider,
    )

    // Entries that read LocalNavigator get the inner navigator, so their navigation stays inside
    // the dialog.
    CompositionLocalProvider(
        LocalNavigator provides innerNav,
    ) {
        renderSceneContent(
            modifier = modifier,
            entries = currentEntries,
            backStack = backStack,
            innerNavigator = innerNav,
            parentNavigator = outerNavigator,
        )
    }
}

/**
 * 渲染分享弹窗内嵌 mini 的实际 NavDisplay scene。
 */
@Composable
private fun renderSceneContent(
    modifier: Modifier,
    entries: List<NavEntry<NavKey>>,
    backStack: NavBackStack<NavKey>,
    innerNavigator: Navigator,
    parentNavigator: Navigator,
) {
    // Every transition spec uses None for both enter and exit, so forward, back and predictive
    // back all swap content without animation.
    NavDisplay(
        entries = entries,
        modifier = modifier.fillMaxSize(),
        sceneStrategies = listOf(BottomSheetSceneStrategy(), DialogSceneStrategy()),
        transitionSpec = {
            ContentTransform(
                EnterTransition.None,
                ExitTransition.None,
            )
        },
        popTransitionSpec = {
            ContentTransform(
                EnterTransition.None,
                ExitTransition.None,
            )
        },
        predictivePopTransitionSpec = {
            ContentTransform(
                EnterTransition.None,
                ExitTransition.None,
            )
        },
        onBack = {
            goBackFromStack(backStack, innerNavigator, parentNavigator)
        },
    )
}

/**
 * 内层返回：栈中多于一帧时移除栈顶，根帧始终保留。
 */
private fun popTopOfBackStack(backStack: NavBackStack<NavKey>) {
    // With size 1 the call does nothing, so popping through the inner navigator never removes the
    // root frame.
    if (backStack.size > 1) {
        // Removes by value, and because navigation keeps keys unique, this removes exactly the top
        // frame.
        backStack.remove(backStack.last())
    }
}

/**
 * 返回键：内层栈只有根帧时由父级处理；否则由 innerNavigator pop 顶帧。
 */
private fun goBackFromStack(
    backStack: NavBackStack<NavKey>,
    innerNavigator: Navigator,
    parentNavigator: Navigator,
) {
    // With [root, A], A is popped by the inner navigator; with only [root], the outer goBack runs
    // to close the dialog.
    if (backStack.size > 1) {
        innerNavigator.goBack()
    } else {
        parentNavigator.goBack()
    }
}
