package com.soltetec.diskpanda.feature.music.impl.bridge

import com.soltetec.diskpanda.core.data.music.repository.MusicArtistFilesRepository
import com.soltetec.diskpanda.feature.music.api.bridge.MusicArtistFileItem
import com.soltetec.diskpanda.feature.music.api.bridge.MusicArtistFilesStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import javax.inject.Inject

internal class MusicArtistFilesStoreImpl @Inject constructor(
    private val musicArtistFilesRepository: MusicArtistFilesRepository,
) : MusicArtistFilesStore {
    override fun createScope(artistId: String): MusicArtistFilesStore.Scope {
        // Each call builds its own scope; the collection below runs in it only while files has
        // subscribers.
        val scope = CoroutineScope(Dispatchers.Default)
        // A non-numeric artistId falls back to 0L, so it observes artist 0 rather than failing.
        // SharingStarted.WhileSubscribed() collects in this scope while files has subscribers and
        // keeps the latest list; readers see emptyList() until the first emission.
        val files: StateFlow<List<MusicArtistFileItem>> =
            musicArtistFilesRepository.observeArtistFiles(artistId.toLongOrNull() ?: 0L)
                .map { entries ->
                    entries.map { entry ->
                        MusicArtistFileItem(
                            fid = entry.fid,
                            title = entry.title,
                            fileName = entry.fileName,
                            thumb = entry.thumb,
                            artist = entry.artist,
                            album = entry.album,
                            error = entry.error,
                            downloadStatus = entry.downloadStatus,
                        )
                    }
                }
                .stateIn(scope, SharingStarted.WhileSubscribed(), emptyList())
        // The returned Scope exposes only the shared StateFlow, so every collector reads the same
        // mapped list instead of restarting the repository flow.
        return object : MusicArtistFilesStore.Scope {
            override val files: StateFlow<List<MusicArtistFileItem>> = files
        }
    }
}
