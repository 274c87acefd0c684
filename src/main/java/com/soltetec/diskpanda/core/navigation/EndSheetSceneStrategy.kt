package com.soltetec.diskpanda.core.navigation

import androidx.navigation3.runtime.NavEntry
import androidx.navigation3.runtime.NavMetadataKey
import androidx.navigation3.runtime.get
import androidx.navigation3.scene.Scene
import androidx.navigation3.scene.SceneStrategy
import androidx.navigation3.scene.SceneStrategyScope

class EndSheetSceneStrategy<T : Any> : SceneStrategy<T> {

    override fun SceneStrategyScope<T>.calculateScene(
        entries: List<NavEntry<T>>,
    ): Scene<T>? {
        // Returns null unless the first entry carries end-sheet metadata, so a stack that starts
        // with a plain page is left to other strategies.
        val first = entries.firstOrNull() ?: return null
        first.metadata.get(EndSheetKey) ?: return null

        val overlayRoots = entries.filter { entry -> entry.metadata.get(EndSheetKey) != null }
        if (overlayRoots.isEmpty()) return null

        val pageEntries = entries.filter { entry -> entry.metadata.get(EndSheetKey) == null }
        // Metadata that is present but not an EndSheetNavSpec falls back to the default spec
        // instead of failing.
        val overlayRootToSpec = overlayRoots.map { root ->
            root to (root.metadata.get(EndSheetKey) as? EndSheetNavSpec ?: EndSheetNavSpec.Default)
        }
        val overlayRootSet = overlayRootToSpec.map { (root, _) -> root }.toSet()

        val firstOverlayIndex = entries.indexOfFirst { entry -> entry.metadata.get(EndSheetKey) != null }
        // Entries shown beneath the sheets
        var previous = when {
            pageEntries.isNotEmpty() -> listOf(pageEntries.first())
            firstOverlayIndex > 0 -> entries.subList(0, firstOverlayIndex)
            else -> entries.filter { it !in overlayRootSet }
        }
        // Gives up with null when no non-sheet entry exists, since a sheet needs a page beneath
        // it.
        if (previous.isEmpty()) {
            previous = entries.firstOrNull { it !in overlayRootSet }?.let { listOf(it) }.orEmpty()
        }
        if (previous.isEmpty()) return null

        val activeOverlayRoot = overlayRoots.first()
        // Skips the first entry and keeps the non-sheet entries after it.
        val activePreviousEntries = entries.drop(1).filter { it.metadata.get(EndSheetKey) == null }

        return StackedEndSheetOverlayScene(
            key = activeOverlayRoot.contentKey as T,
            previousEntries = previous,
            overlaidEntries = activePreviousEntries,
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
                // Stores the spec under the key's string form, so readers must look it up by that
                // same key.
                put(EndSheetKey.toString(), spec)
            }

        object EndSheetKey : NavMetadataKey<EndSheetNavSpec>
    }
}
