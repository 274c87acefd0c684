/*
 * Decides when the top of the back stack is shown as a side panel sliding in from the end edge,
 * and draws that panel. calculateScene acts only when the top entry carries EndSheetKey metadata.
 * It hands StackedEndSheetOverlayScene the page below the sheets and every sheet with its spec.
 * EndSheetModalLayer animates a panel in, dismisses it on a scrim tap, and removes the entry once
 * the exit slide has run. Each layer also publishes its dismiss lambda in the shared
 * EndSheetAnimatedDismissRegistry slot.
 */
package com.soltetec.diskpanda.core.navigation

import androidx.navigation3.runtime.NavEntry
import androidx.navigation3.runtime.NavMetadataKey
import androidx.navigation3.runtime.get
import androidx.navigation3.scene.Scene
import androidx.navigation3.scene.SceneStrategy
import androidx.navigation3.scene.SceneStrategyScope
import android.content.res.Configuration
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.coerceAtMost
import androidx.compose.ui.unit.dp
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.LocalLifecycleOwner
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class EndSheetSceneStrategy<T : Any> : SceneStrategy<T> {

    override fun SceneStrategyScope<T>.calculateScene(
        backStack: List<NavEntry<T>>,
    ): Scene<T>? {
        // The entries are read top first (the back stack lists them bottom first). Returns null
        // unless the top entry carries end-sheet metadata, so a stack topped by a plain page is
        // left to other strategies.
        val entries = backStack.asReversed()
        val first = entries.firstOrNull() ?: return null
        first.metadata.get(EndSheetKey) ?: return null

        val overlayRoots = entries.filter { entry -> entry.metadata.get(EndSheetKey) != null }
        if (overlayRoots.isEmpty()) return null

        // Non-sheet entries, top first.
        val pageEntries = entries.filter { entry -> entry.metadata.get(EndSheetKey) == null }
        // Each sheet with its EndSheetNavSpec. overlayRoots holds only entries that have one, so
        // the Default fallback is not reached.
        val overlayRootToSpec = overlayRoots.map { root ->
            root to (root.metadata.get(EndSheetKey) ?: EndSheetNavSpec.Default)
        }
        // Set form of the sheets, for the membership checks in the fallbacks below.
        val overlayRootSet = overlayRootToSpec.map { (root, _) -> root }.toSet()

        val firstOverlayIndex = entries.indexOfFirst { entry -> entry.metadata.get(EndSheetKey) != null }
        // Entries shown beneath the sheets
        var previous = when {
            // When any page exists, only the nearest page under the sheets is kept. Example: stack
            // [A, B, S1, S2] is read as [S2, S1, B, A], pageEntries is [B, A] and previous is [B].
            pageEntries.isNotEmpty() -> listOf(pageEntries.first())
            firstOverlayIndex > 0 -> entries.subList(0, firstOverlayIndex)
            else -> entries.filter { it !in overlayRootSet }
        }
        if (previous.isEmpty()) {
            previous = entries.firstOrNull { it !in overlayRootSet }?.let { listOf(it) }.orEmpty()
        }
        // A stack made only of sheets leaves previous empty, so no scene is built here.
        if (previous.isEmpty()) return null

        // The top sheet's contentKey keys the scene, so pushing another sheet gives a scene with a
        // new key.
        val activeOverlayRoot = overlayRoots.first()
        // Every page under the top sheet, top first; reversed below to bottom-first order. In the
        // example, [S1, B, A] filters to [B, A] and is passed as [A, B].
        val activePreviousEntries = entries.drop(1).filter { it.metadata.get(EndSheetKey) == null }

        // endSheetLayers stays top first, e.g. [(S2, spec), (S1, spec)].
        return StackedEndSheetOverlayScene(
            key = activeOverlayRoot.contentKey as T,
            previousEntries = previous,
            overlaidEntries = activePreviousEntries.asReversed(),
            endSheetLayers = overlayRootToSpec,
            onBack = onBack,
        )
    }

    companion object {
        /**
         * Builds entry metadata that marks the entry as an end sheet configured by [spec].
         */
        fun endSheet(spec: EndSheetNavSpec = EndSheetNavSpec.Default): Map<String, Any> =
            mutableMapOf<String, Any>().apply {
                // The spec is stored under the string form of EndSheetKey. calculateScene treats
                // any entry whose metadata.get(EndSheetKey) is non-null as a sheet.
                put(EndSheetKey.toString(), spec)
            }

        /**
         * Typed metadata key whose value is the sheet's EndSheetNavSpec.
         */
        object EndSheetKey : NavMetadataKey<EndSheetNavSpec>
    }
}

/** 侧边面板滑入/滑出动画时长（毫秒），关闭回调也按此延迟。 */
const val END_SHEET_ANIM_DURATION_MS = 300

/**
 * Opaque fill shared by the animated and static panels.
 */
private val EndSheetBackground = Color(0xFF1D1D1D)

/**
 * Maps a spec to a width fraction of the screen and a width cap.
 */
@Composable
private fun EndSheetNavConfig(spec: EndSheetNavSpec): EndSheetNavPresentation {
    return when (spec) {
        EndSheetNavSpec.Default -> EndSheetNavPresentation(0.85f, 450.dp)
        EndSheetNavSpec.Wide -> EndSheetNavPresentation(0.9f, 520.dp)
    }
}

/**
 * Example: a 400dp screen with Default gives 400 × 0.85 = 340dp, under the 450dp cap. An 800dp
 * screen gives 680dp, which is cut to 450dp.
 */
@Composable
private fun resolveEndSheetWidth(presentation: EndSheetNavPresentation): Dp {
    val screenWidthDp = LocalConfiguration.current.screenWidthDp
    val widthByFraction = (screenWidthDp.dp * presentation.widthFraction)
    return widthByFraction.coerceAtMost(presentation.maxWidth)
}

/**
 * The offset is one full panel width toward the end edge. It is positive in LTR and negated in
 * RTL, so the panel enters from and leaves toward the end side. It is remembered per layout
 * direction so the same lambda is reused across recompositions.
 */
@Composable
private fun endSheetSlideOffsetLambda(): (Int) -> Int {
    val layoutDirection = LocalLayoutDirection.current
    return remember(layoutDirection) {
        { width: Int -> if (layoutDirection == LayoutDirection.Rtl) -width else width }
    }
}

/** 面板尺寸；竖屏时额外避开系统窗口区域。 */
@Composable
private fun endSheetSurfaceModifier(width: Dp): Modifier {
    // Width is applied before the inset padding, so in portrait the insets shrink the content
    // inside the fixed panel width. In landscape no inset padding is added.
    val portrait = LocalConfiguration.current.orientation == Configuration.ORIENTATION_PORTRAIT
    val geometry = Modifier
        .fillMaxHeight()
        .width(width)
    val insets = if (portrait) {
        Modifier.windowInsetsPadding(WindowInsets.safeDrawing)
    } else {
        Modifier
    }
    return geometry.then(insets)
}

/**
 * Animated, dismissable sheet: a scrim tap or a call to the provided dismiss lambda plays the exit
 * slide before the entry is removed.
 */
@Composable
fun <T : Any> EndSheetModalLayer(
    entry: NavEntry<T>,
    spec: EndSheetNavSpec,
    lifecycleOwner: LifecycleOwner,
    onDismissRequest: () -> Unit,
) {
    val panelWidth = resolveEndSheetWidth(EndSheetNavConfig(spec))
    val slideOffset = endSheetSlideOffsetLambda()
    val interactionSource = remember { MutableInteractionSource() }
    val lifecycleListener = LocalEndSheetLifecycleListener.current
    val scope = rememberCoroutineScope()
    val navigator = LocalNavigator.current
    // Starts false and turns true in a LaunchedEffect after the first composition, so
    // AnimatedVisibility sees false→true and plays the enter slide. Keyed by contentKey, so a new
    // entry starts hidden again.
    var shown by remember(entry.contentKey) { mutableStateOf(false) }
    // Makes dismissal run once, however many taps or callers request it.
    var dismissRequested by remember(entry.contentKey) { mutableStateOf(false) }
    // Keeps onOpened to one call per entry.
    var openNotified by remember(entry.contentKey) { mutableStateOf(false) }

    // Order: mark the dismissal, notify onClosed, hide (which starts the exit slide), then after
    // the animation time clear the registry, call onDismissRequest and notify onDisposed.
    val requestDismiss: () -> Unit = remember(onDismissRequest, lifecycleListener, scope) {
        {
            if (!dismissRequested) {
                dismissRequested = true
                lifecycleListener?.onClosed()
                shown = false
                // 等待退出动画结束后再真正关闭
                scope.launch {
                    try {
                        // The wait equals the slide duration, so the entry is removed only after
                        // the panel has slid out.
                        delay(END_SHEET_ANIM_DURATION_MS.toLong())
                    } catch (e: CancellationException) {
                        // The layer left before that (another sheet opened over it): this entry
                        // alone is removed, not the new top.
                        navigator.removeAllFromCurrentStack { it.toString() == entry.contentKey.toString() }
                        lifecycleListener?.onDisposed()
                        // Rethrown so the cancellation still propagates after the cleanup.
                        throw e
                    }
                    EndSheetAnimatedDismissRegistry.dismiss = null
                    onDismissRequest()
                    lifecycleListener?.onDisposed()
                }
            }
        }
    }

    DisposableEffect(entry.contentKey, requestDismiss) {
        onDispose {
            // Cleared only if the slot still holds this layer's lambda, so a newer layer's
            // registration survives this one leaving.
            if (EndSheetAnimatedDismissRegistry.dismiss === requestDismiss) {
                EndSheetAnimatedDismissRegistry.dismiss = null
            }
        }
    }
    // After each successful composition of this layer, its requestDismiss becomes the registry
    // value.
    SideEffect { registerDismissRequest(requestDismiss) }

    LaunchedEffect(entry.contentKey) {
        shown = true
    }
    LaunchedEffect(shown) {
        if (shown && !openNotified) {
            openNotified = true
            lifecycleListener?.onOpened()
        }
    }

    // The scrim is a full-size, transparent, ripple-free tap target that exists only while shown.
    // It stops catching taps once dismissal begins.
    Box(modifier = Modifier.fillMaxSize()) {
        if (shown) {
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .clickable(
                        interactionSource = interactionSource,
                        indication = null,
                        onClick = requestDismiss,
                    ),
            )
        }
        AnimatedVisibility(
            visible = shown,
            modifier = Modifier.align(Alignment.CenterEnd),
            enter = slideInHorizontally(
                animationSpec = tween(durationMillis = END_SHEET_ANIM_DURATION_MS),
                initialOffsetX = slideOffset,
            ),
            exit = slideOutHorizontally(
                animationSpec = tween(durationMillis = END_SHEET_ANIM_DURATION_MS),
                targetOffsetX = slideOffset,
            ),
        ) {
            Surface(
                modifier = endSheetSurfaceModifier(panelWidth),
                color = EndSheetBackground,
            ) {
                // Content inside the panel reads requestDismiss through LocalEndSheetDismiss to
                // close with the same animation.
                CompositionLocalProvider(LocalEndSheetDismiss provides requestDismiss) {
                    EndSheetSceneContent(
                        entry = entry,
                        lifecycleOwner = lifecycleOwner,
                    )
                }
            }
        }
    }
}

/**
 * Same width and fill as the animated layer, with no slide, scrim or dismiss handling.
 */
@Composable
fun <T : Any> EndSheetStaticPanel(
    entry: NavEntry<T>,
    spec: EndSheetNavSpec,
    lifecycleOwner: LifecycleOwner,
) {
    val panelWidth = resolveEndSheetWidth(EndSheetNavConfig(spec))
    Box(
        modifier = Modifier.fillMaxSize(),
    ) {
        Surface(
            modifier = Modifier
                .align(Alignment.CenterEnd)
                .then(endSheetSurfaceModifier(panelWidth)),
            color = EndSheetBackground,
        ) {
            EndSheetSceneContent(
                entry = entry,
                lifecycleOwner = lifecycleOwner,
            )
        }
    }
}

@Composable
internal fun <T : Any> EndSheetSceneContent(
    entry: NavEntry<T>,
    lifecycleOwner: LifecycleOwner,
    modifier: Modifier = Modifier,
) {
    // The entry's content observes the passed lifecycleOwner instead of the surrounding one.
    CompositionLocalProvider(LocalLifecycleOwner provides lifecycleOwner) {
        Box(modifier = modifier.fillMaxSize()) {
            entry.Content()
        }
    }
}

/**
 * A single global slot: each call replaces the previous lambda.
 */
internal fun registerDismissRequest(requestDismiss: () -> Unit) {
    EndSheetAnimatedDismissRegistry.dismiss = requestDismiss
}
