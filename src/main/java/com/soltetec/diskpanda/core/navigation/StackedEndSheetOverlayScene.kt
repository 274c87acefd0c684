/*
 * Implements an OverlayScene that stacks several end-sheet layers. Lower layers render as static
 * panels, and the first layer is composed last as the modal layer. The static panels and the modal
 * layer share one owner state, and back presses go to the supplied onBack callback.
 */
package com.soltetec.diskpanda.core.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.navigation3.runtime.NavEntry
import androidx.navigation3.scene.OverlayScene

/**
 * 多个 end sheet 条目同时存在时，合并为同一个 overlay scene：
 * [topLayer]（[endSheetLayers] 第一项）以模态层渲染，其余各层以 [EndSheetStaticPanel] 静态面板渲染。
 */
class StackedEndSheetOverlayScene<T : Any>(
    override val key: T,
    override val previousEntries: List<NavEntry<T>>,
    override val overlaidEntries: List<NavEntry<T>>,
    private val endSheetLayers: List<Pair<NavEntry<T>, EndSheetNavSpec>>,
    private val onBack: () -> Unit,
) : OverlayScene<T> {
    /**
     * Every stacked layer is reported as an entry of this scene, not just the top one.
     */
    override val entries: List<NavEntry<T>> =
        endSheetLayers.map { it.first }

    /**
     * first() throws on an empty list, so at least one layer is required.
     */
    private val topLayer = endSheetLayers.first()

    override val content: @Composable () -> Unit =
        {
            val ownerState = rememberNavigationOwnerState()
            val staticLayers = endSheetLayers.drop(1).withIndex()
            for ((staticIndex, layer) in staticLayers) {
                val (entry, spec) = layer
                key("end-sheet-static-$staticIndex-${entry.contentKey}") {
                    EndSheetStaticPanel(entry, spec, ownerState)
                }
            }
            val (topKey, topSpec) = topLayer
            key("end-sheet-top-${topKey.contentKey}") {
                EndSheetModalLayer(topKey, topSpec, ownerState, onBack)
            }
        }

    override suspend fun onRemove() {}

    /**
     * Ordered content keys of all layers. Pushing, popping or reordering a layer changes this
     * list, and that makes the new scene unequal to the previous one.
     */
    private val layerContentKeys = endSheetLayers.map { it.first.contentKey }

    override fun equals(other: Any?): Boolean =
        other is StackedEndSheetOverlayScene<*> &&
            other.key == key &&
            other.layerContentKeys == layerContentKeys

    /**
     * Hash combines key and layer keys the same way equals compares them, keeping the two
     * consistent.
     */
    override fun hashCode(): Int = 31 * key.hashCode() + layerContentKeys.hashCode()
}
