/*
 * Builds and maintains the settings menu as an observable Compose list of SettingItem rows, with
 * labels from string resources and values from the runtime port and the user preferences
 * repository. loadInitialMenu fills the whole list; each refresh method then rewrites a single row
 * in place, found by its type, so refreshes do nothing until the menu has been loaded. Mobile-data
 * limiting is mirrored in a StateFlow kept in step with the port. The sort-mode and theme option
 * lists are rebuilt on every read, so they show the current selection.
 */
package com.soltetec.diskpanda.feature.settings.impl.bridge

import android.content.Context
import androidx.compose.runtime.mutableStateListOf
import com.android.resources.R
import com.soltetec.diskpanda.core.data.settings.repository.UserPreferencesRepository
import com.soltetec.diskpanda.core.model.BottomSelectItem
import com.soltetec.diskpanda.core.model.SettingItem
import com.soltetec.diskpanda.core.model.SettingItemType
import com.soltetec.diskpanda.feature.settings.api.bridge.SettingMainRuntimePort
import com.soltetec.diskpanda.feature.settings.api.bridge.SettingMainStore
import com.soltetec.diskpanda.feature.settings.api.bridge.ThemeOptionUi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import javax.inject.Inject
import dagger.hilt.android.qualifiers.ApplicationContext

class SettingMainStoreImpl @Inject constructor(
    @ApplicationContext private val context: Context,
    private val userPreferencesRepository: UserPreferencesRepository,
    private val settingMainRuntimePort: SettingMainRuntimePort,
) : SettingMainStore {
    /**
     * Snapshot-state list, so Compose readers recompose when a row is replaced; updates swap whole
     * elements for copies instead of changing a row's fields.
     */
    override val functions = mutableStateListOf<SettingItem>()

    /**
     * Seeded from the port once at construction; afterwards this flow changes only through
     * refreshDataUsage.
     */
    private val _dataUsage = MutableStateFlow(settingMainRuntimePort.isLimitMobileDataEnabled)
    override val dataUsage: StateFlow<Boolean> = _dataUsage.asStateFlow()
    /**
     * These change streams are exposed as they are from the port, without mapping.
     */
    override val downloadPathChanges = settingMainRuntimePort.downloadPathChanges
    override val downloadRuleChanges = settingMainRuntimePort.downloadRuleChanges
    override val downloadAudioLanguageChanges = settingMainRuntimePort.downloadAudioLanguageChanges

    /**
     * Writes the port before the flow, so anyone reacting to dataUsage finds the new value already
     * stored in the port.
     */
    override fun refreshDataUsage(checked: Boolean) {
        settingMainRuntimePort.isLimitMobileDataEnabled = checked
        _dataUsage.value = checked
    }

    /**
     * Computes every row first and only then replaces the list contents, so the list is not left
     * half-built while the cache size and other values are read.
     */
    override suspend fun loadInitialMenu() {
        val downloadLocation = settingMainRuntimePort.downloadLocationDisplay
        // Row order here is display order; the spacer rows get distinct titles ("spacer1" to
        // "spacer3"), so no two rows share a title.
        val items = arrayListOf(
            SettingItem(
                context.getString(R.string.setting_clear_cache),
                SettingItemType.CLEAR_CACHE,
                settingMainRuntimePort.calculateCacheSize(),
            ),
            SettingItem("spacer1", SettingItemType.SPACER),
            SettingItem(context.getString(R.string.setting_speed_test), SettingItemType.SPEED_TEST),
            SettingItem(
                context.getString(R.string.setting_folder_download),
                SettingItemType.FOLDER_VIDEO_DOWNLOAD,
                settingMainRuntimePort.downloadRuleDisplay,
            ),
            SettingItem(
                context.getString(R.string.setting_download_audio_language),
                SettingItemType.DOWNLOAD_AUDIO_LANGUAGE,
                getDownloadAudioRule(),
            ),
            SettingItem(
                context.getString(R.string.setting_sort_mode),
                SettingItemType.SORT_MODE,
                userPreferencesRepository.sortMode,
            ),
            SettingItem(
                context.getString(R.string.download_location),
                SettingItemType.DOWNLOAD_LOCATION,
                downloadLocation.first,
                downloadLocation.second,
            ),
            SettingItem("spacer2", SettingItemType.SPACER),
            SettingItem(
                context.getString(R.string.interface_text),
                SettingItemType.THEME,
                context.getString(R.string.theme_mode),
            ),
            SettingItem("spacer3", SettingItemType.SPACER),
            SettingItem(context.getString(R.string.setting_language), SettingItemType.LANGUAGE),
            SettingItem(context.getString(R.string.setting_privacy_manage), SettingItemType.PRIVACY_MANAGEMENT),
            SettingItem(context.getString(R.string.setting_faq), SettingItemType.FAQ),
            SettingItem(context.getString(R.string.setting_about), SettingItemType.ABOUT),
        )
        functions.clear()
        functions.addAll(items)
    }

    /**
     * Reads the location Pair once, so content and contentDesc always come from the same reading.
     */
    override fun refreshDownloadPath() {
        val downloadLocation = settingMainRuntimePort.downloadLocationDisplay
        updateItem(SettingItemType.DOWNLOAD_LOCATION) {
            it.copy(content = downloadLocation.first, contentDesc = downloadLocation.second)
        }
    }

    override fun refreshDownloadRule() {
        updateItem(SettingItemType.FOLDER_VIDEO_DOWNLOAD) {
            it.copy(content = settingMainRuntimePort.downloadRuleDisplay)
        }
    }

    /**
     * Recomputes the joined language text from the repository on each call.
     */
    override fun refreshDownloadAudioLanguage() {
        updateItem(SettingItemType.DOWNLOAD_AUDIO_LANGUAGE) {
            it.copy(content = getDownloadAudioRule())
        }
    }

    override fun refreshSortMode() {
        val sortMode = userPreferencesRepository.sortMode
        updateItem(SettingItemType.SORT_MODE) {
            it.copy(content = sortMode)
        }
    }

    override fun clearCache() {
        // Once the cache is cleared, the shown cache size is emptied
        settingMainRuntimePort.clearCache {
            updateItem(SettingItemType.CLEAR_CACHE) {
                it.copy(content = "")
            }
        }
    }

    /**
     * Pure delegation; the onApplied callback is handed to the port, which decides when to run it.
     */
    override fun changeTheme(index: Int, onApplied: () -> Unit) {
        settingMainRuntimePort.applyTheme(index, onApplied)
    }

    /**
     * Rebuilt on every access; an option is selected only when its title equals the stored sort
     * mode exactly, e.g. a stored "Global" marks the second option, and any other stored value
     * leaves neither selected.
     */
    override val sortMode: List<BottomSelectItem> get() {
        val currentSortMode = userPreferencesRepository.sortMode
        val options = listOf(
            Pair("Independent", "Each folder can be set with different sort criteria"),
            Pair("Global", "Apply sort criteria to all folders"),
        )
        return options.map {
            BottomSelectItem(it.first, it.second, it.first == currentSortMode)
        }
    }

    /**
     * The title is stored as given, then the SORT_MODE row is reread from the repository so the
     * menu shows the saved value.
     */
    override fun saveSortMode(title: String) {
        userPreferencesRepository.saveSortMode(title)
        refreshSortMode()
    }

    /**
     * Selection compares currentThemeMode with the fixed English keys, while labels come from
     * resources; any name besides Automatic and Light falls to the dark label.
     */
    override val themes: List<ThemeOptionUi> get() {
        val currentTheme = settingMainRuntimePort.currentThemeMode
        val themeListIcon = listOf(
            Triple("Automatic", R.mipmap.ic_theme_auto, currentTheme == "Automatic"),
            Triple("Light", R.mipmap.ic_theme_light, currentTheme == "Light"),
            Triple("Dark", R.mipmap.ic_theme_dark, currentTheme == "Dark"),
        )
        return themeListIcon.map { (name, imageRes, isChecked) ->
            ThemeOptionUi(
                label = when (name) {
                    "Automatic" -> context.getString(R.string.theme_auto)
                    "Light" -> context.getString(R.string.theme_light)
                    else -> context.getString(R.string.theme_dark)
                },
                iconResId = imageRes,
                selected = isChecked,
            )
        }
    }

    /**
     * Keeps the part after the first "->" in each entry and joins those parts with ">": entries
     * "a->x" and "b->y" give "x>y", and an empty list gives "". An entry with no "->" makes [1]
     * throw IndexOutOfBoundsException.
     */
    private fun getDownloadAudioRule(): String {
        val list = userPreferencesRepository.getDownloadAudioLanguageEntries()
        val ruleAudio = list.map { entry -> entry.split("->")[1] }
        return buildString {
            ruleAudio.forEach { append(it).append(">") }
            if (isNotEmpty()) {
                // Removes the ">" appended after the last part; the check skips this for an empty
                // list.
                deleteCharAt(length - 1)
            }
        }
    }

    /**
     * Replaces only the first row of the given type; if no row has that type, as before
     * loadInitialMenu, the update lambda is never called.
     */
    private inline fun updateItem(type: SettingItemType, update: (SettingItem) -> SettingItem) {
        functions.indexOfFirst { it.type == type }.takeIf { it != -1 }?.let {
            functions[it] = update(functions[it])
        }
    }
}
