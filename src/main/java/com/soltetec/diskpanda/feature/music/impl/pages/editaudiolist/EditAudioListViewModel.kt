/*
 * Holds the state behind the audio-list edit screen. The editable title, description and poster
 * come from the nav key, and the items come from the store. Sorting, removing, moving and adding
 * items all change the same Compose list and set a shared changed flag. save() sends the current
 * values, the initial title and description, any picked poster path and the items' sortIds in
 * display order to the store in one call. On success it shows a toast and emits Saved, then
 * Dismiss, through a buffered channel exposed as a flow. On failure it only shows a toast.
 */
package com.soltetec.diskpanda.feature.music.impl.pages.editaudiolist

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.soltetec.diskpanda.feature.music.api.bridge.EditAudioListItem
import com.soltetec.diskpanda.feature.music.api.bridge.EditAudioListSaveParams
import com.soltetec.diskpanda.feature.music.api.bridge.EditAudioListStore
import com.soltetec.diskpanda.feature.music.api.navigation.EditAudioListNavKey
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.qualifiers.ApplicationContext
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

class EditAudioListViewModel @AssistedInject constructor(
    @Assisted private val navKey: EditAudioListNavKey,
    private val store: EditAudioListStore,
    @ApplicationContext private val context: Context
) : ViewModel() {

    @AssistedFactory
    interface Factory {
        fun create(navKey: EditAudioListNavKey): EditAudioListViewModel
    }

    /**
     * Computed once from the nav key's file model JSON when the view model is built, and never
     * computed again.
     */
    val readOnly: Boolean = store.isReadOnly(navKey.fileModelJson)

    var title by mutableStateOf(navKey.title ?: "")
    var desc by mutableStateOf(navKey.desc ?: "")
    var posterUrl by mutableStateOf(navKey.poster ?: "")
    var loading by mutableStateOf(false)

    /**
     * The original title and description are kept apart from the editable state, so save can pass
     * both the first and the edited values.
     */
    private val initialTitle = navKey.title ?: ""
    private val initialDesc = navKey.desc ?: ""

    /**
     * This stays null until a file is picked. posterUrl is also set to that local path for
     * display, but only this field is passed to save.
     */
    private var posterFilePath: String? = null

    private val _items = mutableStateListOf<EditAudioListItem>()
    val items: List<EditAudioListItem> get() = _items

    /**
     * Nothing resets this flag, so it stays true after reloadItems or a later save.
     */
    private var musicListChanged = false

    /**
     * The buffered channel lets save send events without waiting for a collector. receiveAsFlow
     * gives each event to only one collector.
     */
    private val eventChannel = Channel<EditAudioListEvent>(Channel.BUFFERED)
    val events = eventChannel.receiveAsFlow()

    init {
        reloadItems()
    }

    fun onPosterFileSelected(filePath: String) {
        posterFilePath = filePath
        posterUrl = filePath
    }

    // ========== 排序 ==========

    fun sortMusic(position: Int) {
        // The flag is set before sorting, so it becomes true even when the order ends up
        // unchanged.
        musicListChanged = true
        val sorted = store.sortItems(_items.toList(), position)
        _items.clear()
        _items.addAll(sorted)
    }

    // ========== 增删移 ==========

    fun removeItem(index: Int) {
        // An index outside the list is ignored and does not set the flag.
        if (index in _items.indices) {
            _items.removeAt(index)
            musicListChanged = true
        }
    }

    fun moveItem(from: Int, to: Int) {
        // A move to the same index, or any index out of range, returns without marking a change.
        // For example, moving from 0 to 2 on [A,B,C] removes A to give [B,C], then inserts it at 2
        // to give [B,C,A].
        if (from == to || from !in _items.indices || to !in _items.indices) return
        val item = _items.removeAt(from)
        _items.add(to, item)
        musicListChanged = true
    }

    fun addItems(newItems: List<EditAudioListItem>) {
        // New items come first, so for a duplicate key distinctBy keeps the new entry. For
        // example, new [X(k1)] with existing [Y(k1),Z(k2)] gives [X,Z].
        val merged = (newItems + _items).distinctBy { it.key }
        _items.clear()
        _items.addAll(merged)
        musicListChanged = true
    }

    /**
     * Replaces the whole list from the store but leaves musicListChanged as it was.
     */
    fun reloadItems() {
        _items.clear()
        _items.addAll(store.loadItems())
    }

    // ========== 保存 ==========

    fun save() {
        // The coroutine runs in viewModelScope, so it is cancelled if the view model is cleared
        // mid-save.
        viewModelScope.launch {
            loading = true
            try {
                store.save(
                    EditAudioListSaveParams(
                        fileModelJson = navKey.fileModelJson,
                        fromUid = navKey.fromUid,
                        title = title,
                        desc = desc,
                        initialTitle = initialTitle,
                        initialDesc = initialDesc,
                        posterFilePath = posterFilePath,
                        musicListChanged = musicListChanged,
                        itemSortIds = _items.map { it.sortId }
                    )
                )
                Toast.makeText(context, "Saved", Toast.LENGTH_SHORT).show()
                // Saved is always sent before Dismiss.
                eventChannel.send(EditAudioListEvent.Saved)
                eventChannel.send(EditAudioListEvent.Dismiss)
            } catch (e: Exception) {
                // On failure no event is sent, so the screen stays open.
                Toast.makeText(context, "Save failed:${e.message}", Toast.LENGTH_SHORT).show()
            } finally {
                // Runs after success and after failure, so loading never stays true.
                loading = false
            }
        }
    }
}
