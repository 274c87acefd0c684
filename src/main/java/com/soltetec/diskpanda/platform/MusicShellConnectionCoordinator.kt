/*
 * Keeps the shell activity in sync with the music playback port and restores the last played music
 * after launch. start checks that a user is logged in, asks the port to connect, and launches
 * collectors that turn each progress, playback state, current media and queue update into a
 * MainAction for the view model. If the port is not yet initialized, it also waits for the first
 * connected signal. It then re-queues the last played files from preferences without starting
 * playback. A logged-out user gets neither observers nor restore.
 */
package com.soltetec.diskpanda.platform

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.soltetec.diskpanda.compose.MainAction
import com.soltetec.diskpanda.compose.MainActivityViewModel
import com.soltetec.diskpanda.core.common.serialization.FebBoxGsonHolder
import com.soltetec.diskpanda.core.data.music.repository.MusicPreferencesRepository
import com.soltetec.diskpanda.core.data.settings.repository.MiscAppPreferencesRepository
import com.soltetec.diskpanda.data.account.CurrentUserUidHolder
import com.soltetec.diskpanda.feature.music.api.bridge.MusicPlaybackConnectionHostPort
import com.soltetec.diskpanda.model.FilePreviewModel
import com.soltetec.diskpanda.model.MusicFiles
import com.soltetec.diskpanda.model.decodeFilePreviewModel
import com.soltetec.diskpanda.runtime.toShellMediaItem
import com.soltetec.diskpanda.runtime.toShellPlaybackState
import com.soltetec.diskpanda.service.music.MusicProgress
import com.soltetec.diskpanda.service.music.NOTHING_PLAYING
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.launch

/** Bridges shell activity lifecycle with the connection-based music playback boundary. */
class MusicShellConnectionCoordinator(
    private val activity: FragmentActivity,
    private val viewModel: MainActivityViewModel,
    private val playbackHostPort: MusicPlaybackConnectionHostPort,
    private val musicPreferencesRepository: MusicPreferencesRepository,
    private val miscAppPreferencesRepository: MiscAppPreferencesRepository,
) {

    /**
     * Each call launches a fresh set of four collectors, so restoreLastPlayIfNeeded calls it
     * exactly once on either branch.
     */
    private fun initMediaPlayObservers() {
        if (!CurrentUserUidHolder.isLoggedIn()) {
            return
        }
        playbackHostPort.ensureConnected()

        activity.lifecycleScope.launch {
            // With CREATED as the target state, the block starts once and stays active until the
            // activity is destroyed, so these collectors keep running while the activity is
            // stopped or in the background.
            activity.repeatOnLifecycle(
                Lifecycle.State.CREATED,
            ) {
                // The collectors run as sibling coroutines because each collect suspends for the
                // life of its flow and would otherwise block the ones after it.
                launch {
                    playbackHostPort.observeProgress().collect {
                        viewModel.sendAction(MainAction.UpdateMusicProgress(MusicProgress(it.progress, it.duration)))
                    }
                }
                launch {
                    playbackHostPort.observePlaybackState().collect {
                        viewModel.sendAction(MainAction.MediaStateChanged(it.toShellPlaybackState()))
                    }
                }
                launch {
                    playbackHostPort.observeCurrentMedia().collect { currentMedia ->
                        val shellMedia = currentMedia?.toShellMediaItem() ?: NOTHING_PLAYING
                        viewModel.sendAction(MainAction.NowMediaPlayingChanged(shellMedia))
                    }
                }
                launch {
                    playbackHostPort.observeQueue().collect { queue ->
                        val shellQueue = queue.map { it.toShellMediaItem() }
                        // The next and previous flags are queried from the port on every queue
                        // emission rather than worked out from the list, and hasPrevious is passed
                        // through as hasPreview.
                        val hasNext = playbackHostPort.hasNextItem()
                        val hasPrevious = playbackHostPort.hasPreviousItem()
                        viewModel.sendAction(
                            MainAction.MediaListChanged(
                                list = shellQueue,
                                hasNext = hasNext,
                                hasPreview = hasPrevious,
                            ),
                        )
                    }
                }
            }
        }
    }

    private fun restoreLastPlayIfNeeded() {
        if (!CurrentUserUidHolder.isLoggedIn()) {
            return
        }
        // An uninitialized port gets its observers first, so updates produced by the restored
        // queue reach the view model.
        if (!playbackHostPort.isInitialized()) {
            initMediaPlayObservers()
            activity.lifecycleScope.launch {
                // The filter and take(1) suspend until the first true connection state and then
                // complete. Restore therefore runs at most once per start, and never if the port
                // never reports connected.
                playbackHostPort.observeConnectionState()
                    .filter { it }
                    .take(1)
                    .collect {
                        // Any exception from JSON parsing or queuing is caught and ignored, so a
                        // corrupt stored value just skips the restore instead of crashing the
                        // activity.
                        try {
                            val musicAllFlListJson = miscAppPreferencesRepository.lastPlayMusicFiles
                            val previewJson = musicPreferencesRepository.getLastPlayMusic("")
                            // The stored MusicFiles JSON takes priority. The separately stored
                            // preview only replaces its file field when that preview is non-empty.
                            if (musicAllFlListJson.isNotEmpty()) {
                                val musicFiles = FebBoxGsonHolder.instance.fromJson(
                                    musicAllFlListJson,
                                    MusicFiles::class.java,
                                )
                                if (previewJson.isNotEmpty()) {
                                    musicFiles.file = FebBoxGsonHolder.instance.fromJson(
                                        previewJson,
                                        FilePreviewModel::class.java,
                                    )
                                }
                                // playOnReady is false, so the restored items are queued without
                                // starting playback.
                                playbackHostPort.playMusicFilesJson(
                                    FebBoxGsonHolder.instance.toJson(musicFiles),
                                    playOnReady = false,
                                )
                            } else {
                                // Fallback path: with no stored file list, the restore is rebuilt
                                // from the preview alone, and nothing is queued if it is null or
                                // blank.
                                val previewJsonValue = musicPreferencesRepository.getLastPlayMusic("")
                                if (previewJsonValue.isNullOrBlank()) {
                                    return@collect
                                }
                                val preview = decodeFilePreviewModel(previewJsonValue)
                                // A preview whose is_music_list is anything other than -1 becomes
                                // an AudioList. A value of -1 becomes a FileList, with null
                                // share_fid or from_uid replaced by an empty string.
                                val musicFiles = if (preview.is_music_list != -1) {
                                    MusicFiles.AudioList(preview)
                                } else {
                                    MusicFiles.FileList(preview, 0, 0L, preview.share_fid ?: "", preview.from_uid ?: "")
                                }
                                playbackHostPort.playMusicFilesJson(
                                    FebBoxGsonHolder.instance.toJson(musicFiles),
                                    playOnReady = false,
                                )
                            }
                        } catch (_: Exception) {
                        }
                    }
            }
            return
        }
        // An already initialized port only needs its observers attached again; no restore is
        // attempted.
        initMediaPlayObservers()
    }

    /**
     * The only public entry point.
     */
    fun start() {
        restoreLastPlayIfNeeded()
    }
}
