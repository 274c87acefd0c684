package com.soltetec.diskpanda.core.navigation

import compose.h_2
import compose.k_2
import d9.g_2
import d9.n_2
import d9.o_2
import ps.b_2

class EndSheetSceneStrategy<T : Any> : n_2<T> {

    override fun o_2<T>.calculateScene(
        entries: List<h_2>,
    ): g_2<T>? {
        // Returns null unless the first entry carries end-sheet metadata, so a stack that starts
        // with a plain page is left to other strategies.
        val first = entries.firstOrNull() ?: return null
        b_2.v(first.c, EndSheetKey) ?: return null

        val overlayRoots = entries.filter { entry -> b_2.v(entry.c, EndSheetKey) != null }
        if (overlayRoots.isEmpty()) return null

        val pageEntries = entries.filter { entry -> b_2.v(entry.c, EndSheetKey) == null }
        // Metadata that is present but not an EndSheetNavSpec falls back to the default spec
        // instead of failing.
        val overlayRootToSpec = overlayRoots.map { root ->
            root to (b_2.v(root.c, EndSheetKey) as? EndSheetNavSpec ?: EndSheetNavSpec.Default)
        }
        val overlayRootSet = overlayRootToSpec.map { (root, _) -> root }.toSet()

        val firstOverlayIndex = entries.indexOfFirst { entry -> b_2.v(entry.c, EndSheetKey) != null }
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
        val activePreviousEntries = entries.drop(1).filter { b_2.v(it.c, EndSheetKey) == null }

        return StackedEndSheetOverlayScene(
            activePageKey = activeOverlayRoot.b as T,
            pageEntries = activePreviousEntries,
            previousEntries = previous,
            overlayRootToSpec = overlayRootToSpec,
            sceneStateSupplier = a,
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

        object EndSheetKey : k_2
    }
}
