package com.soltetec.diskpanda.feature.music.impl.bridge

import android.content.Context
import com.bumptech.glide.Glide
import com.soltetec.diskpanda.core.common.FileIoUtils
import com.soltetec.diskpanda.core.data.filelist.source.FileCommonDataSource
import com.soltetec.diskpanda.core.database.session.UserSessionGraphAccessor
import com.soltetec.diskpanda.core.network.filepreview.datasource.FilePreviewNetworkDataSource
import com.soltetec.diskpanda.feature.music.api.bridge.MatchMusicInfoPlatformPort
import com.soltetec.diskpanda.feature.music.api.bridge.MatchMusicSourceFile
import com.soltetec.diskpanda.feature.music.api.bridge.MatchMusicTrackInfo
import com.soltetec.diskpanda.feature.music.impl.bridge.mapper.toMatchMusicSourceFile
import com.soltetec.diskpanda.feature.music.impl.bridge.mapper.toMatchMusicTrackInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import javax.inject.Inject
import dagger.hilt.android.qualifiers.ApplicationContext

class MatchMusicInfoPlatformPortImpl @Inject constructor(
    @ApplicationContext private val context: Context,
    private val userSessionGraphAccessor: UserSessionGraphAccessor,
    private val fileCommonDataSource: FileCommonDataSource,
    private val filePreviewNetworkDataSource: FilePreviewNetworkDataSource,
) : MatchMusicInfoPlatformPort {
    /**
     * The DAO is looked up on each call, so it always belongs to the session graph current at that
     * moment.
     */
    private fun getMusicFileDao() = userSessionGraphAccessor.requireGraph().musicFileDao

    override suspend fun getMusicFilesByIds(fids: List<Long>): List<MatchMusicSourceFile> =
        getMusicFileDao().getByIds(fids).map { file -> file.toMatchMusicSourceFile() }

    override suspend fun getTrackInfoByFid(fid: Long): MatchMusicTrackInfo? =
        getMusicFileDao().getByIds(listOf(fid)).firstOrNull()?.toMatchMusicTrackInfo()

    /**
     * Does nothing when no stored track has this fid; otherwise keeps all other columns and
     * replaces only the cover (the thumb column), title, artist, album and genre.
     */
    override suspend fun saveLocalMusicInfo(fid: Long, musicInfo: MatchMusicTrackInfo) {
        val track = getMusicFileDao().getByIds(listOf(fid)).firstOrNull() ?: return
        getMusicFileDao().insert(
            track.copy(
                thumb = musicInfo.cover,
                title = musicInfo.title,
                artist = musicInfo.artist,
                album = musicInfo.album,
                genre = musicInfo.genre,
            ),
        )
    }

    /**
     * Runs on the IO dispatcher because the Glide download blocks on get() and the copy and upload
     * do file and network work.
     */
    override suspend fun updateCover(fid: String, coverUrl: String) {
        withContext(Dispatchers.IO) {
            val coverFile = Glide.with(context).asFile().load(coverUrl).submit().get()
            // The cover is copied to a cache file named after the current time before upload.
            val tempFile = File(context.cacheDir, "${System.currentTimeMillis()}.jpg")
            try {
                FileIoUtils.copy(coverFile, tempFile)
                // The parent share fid is sent along, or an empty string when there is no parent share
                // info.
                val file = fileCommonDataSource.getFileAndParentInfo(fid)
                filePreviewNetworkDataSource.uploadVideoCoverThumb(
                    fid,
                    file?.parentShareFileInfo?.fid.orEmpty(),
                    tempFile,
                )
            } finally {
                // The temp file is removed whether the upload returns normally or an earlier step
                // throws.
                tempFile.delete()
            }
        }
    }
}
