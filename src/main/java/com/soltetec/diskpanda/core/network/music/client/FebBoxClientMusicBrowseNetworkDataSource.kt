/*
 * Implements the music browsing data source by turning each call into a request to a named
 * endpoint on the injected FebBox network client, with parameters passed as a map. Reads use
 * request to decode a single response object or requestList to decode a list, and writes use
 * requestMutation and return nothing. Paged calls forward page and pagelimit unchanged, and most
 * list responses are unwrapped so that a missing list becomes an empty one. Apart from the client
 * and a Gson used to re-parse nested home lists, the class keeps no state, so calls have no
 * required order.
 */
package com.soltetec.diskpanda.core.network.music.client

import com.google.gson.Gson
import com.soltetec.diskpanda.core.model.AllMusicResponse
import com.soltetec.diskpanda.core.model.FileListResponse
import com.soltetec.diskpanda.core.model.FilePreviewEntry
import com.soltetec.diskpanda.core.model.MusicFileSortByFolderEntry
import com.soltetec.diskpanda.core.network.client.FebBoxNetworkClient
import com.soltetec.diskpanda.core.network.music.datasource.MusicBrowseNetworkDataSource
import com.soltetec.diskpanda.core.network.music.model.MusicAlbumListResponseDto
import com.soltetec.diskpanda.core.network.music.model.MusicDirListResponseDto
import com.soltetec.diskpanda.core.network.music.model.MusicFavoriteCountResponseDto
import com.soltetec.diskpanda.core.network.music.model.MusicFavoriteStatusResponseDto
import com.soltetec.diskpanda.core.network.music.model.MusicPlaylistDetailResponseDto
import com.soltetec.diskpanda.core.network.music.model.MusicPlaylistListResponseDto
import com.soltetec.diskpanda.model.MusicAlbum
import com.soltetec.diskpanda.model.MusicArtist
import com.soltetec.diskpanda.model.MusicDownloadUrl
import com.soltetec.diskpanda.model.MusicHomeData
import com.soltetec.diskpanda.model.MusicList
import com.soltetec.diskpanda.utils.fromJsonArray
import javax.inject.Inject

/**
 * Gson is used only to re-parse the loosely typed list inside MusicHomeData; every other response
 * is decoded by the network client itself.
 */
class FebBoxClientMusicBrowseNetworkDataSource @Inject constructor(
    private val networkClient: FebBoxNetworkClient,
    private val gson: Gson,
) : MusicBrowseNetworkDataSource {
    override suspend fun fetchMusicHomeFileEntriesPage(
        type: String,
        page: Int,
        pageSize: Int,
    ): List<FilePreviewEntry> {
        val result = networkClient.requestList(
            "music/home_v2",
            MusicHomeData::class.java,
            mapOf("type" to type, "page" to page, "pagelimit" to pageSize),
        )
        // Only the first MusicHomeData element is read; its list is re-serialized with toString
        // and parsed again as FilePreviewEntry, so an absent result, absent list or a failed parse
        // all end as an empty list.
        return result.firstOrNull()?.list?.let { list ->
            gson.fromJsonArray(
                list.toString(),
                FilePreviewEntry::class.java,
            ).getOrNull() ?: ArrayList()
        } ?: emptyList()
    }

    /**
     * Returns the decoded response unchanged, so paging and empty results are left to callers;
     * sortBy and sort are sent verbatim as sort_by and sort.
     */
    override suspend fun fetchAllMusic(sortBy: String, sort: String, page: Int, pageSize: Int): AllMusicResponse =
        networkClient.request(
            "music/music_all",
            AllMusicResponse::class.java,
            mapOf("sort_by" to sortBy, "sort" to sort, "page" to page, "pagelimit" to pageSize),
        )

    /**
     * Uses the same endpoint and the same unwrapping as fetchMusicHomeFileEntriesPage, differing
     * only in parsing the list elements as MusicArtist, so a missing list or a failed parse again
     * yields an empty list.
     */
    override suspend fun fetchArtistListPage(
        type: String,
        page: Int,
        pageSize: Int,
    ): List<MusicArtist> {
        val result = networkClient.requestList(
            "music/home_v2",
            MusicHomeData::class.java,
            mapOf(
                "type" to type,
                "page" to page,
                "pagelimit" to pageSize,
            ),
        )
        return result.firstOrNull()?.list?.let { list ->
            gson.fromJsonArray(
                list.toString(),
                MusicArtist::class.java,
            ).getOrNull() ?: ArrayList()
        } ?: emptyList()
    }

    /**
     * orEmpty turns a response whose list is null into an empty list rather than passing null up.
     */
    override suspend fun fetchAlbumListPage(
        page: Int,
        pageSize: Int,
    ): List<MusicAlbum> =
        networkClient.request(
            "music/album_list_v2",
            MusicAlbumListResponseDto::class.java,
            mapOf(
                "page" to page,
                "pagelimit" to pageSize,
            ),
        ).list.orEmpty()

    /**
     * Takes no paging parameters, so the whole folder grouping is requested in one call.
     */
    override suspend fun fetchMusicFilesSortByFolder(): List<MusicFileSortByFolderEntry> =
        networkClient.request(
            "music/music_dir",
            MusicDirListResponseDto::class.java,
            emptyMap(),
        ).list.orEmpty()

    /**
     * Same shape as fetchAlbumListPage: page and pagelimit are forwarded and a null list becomes
     * empty.
     */
    override suspend fun fetchMusicListPage(
        page: Int,
        pageSize: Int,
    ): List<MusicList> =
        networkClient.request(
            "music/playlist_list",
            MusicPlaylistListResponseDto::class.java,
            mapOf(
                "page" to page,
                "pagelimit" to pageSize,
            ),
        ).list.orEmpty()

    /**
     * Requests page 1 with a page size of one and reads only collectCount, so the single entry the
     * server may return is discarded.
     */
    override suspend fun fetchFavoriteMusicCount(): Int =
        networkClient.request(
            "music/music_collect_list",
            MusicFavoriteCountResponseDto::class.java,
            mapOf(
                "page" to 1,
                "pagelimit" to 1,
            ),
        ).collectCount

    /**
     * Sends an empty sort_by with ascending sort; the result is the nullable playlist field, so a
     * response without a playlist yields null.
     */
    override suspend fun fetchPlaylistDetail(musicListId: String): MusicList? =
        networkClient.request(
            "music/playlist_detail",
            MusicPlaylistDetailResponseDto::class.java,
            mapOf(
                "playlist_id" to musicListId,
                "sort_by" to "",
                "sort" to "asc",
            ),
        ).playlist

    override suspend fun fetchHomeDirectoryFileEntriesPage(
        fid: String,
        page: Int,
        pageSize: Int,
    ): List<FilePreviewEntry> {
        val response = networkClient.request(
            "home_dir_file_list_v2",
            FileListResponse::class.java,
            mapOf("fid" to fid, "page" to page, "pagelimit" to pageSize),
        )
        // The list field is preferred, and file_list is used only when list is null or empty; for
        // example, an empty list with three entries in file_list returns those three, and both
        // absent returns an empty list.
        return response.list.orEmpty().ifEmpty { response.file_list.orEmpty() }
    }

    override suspend fun addFileToMusicList(fids: List<String>, musicListId: String, dirFid: String?) {
        networkClient.requestMutation(
            "music/playlist_add_audio",
            buildMap {
                put("fids", fids)
                put("playlist_id", musicListId)
                // The dir_fid key is added only when dirFid is non-null, so it is omitted rather
                // than sent as null.
                dirFid?.let { put("dir_fid", it) }
            },
        )
    }

    override suspend fun addMusicToFavorite(
        fids: List<String>,
        dirFid: String?,
    ) {
        networkClient.requestMutation(
            "music/music_collect",
            buildMap {
                put("fids", fids)
                // As in addFileToMusicList, dir_fid is left out entirely when no directory is
                // given.
                dirFid?.let { put("dir_fid", it) }
            },
        )
    }

    /**
     * Sends the same four keys as removeIgnoredFile, so passing identical arguments to the delete
     * call undoes this entry.
     */
    override suspend fun addIgnoredFile(fid: String, type: String, shareFid: String, fromUid: String) {
        networkClient.requestMutation(
            "ignore_list/add",
            mapOf("fid" to fid, "type" to type, "share_fid" to shareFid, "from_uid" to fromUid),
        )
    }

    /**
     * Unlike the favorite and playlist removals, fids here are Longs; the whole list goes as the
     * single fids value and its encoding is left to the client.
     */
    override suspend fun removeFilesFromMusic(fids: List<Long>) {
        networkClient.requestMutation(
            "music/music_remove",
            mapOf("fids" to fids),
        )
    }

    override suspend fun removeIgnoredFile(fid: String, type: String, shareFid: String, fromUid: String) {
        networkClient.requestMutation(
            "ignore_list/delete",
            mapOf("fid" to fid, "type" to type, "share_fid" to shareFid, "from_uid" to fromUid),
        )
    }

    override suspend fun removeMusicFromFavorite(fids: List<String>) {
        networkClient.requestMutation(
            "music/music_collect_delete",
            mapOf("fids" to fids),
        )
    }

    /**
     * Both the playlist id and the list of fids go in one request, so all given files are removed
     * from that playlist together.
     */
    override suspend fun removeMusicFromPlaylist(fids: List<String>, musicListId: String) {
        networkClient.requestMutation(
            "music/playlist_delete_audio",
            mapOf("playlist_id" to musicListId, "fids" to fids),
        )
    }

    /**
     * Returns the raw status integer from the response without interpreting it.
     */
    override suspend fun checkMusicFileFavoriteStatus(fid: String): Int =
        networkClient.request(
            "music/music_collect_check",
            MusicFavoriteStatusResponseDto::class.java,
            mapOf("fid" to fid),
        ).status

    /**
     * The response is decoded directly as a list of MusicDownloadUrl, with none of the
     * first-element unwrapping used for home lists.
     */
    override suspend fun fetchMusicDownloadUrls(fids: List<Long>): List<MusicDownloadUrl> =
        networkClient.requestList(
            "file_music_download",
            MusicDownloadUrl::class.java,
            mapOf("fids" to fids),
        )
}
