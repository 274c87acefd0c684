package com.soltetec.diskpanda.compose.ui.download

import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.lifecycle.ViewModel
import com.soltetec.diskpanda.MyApplication
import com.soltetec.diskpanda.livedata.DownloadAudioLanguageChangedLiveData
import com.soltetec.diskpanda.utils.SettingManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class ChooseDownloadLanguageViewModel @Inject constructor() : ViewModel() {

    val languages: SnapshotStateList<String> = mutableStateListOf<String>()

    init {
        // Starts from the saved order so the screen shows it unchanged until the user moves items.
        languages.addAll(SettingManager.getDownloadAudioLanguage(MyApplication.context))
    }

    /**
     * Removes the entry at fromIndex and reinserts it at toIndex, so items between the indices
     * shift by one place. Both indices must be within the list.
     */
    fun moveItem(fromIndex: Int, toIndex: Int) {
        var t = languages.removeAt(fromIndex)
        languages.add(toIndex, t)
    }

    /**
     * Persists the current order, then signals listeners that the download audio language order
     * changed.
     */
    fun save() {
        SettingManager.saveDownloadAudioLanguage(languages)
        DownloadAudioLanguageChangedLiveData.get().value = true
    }
}
