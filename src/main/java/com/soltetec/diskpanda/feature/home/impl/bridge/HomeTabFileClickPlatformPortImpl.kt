/*
 * Handles taps on home-tab file rows and on the play action of IMDb items, turning each DTO into a
 * FilePreviewModel before handing it to the legacy file-open port or the video-play port. When a
 * tapped file has a local path it opens at once. Otherwise a coroutine resolves its parent context
 * through HomeTabHostPort, decodes the file JSON that comes back, and opens that file with the
 * share context. On both paths the non-directory siblings are written to FilePreviewContextState
 * just before the open call, so that shared state always matches the file being opened.
 */
package com.soltetec.diskpanda.feature.home.impl.bridge

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.soltetec.diskpanda.core.common.FilePreviewContextState
import com.soltetec.diskpanda.core.common.serialization.FebBoxGsonHolder
import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.feature.home.api.bridge.toFilePreviewModel
import com.soltetec.diskpanda.feature.home.api.bridge.HomeTabFileClickPlatformPort
import com.soltetec.diskpanda.feature.home.api.bridge.HomeTabFileItemDto
import com.soltetec.diskpanda.feature.home.api.bridge.HomeTabHostPort
import com.soltetec.diskpanda.feature.home.api.bridge.HomeTabImdbItemDto
import com.soltetec.diskpanda.feature.home.api.bridge.HomeTabLegacyFileOpenPlatformPort
import com.soltetec.diskpanda.feature.home.api.bridge.toPlayImdb
import com.soltetec.diskpanda.feature.home.api.bridge.HomeTabVideoPlayPlatformPort
import com.soltetec.diskpanda.model.decodeFilePreviewModel
import kotlinx.coroutines.launch
import javax.inject.Inject

class HomeTabFileClickPlatformPortImpl @Inject constructor(
    private val hostPort: HomeTabHostPort,
    private val legacyFileOpenPlatformPort: HomeTabLegacyFileOpenPlatformPort,
    private val videoPlayPlatformPort: HomeTabVideoPlayPlatformPort
) : HomeTabFileClickPlatformPort {
    /**
     * The tapped dto and the full listDto are both converted up front, so the sibling list is
     * ready whichever branch runs.
     */
    override fun onNonMusicFileClick(
        context: Context,
        lifecycleOwner: LifecycleOwner,
        navigator: Navigator,
        dto: HomeTabFileItemDto,
        listDto: List<HomeTabFileItemDto>
    ) {
        val file = dto.toFilePreviewModel()
        val list = listDto.map { it.toFilePreviewModel() }

        // A non-null, non-blank local path skips the parent lookup. The file opens with the port's
        // default share arguments.
        if (!file.localPath.isNullOrBlank()) {
            // is_dir == 0 keeps only files, so folders never appear among the siblings.
            FilePreviewContextState.setSiblingFiles(list.filter { it.is_dir == 0 })
            legacyFileOpenPlatformPort.openLegacyFile(
                context = context,
                file = file
            )
        } else {
            // The coroutine runs in lifecycleScope, so it is cancelled if the owner is destroyed
            // before the lookup finishes, and then nothing opens.
            lifecycleOwner.lifecycleScope.launch {
                // A failed lookup is silently ignored
                val parentContext = hostPort.resolveFileParent(file.fid.orEmpty())
                    .getOrElse { return@launch }

                // The file that opens is the one decoded from the resolved parentContext.fileJson,
                // not the model built from the tapped dto.
                val resolvedFile = FebBoxGsonHolder.instance.decodeFilePreviewModel(
                    parentContext.fileJson
                )
                // Siblings are written only after a successful lookup, so on failure
                // FilePreviewContextState keeps its previous contents.
                FilePreviewContextState.setSiblingFiles(list.filter { it.is_dir == 0 })
                legacyFileOpenPlatformPort.openLegacyFile(
                    context = context,
                    file = resolvedFile,
                    shareFid = parentContext.shareFid,
                    fromUid = parentContext.fromUid,
                    isShare = parentContext.isShare,
                    parentReadOnly = parentContext.parentReadOnly
                )
            }
        }
    }

    /**
     * Resolves the last-played fid to a full file model and starts playback with the item's IMDb
     * and season data.
     */
    override fun onPlayClick(
        context: Context,
        lifecycleOwner: LifecycleOwner,
        dto: HomeTabImdbItemDto,
        onLoadingChange: (Boolean) -> Unit
    ) {
        // A blank fid returns before any coroutine starts, so onLoadingChange is never called
        // here.
        if (dto.lastPlayFid.isBlank()) return

        lifecycleOwner.lifecycleScope.launch {
            // On a failed lookup the coroutine returns without calling playVideo, and
            // onLoadingChange is not invoked from this method.
            val parentContext = hostPort.resolveFileParent(dto.lastPlayFid)
                .getOrElse { return@launch }

            val filePreviewModel = FebBoxGsonHolder.instance.decodeFilePreviewModel(
                parentContext.fileJson
            )
            val playImdb = dto.toPlayImdb()

            // localFile is always false here, because the file comes from the remote parent
            // lookup.
            videoPlayPlatformPort.playVideo(
                context = context,
                lifecycleOwner = lifecycleOwner,
                file = filePreviewModel,
                parentShareFid = parentContext.shareFid,
                parentFromUid = parentContext.fromUid,
                localFile = false,
                parentImdbId = playImdb.parentImdbId,
                imdbId = playImdb.imdbId,
                season = playImdb.season,
                onLoadingChange = onLoadingChange
            )
        }
    }
}
