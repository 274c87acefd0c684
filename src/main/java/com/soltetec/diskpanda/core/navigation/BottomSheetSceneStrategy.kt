/*
 * Turns a back stack whose top entries carry bottom-sheet metadata into a stacked overlay scene,
 * and draws each sheet as a Material modal bottom sheet. calculateScene takes the trailing run of
 * sheet entries, pairs each with its spec top first, and hands them with the entries below to
 * StackedBottomSheetOverlayScene. BottomSheetNavConfig turns a spec into a presentation and
 * dismissPolicy turns it into back, outside-tap and drag rules. BottomSheetModalLayer combines
 * both and measures drags against a threshold that is a fraction of screen height. The remaining
 * helpers size the sheet around the status and navigation bars.
 */
@file:OptIn(ExperimentalMaterial3Api::class, ExperimentalLayoutApi::class)

package com.soltetec.diskpanda.core.navigation

import androidx.navigation3.runtime.NavEntry
import androidx.navigation3.runtime.NavMetadataKey
import androidx.navigation3.runtime.get
import androidx.navigation3.scene.Scene
import androidx.navigation3.scene.SceneStrategy
import androidx.navigation3.scene.SceneStrategyScope
import android.content.res.Resources
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.navigationBarsIgnoringVisibility
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.windowInsetsBottomHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.ModalBottomSheetProperties
import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.LocalLifecycleOwner
import com.android.resources.R

/**
 * [SceneStrategy] that renders consecutive trailing bottom-sheet entries with [StackedBottomSheetOverlayScene].
 */
class BottomSheetSceneStrategy<T : Any> : SceneStrategy<T> {

    companion object {
        internal object BottomSheetKey : NavMetadataKey<BottomSheetNavSpec>
        internal const val DEFAULT_DISMISS_DRAG_THRESHOLD_FRACTION: Float = 0.25f

        /**
         * Returns metadata that marks this entry as bottom-sheet UI.
         */
        fun bottomSheet(spec: BottomSheetNavSpec = BottomSheetNavSpec.Default): Map<String, Any> =
            LinkedHashMap<String, Any>().apply { put(BottomSheetKey.toString(), spec) }

        /**
         * Only the presence of spec metadata is checked, so an entry marked with any spec counts
         * as a sheet.
         */
        fun isBottomSheetEntry(entry: NavEntry<*>): Boolean =
            entry.metadata.get(BottomSheetKey) != null
    }

    /**
     * Example: stack [A, S1, B, S2, S3], where S marks sheet entries, gives sheets [S2, S3], lower
     * entries [A, S1, B], underlying [A, B] and pairs [(S3, spec), (S2, spec)]. It returns null
     * for an empty stack, a non-sheet top entry, or a stack made only of sheets, leaving the scene
     * to another strategy.
     */
    override fun SceneStrategyScope<T>.calculateScene(entries: List<NavEntry<T>>): Scene<T>? {
        val topEntry = entries.lastOrNull() ?: return null

        if (topEntry.metadata.get(BottomSheetKey) == null) return null

        val bottomSheets = trailingBottomSheetEntries(entries)
        if (bottomSheets.isEmpty()) return null

        // Entries below the trailing sheets; at least one is required as the underlying content.
        val changed = entries.dropLast(bottomSheets.size)
        if (changed.isEmpty()) return null

        // Each sheet with its BottomSheetNavSpec, top first. trailingBottomSheetEntries keeps only
        // entries that have one, so the Default fallback is not reached.
        val overlicers = bottomSheets.asReversed().map { entry ->
            val spec = entry.metadata.get(BottomSheetKey)
                ?: BottomSheetNavSpec.Default
            entry to spec
        }

        // The top sheet's content key, cast unchecked to T, is the scene's key.
        @Suppress("UNCHECKED_CAST")
        val returnKey = bottomSheets.last().contentKey as T
        // Sheet entries that sit lower in the stack, below a non-sheet entry, are kept in the full
        // lower list but removed here, so only regular screens remain as the backdrop; in the
        // example S1 is dropped.
        val underlying = changed.filterNot { it.metadata.get(BottomSheetKey) != null }

        // Arguments in order: the key, the backdrop entries, the full lower list, the top-first
        // sheet and spec pairs, and the scope's back callback.
        return StackedBottomSheetOverlayScene(
            returnKey,
            underlying,
            changed,
            overlicers,
            onBack,
        )
    }
}

/**
 * Shows one sheet entry in a ModalBottomSheet whose look comes from BottomSheetNavConfig and whose
 * dismiss rules come from dismissPolicy. A dismiss request calls onDismissToBackdrop unless the
 * policy ignores requests, and a drag-to-hide only goes through once it passes the threshold.
 */
@Composable
internal fun <T : Any> BottomSheetModalLayer(
    entry: NavEntry<T>,
    spec: BottomSheetNavSpec,
    lifecycleOwner: LifecycleOwner,
    onDismissToBackdrop: () -> Unit,
) {
    val presentation = BottomSheetNavConfig(spec)
    val density = LocalDensity.current
    val configuration = LocalConfiguration.current
    // Threshold is the fraction times screen height in dp, then converted to pixels: 0.25 × 800dp
    // = 200dp, or 550px at density 2.75; TallContent's 0.15 gives 120dp.
    val dismissThresholdPx = with(density) {
        (presentation.dismissDragThresholdFraction * configuration.screenHeightDp).dp.toPx()
    }
    // Holds the SheetState so the predicate can read its offset; the state does not exist yet
    // when the predicate is created.
    val sheetStateHolder = remember { arrayOfNulls<SheetState>(1) }
    // The sheet's top edge when it last came to rest expanded; a drag is measured from there.
    val restingOffsetHolder = remember { floatArrayOf(Float.NaN) }
    // confirmValueChange only lets a dragged sheet hide once it was dragged past the threshold.
    val sheetState = rememberModalBottomSheetState(
        skipPartiallyExpanded = presentation.skipPartiallyExpanded,
        confirmValueChange = { target ->
            if (presentation.disableDragDismiss && target == SheetValue.Hidden) return@rememberModalBottomSheetState false
            if (target == SheetValue.Hidden) {
                val state = sheetStateHolder[0]
                // requireOffset is the sheet's top edge measured from the top of the layout, so the
                // drag is how far that edge sits below its resting place. A hide from rest (back
                // press, outside tap) is accepted; a drag must reach at least the threshold. A
                // shorter drag snaps back.
                val dragged = if (state == null) 0f else state.requireOffset() - restingOffsetHolder[0]
                // The hide is accepted when no state is set yet, when the drag is zero or upward,
                // or when it reaches the threshold. Example with a 550px threshold and resting
                // offset 300px: offset 600 gives 300px and is refused, offset 900 gives 600px and
                // is accepted. Before the sheet has ever rested the baseline is NaN, so the
                // comparisons are false and the hide is accepted.
                state == null || !(dragged > 0f && dragged < dismissThresholdPx)
            } else {
                true
            }
        },
    ).also { sheetStateHolder[0] = it }
    // Keyed on the sheet state; each time the sheet settles expanded with no animation running,
    // its current top edge becomes the new drag baseline.
    LaunchedEffect(sheetState) {
        snapshotFlow { sheetState.currentValue == SheetValue.Expanded && !sheetState.isAnimationRunning }
            .collect { resting -> if (resting) restingOffsetHolder[0] = sheetState.requireOffset() }
    }
    // The policy drives both the onDismissRequest gate and the back-press consumer inside the
    // sheet.
    val policy = spec.dismissPolicy()

    val sheetModifier = sheetPresentationModifier(presentation)
    val sheetProperties = presentation.modalBottomSheetProperties
    val sheetShape = presentation.shape
    val tonalElevation = presentation.tonalElevation
    // A null presentation color falls back to the Material default; Alert passes
    // Color.Unspecified, which is not null and so is used as given.
    val containerColor = presentation.containerColor ?: BottomSheetDefaults.ContainerColor
    val contentWindowInsets = presentation.contentWindowInsets

    // dragHandle is null, so no handle is drawn. Back and outside-tap behavior comes from the
    // properties built from the policy.
    ModalBottomSheet(
        onDismissRequest = { if (!policy.ignoreDismissRequest) onDismissToBackdrop() },
        modifier = sheetModifier,
        sheetState = sheetState,
        shape = sheetShape,
        containerColor = containerColor,
        tonalElevation = tonalElevation,
        dragHandle = null,
        contentWindowInsets = contentWindowInsets,
        properties = sheetProperties,
    ) {
        if (policy.ignoreDismissRequest) {
            // Consumes back presses while dismiss requests are ignored.
            BackHandler {}
        }

        when {
            // Alert is the only presentation with centerContent. It fills the sheet, centers the
            // entry with horizontal padding and adds no bottom inset spacer.
            presentation.centerContent ->
                Box(Modifier.fillMaxWidth().fillMaxHeight(), contentAlignment = Alignment.Center) {
                    BottomSheetSceneContent(
                        entry = entry,
                        lifecycleOwner = lifecycleOwner,
                        includeBottomInset = false,
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = presentation.horizontalContentPadding),
                    )
                }
            // TallContent sets insetBelowStatusBar and TallContentNested sets fillMaxHeight. Both
            // get a fixed-height column with the content above a navigation-bar spacer.
            presentation.insetBelowStatusBar || presentation.fillMaxHeight -> {
                val statusBarTopDp = rememberStatusBarTopDp()
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(
                            if (presentation.insetBelowStatusBar) {
                                // Example: 800dp screen minus a 24dp status bar gives a 776dp
                                // column, which matches the top padding sheetPresentationModifier
                                // adds for this case.
                                configuration.screenHeightDp.dp - statusBarTopDp
                            } else {
                                configuration.screenHeightDp.dp
                            },
                        ),
                ) {
                    // The weight lets the content take whatever height the spacer below leaves.
                    Box(modifier = Modifier.weight(1f, fill = true)) {
                        BottomSheetSceneContent(
                            entry = entry,
                            lifecycleOwner = lifecycleOwner,
                            includeBottomInset = false,
                            modifier = Modifier.fillMaxSize(),
                        )
                    }
                    // The IgnoringVisibility insets reserve the navigation bar's height even while
                    // the bar is hidden.
                    Spacer(Modifier.windowInsetsBottomHeight(WindowInsets.navigationBarsIgnoringVisibility))
                }
            }
            else -> BottomSheetSceneContent(entry, lifecycleOwner)
        }
    }
}

/** Renders the entry with [lifecycleOwner]; [includeBottomInset] adds a navigation-bar spacer below it. */
@Composable
private fun <T : Any> BottomSheetSceneContent(
    entry: NavEntry<T>,
    lifecycleOwner: LifecycleOwner,
    includeBottomInset: Boolean = true,
    modifier: Modifier = Modifier,
) {
    // The entry's content sees the given lifecycle owner instead of the surrounding one.
    CompositionLocalProvider(LocalLifecycleOwner provides lifecycleOwner) {
        Box(modifier = modifier) {
            entry.Content()
        }
    }
    // Only the default branch in BottomSheetModalLayer keeps this true; the tall and centered
    // branches pass false.
    if (includeBottomInset) {
        Spacer(Modifier.windowInsetsBottomHeight(WindowInsets.navigationBarsIgnoringVisibility))
    }
}

/** Status bar height from the "status_bar_height" dimen, or 0 when it is missing. */
private fun statusBarHeightFallbackPx(resources: Resources): Int {
    // getIdentifier returns 0 when the platform dimen is not found, hence the positive check.
    val identifier = resources.getIdentifier("status_bar_height", "dimen", "android")
    if (identifier > 0) {
        return resources.getDimensionPixelSize(identifier)
    }
    return 0
}

/** Maps a [BottomSheetNavSpec] to its [BottomSheetNavPresentation]. */
@Composable
fun BottomSheetNavConfig(spec: BottomSheetNavSpec): BottomSheetNavPresentation {
    // Default and NonDismissible are passed identical arguments; they differ only through the
    // dismiss policy read inside standardBottomSheetPresentation.
    return when (spec) {
        BottomSheetNavSpec.Default ->
            standardBottomSheetPresentation(
                spec = spec,
                skipPartiallyExpanded = true,
                contentWindowInsets = { WindowInsets.navigationBars },
            )
        // A lower 0.15 drag threshold, and the sheet sits just below the status bar.
        BottomSheetNavSpec.TallContent ->
            standardBottomSheetPresentation(
                spec = spec,
                skipPartiallyExpanded = true,
                contentWindowInsets = { WindowInsets.navigationBars },
                dismissDragThresholdFraction = 0.15f,
                insetBelowStatusBar = true,
            )
        // Same lower threshold, but the sheet spans the full screen height instead of stopping at
        // the status bar.
        BottomSheetNavSpec.TallContentNested ->
            standardBottomSheetPresentation(
                spec = spec,
                skipPartiallyExpanded = true,
                contentWindowInsets = { WindowInsets.navigationBars },
                dismissDragThresholdFraction = 0.15f,
                fillMaxHeight = true,
            )
        BottomSheetNavSpec.NonDismissible ->
            standardBottomSheetPresentation(
                spec = spec,
                skipPartiallyExpanded = true,
                contentWindowInsets = { WindowInsets.navigationBars },
            )
        // Square corners and no elevation. No color is given here, so the layer uses the Material
        // default container color.
        BottomSheetNavSpec.MusicPlayerImmersive ->
            BottomSheetNavPresentation(
                modalBottomSheetProperties = modalSheetProperties(spec.dismissPolicy()),
                shape = RectangleShape,
                tonalElevation = 0.dp,
                contentWindowInsets = { WindowInsets.navigationBars },
                skipPartiallyExpanded = true,
            )
        // Drag dismiss is turned off here directly, although Alert's policy leaves it on. Zero
        // insets with centered, padded content.
        BottomSheetNavSpec.Alert ->
            BottomSheetNavPresentation(
                modalBottomSheetProperties = modalSheetProperties(spec.dismissPolicy()),
                shape = RectangleShape,
                tonalElevation = 0.dp,
                containerColor = Color.Unspecified,
                contentWindowInsets = { WindowInsets(0, 0, 0, 0) },
                skipPartiallyExpanded = true,
                centerContent = true,
                disableDragDismiss = true,
                horizontalContentPadding = 24.dp,
            )
    }
}

/** Static sheet panel drawn without a modal host. */
@Composable
internal fun BottomSheetStaticPanel(spec: BottomSheetNavSpec) {
    // Only the presentation's shape, color, elevation and sizing are used; the panel shows fixed
    // text instead of any entry content.
    val presentation = BottomSheetNavConfig(spec)
    Box(Modifier.fillMaxSize()) {
        Surface(
            modifier = sheetPresentationModifier(presentation).align(Alignment.BottomCenter),
            shape = presentation.shape,
            color = presentation.containerColor ?: BottomSheetDefaults.ContainerColor,
            tonalElevation = presentation.tonalElevation,
        ) {
            Text("Static bottom sheet (no modal)", modifier = Modifier.padding(16.dp))
        }
    }
}

/**
 * ignoreDismissRequest makes the layer drop onDismissRequest and consume back presses;
 * disableDragDismiss feeds the sheet's hide check through the standard presentations.
 */
fun BottomSheetNavSpec.dismissPolicy(): BottomSheetDismissPolicy {
    return when (this) {
        // Outside taps and drags do not dismiss this sheet. Back presses still produce a dismiss
        // request, which the layer then ignores.
        BottomSheetNavSpec.NonDismissible ->
            BottomSheetDismissPolicy(
                dismissOnClickOutside = false,
                dismissOnBackPress = true,
                ignoreDismissRequest = true,
                disableDragDismiss = true,
            )
        // Outside taps and back presses both produce dismiss requests, and the layer ignores every
        // one of them.
        BottomSheetNavSpec.Alert ->
            BottomSheetDismissPolicy(
                dismissOnClickOutside = true,
                dismissOnBackPress = true,
                ignoreDismissRequest = true,
                disableDragDismiss = false,
            )
        // Ordinary sheets close on outside tap, back press or a long enough drag.
        BottomSheetNavSpec.Default,
        BottomSheetNavSpec.TallContent,
        BottomSheetNavSpec.TallContentNested,
        BottomSheetNavSpec.MusicPlayerImmersive,
        -> BottomSheetDismissPolicy(
            dismissOnClickOutside = true,
            dismissOnBackPress = true,
            ignoreDismissRequest = false,
            disableDragDismiss = false,
        )
    }
}

/** [ModalBottomSheetProperties] from policy. */
private fun modalSheetProperties(dismiss: BottomSheetDismissPolicy) = ModalBottomSheetProperties(
    shouldDismissOnBackPress = dismiss.dismissOnBackPress,
    shouldDismissOnClickOutside = dismiss.dismissOnClickOutside,
)

/**
 * Shared presentation for the rounded sheets: 14dp top corners with square bottom, zero elevation,
 * and a container color read from resources. Drag dismiss comes from the spec's policy.
 */
@Composable
private fun standardBottomSheetPresentation(
    spec: BottomSheetNavSpec,
    skipPartiallyExpanded: Boolean,
    contentWindowInsets: @Composable () -> WindowInsets,
    dismissDragThresholdFraction: Float = 0.25f,
    insetBelowStatusBar: Boolean = false,
    fillMaxHeight: Boolean = false,
): BottomSheetNavPresentation {
    // NonDismissible's policy turns drag dismiss off; the other standard presentations keep it
    // on, gated only by the threshold.
    val dismiss = spec.dismissPolicy()
    return BottomSheetNavPresentation(
        modalBottomSheetProperties = modalSheetProperties(dismiss),
        shape = RoundedCornerShape(14.dp, 14.dp),
        tonalElevation = 0.dp,
        containerColor = colorResource(R.color.BottomDialogBg),
        contentWindowInsets = contentWindowInsets,
        skipPartiallyExpanded = skipPartiallyExpanded,
        dismissDragThresholdFraction = dismissDragThresholdFraction,
        insetBelowStatusBar = insetBelowStatusBar,
        fillMaxHeight = fillMaxHeight,
        disableDragDismiss = dismiss.disableDragDismiss,
    )
}

/**
 * Uses the status bar inset top when it is above 0 and otherwise the platform dimen, which itself
 * falls back to 0. Recomputed when the inset, density or resources change.
 */
@Composable
private fun rememberStatusBarTopDp(): Dp {
    val density = LocalDensity.current
    val context = LocalContext.current
    val statusBarTop = WindowInsets.statusBars.getTop(density)
    return remember(statusBarTop, density, context.resources) {
        with(density) {
            if (statusBarTop > 0) {
                statusBarTop.toDp()
            } else {
                statusBarHeightFallbackPx(context.resources).toDp()
            }
        }
    }
}

/**
 * Order matters: centerContent wins first. insetBelowStatusBar pads the top by the status bar
 * height and then fills the rest, so on an 800dp screen with a 24dp bar the sheet starts 24dp
 * down.
 */
@Composable
private fun sheetPresentationModifier(presentation: BottomSheetNavPresentation): Modifier =
    when {
        presentation.centerContent -> Modifier.fillMaxWidth().fillMaxHeight()
        presentation.insetBelowStatusBar ->
            Modifier.fillMaxWidth().padding(top = rememberStatusBarTopDp()).fillMaxHeight()
        presentation.fillMaxHeight -> Modifier.fillMaxWidth().fillMaxHeight()
        else -> Modifier.fillMaxWidth()
    }

/** Trailing run of bottom-sheet entries at the top of the back stack, in stack order. */
fun <T : Any> trailingBottomSheetEntries(entries: List<NavEntry<T>>): List<NavEntry<T>> {
    if (entries.isEmpty()) return emptyList()
    val trailing = buildList {
        for (i in entries.indices.reversed()) {
            val e = entries[i]
            if (!BottomSheetSceneStrategy.isBottomSheetEntry(e)) break
            add(e)
        }
    }.reversed()
    return trailing
}
