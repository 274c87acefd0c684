/*
 * Stores offline music metadata in the local database and starts music downloads.
 * downloadMusicFiles fetches download URLs for the given files and writes artist rows and links.
 * It then writes album, playlist or favorite links depending on the OfflineMusicFrom source,
 * registers each result with OfflineFileHelper and hands the URLs to DownloadService. The save
 * methods write the same kinds of rows and ordered cross-references from preview models without
 * downloading, and the Flow getters read counts, pages and relation info back from the DAOs.
 * Images are shared rows looked up by URL, so each method resolves an image id before writing a
 * link to it.
 */
package com.soltetec.diskpanda.compose.data.repository.offline

import android.content.Context
import com.android.resources.R
import com.soltetec.diskpanda.MyApplication
import com.soltetec.diskpanda.utils.coroutine.doRequest
import com.soltetec.diskpanda.compose.ui.music.MusicAlbum
import com.soltetec.diskpanda.compose.ui.music.MusicArtist
import com.soltetec.diskpanda.compose.ui.music.MusicDownloadUrl
import com.soltetec.diskpanda.compose.ui.music.MusicList
import com.soltetec.diskpanda.compose.ui.music.toDownloadUrl
import com.soltetec.diskpanda.db.dao.music.FavoriteOfflineMusicDao
import com.soltetec.diskpanda.db.dao.music.MusicAlbumDao
import com.soltetec.diskpanda.db.dao.music.MusicArtistDao
import com.soltetec.diskpanda.db.dao.music.MusicImageDao
import com.soltetec.diskpanda.db.dao.music.MusicListDao
import com.soltetec.diskpanda.db.dao.music.OfflineMusicFileDao
import com.soltetec.diskpanda.db.entity.OfflineFile
import com.soltetec.diskpanda.db.entity.music.FavoriteOfflineMusicFileCrossRef
import com.soltetec.diskpanda.db.entity.music.MusicImageEntity
import com.soltetec.diskpanda.db.entity.music.OfflineMusicFile
import com.soltetec.diskpanda.db.entity.music.toOfflineMusicFile
import com.soltetec.diskpanda.db.entity.music.album.MusicAlbumArtistCrossRef
import com.soltetec.diskpanda.db.entity.music.album.MusicAlbumEntity
import com.soltetec.diskpanda.db.entity.music.album.MusicAlbumImageCrossRef
import com.soltetec.diskpanda.db.entity.music.album.MusicAlbumMusicFileCrossRef
import com.soltetec.diskpanda.db.entity.music.album.MusicAlbumRelationInfo
import com.soltetec.diskpanda.db.entity.music.album.toMusicAlbumEntity
import com.soltetec.diskpanda.db.entity.music.artist.MusicArtistAlbumCrossRef
import com.soltetec.diskpanda.db.entity.music.artist.MusicArtistEntity
import com.soltetec.diskpanda.db.entity.music.artist.MusicArtistOfflineFileCrossRef
import com.soltetec.diskpanda.db.entity.music.artist.MusicArtistRelationInfo
import com.soltetec.diskpanda.db.entity.music.artist.toMusicArtistEntity
import com.soltetec.diskpanda.db.entity.music.list.MusicListEntity
import com.soltetec.diskpanda.db.entity.music.list.MusicListImageCrossRef
import com.soltetec.diskpanda.db.entity.music.list.MusicListOfflineFileCrossRef
import com.soltetec.diskpanda.db.entity.music.list.MusicListRelationInfo
import com.soltetec.diskpanda.db.entity.music.list.toMusicListEntity
import com.soltetec.diskpanda.model.FilePreviewModel
import com.soltetec.diskpanda.service.DownloadService
import com.soltetec.diskpanda.utils.Api
import com.soltetec.diskpanda.utils.Constant
import com.soltetec.diskpanda.utils.helper.OfflineFileHelper
import com.soltetec.diskpanda.utils.helper.UserDataHelper
import com.soltetec.diskpanda.utils.tool.ToastUtils
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Each DAO covers one group of tables; the injected application context is used only to build
 * toast strings from resources.
 */
class DefaultOfflineMusicRepository @Inject constructor(
    private val offlineMusicFileDao: OfflineMusicFileDao,
    private val musicListDao: MusicListDao,
    private val musicAlbumDao: MusicAlbumDao,
    private val musicArtistDao: MusicArtistDao,
    private val musicImageDao: MusicImageDao,
    private val favoriteMusicDao: FavoriteOfflineMusicDao,
    @ApplicationContext private val context: Context
) : OfflineMusicRepository {

    /**
     * Nothing is written when the URL request throws or returns an empty list, so a failed request
     * leaves the database as it was. Cross-reference order values come from list positions, and
     * the source decides which extra links are written.
     */
    override suspend fun downloadMusicFiles(files: List<OfflineMusicFile>, from: OfflineMusicFrom) {
        // Only the fids are sent, copied into an ArrayList; any exception is shown as a toast with
        // its message and the method returns early.
        val downloadUrls: List<MusicDownloadUrl> = try {
            Api.getMusicDownloadUrls(ArrayList(files.map { it.fid })).doRequest()
        } catch (e: Exception) {
            ToastUtils.showShort(context.getString(R.string.load_failed_s, e.message))
            return
        }
        if (downloadUrls.isEmpty()) return
        // Only the All source inserts the file rows here; the other sources go straight to their
        // own links.
        if (from == OfflineMusicFrom.All) {
            offlineMusicFileDao.insertOfflineMusicFilesIgnore(files)
        }
        // URLs whose artistId is 0 are skipped, so only entries that carry an artist produce
        // artist rows; album count, discogs id, translations and top are filled with empty or zero
        // values.
        downloadUrls.filter { it.artistId != 0L }.map {
            MusicArtistEntity(
                id = it.artistId,
                name = it.artistName ?: "",
                cover = it.artistCover ?: "",
                albumCount = 0,
                discogsId = "",
                translations = "",
                top = 0
            )
        }.also {
            musicArtistDao.insertMusicArtistList(it)
        }
        // The order is the position in the filtered list, not in files: with artistIds 5, 0 and 7
        // the links get order 0 for artist 5 and order 1 for artist 7.
        downloadUrls.filter { it.artistId != 0L }.mapIndexed { index, musicDownloadUrl ->
            MusicArtistOfflineFileCrossRef(
                id = musicDownloadUrl.artistId,
                fid = musicDownloadUrl.fid,
                order = index
            )
        }.also {
            musicArtistDao.insertMusicArtistOfflineFileCrossRef(it)
        }
        when (from) {
            is OfflineMusicFrom.MusicAlbumFrom -> {
                // The album id is converted once and reused for every link written in this branch.
                val albumId = from.musicAlbum.id.toLong()
                musicAlbumDao.insertAlbumIgnore(from.musicAlbum.toMusicAlbumEntity())
                // Each image URL is looked up first and inserted only when no row has it, with the
                // insert result used as the new id; a null image list writes no image links.
                from.musicAlbum.images?.forEachIndexed { index, image ->
                    val imageId = musicImageDao.getMusicImageByUrl(image)?.id
                        ?: musicImageDao.insertMusicImage(MusicImageEntity(url = image))
                    musicAlbumDao.insertAlbumImageCrossRef(
                        MusicAlbumImageCrossRef(
                            albumId = albumId,
                            imageId = imageId,
                            order = index
                        )
                    )
                }
                // Album file links follow the order of files as passed in, starting at 0.
                musicAlbumDao.insertMusicAlbumMusicFileCrossRef(
                    files.mapIndexed { index, musicFile ->
                        MusicAlbumMusicFileCrossRef(
                            id = albumId,
                            fid = musicFile.fid,
                            order = index
                        )
                    }
                )
            }

            is OfflineMusicFrom.MusicListFrom -> {
                val listId = from.musicList.id.toLong()
                musicListDao.insertMusicList(from.musicList.toMusicListEntity())
                // A null or empty image list skips the replace call entirely, so any image links
                // the list already has are left alone.
                from.musicList.images?.takeIf { it.isNotEmpty() }?.also {
                    it.mapIndexed { index, image ->
                        val imageId = musicImageDao.getMusicImageByUrl(image)?.id
                            ?: musicImageDao.insertMusicImage(MusicImageEntity(url = image))
                        MusicListImageCrossRef(
                            listId = listId,
                            imageId = imageId,
                            order = index
                        )
                    }.also { imageRefs ->
                        musicListDao.replaceMusicListImages(
                            id = listId,
                            ref = imageRefs
                        )
                    }

                }
                // Playlist file links use the position in files as their order.
                musicListDao.insertMusicListOfflineFileCrossRef(
                    files.mapIndexed { index, offlineMusicFile ->
                        MusicListOfflineFileCrossRef(
                            id = listId,
                            fid = offlineMusicFile.fid,
                            order = index
                        )
                    })
            }

            // The downloaded favorites are added to the stored ones. The sortId is the current time
            // plus the position, so with a timestamp of 1000 the three files get 1000, 1001 and
            // 1002, which keeps later batches ordered after earlier ones.
            OfflineMusicFrom.Favorite -> {
                val timestamp = System.currentTimeMillis()
                favoriteMusicDao.insertFavoriteOfflineMusicFileCrossRef(
                    files.mapIndexed { index, offlineMusicFile ->
                        FavoriteOfflineMusicFileCrossRef(
                            fid = offlineMusicFile.fid,
                            favoriteTime = timestamp + index
                        )
                    }
                )
            }

            // All needs no extra links because its file rows were already inserted above.
            OfflineMusicFrom.All -> {}
        }

        // One OfflineFile is built per returned download URL, not per requested file, so a file
        // the server returned no URL for gets no entry. For oriUid 42 and URL path a/b.mp3 the
        // path is Constant.OFFLINE, the platform separator, then 42/a/b.mp3, while folder keeps
        // the bare URL path.
        val offlineFiles = downloadUrls.map {
            OfflineFile().apply {
                path = "${Constant.OFFLINE}${File.separator}${UserDataHelper.getInstance().oriUid}/${it.path}"
                folder = it.path
                fid = "${it.fid}"
                fileName = it.fileName
            }
        }
        offlineFiles.forEach {
            OfflineFileHelper.getInstance().addOfflineFile(it)
        }
        DownloadService.startDownload(MyApplication.context, ArrayList(downloadUrls.map {
            it.toDownloadUrl()
        }))


        ToastUtils.showShort(context.getString(R.string.start_downloadig))
    }

    /**
     * The status value 1 is fixed here, as in the other count and page queries of this class.
     */
    override fun getFavoriteMusicFileCountFlow(): Flow<Int> {
        return favoriteMusicDao.getFavoriteMusicFilesCountByStatusFlow(1)
    }

    override fun getFavoriteMusicFilesFlow(): Flow<List<OfflineMusicFile>> {
        return favoriteMusicDao.getAllFavoriteMusicFilesFlow()
    }

    /**
     * A missing album emits an empty list rather than null, so collectors always receive a list.
     */
    override fun getMusicAlbumImagesFlow(id: Long): Flow<List<String>> {
        return musicAlbumDao.getAlbumWithImagesFlow(
            albumId = id
        ).map { albumWithImages ->
            albumWithImages?.images ?: emptyList()
        }
    }

    /**
     * The nullable relation info is passed straight through without mapping.
     */
    override fun getMusicAlbumRelationInfo(id: Long): Flow<MusicAlbumRelationInfo?> {
        return musicAlbumDao.getMusicAlbumRelationInfoFlow(id)
    }

    override fun getMusicArtistRelationInfo(id: Long): Flow<MusicArtistRelationInfo?> {
        return musicArtistDao.getMusicArtistRelationInfoFlow(id)
    }

    /**
     * As with the album image flow, a null result maps to an empty list.
     */
    override fun getMusicListImagesFlow(id: Long): Flow<List<String>> {
        return musicListDao.getMusicListWithImagesFlow(
            listId = id
        ).map { listWithImages ->
            listWithImages?.images ?: emptyList()
        }
    }

    override fun getMusicListRelationInfo(id: Long): Flow<MusicListRelationInfo?> {
        return musicListDao.getMusicListRelationInfoFlow(id)
    }

    override fun getOfflineMusicAlbumsCountFlow(): Flow<Int> {
        return musicAlbumDao.getAlbumsCountByStatusFlow(1)
    }

    /**
     * Pages are 1-based: page 3 with pageSize 20 gives offset 40, and page 1 gives offset 0.
     */
    override fun getOfflineMusicAlbumsFlow(
        page: Int,
        pageSize: Int
    ): Flow<List<MusicAlbumEntity>> {
        return musicAlbumDao.getAlbumsByFileDownloadStatusFlow(
            downloadStatus = 1,
            offset = (page - 1) * pageSize,
            pageSize = pageSize
        )
    }

    override fun getOfflineMusicArtistsCountFlow(): Flow<Int> {
        return musicArtistDao.getArtistsCountByStatusFlow(1)
    }

    /**
     * Uses the same offset rule as the album pages: page 2 with pageSize 10 reads from offset 10.
     */
    override fun getOfflineMusicArtistsFlow(
        page: Int,
        pageSize: Int
    ): Flow<List<MusicArtistEntity>> {
        return musicArtistDao.getArtistsPagedByStatusFlow(1, (page - 1) * pageSize, pageSize)
    }

    override fun getOfflineMusicCountFlow(): Flow<Int> {
        return offlineMusicFileDao.getOfflineMusicFilesCountByStatus(1)
    }

    override fun getOfflineMusicFilesFlow(
        page: Int,
        pageSize: Int
    ): Flow<List<OfflineMusicFile>> {
        return offlineMusicFileDao.getOfflineMusicFilesPagedByStatus(
            status = 1,
            offset = (page - 1) * pageSize,
            pageSize = pageSize
        )
    }

    override fun getOfflineMusicListCountFlow(): Flow<Int> {
        return musicListDao.getMusicListsCountByStatus(
            downloadStatus = 1
        )
    }

    override fun getOfflineMusicListFlow(
        page: Int,
        pageSize: Int
    ): Flow<List<MusicListEntity>> {
        return musicListDao.getMusicListsPagedByStatus(
            downloadStatus = 1,
            offset = (page - 1) * pageSize,
            pageSize = pageSize
        )
    }

    /**
     * Writes the file rows first, then passes the whole list to the favorites replace call. Each
     * fid must be non-null and numeric, or the !! or toLong throws after the file rows are written
     * but before any favorite is.
     */
    override suspend fun saveFavoriteMusicFile(list: List<FilePreviewModel>) {
        offlineMusicFileDao.insertOfflineMusicFilesIgnore(
            list.map { it.toOfflineMusicFile() }
        )
        // With a timestamp of 5000 and three files the favorite times are 5000, 5001 and 5002, so
        // the first item in the list gets the smallest time.
        val timestamp = System.currentTimeMillis()
        favoriteMusicDao.replaceAllFavorites(
            list.mapIndexed { index, musicFile ->
                FavoriteOfflineMusicFileCrossRef(
                    fid = musicFile.fid!!.toLong(),
                    favoriteTime = timestamp + index
                )
            }
        )
    }

    /**
     * Writes the album, its file rows, both directions of the album-artist links, the album images
     * and the album-file links, in that order.
     */
    override suspend fun saveMusicAlbum(musicAlbum: MusicAlbum, files: List<FilePreviewModel>) {
        val albumId = musicAlbum.id.toLong()
        musicAlbumDao.insertAlbumIgnore(musicAlbum.toMusicAlbumEntity())
        offlineMusicFileDao.insertOfflineMusicFilesIgnore(
            files.map { it.toOfflineMusicFile() }
        )

        // Each artist keeps its own album count and metadata from the album; a null or empty
        // artist list skips all artist rows and links.
        musicAlbum.artists?.map {
            MusicArtistEntity(
                id = it.id.toLong(),
                name = it.name ?: "",
                cover = it.cover ?: "",
                albumCount = it.albumCount,
                discogsId = it.discogsId ?: "",
                translations = it.translations ?: "",
                top = 0
            )
        }?.takeIf { it.isNotEmpty() }?.also { artists ->
            musicArtistDao.insertMusicArtistListIgnore(artists)
            // The artist-to-album and album-to-artist links share the same order index, taken from
            // the artist's position in the album's artist list.
            musicArtistDao.insertMusicArtistAlbumsCrossRef(
                artists.mapIndexed { index, artist ->
                    MusicArtistAlbumCrossRef(
                        artistId = artist.id,
                        albumId = albumId,
                        order = index
                    )
                }
            )
            musicAlbumDao.replaceAllAlbumArtist(
                id = albumId,
                ref = artists.mapIndexed { index, artist ->
                    MusicAlbumArtistCrossRef(
                        albumId = albumId,
                        artistId = artist.id,
                        order = index
                    )
                }
            )
        }

        (if (musicAlbum.cover.isNullOrBlank()) {
            // A non-blank cover wins and becomes the only image; otherwise the image list is used,
            // and null becomes an empty list. With a blank cover and images a and b, a gets order
            // 0 and b order 1.
            musicAlbum.images
        } else {
            listOf(musicAlbum.cover)
        } ?: emptyList()).mapIndexed { index, image ->
            MusicAlbumImageCrossRef(
                albumId = albumId,
                imageId = musicImageDao.getMusicImageByUrl(image)?.id
                    ?: musicImageDao.insertMusicImage(MusicImageEntity(url = image)),
                order = index
            )
        }.also {
            // This replace call runs even when the resolved image list is empty.
            musicAlbumDao.replaceAlbumImages(
                id = albumId,
                ref = it
            )
        }

        // The delete keyed by albumId runs before the insert, so the links written next are
        // numbered from 0 using files alone; every fid must parse as a Long.
        musicAlbumDao.deleteMusicAlbumMusicFileCrossRefById(albumId)
        musicAlbumDao.insertMusicAlbumMusicFileCrossRef(
            files.mapIndexed { index, musicFile ->
                MusicAlbumMusicFileCrossRef(
                    id = albumId,
                    fid = musicFile.fid!!.toLong(),
                    order = index
                )
            }
        )
    }

    /**
     * Writes the artist row, its file rows and album rows, then the artist's file links, its album
     * links and finally the album images.
     */
    override suspend fun saveMusicArtist(
        musicArtist: MusicArtist,
        files: List<FilePreviewModel>,
        albums: List<MusicAlbum>
    ) {
        musicArtistDao.insertMusicArtist(musicArtist.toMusicArtistEntity())
        offlineMusicFileDao.insertOfflineMusicFilesIgnore(
            files.map { it.toOfflineMusicFile() }
        )
        musicAlbumDao.insertAlbumIgnore(
            albums.map { it.toMusicAlbumEntity() }
        )
        val artistId = musicArtist.id.toLong()
        // File links are ordered by position in files; each fid must be non-null and numeric.
        musicArtistDao.insertMusicArtistOfflineFileCrossRef(
            files.mapIndexed { index, musicFile ->
                MusicArtistOfflineFileCrossRef(
                    id = artistId,
                    fid = musicFile.fid!!.toLong(),
                    order = index
                )
            }
        )
        // The delete keyed by artistId runs after the file links are inserted and before the album
        // links are written.
        musicArtistDao.deleteMusicArtistCrossRefById(artistId)
        musicArtistDao.insertMusicArtistAlbumsCrossRef(
            albums.mapIndexed { index, musicAlbum ->
                MusicArtistAlbumCrossRef(
                    artistId = artistId,
                    albumId = musicAlbum.id.toLong(),
                    order = index
                )
            }
        )

        // Albums whose images are null are dropped by returning null from the mapNotNull lambda;
        // the rest are paired with their id.
        albums.mapNotNull { musicAlbum ->
            musicAlbum.id.toLong() to (musicAlbum.images ?: return@mapNotNull null)
        }.forEach { (albumId, images) ->
            val imageRefs = images.mapIndexed { index, imageUrl ->
                val imageId = musicImageDao.getMusicImageByUrl(imageUrl)?.id
                    ?: musicImageDao.insertMusicImage(MusicImageEntity(url = imageUrl))
                MusicAlbumImageCrossRef(
                    albumId = albumId,
                    imageId = imageId,
                    order = index
                )
            }
            // Image links are inserted per album, ordered by image position, with no replace or
            // delete run first.
            musicAlbumDao.insertAlbumImageCrossRef(imageRefs)
        }
    }

    /**
     * Writes the file rows and the list row, then the list's images, then the list's file links.
     */
    override suspend fun saveMusicList(musicList: MusicList, files: List<FilePreviewModel>) {
        offlineMusicFileDao.insertOfflineMusicFilesIgnore(
            files.map { it.toOfflineMusicFile() }
        )
        val listId = musicList.id.toLong()
        musicListDao.insertMusicList(
            musicList.toMusicListEntity()
        )
        // A null or empty image list leaves the replace call unrun; otherwise each URL is resolved
        // to an existing or newly inserted image id.
        musicList.images?.takeIf { it.isNotEmpty() }?.mapIndexed { index, image ->
            val imageId = musicImageDao.getMusicImageByUrl(image)?.id
                ?: musicImageDao.insertMusicImage(MusicImageEntity(url = image))
            MusicListImageCrossRef(
                listId = listId,
                imageId = imageId,
                order = index
            )
        }?.also {
            musicListDao.replaceMusicListImages(listId, it)
        }

        // The delete keyed by listId comes before the insert, so the new links take order from 0
        // using files alone; each fid must be non-null and numeric.
        musicListDao.deleteMusicListOfflineFileCrossRefById(listId)
        musicListDao.insertMusicListOfflineFileCrossRef(
            files.mapIndexed { index, musicFile ->
                MusicListOfflineFileCrossRef(
                    id = listId,
                    fid = musicFile.fid!!.toLong(),
                    order = index
                )
            }
        )
    }
}
