/*
 * View model for the settings page that hands all state and actions to an injected
 * SettingMainStore. The four change and usage properties read the store once, when the view model
 * is built, while sortMode and themes read the store again through getters on each access.
 * Creating the view model starts the initial menu load in viewModelScope, so clearing the view
 * model cancels that load.
 */
package com.soltetec.diskpanda.feature.settings.impl.pages.setting

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.soltetec.diskpanda.core.model.BottomSelectItem
import com.soltetec.diskpanda.feature.settings.api.bridge.SettingMainStore
import com.soltetec.diskpanda.feature.settings.api.bridge.ThemeOptionUi
import kotlinx.coroutines.launch
import javax.inject.Inject

class SettingViewModel @Inject constructor(
    private val store: SettingMainStore,
) : ViewModel() {

    /**
     * These hold whatever the store exposed at construction; if the store later puts a new object
     * in its property, this field will not see it.
     */
    val dataUsage = store.dataUsage
    val downloadPathChanges = store.downloadPathChanges
    val downloadRuleChanges = store.downloadRuleChanges
    val downloadAudioLanguageChanges = store.downloadAudioLanguageChanges

    fun getFunctions() = store.functions

    val sortMode: List<BottomSelectItem> get() = store.sortMode

    val themes: List<ThemeOptionUi> get() = store.themes

    init {
        // Load the settings menu once when the view model is created.
        viewModelScope.launch {
            store.loadInitialMenu()
        }
    }

    fun clearCache() {
        store.clearCache()
    }

    fun refreshDownloadPath() {
        store.refreshDownloadPath()
    }

    fun refreshDownloadRule() {
        store.refreshDownloadRule()
    }

    fun refreshDownloadAudioLanguage() {
        store.refreshDownloadAudioLanguage()
    }

    /**
     * The index and the callback go to the store unchanged, and the store decides whether and when
     * onApplied runs.
     */
    fun changeTheme(index: Int, onApplied: () -> Unit) {
        store.changeTheme(index, onApplied)
    }

    fun refreshSortMode() {
        store.refreshSortMode()
    }

    fun refreshDataUsage(checked: Boolean) {
        store.refreshDataUsage(checked)
    }

    fun saveSortMode(title: String) {
        store.saveSortMode(title)
    }
}
