/*
 * Picks one MusicListSource once, at construction, from the MusicFiles variant, and hands each
 * source only the dependencies it needs. The player then reads items through it: getMediaItems
 * returns what the source holds now, and the two suspend methods ask it for more. The `when` has
 * no else branch, so adding a MusicFiles variant will not compile until a branch is added here.
 */
package com.soltetec.diskpanda.service.music.library

import com.soltetec.diskpanda.core.common.isVideoFile
import com.soltetec.diskpanda.core.common.serialization.FebBoxGsonHolder
import com.soltetec.diskpanda.core.data.download.DownloadFileRepository
import com.soltetec.diskpanda.core.database.session.UserSessionGraphAccessor
import com.soltetec.diskpanda.core.model.getRealFid
import com.soltetec.diskpanda.core.model.getRealUid
import com.soltetec.diskpanda.feature.music.api.bridge.AllMusicSortType
import com.soltetec.diskpanda.feature.music.api.bridge.MusicRecommendDataCachePlatformPort
import com.soltetec.diskpanda.feature.music.api.bridge.MusicStationFilesCachePlatformPort
import com.soltetec.diskpanda.model.FilePreviewModel
import com.soltetec.diskpanda.model.MusicFiles

import com.soltetec.diskpanda.compose.base.RouteBuilder

import androidx.media3.common.MediaItem

/**
 * 构建播放器所需的 MediaItem 流
 */
class MusicListTree(
    val musicFiles: MusicFiles,
    private val userSessionGraphAccessor: UserSessionGraphAccessor,
    musicStationFilesCachePlatformPort: MusicStationFilesCachePlatformPort,
    musicRecommendDataCachePlatformPort: MusicRecommendDataCachePlatformPort,
    networkDeps: MusicListNetworkDeps,
    downloadFileRepository: DownloadFileRepository
) {
    /**
     * musicFiles is a val, so the source is fixed for the life of this tree, and every call below
     * goes to this one instance.
     */
    val musicListSource: MusicListSource = when (musicFiles) {
        is MusicFiles.AllMusic -> {
            AllMusicMusicListSource(networkDeps)
        }

        is MusicFiles.Video -> {
            VideoFilesMusicListSource(musicFiles.file)
        }

        is MusicFiles.Single -> {
            SingleMusicListSource(musicFiles.file)
        }

        is MusicFiles.FileList -> {
            // The file's id is resolved with getRealFid from fid and fid_org rather than used as
            // is. The video flag comes only from the file name's extension check.
            FilesMusicListSource(
                musicFiles.file,
                getRealFid(musicFiles.file.fid, musicFiles.file.fid_org),
                musicFiles.shareFid,
                musicFiles.fromUid,
                isVideoFile(musicFiles.file.file_name),
                networkDeps
            )
        }

        is MusicFiles.FileDirList -> {
            // FileDirList builds exactly the same source as FileList, from the same fields.
            FilesMusicListSource(
                musicFiles.file,
                getRealFid(musicFiles.file.fid, musicFiles.file.fid_org),
                musicFiles.shareFid,
                musicFiles.fromUid,
                isVideoFile(musicFiles.file.file_name),
                networkDeps
            )
        }

        is MusicFiles.AllMusic2 -> {
            // The stored sort type is a name string, so it is converted to an AllMusicSortType
            // before the source is built.
            LocalAllMusicMusicListSource(
                AllMusicSortType.getTypeByName(musicFiles.sortType),
                userSessionGraphAccessor,
                musicFiles.file
            )
        }

        is MusicFiles.AllMusicSearch -> {
            AllMusicSearchMusicListSource(musicFiles.keyword,userSessionGraphAccessor)
        }

        is MusicFiles.MusicList -> {
            MusicListMusicListSource(musicFiles.musicListId,networkDeps)
        }

        is MusicFiles.MusicWithFiles -> {
            MusicTagListSource(musicFiles.files)
        }

        is MusicFiles.MusicWithJson -> {
            // A null JSON gives an empty list.
            val files =  RouteBuilder.fromJsonList(
                FebBoxGsonHolder.instance,
                musicFiles.json,
                FilePreviewModel::class.java
            )
            // A list given directly and a list parsed from JSON end up in the same fixed-list
            // source.
            MusicTagListSource(files)
        }

        is MusicFiles.Local -> {
            // Only the name of musicFiles.file is used here, to set the video flag. The file
            // itself is not passed on.
            LocalFilesMusicListSource(isVideoFile(musicFiles.file.file_name),downloadFileRepository)
        }

        is MusicFiles.Empty -> {
            EmptyMusicListSource()
        }

        is MusicFiles.AudioList -> {
            // Unlike FileList, this branch also resolves the owner with getRealUid from uid and
            // from_uid.
            AudioListMusicListSource(
                musicFiles.file,
                getRealFid(musicFiles.file.fid, musicFiles.file.fid_org),
                getRealUid(musicFiles.file.uid, musicFiles.file.from_uid),
                networkDeps
            )
        }

        is MusicFiles.OfflineMusic -> {
            OfflineMusicListSource(userSessionGraphAccessor)
        }

        is MusicFiles.MusicStation -> {
            MusicStationMusicListSource(musicStationFilesCachePlatformPort)
        }

        is MusicFiles.MusicArtistFiles -> {
            MusicArtistFilesMusicListSource(musicFiles.id,networkDeps)
        }

        is MusicFiles.MusicAlbum -> {
            MusicAlbumMusicListSource(musicFiles.musicAlbumId,networkDeps)
        }

        is MusicFiles.MusicHome -> {
            MusicHomeFilesMusicListSource(musicFiles.serviceType, networkDeps)
        }

        is MusicFiles.MusicSoundCape -> {
            MusicSoundCapeMusicListSource(musicFiles.id, networkDeps)
        }

        is MusicFiles.FavoriteMusic -> {
            FavoriteMusicMusicListSource(networkDeps)
        }

        is MusicFiles.MusicRecommendLike -> {
            // groupFile is the anchor that MusicRecommendListSource matches against the cached
            // groups by fid.
            MusicRecommendListSource(musicRecommendDataCachePlatformPort,musicFiles.groupFile)
        }
    }

    /**
     * This does not load anything. It returns whatever filesList holds at the moment of the call.
     */
    fun getMediaItems(): List<MediaItem> {
        return musicListSource.filesList
    }

    /**
     * This suspends while the source fetches the next page, and returns the items that loadNext
     * yields.
     */
    suspend fun loadNextPageMediaItems(): List<MediaItem> {
        return musicListSource.loadNext()
    }

    /**
     * This is the same as the next-page call, but goes through the source's loadPre.
     */
    suspend fun loadPrePageMediaItems(): List<MediaItem> {
        return musicListSource.loadPre()
    }
}
