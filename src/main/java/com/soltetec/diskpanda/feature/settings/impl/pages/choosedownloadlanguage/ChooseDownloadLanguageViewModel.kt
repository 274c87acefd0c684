package com.soltetec.diskpanda.feature.settings.impl.pages.choosedownloadlanguage

import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.lifecycle.ViewModel
import com.soltetec.diskpanda.feature.settings.api.bridge.ChooseDownloadLanguageStore
import javax.inject.Inject

/**
 * ChooseDownloadLanguage ViewModel
 */
class ChooseDownloadLanguageViewModel @Inject constructor(
    private val store: ChooseDownloadLanguageStore
) : ViewModel() {

    val languages = SnapshotStateList<String>()

    init {
        // The list is filled once, when the ViewModel is created; later store changes are not read
        // back.
        languages.addAll(store.loadLanguages())
    }

    /**
     * Swaps the two entries instead of removing and inserting; this gives the same order only
     * because each drag callback covers adjacent rows.
     */
    fun moveItem(fromIndex: Int, toIndex: Int) {
        val temp = languages[fromIndex]
        languages[fromIndex] = languages[toIndex]
        languages[toIndex] = temp
    }

    fun save() {
        store.saveLanguages(languages.toList())
    }
}
