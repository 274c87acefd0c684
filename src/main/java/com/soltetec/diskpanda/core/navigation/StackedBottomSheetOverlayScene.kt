/*
 * Implements an OverlayScene that draws several bottom-sheet layers at once. Static panels for the
 * lower layers are composed first, and the modal top layer is composed after them, so it sits
 * above them. Back presses go to the supplied onBack callback.
 */
package com.soltetec.diskpanda.core.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.navigation3.runtime.NavEntry
import androidx.navigation3.scene.OverlayScene

/**
 * 将多层底部面板合并为同一个 overlay scene：
 * [topLayer]（[bottomSheetLayers] 第一项）以模态层渲染，其余各层以 [BottomSheetStaticPanel] 静态面板渲染；
 * [entries] 仅包含顶层条目。
 */
class StackedBottomSheetOverlayScene<T : Any>(
    override val key: T,
    override val previousEntries: List<NavEntry<T>>,
    override val overlaidEntries: List<NavEntry<T>>,
    private val bottomSheetLayers: List<Pair<NavEntry<T>, BottomSheetNavSpec>>,
    private val onBack: () -> Unit,
) : OverlayScene<T> {
    /**
     * first() throws on an empty list, so callers must pass at least one layer.
     */
    private val topLayer = bottomSheetLayers.first()

    override val entries: List<NavEntry<T>> =
        listOf(topLayer.first)

    override val content: @Composable () -> Unit =
        {
            val ownerState = rememberNavigationOwnerState()
            val staticLayers = bottomSheetLayers.drop(1).withIndex()
            for ((staticIndex, layer) in staticLayers) {
                val (entry, spec) = layer
                // Combining the position with contentKey gives each static panel its own
                // composition identity, so its state stays attached to the right layer.
                key("bottom-sheet-static-$staticIndex-${entry.contentKey}") {
                    BottomSheetStaticPanel(spec)
                }
            }
            val (topKey, topSpec) = topLayer
            key("bottom-sheet-top-${topKey.contentKey}") {
                BottomSheetModalLayer(topKey, topSpec, ownerState, onBack)
            }
        }

    override suspend fun onRemove() {}

    /**
     * Equality and hash use only key, so scenes that share a key but hold different layers compare
     * equal.
     */
    override fun equals(other: Any?): Boolean = other is StackedBottomSheetOverlayScene<*> && (other.key == key)

    override fun hashCode(): Int = key.hashCode()
}
