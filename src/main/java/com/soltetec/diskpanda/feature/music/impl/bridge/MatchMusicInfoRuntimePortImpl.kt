/*
 * Finds replacement metadata for a music file and applies it, using a platform port for local
 * track data and a network source for search and server updates. findMatch resolves the local
 * track first, then searches by title and artist when either is non-blank, or else asks for
 * similar files by fid, and keeps only the first hit. The resulting item is meant to be passed to
 * applyMatch, which checks the local track again, may update the cover, sends one server update
 * picked by the item's match type, and then saves the new info locally. getMusicFilesByIds only
 * forwards to the platform port.
 */
package com.soltetec.diskpanda.feature.music.impl.bridge

import com.soltetec.diskpanda.core.network.music.datasource.MusicOperationsNetworkDataSource
import com.soltetec.diskpanda.core.network.music.model.MusicSearchInfoDto
import com.soltetec.diskpanda.feature.music.api.bridge.MatchMusicInfoPlatformPort
import com.soltetec.diskpanda.feature.music.api.bridge.MatchMusicInfoRuntimePort
import com.soltetec.diskpanda.feature.music.api.bridge.MatchMusicMatchItem
import com.soltetec.diskpanda.feature.music.api.bridge.MatchMusicMatchType
import com.soltetec.diskpanda.feature.music.api.bridge.MatchMusicSourceFile
import com.soltetec.diskpanda.feature.music.api.bridge.MatchMusicTrackInfo
import com.soltetec.diskpanda.feature.music.api.bridge.MusicInfo
import com.soltetec.diskpanda.model.FilePreviewModel
import javax.inject.Inject

internal class MatchMusicInfoRuntimePortImpl @Inject constructor(
    private val matchMusicInfoPlatformPort: MatchMusicInfoPlatformPort,
    private val musicOperationsNetworkDataSource: MusicOperationsNetworkDataSource,
) : MatchMusicInfoRuntimePort {
    /**
     * Copies a network search result field by field into MusicInfo, so the first title/artist hit
     * can go through the same toTrackInfo step as other matches.
     */
    private fun MusicSearchInfoDto.toMusicInfo(): MusicInfo = MusicInfo(
        title = title,
        cover = cover,
        artist = artist,
        album = album,
        composer = composer,
        lyricist = lyricist,
        genre = genre,
        releaseDate = releaseDate,
        disc = disc,
        track = track,
        fid = fid,
    )

    /**
     * Produces the MatchMusicTrackInfo that a match item carries as replaceMusicInfo; no field is
     * changed or defaulted on the way.
     */
    private fun MusicInfo.toTrackInfo(): MatchMusicTrackInfo = MatchMusicTrackInfo(
        title = title,
        cover = cover,
        artist = artist,
        album = album,
        composer = composer,
        lyricist = lyricist,
        genre = genre,
        releaseDate = releaseDate,
        disc = disc,
        track = track,
        fid = fid,
    )

    override suspend fun applyMatch(item: MatchMusicMatchItem) {
        // If the source file no longer resolves to a local track, nothing is sent to the server
        // and nothing is saved locally.
        matchMusicInfoPlatformPort.getTrackInfoByFid(item.source.fid) ?: return
        // An empty cover string means the match brings no cover, so the current one is kept; the
        // cover is written against musicInfo.fid, the local track's fid.
        if (item.replaceMusicInfo.cover.isNotEmpty()) {
            matchMusicInfoPlatformPort.updateCover(item.musicInfo.fid, item.replaceMusicInfo.cover)
        }
        when (item.matchType) {
            MatchMusicMatchType.FID -> {
                // FID matches pass the matched file's fid as fromFid and the local track's fid as
                // the target; no text fields are sent.
                musicOperationsNetworkDataSource.similarMusicReplace(
                    fid = item.musicInfo.fid,
                    fromFid = item.replaceMusicInfo.fid,
                )
            }
            MatchMusicMatchType.INFO -> {
                // INFO matches send every text field of the replacement, with releaseDate sent as
                // date; the replacement's cover and fid are not part of this call.
                musicOperationsNetworkDataSource.saveMusicInfo(
                    fid = item.musicInfo.fid,
                    title = item.replaceMusicInfo.title,
                    artist = item.replaceMusicInfo.artist,
                    album = item.replaceMusicInfo.album,
                    track = item.replaceMusicInfo.track,
                    composer = item.replaceMusicInfo.composer,
                    lyricist = item.replaceMusicInfo.lyricist,
                    date = item.replaceMusicInfo.releaseDate,
                    disc = item.replaceMusicInfo.disc,
                    genre = item.replaceMusicInfo.genre,
                )
            }
        }
        // The local save runs only after the server call returns; if that call throws, the
        // exception leaves this method and no local save happens.
        matchMusicInfoPlatformPort.saveLocalMusicInfo(item.source.fid, item.replaceMusicInfo)
    }

    override suspend fun findMatch(source: MatchMusicSourceFile): MatchMusicMatchItem? {
        // A source with no local track yields no match, so no search request is made.
        val sourceTrack = matchMusicInfoPlatformPort.getTrackInfoByFid(source.fid) ?: return null

        // Search by title/artist when either is known, otherwise look for similar files by fid.
        if (source.title.isNotBlank() || source.artist.isNotBlank()) {
            // Only the first search hit is used, and an empty result returns null without falling
            // back to the similar-file lookup.
            val matched = musicOperationsNetworkDataSource
                .searchMusicInfoByTitleArtist(source.title, source.artist)
                .firstOrNull()
                ?.toMusicInfo()
                ?: return null

            return MatchMusicMatchItem(
                source = source,
                musicInfo = sourceTrack,
                replaceMusicInfo = matched.toTrackInfo(),
                matchType = MatchMusicMatchType.INFO,
            )
        }

        // Reached only when title and artist are both blank; the numeric fid is sent as a string.
        val matched = musicOperationsNetworkDataSource
            .fetchSimilarMusicFiles(source.fid.toString())
            .firstOrNull()
            ?: return null

        return MatchMusicMatchItem(
            source = source,
            musicInfo = sourceTrack,
            replaceMusicInfo = matched.toTrackInfo(),
            matchType = MatchMusicMatchType.FID,
        )
    }

    override suspend fun getMusicFilesByIds(fids: List<Long>): List<MatchMusicSourceFile> {
        return matchMusicInfoPlatformPort.getMusicFilesByIds(fids)
    }

    /**
     * Maps a file preview into track info: a blank title falls back to file_name, so "  " with
     * file_name "a.mp3" gives "a.mp3", while a null title gives "". Composer, lyricist,
     * releaseDate, disc and track have no source here and are always "".
     */
    private fun FilePreviewModel.toTrackInfo(): MatchMusicTrackInfo {
        return MatchMusicTrackInfo(
            title = title?.let { raw ->
                when {
                    raw.isBlank() -> file_name.orEmpty()
                    else -> raw
                }
            }.orEmpty(),
            cover = thumb.orEmpty(),
            artist = artist.orEmpty(),
            album = album.orEmpty(),
            composer = "",
            lyricist = "",
            genre = genre.orEmpty(),
            releaseDate = "",
            disc = "",
            track = "",
            fid = fid.orEmpty(),
        )
    }
}
