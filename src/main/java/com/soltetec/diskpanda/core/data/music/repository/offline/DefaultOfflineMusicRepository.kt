/*
 * Reads and writes the offline music library (files, albums, artists, music lists, favourites and
 * their images) through the DAOs of the current user session graph. Read methods return Flows that
 * go through observeSession, so each query is rebuilt against the newly emitted graph whenever the
 * session changes and falls back to an empty value when there is none. Write methods use the DAO
 * getters, which resolve the graph at call time. downloadMusicFiles resolves URLs through the
 * gateway, writes file, artist and collection rows via persistBeforeDownload, and only then asks
 * the gateway to start downloading.
 */
package com.soltetec.diskpanda.core.data.music.repository.offline

import com.soltetec.diskpanda.core.data.music.source.OfflineMusicDownloadGateway
import com.soltetec.diskpanda.core.database.model.music.FavoriteOfflineMusicFileCrossRef
import com.soltetec.diskpanda.core.database.model.music.MusicImageEntity
import com.soltetec.diskpanda.core.database.model.music.OfflineMusicFile
import com.soltetec.diskpanda.core.database.model.music.album.MusicAlbumArtistCrossRef
import com.soltetec.diskpanda.core.database.model.music.album.MusicAlbumImageCrossRef
import com.soltetec.diskpanda.core.database.model.music.album.MusicAlbumMusicFileCrossRef
import com.soltetec.diskpanda.core.database.model.music.album.MusicAlbumRelationInfo
import com.soltetec.diskpanda.core.database.model.music.album.toMusicAlbum
import com.soltetec.diskpanda.core.database.model.music.album.toMusicAlbumEntity
import com.soltetec.diskpanda.core.database.model.music.artist.MusicArtistAlbumCrossRef
import com.soltetec.diskpanda.core.database.model.music.artist.MusicArtistEntity
import com.soltetec.diskpanda.core.database.model.music.artist.MusicArtistOfflineFileCrossRef
import com.soltetec.diskpanda.core.database.model.music.artist.MusicArtistRelationInfo
import com.soltetec.diskpanda.core.database.model.music.artist.toMusicArtist
import com.soltetec.diskpanda.core.database.model.music.artist.toMusicArtistEntity
import com.soltetec.diskpanda.core.database.model.music.list.MusicListImageCrossRef
import com.soltetec.diskpanda.core.database.model.music.list.MusicListOfflineFileCrossRef
import com.soltetec.diskpanda.core.database.model.music.list.MusicListRelationInfo
import com.soltetec.diskpanda.core.database.model.music.list.toMusicList
import com.soltetec.diskpanda.core.database.model.music.list.toMusicListEntity
import com.soltetec.diskpanda.core.database.model.music.toOfflineMusicFile
import com.soltetec.diskpanda.core.database.session.UserSessionGraph
import com.soltetec.diskpanda.core.database.session.UserSessionGraphAccessor
import com.soltetec.diskpanda.model.FilePreviewModel
import com.soltetec.diskpanda.model.MusicAlbum
import com.soltetec.diskpanda.model.MusicArtist
import com.soltetec.diskpanda.model.MusicDownloadUrl
import com.soltetec.diskpanda.model.MusicList
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import javax.inject.Inject

/**
 * 离线音乐仓库实现
 *
 * 提供对本地音乐文件、专辑、歌手、歌单数据的访问和保存
 */
class DefaultOfflineMusicRepository @Inject constructor(
    private val userSessionGraphAccessor: UserSessionGraphAccessor,
    private val downloadGateway: OfflineMusicDownloadGateway,
) : OfflineMusicRepository {

    /**
     * Each getter calls requireGraph() on every access instead of caching a DAO, so the suspend
     * and one-shot methods always hit the session graph current at that moment.
     */
    private val musicArtistDao get() = userSessionGraphAccessor.requireGraph().musicArtistDao
    private val musicAlbumDao get() = userSessionGraphAccessor.requireGraph().musicAlbumDao
    private val musicImageDao get() = userSessionGraphAccessor.requireGraph().musicImageDao
    private val musicListDao get() = userSessionGraphAccessor.requireGraph().musicListDao
    private val offlineMusicFileDao get() = userSessionGraphAccessor.requireGraph().offlineMusicFileDao
    private val favoriteMusicDao get() = userSessionGraphAccessor.requireGraph().favoriteOfflineMusicDao

    /**
     * The query helpers take the graph as a parameter so that a Flow stays bound to the graph that
     * observeSession received, not to whatever the getters would resolve later. Every
     * status-filtered query here passes the same status value 1.
     */
    companion object {
        /**
         * Counts offline music files with status 1; used by getOfflineMusicCountFlow.
         */
        private fun offlineMusicCountQuery(graph: UserSessionGraph): Flow<Int> =
            graph.offlineMusicFileDao.getOfflineMusicFilesCountByStatus(1)

        /**
         * Pages albums with status 1 starting at the precomputed row offset and maps each database
         * row to the MusicAlbum model on every emission.
         */
        @JvmStatic
        @JvmName("offlineMusicAlbumsQuery")
        internal fun offlineMusicAlbumsQuery(
            offset: Int,
            pageSize: Int,
            graph: UserSessionGraph,
        ): Flow<List<MusicAlbum>> =
            graph.musicAlbumDao.getAlbumsByFileDownloadStatusFlow(
                1,
                offset,
                pageSize,
            ).map { albums -> albums.map { it.toMusicAlbum() } }

        /**
         * Same paging scheme as the album query, mapping artist rows to MusicArtist.
         */
        @JvmStatic
        @JvmName("offlineMusicArtistsQuery")
        internal fun offlineMusicArtistsQuery(
            offset: Int,
            pageSize: Int,
            graph: UserSessionGraph,
        ): Flow<List<MusicArtist>> =
            graph.musicArtistDao.getArtistsPagedByStatusFlow(
                1,
                offset,
                pageSize,
            ).map { artists -> artists.map { it.toMusicArtist() } }

        /**
         * Same paging scheme, mapping list rows to MusicList.
         */
        @JvmStatic
        @JvmName("offlineMusicListQuery")
        internal fun offlineMusicListQuery(
            offset: Int,
            pageSize: Int,
            graph: UserSessionGraph,
        ): Flow<List<MusicList>> =
            graph.musicListDao.getMusicListsPagedByStatus(
                1,
                offset,
                pageSize,
            ).map { lists -> lists.map { it.toMusicList() } }

        /**
         * Returns the database OfflineMusicFile rows directly with no model mapping, unlike the
         * other paged queries.
         */
        @JvmStatic
        @JvmName("offlineMusicFilesQuery")
        internal fun offlineMusicFilesQuery(
            offset: Int,
            pageSize: Int,
            graph: UserSessionGraph,
        ): Flow<List<OfflineMusicFile>> =
            graph.offlineMusicFileDao.getOfflineMusicFilesPagedByStatus(
                1,
                offset,
                pageSize,
            )

        /**
         * Status-1 album count backing getOfflineMusicAlbumsCountFlow.
         */
        private fun offlineMusicAlbumsCountQuery(graph: UserSessionGraph): Flow<Int> =
            graph.musicAlbumDao.getAlbumsCountByStatusFlow(1)

        /**
         * Status-1 artist count backing getOfflineMusicArtistsCountFlow.
         */
        private fun offlineMusicArtistsCountQuery(graph: UserSessionGraph): Flow<Int> =
            graph.musicArtistDao.getArtistsCountByStatusFlow(1)

        /**
         * Status-1 music list count backing getOfflineMusicListCountFlow.
         */
        private fun offlineMusicListCountQuery(graph: UserSessionGraph): Flow<Int> =
            graph.musicListDao.getMusicListsCountByStatus(1)

        /**
         * All favourite files with no status filter, whereas favoriteMusicFileCountQuery filters
         * by status 1, so the list size and the count can differ.
         */
        private fun favoriteMusicFilesQuery(graph: UserSessionGraph): Flow<List<OfflineMusicFile>> =
            graph.favoriteOfflineMusicDao.getAllFavoriteMusicFilesFlow()

        /**
         * Favourite count restricted to status 1.
         */
        private fun favoriteMusicFileCountQuery(graph: UserSessionGraph): Flow<Int> =
            graph.favoriteOfflineMusicDao.getFavoriteMusicFilesCountByStatusFlow(
                1,
            )

        /**
         * A missing album (null relation) yields an empty list; distinct drops repeated URLs and
         * keeps the first occurrence, so the order of first appearance is preserved.
         */
        private fun musicAlbumImagesQuery(id: Long, graph: UserSessionGraph): Flow<List<String>> =
            graph.musicAlbumDao.getAlbumWithImagesFlow(id).map { data ->
                data?.images
                    ?.distinct()
                    ?: emptyList()
            }

        /**
         * Passes through the DAO's nullable relation Flow; null means no such album in this
         * session.
         */
        private fun musicAlbumRelationInfoQuery(id: Long, graph: UserSessionGraph): Flow<MusicAlbumRelationInfo?> =
            graph.musicAlbumDao.getMusicAlbumRelationInfoFlow(id)

        /**
         * Nullable artist relation Flow, null when the artist is absent.
         */
        private fun musicArtistRelationInfoQuery(id: Long, graph: UserSessionGraph): Flow<MusicArtistRelationInfo?> =
            graph.musicArtistDao.getMusicArtistRelationInfoFlow(id)

        /**
         * Same null-to-empty and de-duplication handling as the album image query.
         */
        private fun musicListImagesQuery(id: Long, graph: UserSessionGraph): Flow<List<String>> =
            graph.musicListDao.getMusicListWithImagesFlow(id).map { data ->
                data?.images
                    ?.distinct()
                    ?: emptyList()
            }

        /**
         * Nullable music list relation Flow.
         */
        private fun musicListRelationInfoQuery(id: Long, graph: UserSessionGraph): Flow<MusicListRelationInfo?> =
            graph.musicListDao.getMusicListRelationInfoFlow(id)
    }

    /** 随会话切换重新订阅查询；无会话时发出 [empty] */
    private fun <T> observeSession(empty: T, observe: (UserSessionGraph) -> Flow<T>): Flow<T> =
        userSessionGraphAccessor.graphChanges.flatMapLatest { graph ->
            if (graph == null) flowOf(empty) else observe(graph)
        }

    /** 获取收藏的音乐文件总数的 Flow */
    override fun getFavoriteMusicFileCountFlow(): Flow<Int> =
        observeSession(0, Companion::favoriteMusicFileCountQuery)

    /** 获取所有收藏的音乐文件 */
    override fun getFavoriteMusicFiles(): List<OfflineMusicFile> =
        favoriteMusicDao.getAllFavoriteMusicFiles()

    /** 获取所有收藏的音乐文件的 Flow */
    override fun getFavoriteMusicFilesFlow(): Flow<List<OfflineMusicFile>> =
        observeSession(emptyList(), Companion::favoriteMusicFilesQuery)

    /** 根据专辑ID获取专辑图片的 Flow */
    override fun getMusicAlbumImagesFlow(id: Long): Flow<List<String>> =
        observeSession(emptyList()) { graph ->
            musicAlbumImagesQuery(id, graph)
        }

    /** 根据专辑ID获取专辑的关联信息 */
    override fun getMusicAlbumRelationInfo(id: Long): Flow<MusicAlbumRelationInfo?> =
        observeSession(null) { graph ->
            musicAlbumRelationInfoQuery(id, graph)
        }

    /** 根据歌手ID获取歌手的关联信息 */
    override fun getMusicArtistRelationInfo(id: Long): Flow<MusicArtistRelationInfo?> =
        observeSession(null) { graph ->
            musicArtistRelationInfoQuery(id, graph)
        }

    /** 根据歌单ID获取歌单图片的 Flow */
    override fun getMusicListImagesFlow(id: Long): Flow<List<String>> =
        observeSession(emptyList()) { graph ->
            musicListImagesQuery(id, graph)
        }

    /** 根据歌单ID获取歌单的关联信息 */
    override fun getMusicListRelationInfo(id: Long): Flow<MusicListRelationInfo?> =
        observeSession(null) { graph ->
            musicListRelationInfoQuery(id, graph)
        }

    /** 获取离线专辑总数的 Flow */
    override fun getOfflineMusicAlbumsCountFlow(): Flow<Int> =
        observeSession(0, Companion::offlineMusicAlbumsCountQuery)

    /** 分页获取离线专辑列表 */
    override fun getOfflineMusicAlbumsFlow(page: Int, pageSize: Int): Flow<List<MusicAlbum>> {
        // Pages are 1-based: page 3 with pageSize 20 gives offset (3 - 1) * 20 = 40, and page 1
        // gives 0. Offset is computed once, outside the session lambda.
        val offset = (page - 1) * pageSize
        // The list comes from the session graph alive at each moment; logging out emits an empty
        // list.
        return observeSession(emptyList()) { graph ->
            offlineMusicAlbumsQuery(offset, pageSize, graph)
        }
    }

    /** 获取离线歌手总数的 Flow */
    override fun getOfflineMusicArtistsCountFlow(): Flow<Int> =
        observeSession(0, Companion::offlineMusicArtistsCountQuery)

    /** 分页获取离线歌手列表 */
    override fun getOfflineMusicArtistsFlow(page: Int, pageSize: Int): Flow<List<MusicArtist>> {
        // Same 1-based offset rule as the album page, e.g. page 2, size 50 gives offset 50.
        val offset = (page - 1) * pageSize
        // Rebuilt on session switch, empty while logged out.
        return observeSession(emptyList()) { graph ->
            offlineMusicArtistsQuery(offset, pageSize, graph)
        }
    }

    /** 获取离线音乐文件总数的 Flow */
    override fun getOfflineMusicCountFlow(): Flow<Int> =
        observeSession(0, Companion::offlineMusicCountQuery)

    /** 分页获取离线音乐文件列表 */
    override fun getOfflineMusicFilesFlow(page: Int, pageSize: Int): Flow<List<OfflineMusicFile>> {
        // 1-based offset again; page 1 always starts at row 0.
        val offset = (page - 1) * pageSize
        // Emits raw OfflineMusicFile rows for the current session, or an empty list without one.
        return observeSession(emptyList()) { graph ->
            offlineMusicFilesQuery(offset, pageSize, graph)
        }
    }

    /** 获取离线歌单总数的 Flow */
    override fun getOfflineMusicListCountFlow(): Flow<Int> =
        observeSession(0, Companion::offlineMusicListCountQuery)

    /** 分页获取离线歌单列表 */
    override fun getOfflineMusicListFlow(page: Int, pageSize: Int): Flow<List<MusicList>> {
        // Same offset derivation as the other paged methods.
        val offset = (page - 1) * pageSize
        // Re-subscribes per session graph; empty list without a session.
        return observeSession(emptyList()) { graph ->
            offlineMusicListQuery(offset, pageSize, graph)
        }
    }

    /** 下载音乐文件（远程链接解析、预写关系表、请求下载器） */
    override suspend fun downloadMusicFiles(
        files: List<OfflineMusicFile>,
        from: OfflineMusicFrom,
    ) {
        // URLs are requested for every fid in files; the returned list may hold fewer entries than
        // files, and the artist rows later are built only from what comes back.
        val list = try {
            downloadGateway.fetchDownloadUrls(files.map { it.fid })
        } catch (e: Exception) {
            // Any exception from resolution is reported with its message and ends the call before
            // anything is written or downloaded.
            downloadGateway.notifyLoadFailed(e.message)
            return
        }
        // An empty result ends the call silently: no rows written, no download, no notification.
        if (list.isEmpty()) {
            return
        }

        // Rows are written before startDownloads, so an exception thrown while persisting prevents
        // any download request and the start notification.
        persistBeforeDownload(from, files, list)

        downloadGateway.startDownloads(list)
        downloadGateway.notifyDownloadStarted()
    }

    /**
     * Every OfflineMusicFrom case inserts the file rows exactly once (All in the first when, the
     * others in the second), all through the ignore variant, so files already stored are left in
     * place.
     */
    private suspend fun persistBeforeDownload(
        from: OfflineMusicFrom,
        files: List<OfflineMusicFile>,
        downloadUrls: List<MusicDownloadUrl>,
    ) {
        when (from) {
            // Only All inserts files ahead of the artist rows; the other branches are empty here
            // and insert in the second when.
            OfflineMusicFrom.All -> offlineMusicFileDao.insertOfflineMusicFilesIgnore(files)
            is OfflineMusicFrom.MusicAlbumFrom -> {}
            OfflineMusicFrom.Favorite -> {}
            is OfflineMusicFrom.MusicListFrom -> {}
        }

        // Entries with artistId 0 get no artist row or link. Order is the index in the filtered
        // list: URLs for artists 5, 0 and 7 produce links for 5 and 7 with orders 0 and 1.
        downloadUrls.filter { it.artistId != 0L }.let { artists ->
            musicArtistDao.insertMusicArtistList(
                artists.map { item ->
                    MusicArtistEntity(
                        item.artistId,
                        item.artistName ?: "",
                        item.artistCover ?: "",
                        0,
                        "",
                        "",
                        0,
                    )
                },
            )
            // Links each kept artist to the file its URL belongs to; no existing links are deleted
            // first.
            musicArtistDao.insertMusicArtistOfflineFileCrossRef(
                artists.mapIndexed { index, item ->
                    MusicArtistOfflineFileCrossRef(
                        id = item.artistId,
                        fid = item.fid,
                        order = index,
                    )
                },
            )
        }

        // Second pass writes the collection that started the download; All and Favorite add no
        // extra relations.
        when (from) {
            OfflineMusicFrom.Favorite -> {
                offlineMusicFileDao.insertOfflineMusicFilesIgnore(files)
            }
            is OfflineMusicFrom.MusicAlbumFrom -> {
                offlineMusicFileDao.insertOfflineMusicFilesIgnore(files)
                // The album rows come from the album carried by the source, not from the download
                // URLs.
                val ma = from.musicAlbum
                val albumId = ma.id.toLong()
                // Ignore-insert keeps an album row that already exists.
                musicAlbumDao.insertAlbumIgnore(ma.toMusicAlbumEntity())
                // A null image list skips image linking; each URL reuses the stored image id when
                // one exists, otherwise the id returned by the insert is used.
                ma.images?.forEachIndexed { index, imageUrl ->
                    val existingImage = musicImageDao.getMusicImageByUrl(imageUrl)
                    val imageId = existingImage?.id ?: musicImageDao.insertMusicImage(
                        MusicImageEntity(
                            url = imageUrl,
                        ),
                    )
                    // Image links are added one by one with order equal to the URL's position;
                    // earlier album image links are not removed here.
                    musicAlbumDao.insertAlbumImageCrossRef(
                        MusicAlbumImageCrossRef(
                            albumId = albumId,
                            imageId = imageId,
                            order = index,
                        ),
                    )
                }
                // File order in the album follows the position in files, not in the URL list, so
                // files without a URL are still linked.
                musicAlbumDao.insertMusicAlbumMusicFileCrossRef(
                    files.mapIndexed { index, file ->
                        MusicAlbumMusicFileCrossRef(
                            id = albumId,
                            fid = file.fid,
                            order = index,
                        )
                    },
                )
            }
            // All needs nothing here because its files were inserted in the first when.
            OfflineMusicFrom.All -> {}
            is OfflineMusicFrom.MusicListFrom -> {
                offlineMusicFileDao.insertOfflineMusicFilesIgnore(files)
                val ml = from.musicList
                val listId = ml.id.toLong()
                // Unlike the album branch, the list row goes through insertMusicList rather than
                // an ignore variant.
                musicListDao.insertMusicList(ml.toMusicListEntity())
                // Images are replaced only when the list carries at least one URL; null or empty
                // leaves the stored images untouched.
                ml.images?.takeIf { it.isNotEmpty() }?.let { urls ->
                    val imageCrossRefs = urls.mapIndexed { index, u ->
                        val existingImage = musicImageDao.getMusicImageByUrl(u)
                        val imageId = existingImage?.id ?: musicImageDao.insertMusicImage(
                            MusicImageEntity(
                                url = u,
                            ),
                        )
                        MusicListImageCrossRef(
                            listId = listId,
                            imageId = imageId,
                            order = index,
                        )
                    }
                    // Hands the whole new image set for listId to replaceMusicListImages in one
                    // call.
                    musicListDao.replaceMusicListImages(listId, imageCrossRefs)
                }
                // File links are appended with order by position in files, without clearing
                // earlier links.
                musicListDao.insertMusicListOfflineFileCrossRef(
                    files.mapIndexed { index, file ->
                        MusicListOfflineFileCrossRef(
                            id = listId,
                            fid = file.fid,
                            order = index,
                        )
                    },
                )
            }
        }
    }

    /** 保存收藏的音乐文件到离线音乐库 */
    override suspend fun saveFavoriteMusicFile(list: List<FilePreviewModel>) {
        // Each FilePreviewModel is converted and ignore-inserted, so files already present are
        // kept.
        offlineMusicFileDao.insertOfflineMusicFilesIgnore(list.map { it.toOfflineMusicFile() })
        // One clock read shared by the whole batch.
        val now = System.currentTimeMillis()
        // favoriteTime is now plus the index, giving every file a distinct, increasing value in
        // input order: now 1000 and three files give 1000, 1001, 1002. Each fid must be numeric
        // text, because a null fid becomes "" and toLong throws.
        favoriteMusicDao.replaceAllFavorites(
            list.mapIndexed { index, file ->
                FavoriteOfflineMusicFileCrossRef(
                    fid = (file.fid ?: "").toLong(),
                    favoriteTime = index + now,
                )
            },
        )
    }

    /** 保存专辑到离线音乐库 */
    override suspend fun saveMusicAlbum(musicAlbum: MusicAlbum, files: List<FilePreviewModel>) {
        // The model id is converted once and reused for every link row below.
        val albumId = musicAlbum.id.toLong()
        // Album and file rows are ignore-inserted, keeping rows already stored.
        musicAlbumDao.insertAlbumIgnore(musicAlbum.toMusicAlbumEntity())
        offlineMusicFileDao.insertOfflineMusicFilesIgnore(files.map { it.toOfflineMusicFile() })

        // Save artists
        val artists = musicAlbum.artists?.map {
            // albumCount, discogsId and translations come from the model; null strings become ""
            // and the last field is always 0.
            MusicArtistEntity(
                it.id.toLong(),
                it.name ?: "",
                it.cover ?: "",
                it.albumCount,
                it.discogsId ?: "",
                it.translations ?: "",
                0,
            )
        }
        // With no artists the album's existing artist links are left as they are.
        if (!artists.isNullOrEmpty()) {
            // Ignore-insert keeps artists already stored; the two link tables are then written in
            // both directions with the same order index.
            musicArtistDao.insertMusicArtistListIgnore(artists)
            musicArtistDao.insertMusicArtistAlbumsCrossRef(
                artists.mapIndexed { index, a ->
                    MusicArtistAlbumCrossRef(
                        artistId = a.id,
                        albumId = albumId,
                        order = index,
                    )
                },
            )
            // The album-to-artist side goes through replaceAllAlbumArtist for this albumId, while
            // the artist-to-album side is only inserted.
            musicAlbumDao.replaceAllAlbumArtist(
                albumId,
                artists.mapIndexed { index, a ->
                    MusicAlbumArtistCrossRef(
                        albumId = albumId,
                        artistId = a.id,
                        order = index,
                    )
                },
            )
        }

        // A non-blank cover becomes the only image and the images list is ignored; otherwise the
        // images list is used, or nothing. Cover "" with images [x, y] gives [x, y].
        val images = musicAlbum.cover?.takeIf { it.isNotBlank() }?.let { listOf(it) }
            ?: (musicAlbum.images ?: emptyList())

        // Each URL resolves to an existing image id or a freshly inserted one; order is the URL's
        // position in the chosen list.
        val imageCollection = images.mapIndexed { index, imageUrl ->
            val existingImage = musicImageDao.getMusicImageByUrl(imageUrl)
            val imageId = existingImage?.id ?: musicImageDao.insertMusicImage(
                MusicImageEntity(
                    url = imageUrl,
                ),
            )
            // One link row per resolved image, numbered from 0.
            MusicAlbumImageCrossRef(
                albumId = albumId,
                imageId = imageId,
                order = index,
            )
        }

        // Called even when the list is empty, so the full image set for this album is handed over
        // each save.
        musicAlbumDao.replaceAlbumImages(albumId, imageCollection)

        // Deleting first makes the album's file links match files exactly after the insert below.
        musicAlbumDao.deleteMusicAlbumMusicFileCrossRefById(albumId)

        // Order is the position in files; every fid must parse as a Long.
        musicAlbumDao.insertMusicAlbumMusicFileCrossRef(
            files.mapIndexed { index, file ->
                MusicAlbumMusicFileCrossRef(
                    id = albumId,
                    fid = (file.fid ?: "").toLong(),
                    order = index,
                )
            },
        )
    }

    /** 保存歌手到离线音乐库 */
    override suspend fun saveMusicArtist(
        musicArtist: MusicArtist,
        files: List<FilePreviewModel>,
        albums: List<MusicAlbum>,
    ) {
        // The artist row uses insertMusicArtist, not the ignore variant used for files and albums.
        musicArtistDao.insertMusicArtist(musicArtist.toMusicArtistEntity())
        // Files and albums are ignore-inserted, keeping rows already present.
        offlineMusicFileDao.insertOfflineMusicFilesIgnore(files.map { it.toOfflineMusicFile() })
        musicAlbumDao.insertAlbumIgnore(
            albums.map { it.toMusicAlbumEntity() },
        )

        // Converted once; shared by the file links and album links.
        val artistId = musicArtist.id.toLong()
        // File links are inserted without deleting earlier ones, unlike the album links below.
        musicArtistDao.insertMusicArtistOfflineFileCrossRef(
            files.mapIndexed { index, file ->
                MusicArtistOfflineFileCrossRef(
                    id = artistId,
                    fid = (file.fid ?: "").toLong(),
                    order = index,
                )
            },
        )

        // Clears this artist's rows through deleteMusicArtistCrossRefById before the album links
        // are rewritten.
        musicArtistDao.deleteMusicArtistCrossRefById(artistId)

        // Album order is the position in albums, starting at 0.
        musicArtistDao.insertMusicArtistAlbumsCrossRef(
            albums.mapIndexed { index, album ->
                MusicArtistAlbumCrossRef(
                    artistId = artistId,
                    albumId = album.id.toLong(),
                    order = index,
                )
            },
        )

        // For every album with a non-null image list, each URL is resolved to an existing or newly
        // inserted image id and all links are inserted in one call; existing album image links are
        // not cleared.
        albums.forEach { album ->
            val albumId = album.id.toLong()
            // Images are numbered per album, so each album's first image gets order 0.
            album.images
                ?.mapIndexed { index, imageUrl ->
                    val existingImage = musicImageDao.getMusicImageByUrl(imageUrl)
                    val imageId = existingImage?.id ?: musicImageDao.insertMusicImage(
                        MusicImageEntity(
                            url = imageUrl,
                        ),
                    )
                    MusicAlbumImageCrossRef(
                        albumId = albumId,
                        imageId = imageId,
                        order = index,
                    )
                }?.let { musicAlbumDao.insertAlbumImageCrossRef(it) }
        }
    }

    /** 保存歌单到离线音乐库 */
    override suspend fun saveMusicList(musicList: MusicList, files: List<FilePreviewModel>) {
        // Files go in first with ignore-insert, then the list row through insertMusicList.
        offlineMusicFileDao.insertOfflineMusicFilesIgnore(files.map { it.toOfflineMusicFile() })
        val listId = musicList.id.toLong()
        musicListDao.insertMusicList(musicList.toMusicListEntity())
        // Null or empty images keep the stored image links; otherwise every URL is resolved to an
        // image id and the set is handed to replaceMusicListImages.
        musicList.images?.takeIf { it.isNotEmpty() }?.let { urls ->
            val imageCrossRefs = urls.mapIndexed { index, u ->
                val existingImage = musicImageDao.getMusicImageByUrl(u)
                val imageId = existingImage?.id ?: musicImageDao.insertMusicImage(
                    MusicImageEntity(
                        url = u,
                    ),
                )
                MusicListImageCrossRef(
                    listId = listId,
                    imageId = imageId,
                    order = index,
                )
            }
            musicListDao.replaceMusicListImages(listId, imageCrossRefs)
        }
        // Deleting the list's file links before inserting makes membership and order match files
        // exactly.
        musicListDao.deleteMusicListOfflineFileCrossRefById(listId)
        // Order is the position in files; a null fid becomes "" and toLong throws.
        musicListDao.insertMusicListOfflineFileCrossRef(
            files.mapIndexed { index, file ->
                MusicListOfflineFileCrossRef(
                    id = listId,
                    fid = (file.fid ?: "").toLong(),
                    order = index,
                )
            },
        )
    }
}
