/*
 * Shows a video poster that, on click, either hands playback to an external handler or replaces
 * itself with an embedded player. A click runs resolveCoverPlayExternally; on the embedded path,
 * playerVisible becomes true, a LaunchedEffect asks the port for a player Bundle, and the Box
 * shows a spinner and then the playback screen. All local state is keyed on file.fid, so a
 * different file starts from the cover again. EmbeddedPlaybackSessionRegistry is told to tear down
 * when the player exits, when the page goes inactive, and when the cover leaves composition while
 * the player is visible.
 */
package com.soltetec.diskpanda.feature.filepreview.impl.preview.video

import android.os.Bundle
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.android.resources.R
import com.bradetro.videoplayer.player.SimplePlayerController.SimplePlayerListener
import com.soltetec.diskpanda.core.ui.FileTagText
import com.soltetec.diskpanda.core.ui.ImdbRatingTag
import com.soltetec.diskpanda.core.ui.ImmutableImage
import com.soltetec.diskpanda.core.ui.RemoteImage
import com.soltetec.diskpanda.feature.filepreview.api.bridge.LocalMetadataDetailEmbeddedPlayerPort
import com.soltetec.diskpanda.feature.filepreview.api.navigation.filePreviewModelToJson
import com.soltetec.diskpanda.feature.playback.api.bridge.VideoPlaybackControls
import com.soltetec.diskpanda.feature.playback.impl.pages.playback.EmbeddedVideoPlaybackScreen
import com.soltetec.diskpanda.feature.playback.impl.session.EmbeddedPlaybackSessionRegistry
import com.soltetec.diskpanda.model.FilePreviewModel

/**
 * Video cover that can host an embedded player.
 *
 * While the embedded player is not shown:
 * - Shows the poster image with optional tags and IMDb rating
 * - Shows a play icon
 * - Clicking plays externally via onPlayClick or starts the embedded player
 *
 * Once the embedded player arguments are resolved:
 * - Shows the embedded playback screen in place of the cover
 */
@Composable
fun VideoCoverPlayHost(
    file: FilePreviewModel,
    shareFid: String,
    fromUid: String,
    isLocal: Boolean,
    localPath: String,
    modifier: Modifier = Modifier,
    thumbOverride: String? = null,
    fileTag: String? = null,
    topTag: String? = null,
    imdbRating: Float? = null,
    playIconSize: Dp = 50.dp,
    onPlayClick: (() -> Unit)? = null,
    shouldPlayExternally: (() -> Boolean)? = null,
    onPlayerClosed: (() -> Unit)? = null,
    listener: SimplePlayerListener? = null,
    onPlayerStopRequest: (() -> Unit)? = null,
    /** Called when the in-host embedded player starts (not when [shouldPlayExternally] forces [onPlayClick]). */
    onEmbeddedPlayStarted: (() -> Unit)? = null,
    onControlsReady: (VideoPlaybackControls?) -> Unit = {},
    isPageActive: Boolean = true
) {
    val port = LocalMetadataDetailEmbeddedPlayerPort.current
    // The JSON is rebuilt only when fid, imdbId, parentImdbId, season or episode changes; changes
    // to any other field keep the earlier encoding.
    val fileModelJson = remember(
        file.fid,
        file.imdbId,
        file.parentImdbId,
        file.season,
        file.episode
    ) { filePreviewModelToJson(file) }
    // Keyed on fid, so switching files resets to hidden, no arguments, not loading.
    val playerVisible = remember(file.fid) { mutableStateOf(false) }
    val playerArgs = remember(file.fid) { mutableStateOf<Bundle?>(null) }
    val loadingPlayer = remember(file.fid) { mutableStateOf(false) }
    // The embedded player is disabled only when an external play handler is given without a decider.
    val allowEmbedded = onPlayClick == null || shouldPlayExternally != null

    // Wraps the caller's listener so that exiting the player also tears down the session and
    // resets local state, which brings the cover back.
    val wrappedExpandListener = remember(listener, file.fid) {
        object : SimplePlayerListener {
            override fun onExit() {
                listener?.onExit()
                EmbeddedPlaybackSessionRegistry.requestTeardown()
                // Clearing both flags makes the when below fall through to the cover branch.
                playerVisible.value = false
                playerArgs.value = null
                onControlsReady(null)
                onPlayerStopRequest?.invoke()
            }

            override fun onExpand() {
                listener?.onExpand()
            }
        }
    }

    // Leaving the page while the player shows stops it the same way as onExit, except that
    // onControlsReady is not called here.
    LaunchedEffect(isPageActive, file.fid) {
        if (!isPageActive && playerVisible.value) {
            EmbeddedPlaybackSessionRegistry.requestTeardown()
            playerVisible.value = false
            playerArgs.value = null
            onPlayerStopRequest?.invoke()
        }
    }

    // The DisposableEffect is keyed only on fid, so its onDispose reads the latest visibility
    // through this updated state rather than the value captured when the effect started.
    val playerVisibleForDispose = rememberUpdatedState(playerVisible.value)
    DisposableEffect(file.fid) {
        onDispose {
            if (shouldTeardownEmbeddedOnCoverDispose(playerVisibleForDispose.value)) {
                EmbeddedPlaybackSessionRegistry.requestTeardown()
            }
        }
    }

    // Reruns whenever visibility or a source input changes; while the player is hidden it does
    // nothing, so setting playerVisible to false below restarts the effect harmlessly.
    LaunchedEffect(
        playerVisible.value,
        file.fid,
        shareFid,
        fromUid,
        isLocal,
        localPath
    ) {
        if (allowEmbedded && playerVisible.value) {
            loadingPlayer.value = true
            playerArgs.value = port.resolveEmbeddedPlayerArgs(
                fileModelJson,
                shareFid,
                fromUid,
                isLocal,
                localPath
            )
            loadingPlayer.value = false
            // A null result hides the player again, so the cover returns and a later click retries
            // the resolution.
            if (playerArgs.value == null) {
                playerVisible.value = false
            }
        }
    }

    // Uses the first non-blank of thumbOverride, thumb_big and thumb; if all are null or blank,
    // poster is null and the placeholder resource is shown.
    val poster = thumbOverride?.takeIf { it.isNotBlank() }
        ?: file.thumb_big?.takeIf { it.isNotBlank() }
        ?: file.thumb?.takeIf { it.isNotBlank() }

    // The external decider is queried at click time, so its answer can differ between clicks.
    fun handlePlayClick() {
        val ext = resolveCoverPlayExternally(
            hasOnPlayClick = onPlayClick != null,
            shouldPlayExternally = shouldPlayExternally?.invoke()
        )
        if (ext) {
            onPlayClick?.invoke()
        } else {
            playerVisible.value = true
            onEmbeddedPlayStarted?.invoke()
        }
    }

    Box(modifier = modifier, contentAlignment = Alignment.Center) {
        when {
            // Checked first, so the spinner wins while arguments are being resolved even though
            // playerArgs may still be null.
            allowEmbedded && playerVisible.value && loadingPlayer.value -> {
                CircularProgressIndicator()
            }

            // Also covers the frames after a click but before the effect has set loadingPlayer,
            // when visibility is true but no arguments exist yet.
            !allowEmbedded || !playerVisible.value || playerArgs.value == null -> {
                RemoteImage(
                    poster,
                    Modifier.fillMaxSize().clickable { handlePlayClick() },
                    R.mipmap.ic_movie_holder,
                    R.mipmap.ic_movie_holder,
                    ContentScale.Crop,
                    null
                )

                if (!fileTag.isNullOrBlank()) {
                    FileTagText(
                        fileTag,
                        Modifier
                            .align(Alignment.TopStart)
                            .padding(start = 16.dp, top = 12.dp)
                    )
                }

                if (!topTag.isNullOrBlank()) {
                    FileTagText(
                        topTag,
                        Modifier
                            .align(Alignment.TopEnd)
                            .padding(top = 12.dp, end = 16.dp)
                    )
                }

                if (imdbRating != null) {
                    // A rating of 0f is shown as "-.-"; for example 7.5f is shown as "7.5".
                    ImdbRatingTag(
                        if (imdbRating == 0f) "-.-" else imdbRating.toString(),
                        modifier = Modifier
                            .align(Alignment.BottomStart)
                            .padding(start = 16.dp, bottom = 12.dp)
                    )
                }

                // The play icon and the poster share the same click handler.
                ImmutableImage(
                    R.mipmap.ic_play_button,
                    Modifier
                        .size(playIconSize)
                        .clickable { handlePlayClick() }
                )
            }

            else -> {
                // Reached only when playerArgs is non-null, because the branch above catches every
                // null case.
                EmbeddedVideoPlaybackScreen(
                    playerArgs.value!!,
                    Modifier.fillMaxSize(),
                    onControlsReady,
                    wrappedExpandListener.takeIf { allowEmbedded }
                )
            }
        }
    }
}

/**
 * Plays externally only when an external play handler exists and the decider (if any) agrees.
 */
fun resolveCoverPlayExternally(hasOnPlayClick: Boolean, shouldPlayExternally: Boolean?): Boolean {
    // With no handler the result is always false; with a handler and a null decider it is true;
    // with a handler and a decider returning false it is false.
    return (shouldPlayExternally ?: hasOnPlayClick) && hasOnPlayClick
}

/**
 * Calculate aspect ratio for video poster.
 */
fun FilePreviewModel.videoPosterAspectRatio(): Float {
    // For example, 1920 by 1080 gives about 1.78; a zero or negative dimension falls back to 16:9.
    return if (thumb_big_width > 0 && thumb_big_height > 0) {
        thumb_big_width.toFloat() / thumb_big_height.toFloat()
    } else {
        // Default 16:9 aspect ratio
        16f / 9f
    }
}

/**
 * Tearing down on dispose only when the player is visible leaves sessions alone when only the
 * cover was on screen.
 */
fun shouldTeardownEmbeddedOnCoverDispose(playerVisible: Boolean): Boolean {
    return playerVisible
}
