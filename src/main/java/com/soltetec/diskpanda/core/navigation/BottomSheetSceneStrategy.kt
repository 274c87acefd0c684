package com.soltetec.diskpanda.core.navigation

import androidx.navigation3.runtime.NavEntry
import androidx.navigation3.runtime.NavMetadataKey
import androidx.navigation3.runtime.get
import androidx.navigation3.scene.Scene
import androidx.navigation3.scene.SceneStrategy
import androidx.navigation3.scene.SceneStrategyScope

/**
 * [SceneStrategy] that renders consecutive trailing bottom-sheet entries with [StackedBottomSheetOverlayScene].
 */
class BottomSheetSceneStrategy<T : Any> : SceneStrategy<T> {

    companion object {
        internal object BottomSheetKey : NavMetadataKey<BottomSheetNavSpec>
        /**
         * A quarter of the sheet's travel, for example 100 px on a 400 px sheet.
         */
        internal const val DEFAULT_DISMISS_DRAG_THRESHOLD_FRACTION: Float = 0.25f

        /**
         * Returns metadata that marks this entry as bottom-sheet UI.
         */
        fun bottomSheet(spec: BottomSheetNavSpec = BottomSheetNavSpec.Default): Map<String, Any> =
            LinkedHashMap<String, Any>().apply { put(BottomSheetKey.toString(), spec) }

        /**
         * Checks presence of the key only, so any stored value counts as a sheet.
         */
        fun isBottomSheetEntry(entry: NavEntry<*>): Boolean =
            entry.metadata.get(BottomSheetKey) != null
    }

    override fun SceneStrategyScope<T>.calculateScene(entries: List<NavEntry<T>>): Scene<T>? {
        // Only a bottom-sheet entry on top of the stack yields a scene; otherwise another strategy
        // handles the stack.
        val topEntry = entries.lastOrNull() ?: return null

        if (topEntry.metadata.get(BottomSheetKey) == null) return null

        val bottomSheets = trailingBottomSheetEntries(entries)
        if (bottomSheets.isEmpty()) return null

        // Entries below the trailing sheets; at least one is required as the underlying content.
        val changed = entries.dropLast(bottomSheets.size)
        // A stack made only of sheets has nothing to draw underneath, so no scene is produced.
        if (changed.isEmpty()) return null

        // Entries whose metadata value is not a BottomSheetNavSpec fall back to Default.
        val overlicers = bottomSheets.map { entry ->
            val spec = (entry.metadata.get(BottomSheetKey) as? BottomSheetNavSpec)
                ?: BottomSheetNavSpec.Default
            entry to spec
        }

        @Suppress("UNCHECKED_CAST")
        val returnKey = bottomSheets.last().contentKey as T
        // Sheet entries below the trailing run are left out of the underlying content.
        val underlying = changed.filterNot { it.metadata.get(BottomSheetKey) != null }

        return StackedBottomSheetOverlayScene(
            returnKey,
            underlying,
            changed,
            overlicers,
            onBack,
        )
    }
}
