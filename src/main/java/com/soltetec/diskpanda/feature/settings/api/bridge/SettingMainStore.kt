package com.soltetec.diskpanda.feature.settings.api.bridge

import androidx.compose.runtime.snapshots.SnapshotStateList
import com.soltetec.diskpanda.core.model.BottomSelectItem
import com.soltetec.diskpanda.core.model.SettingItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

interface SettingMainStore {

    /**
     * Kept as a StateFlow so the latest mobile data limit setting is always there to read.
     */
    val dataUsage: StateFlow<Boolean>

    val sortMode: List<BottomSelectItem>

    val themes: List<ThemeOptionUi>

    /**
     * The menu rows, kept as a snapshot list so replacing a row recomposes the page.
     */
    val functions: SnapshotStateList<SettingItem>

    val downloadPathChanges: Flow<Unit>

    val downloadRuleChanges: Flow<Unit>

    val downloadAudioLanguageChanges: Flow<Unit>

    suspend fun loadInitialMenu()

    /**
     * The checked value is passed in by the caller instead of being read back from the port.
     */
    fun refreshDataUsage(checked: Boolean)

    fun refreshDownloadPath()

    fun refreshDownloadRule()

    fun refreshDownloadAudioLanguage()

    fun refreshSortMode()

    /**
     * The mode is chosen by its title text, so the title must match an entry in sortMode.
     */
    fun saveSortMode(title: String)

    /**
     * The theme is chosen by list position in themes; onApplied runs after the theme is set.
     */
    fun changeTheme(index: Int, onApplied: () -> Unit)

    fun clearCache()
}
