/*
 * Adds a fixed set of files, or one folder, either to the favorites or to a chosen music list, and
 * exposes the paged lists a picker can show. The file ids and the folder flag come from the
 * assisted factory, while the store and the application Context come from injection. On creation
 * it loads the favorite count once. Both add methods run in viewModelScope, set loading while the
 * store call runs, report the outcome with a Toast and clear loading in finally.
 */
package com.soltetec.diskpanda.feature.music.impl.pages.addtomusiclist

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn
import com.android.resources.R
import com.soltetec.diskpanda.feature.music.api.bridge.AddToMusicListStore
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import javax.inject.Inject
import dagger.hilt.android.qualifiers.ApplicationContext

class AddToMusicListViewModel @AssistedInject constructor(
    @Assisted private val fids: ArrayList<String>,
    @Assisted private val dir: Boolean,
    private val store: AddToMusicListStore,
    @ApplicationContext private val context: Context,
) : ViewModel() {

    /**
     * Stays 0 until the count arrives, and stays 0 if the load throws, since the catch only prints
     * the stack trace.
     */
    private val _favoriteCount = MutableStateFlow(0)
    val favoriteCount: MutableStateFlow<Int> = _favoriteCount

    /**
     * cachedIn keeps loaded pages in viewModelScope, so later collectors share them instead of
     * starting a new load.
     */
    val pager = store.musicListPagerFlow.cachedIn(viewModelScope)

    var loading by mutableStateOf(false)

    init {
        viewModelScope.launch {
            try {
                val count = store.getFavoriteMusicCount()
                _favoriteCount.update { count }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun addToFavorite() {
        viewModelScope.launch {
            loading = true
            try {
                // With dir set, fids names the folder: its first id becomes the parent and no file
                // ids are sent. Otherwise every id is sent and parent becomes an empty string.
                // With dir set, an empty fids makes first() throw NoSuchElementException, which
                // the catch reports as a failure Toast.
                val ids = if (dir) emptyList() else fids
                val parent = if (dir) fids.first() else null
                store.addToFavorite(ids, parent.orEmpty())
                Toast.makeText(
                    context,
                    context.getString(R.string.added_to_favorite),
                    Toast.LENGTH_SHORT
                ).show()
            } catch (e: Exception) {
                Toast.makeText(
                    context,
                    context.getString(R.string.add_to_favorite_failed, e.message),
                    Toast.LENGTH_SHORT
                ).show()
            } finally {
                loading = false
            }
        }
    }

    fun addToMusicList(musicListId: String, success: () -> Unit) {
        viewModelScope.launch {
            loading = true
            try {
                val ids = if (dir) emptyList() else fids
                val parent = if (dir) fids.first() else null
                store.addToMusicList(ids, musicListId, parent.orEmpty())
                Toast.makeText(context, "Added", Toast.LENGTH_SHORT).show()
                // success runs only after the store call returns without throwing. On failure the
                // caller gets no callback, only the Toast.
                success()
            } catch (e: Exception) {
                Toast.makeText(context, "Add failed:${e.message}", Toast.LENGTH_SHORT)
                    .show()
            } finally {
                loading = false
            }
        }
    }

    /**
     * Supplies fids and dir at creation time, while the injected store and Context are filled in
     * automatically.
     */
    @AssistedFactory
    fun interface Factory {
        fun create(fids: ArrayList<String>, dir: Boolean): AddToMusicListViewModel
    }
}
