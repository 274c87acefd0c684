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
     * Removes the entry at fromIndex and reinserts it at toIndex, so the entries between them
     * shift by one place.
     */
    fun moveItem(fromIndex: Int, toIndex: Int) {
        languages.add(toIndex, languages.removeAt(fromIndex))
    }

    fun save() {
        store.saveLanguages(languages.toList())
    }
}
