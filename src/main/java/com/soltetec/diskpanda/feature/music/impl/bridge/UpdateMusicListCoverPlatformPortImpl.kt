/*
 * Supplies the Android-side pieces of changing a music list's cover: a bundled default drawable
 * for each list source, a remote cover fetched through Glide and copied into the app cache as a
 * local file URI, and a refresh signal to the list the cover belongs to. Both methods that switch
 * on UpdateMusicListCoverFrom use exhaustive `when` expressions, so a new source value will not
 * compile until each one handles it.
 */
package com.soltetec.diskpanda.feature.music.impl.bridge

import android.content.Context
import android.net.Uri
import com.android.resources.R
import com.bumptech.glide.Glide
import com.soltetec.diskpanda.core.common.FileIoUtils
import com.soltetec.diskpanda.core.common.MusicHiResRefreshState
import com.soltetec.diskpanda.core.common.MusicNewAddedRefreshState
import com.soltetec.diskpanda.core.common.MusicStationRefreshState
import com.soltetec.diskpanda.core.common.MusicTopTracksRefreshState
import com.soltetec.diskpanda.core.model.UpdateMusicListCoverFrom
import com.soltetec.diskpanda.feature.music.api.bridge.UpdateMusicListCoverChooseResult
import com.soltetec.diskpanda.feature.music.api.bridge.UpdateMusicListCoverPlatformPort
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import javax.inject.Inject
import dagger.hilt.android.qualifiers.ApplicationContext

class UpdateMusicListCoverPlatformPortImpl @Inject constructor(
    @ApplicationContext private val context: Context,
) : UpdateMusicListCoverPlatformPort {
    /**
     * ALBUM and HI_RES map to the same hi-res background drawable, so those two sources show
     * identical default covers.
     */
    override fun defaultListCoverResId(from: UpdateMusicListCoverFrom): Int {
        return when (from) {
            UpdateMusicListCoverFrom.ALBUM -> R.mipmap.ic_music_hi_res_bg
            UpdateMusicListCoverFrom.STATION -> R.mipmap.ic_music_station_bg
            UpdateMusicListCoverFrom.TOP_TRACK -> R.mipmap.ic_top_tracks_bg
            UpdateMusicListCoverFrom.HI_RES -> R.mipmap.ic_music_hi_res_bg
            UpdateMusicListCoverFrom.NEW_ADDED -> R.mipmap.ic_music_new_added_bg
        }
    }

    override suspend fun downloadCoverToChooseResult(
        coverUrl: String,
    ): UpdateMusicListCoverChooseResult {
        // Glide's submit().get() blocks the calling thread until the download finishes or fails,
        // which is why the whole body runs on the IO dispatcher; a failure surfaces as an
        // exception from get().
        return withContext(Dispatchers.IO) {
            val source = Glide.with(context)
                .asFile()
                .load(coverUrl)
                .submit()
                .get()
            // The cache file is named after the current millisecond timestamp, so two downloads
            // finishing in the same millisecond would write to the same file.
            val cacheFile = File(context.cacheDir, "${System.currentTimeMillis()}.jpg")
            FileIoUtils.copy(source, cacheFile)
            // Both fid and thumb carry the remote URL itself, while uri points at the local cached
            // copy.
            UpdateMusicListCoverChooseResult(
                fid = coverUrl,
                thumb = coverUrl,
                uri = Uri.fromFile(cacheFile).toString(),
            )
        }
    }

    override suspend fun notifyListRefresh(from: UpdateMusicListCoverFrom) {
        when (from) {
            // ALBUM does nothing here because UpdateMusicListCoverRuntimePortImpl.notifySaved
            // signals album refresh itself and never routes ALBUM to this method.
            UpdateMusicListCoverFrom.ALBUM -> Unit
            UpdateMusicListCoverFrom.STATION -> MusicStationRefreshState.refresh()
            UpdateMusicListCoverFrom.TOP_TRACK -> MusicTopTracksRefreshState.refresh()
            UpdateMusicListCoverFrom.NEW_ADDED -> MusicNewAddedRefreshState.refresh()
            UpdateMusicListCoverFrom.HI_RES -> MusicHiResRefreshState.refresh()
        }
    }
}
