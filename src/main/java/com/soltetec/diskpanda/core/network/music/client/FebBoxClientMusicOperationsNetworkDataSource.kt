/*
 * Maps each MusicOperationsNetworkDataSource call onto one FebBoxNetworkClient call, naming a
 * server module route and building a parameter map from the arguments. Reads go through request or
 * requestList with a response class, then unwrap the DTO. A missing playlist detail throws, while
 * search results and file lists fall back to empty lists and lyrics to null. Writes go through
 * requestMutation, and cover uploads go through requestUploadMutation or requestUpload, which also
 * take a File and a form name from the companion constants. Private helpers build the cover
 * parameter maps and read file lists from one shared response shape, and the class keeps no state
 * beyond the injected client.
 */
package com.soltetec.diskpanda.core.network.music.client

import com.soltetec.diskpanda.core.model.AudioDetailResponse
import com.soltetec.diskpanda.core.network.client.FebBoxNetworkClient
import com.soltetec.diskpanda.core.network.music.datasource.MusicOperationsNetworkDataSource
import com.soltetec.diskpanda.core.network.music.model.MusicAlbumSearchListResponseDto
import com.soltetec.diskpanda.core.network.music.model.MusicFileListResponseDto
import com.soltetec.diskpanda.core.network.music.model.MusicLabelsResponseDto
import com.soltetec.diskpanda.core.network.music.model.MusicLyricDownloadDto
import com.soltetec.diskpanda.core.network.music.model.MusicLyricsSearchResponseDto
import com.soltetec.diskpanda.core.network.music.model.MusicPlaylistCreateResponseDto
import com.soltetec.diskpanda.core.network.music.model.MusicPlaylistDetailResponseDto
import com.soltetec.diskpanda.core.network.music.model.MusicSearchInfoDto
import com.soltetec.diskpanda.core.network.music.model.MusicSearchInfoListResponseDto
import com.soltetec.diskpanda.core.network.music.model.MusicSearchStringListResponseDto
import com.soltetec.diskpanda.model.AudioListDetail
import com.soltetec.diskpanda.model.DownloadUrl
import com.soltetec.diskpanda.model.FilePreviewModel
import com.soltetec.diskpanda.model.MusicAlbum
import com.soltetec.diskpanda.model.MusicAlbumDetailResponse
import com.soltetec.diskpanda.model.MusicArtistDetailResponse
import com.soltetec.diskpanda.model.MusicList
import java.io.File
import javax.inject.Inject

/**
 * Every method is suspend and hands the network work to the injected client; there is no try/catch
 * here, so anything the client throws reaches the caller unchanged.
 */
class FebBoxClientMusicOperationsNetworkDataSource @Inject constructor(
    private val networkClient: FebBoxNetworkClient,
) : MusicOperationsNetworkDataSource {
    /**
     * Sends the playlist id with sortBy and sort as given, then unwraps the playlist field. When
     * the response has no playlist, error() throws IllegalStateException with "Playlist detail
     * missing" instead of returning null.
     */
    override suspend fun fetchPlaylistDetail(musicListId: String, sortBy: String, sort: String): MusicList {
        return networkClient.request(
            module = "music/playlist_detail",
            responseType = MusicPlaylistDetailResponseDto::class.java,
            params = mapOf(
                "playlist_id" to musicListId,
                "sort_by" to sortBy,
                "sort" to sort,
            ),
        ).playlist ?: error("Playlist detail missing")
    }

    /**
     * type is passed straight through as the route's filter, and the files are read from the
     * response's list field by requestFileList, so a missing list gives an empty result rather
     * than an error.
     */
    override suspend fun fetchNewAddOrHiResFiles(type: String): List<FilePreviewModel> {
        return requestFileList(
            route = "music/added_and_lossless_list",
            params = mapOf("type" to type),
            listKey = "list",
        )
    }

    /**
     * fid is the only parameter; results come from the list field like the other file-list
     * fetches.
     */
    override suspend fun fetchSimilarMusicFiles(fid: String): List<FilePreviewModel> {
        return requestFileList(
            route = "music/similar_music",
            params = mapOf("fid" to fid),
            listKey = "list",
        )
    }

    override suspend fun fetchSongRecommendFiles(fid: String): List<FilePreviewModel> {
        return requestFileList(
            route = "music/song_recommend",
            params = mapOf("fid" to fid),
            listKey = "list",
        )
    }

    /**
     * rand is sent as an Int under the key rand; results come from the list field.
     */
    override suspend fun fetchStationMusicFiles(rand: Int): List<FilePreviewModel> {
        return requestFileList(
            route = "music/recommend_music_rand",
            params = mapOf("rand" to rand),
            listKey = "list",
        )
    }

    /**
     * pageLimit goes out under the key pagelimit, as in the artist and favorite lists. For
     * example, tagId "9", page 2 and pageLimit 50 give {tag_id=9, page=2, pagelimit=50}.
     */
    override suspend fun fetchSoundCapeMusicFiles(
        tagId: String,
        page: Int,
        pageLimit: Int,
    ): List<FilePreviewModel> {
        return requestFileList(
            route = "music/tag_music_list",
            params = mapOf(
                "tag_id" to tagId,
                "page" to page,
                "pagelimit" to pageLimit,
            ),
            listKey = "list",
        )
    }

    /**
     * Returns the labels DTO without unwrapping. The route has no music/ prefix, matching
     * music_tag_add and music_tag_delete used by addMusicLabel and deleteMusicLabel.
     */
    override suspend fun fetchMusicLabels(fid: String): MusicLabelsResponseDto {
        return networkClient.request(
            module = "music_tags",
            responseType = MusicLabelsResponseDto::class.java,
            params = mapOf("fid" to fid),
        )
    }

    /**
     * type is fixed to "label". Unlike the other file lists, this route's files are read from the
     * file_list field, so using "list" here would always yield an empty list.
     */
    override suspend fun fetchMusicTagFiles(tagName: String): List<FilePreviewModel> {
        return requestFileList(
            route = "music/tag_search",
            params = mapOf(
                "name" to tagName,
                "type" to "label",
            ),
            listKey = "file_list",
        )
    }

    /**
     * Returns the whole AudioListDetail as parsed; ownerUid travels with fid, as in every
     * music_list route here.
     */
    override suspend fun fetchAudioList(fid: String, ownerUid: String): AudioListDetail {
        return networkClient.request(
            module = "music_list/detail",
            responseType = AudioListDetail::class.java,
            params = mapOf(
                "fid" to fid,
                "owner_uid" to ownerUid,
            ),
        )
    }

    /**
     * listFid, musicId and ownerUid together identify the track, and the parsed DownloadUrl is
     * returned as is.
     */
    override suspend fun fetchAudioDownloadUrl(
        listFid: String,
        musicId: String,
        ownerUid: String,
    ): DownloadUrl {
        return networkClient.request(
            module = "music_list/music_download",
            responseType = DownloadUrl::class.java,
            params = mapOf(
                "list_fid" to listFid,
                "music_id" to musicId,
                "owner_uid" to ownerUid,
            ),
        )
    }

    /**
     * Returns the whole artist response; the paged track list comes from fetchArtistMusics
     * instead.
     */
    override suspend fun fetchArtistDetail(artistId: String): MusicArtistDetailResponse {
        return networkClient.request(
            module = "music/artist_music",
            responseType = MusicArtistDetailResponse::class.java,
            params = mapOf("artist_id" to artistId),
        )
    }

    override suspend fun fetchArtistMusics(
        artistId: String,
        page: Int,
        pageLimit: Int,
    ): List<FilePreviewModel> {
        return requestFileList(
            route = "music/artist_music_list",
            params = mapOf(
                "artist_id" to artistId,
                "page" to page,
                "pagelimit" to pageLimit,
            ),
            listKey = "list",
        )
    }

    /**
     * Unlike fetchArtistMusics, album paging returns the whole MusicAlbumDetailResponse rather
     * than a file list, so the caller does the unwrapping.
     */
    override suspend fun fetchAlbumMusics(
        albumId: String,
        page: Int,
        pageLimit: Int,
    ): MusicAlbumDetailResponse {
        return networkClient.request(
            module = "music/album_music_v2",
            responseType = MusicAlbumDetailResponse::class.java,
            params = mapOf(
                "album_id" to albumId,
                "page" to page,
                "pagelimit" to pageLimit,
            ),
        )
    }

    /**
     * pageSize is sent under the key pagelimit.
     */
    override suspend fun fetchFavoriteMusicFiles(
        page: Int,
        pageSize: Int,
    ): List<FilePreviewModel> {
        return requestFileList(
            route = "music/music_collect_list",
            params = mapOf(
                "page" to page,
                "pagelimit" to pageSize,
            ),
            listKey = "list",
        )
    }

    /**
     * from_uid is always sent, even when fromUid is blank.
     */
    override suspend fun fetchFileDetailInfo(fid: String, fromUid: String): AudioDetailResponse {
        return networkClient.request(
            module = "file_more_info",
            responseType = AudioDetailResponse::class.java,
            params = mapOf(
                "fid" to fid,
                "from_uid" to fromUid,
            ),
        )
    }

    /**
     * Uses requestList, so the response is parsed as a list of MusicLyricDownloadDto. fid is
     * always sent, while a blank shareFid or fromUid becomes null in the map. For example,
     * shareFid "" gives share_fid=null. How null entries reach the wire is up to networkClient.
     */
    override suspend fun fetchLyricDownloads(
        fid: String,
        shareFid: String,
        fromUid: String,
    ): List<MusicLyricDownloadDto> {
        return networkClient.requestList(
            module = "get_lyric_by_music_file",
            elementType = MusicLyricDownloadDto::class.java,
            params = mapOf(
                "fid" to fid,
                "share_fid" to shareFid.takeUnless { it.isNullOrBlank() },
                "from_uid" to fromUid.takeUnless { it.isNullOrBlank() },
            ),
        )
    }

    /**
     * Only the list of strings is kept from the response; a missing list becomes an empty list.
     */
    override suspend fun searchMusicInfoNames(
        keyword: String,
        type: String,
        page: Int,
        pageSize: Int,
    ): List<String> {
        return networkClient.request(
            module = "music/music_search2",
            responseType = MusicSearchStringListResponseDto::class.java,
            params = mapOf(
                "keyword" to keyword,
                "type" to type,
                "page" to page,
                "pagelimit" to pageSize,
            ),
        ).list.orEmpty()
    }

    /**
     * Unwraps two levels: response.lyric, then its lyric text. The result is null when either is
     * missing or the text is blank, so "  \n" gives null.
     */
    override suspend fun searchMusicLyrics(
        fid: String,
        name: String,
        artist: String,
    ): String? {
        return networkClient.request(
            module = "music/lyrics_search",
            responseType = MusicLyricsSearchResponseDto::class.java,
            params = mapOf(
                "fid" to fid,
                "name" to name,
                "artist" to artist,
            ),
        ).lyric
            ?.lyric
            ?.takeIf(String::isNotBlank)
    }

    /**
     * title is sent under the key name; a missing list becomes an empty list.
     */
    override suspend fun searchMusicInfoByTitleArtist(title: String, artist: String): List<MusicSearchInfoDto> {
        return networkClient.request(
            module = "music/search_music_info",
            responseType = MusicSearchInfoListResponseDto::class.java,
            params = mapOf(
                "name" to title,
                "artist" to artist,
            ),
        ).list.orEmpty()
    }

    /**
     * A missing album list in the response becomes an empty list.
     */
    override suspend fun searchAlbums(name: String, artist: String): List<MusicAlbum> {
        return networkClient.request(
            module = "music/search_album",
            responseType = MusicAlbumSearchListResponseDto::class.java,
            params = mapOf(
                "name" to name,
                "artist" to artist,
            ),
        ).list.orEmpty()
    }

    /**
     * The two ids are nested as one map under a single ids key, not placed at the top level; how
     * networkClient encodes that nested map decides what the server receives.
     */
    override suspend fun similarMusicReplace(fid: String, fromFid: String) {
        networkClient.requestMutation(
            module = "music/similar_replace",
            params = mapOf(
                "ids" to mapOf(
                    "fid" to fid,
                    "from_fid" to fromFid,
                ),
            ),
        )
    }

    /**
     * Sends name, desc and fids without cover_fid. The five-argument overload below sends the same
     * keys plus cover_fid to the same route.
     */
    override suspend fun editPlaylist(
        id: String,
        name: String,
        desc: String,
        fids: List<String>,
    ) {
        networkClient.requestMutation(
            module = "music/playlist_edit",
            params = mapOf(
                "playlist_id" to id,
                "name" to name,
                "desc" to desc,
                "fids" to fids,
            ),
        )
    }

    override suspend fun deletePlaylist(musicListId: String) {
        networkClient.requestMutation(
            module = "music/playlist_delete",
            params = mapOf("playlist_id" to musicListId),
        )
    }

    /**
     * Takes only the playlist id, like deletePlaylist, but goes to the playlist_clear route.
     */
    override suspend fun clearMissingPlaylistFiles(musicListId: String) {
        networkClient.requestMutation(
            module = "music/playlist_clear",
            params = mapOf("playlist_id" to musicListId),
        )
    }

    /**
     * All five values are sent as given, blanks included. This differs from
     * submitMusicPlaybackProgress, which drops blank and "0" ids.
     */
    override suspend fun addMusicToRecent(
        fid: String,
        from: String,
        fromId: String,
        shareFid: String,
        fromUid: String,
    ) {
        networkClient.requestMutation(
            module = "music/user_last_music",
            params = mapOf(
                "fid" to fid,
                "from" to from,
                "from_id" to fromId,
                "share_fid" to shareFid,
                "from_uid" to fromUid,
            ),
        )
    }

    /**
     * The album id is a Long here, while setPlaylistTop takes a String id; top is passed through
     * unchanged.
     */
    override suspend fun setAlbumTop(id: Long, top: Int) {
        networkClient.requestMutation(
            module = "music/album_top",
            params = mapOf(
                "album_id" to id,
                "top" to top,
            ),
        )
    }

    override suspend fun setArtistTop(id: Long, top: Int) {
        networkClient.requestMutation(
            module = "music/artist_top",
            params = mapOf(
                "artist_id" to id,
                "top" to top,
            ),
        )
    }

    override suspend fun setPlaylistTop(id: String, top: Int) {
        networkClient.requestMutation(
            module = "music/playlist_top",
            params = mapOf(
                "playlist_id" to id,
                "top" to top,
            ),
        )
    }

    /**
     * albumId may be null and is still put in the map; the Boolean becomes 1 or 0 under is_custom.
     */
    override suspend fun setAlbumCoverCustom(albumId: String?, custom: Boolean) {
        networkClient.requestMutation(
            module = "music/album_cover_custom",
            params = mapOf(
                "album_id" to albumId,
                "is_custom" to if (custom) 1 else 0,
            ),
        )
    }

    /**
     * type may be null and is still put in the map; custom is sent as 1 or 0 under is_custom.
     */
    override suspend fun setListCoverCustom(type: String?, custom: Boolean) {
        networkClient.requestMutation(
            module = "music/list_cover_custom",
            params = mapOf(
                "type" to type,
                "is_custom" to if (custom) 1 else 0,
            ),
        )
    }

    /**
     * Builds the map step by step so that optional keys appear only when they hold a value. fid,
     * runtime and seconds are always present.
     */
    override suspend fun submitMusicPlaybackProgress(
        fid: String,
        runtimeSeconds: Long,
        progressSeconds: Long,
        shareFid: String,
        fromUid: String,
        musicListFid: String,
        listId: String,
        listType: String,
        imdbId: String,
        saveToMovie: Boolean,
    ) {
        networkClient.requestMutation(
            module = "user_video_progress_submit",
            params = buildMap<String, Any?> {
                put("fid", fid)
                // Both durations are Long seconds, sent under runtime and seconds.
                put("runtime", runtimeSeconds)
                put("seconds", progressSeconds)
                // Blank values (and "0" for share/owner ids) are left out of the request
                shareFid?.takeIf { it.isNotBlank() && it != "0" }?.let { put("share_fid", it) }
                // For example, shareFid "0" and fromUid "77" leave share_fid out and send
                // from_uid=77.
                fromUid?.takeIf { it.isNotBlank() && it != "0" }?.let { put("from_uid", it) }
                // These four drop only blank values, so a "0" here is sent as is. listType goes
                // out under the key type.
                musicListFid?.takeIf(String::isNotBlank)?.let { put("music_list_fid", it) }
                listId?.takeIf(String::isNotBlank)?.let { put("list_id", it) }
                listType?.takeIf(String::isNotBlank)?.let { put("type", it) }
                imdbId?.takeIf(String::isNotBlank)?.let { put("imdb_id", it) }
                // save_to_movie appears only as 1; false leaves the key out rather than sending 0.
                if (saveToMovie) {
                    put("save_to_movie", 1)
                }
            },
        )
    }

    /**
     * remark is sent under the key mark.
     */
    override suspend fun saveFileRemark(
        ownerUid: String,
        fid: String,
        remark: String,
    ) {
        networkClient.requestMutation(
            module = "file_remark",
            params = mapOf(
                "owner_uid" to ownerUid,
                "fid" to fid,
                "mark" to remark,
            ),
        )
    }

    /**
     * The map always carries all ten tag keys, so blank strings are sent as blanks rather than
     * omitted.
     */
    override suspend fun saveMusicInfo(
        fid: String,
        title: String,
        artist: String,
        album: String,
        track: String,
        composer: String,
        lyricist: String,
        date: String,
        disc: String,
        genre: String,
    ) {
        networkClient.requestMutation(
            module = "music/music_info_edit_v2",
            params = mapOf(
                "fid" to fid,
                "title" to title,
                "artist" to artist,
                "album" to album,
                "track" to track,
                "composer" to composer,
                "lyricist" to lyricist,
                "date" to date,
                "disc" to disc,
                "genre" to genre,
            ),
        )
    }

    /**
     * fids is a List<Long> here, unlike the String id lists used by the playlist calls.
     */
    override suspend fun replaceMusicInfo(
        fids: List<Long>,
        type: String,
        fromText: String,
        toText: String,
    ) {
        networkClient.requestMutation(
            module = "music/music_info_replace",
            params = mapOf(
                "fids" to fids,
                "type" to type,
                "from_text" to fromText,
                "to_text" to toText,
            ),
        )
    }

    /**
     * Returns the new playlist id, or "" when the response has none, so an empty string is the
     * caller's only sign that no id came back.
     */
    override suspend fun createPlaylist(
        name: String,
        desc: String,
        coverFid: String,
        fids: List<String>,
    ): String {
        return networkClient.request(
            module = "music/playlist_create",
            responseType = MusicPlaylistCreateResponseDto::class.java,
            params = mapOf(
                "name" to name,
                "desc" to desc,
                "cover_fid" to coverFid,
                "fids" to fids,
            ),
        ).playlistId.orEmpty()
    }

    /**
     * Sends the image under the playlist_cover form name together with the playlist id and cover
     * fid. width and height are added only when non-zero.
     */
    override suspend fun uploadPlaylistCover(
        playlistId: String,
        coverFid: String,
        file: File,
        width: Int,
        height: Int,
    ) {
        networkClient.requestUploadMutation(
            module = "music/playlist_upload_cover",
            file = file,
            formName = PLAYLIST_COVER_FORM,
            params = buildMap<String, Any?> {
                put("playlist_id", playlistId)
                put("cover_fid", coverFid)
                // With width 0 and height 600, only height=600 is sent.
                if (width != 0) {
                    put("width", width)
                }
                if (height != 0) {
                    put("height", height)
                }
            },
        )
    }

    /**
     * Same route and keys as the four-argument editPlaylist, with cover_fid added.
     */
    override suspend fun editPlaylist(
        id: String,
        coverFid: String,
        name: String,
        desc: String,
        fids: List<String>,
    ) {
        networkClient.requestMutation(
            module = "music/playlist_edit",
            params = mapOf(
                "playlist_id" to id,
                "name" to name,
                "desc" to desc,
                "fids" to fids,
                "cover_fid" to coverFid,
            ),
        )
    }

    /**
     * Creates the playlist and uploads its cover in one call through requestUpload, which, unlike
     * requestUploadMutation, returns a parsed response. No cover_fid key is sent. The result is ""
     * when the response has no playlistId.
     */
    override suspend fun createPlaylistWithCoverUpload(
        name: String,
        desc: String,
        fids: List<String>,
        file: File,
        width: Int,
        height: Int,
    ): String {
        return networkClient.requestUpload(
            module = "music/playlist_create",
            responseType = MusicPlaylistCreateResponseDto::class.java,
            file = file,
            formName = PLAYLIST_COVER_FORM,
            params = buildMap<String, Any?> {
                put("name", name)
                put("desc", desc)
                put("fids", fids)
                if (width != 0) {
                    put("width", width)
                }
                if (height != 0) {
                    put("height", height)
                }
            },
        ).playlistId.orEmpty()
    }

    /**
     * Sends the fid and tag pair to music_tag_add.
     */
    override suspend fun addMusicLabel(fid: String, tag: String) {
        networkClient.requestMutation(
            module = "music_tag_add",
            params = mapOf(
                "fid" to fid,
                "tag" to tag,
            ),
        )
    }

    /**
     * Mirrors addMusicLabel with the same two keys on music_tag_delete.
     */
    override suspend fun deleteMusicLabel(fid: String, tag: String) {
        networkClient.requestMutation(
            module = "music_tag_delete",
            params = mapOf(
                "fid" to fid,
                "tag" to tag,
            ),
        )
    }

    /**
     * The file goes under the cover form name, and type is fixed to "image/jpg". remark may be
     * null and is put in the map as is.
     */
    override suspend fun uploadAudioListCover(
        fid: String,
        ownerUid: String,
        title: String,
        remark: String?,
        file: File,
    ) {
        networkClient.requestUploadMutation(
            module = "music_list/edit",
            file = file,
            formName = AUDIO_LIST_COVER_FORM,
            params = mapOf(
                "fid" to fid,
                "owner_uid" to ownerUid,
                "title" to title,
                "remark" to remark,
                "type" to "image/jpg",
            ),
        )
    }

    /**
     * Shares buildAlbumCoverParams with uploadAlbumCover, so both music/album_cover requests carry
     * the same keys; this one sends no file.
     */
    override suspend fun saveAlbumCover(
        albumId: String?,
        coverFid: String?,
        width: Int,
        height: Int,
    ) {
        networkClient.requestMutation(
            module = "music/album_cover",
            params = buildAlbumCoverParams(albumId, coverFid, width, height),
        )
    }

    /**
     * Same route and parameters as saveAlbumCover, plus the file under the album_cover form name.
     */
    override suspend fun uploadAlbumCover(
        albumId: String?,
        coverFid: String?,
        file: File,
        width: Int,
        height: Int,
    ) {
        networkClient.requestUploadMutation(
            module = "music/album_cover",
            file = file,
            formName = ALBUM_COVER_FORM,
            params = buildAlbumCoverParams(albumId, coverFid, width, height),
        )
    }

    /**
     * Shares buildListCoverParams with uploadListCover, so both music/list_cover requests carry
     * the same keys; this one sends no file.
     */
    override suspend fun saveListCover(
        type: String,
        coverFid: String?,
        width: Int,
        height: Int,
    ) {
        networkClient.requestMutation(
            module = "music/list_cover",
            params = buildListCoverParams(type, coverFid, width, height),
        )
    }

    /**
     * Same route and parameters as saveListCover, plus the file under the list_cover form name.
     */
    override suspend fun uploadListCover(
        type: String,
        coverFid: String?,
        file: File,
        width: Int,
        height: Int,
    ) {
        networkClient.requestUploadMutation(
            module = "music/list_cover",
            file = file,
            formName = LIST_COVER_FORM,
            params = buildListCoverParams(type, coverFid, width, height),
        )
    }

    /**
     * The flag key here is custom_cover, not is_custom as in setAlbumCoverCustom and
     * setListCoverCustom; on becomes 1 or 0.
     */
    override suspend fun togglePlaylistCoverCustom(musicListId: String, on: Boolean) {
        networkClient.requestMutation(
            module = "music/playlist_cover_custom",
            params = mapOf(
                "playlist_id" to musicListId,
                "custom_cover" to if (on) 1 else 0,
            ),
        )
    }

    /**
     * Same route and parameters as uploadPlaylistCover, but through requestMutation with no file,
     * so only coverFid names the cover.
     */
    override suspend fun editPlaylistCover(
        id: String,
        coverFid: String,
        width: Int,
        height: Int,
    ) {
        networkClient.requestMutation(
            module = "music/playlist_upload_cover",
            params = buildMap<String, Any?> {
                put("playlist_id", id)
                put("cover_fid", coverFid)
                if (width != 0) {
                    put("width", width)
                }
                if (height != 0) {
                    put("height", height)
                }
            },
        )
    }

    /**
     * Same route as uploadAudioListCover but without a file or the type key, and remark is
     * non-null here.
     */
    override suspend fun editAudioList(
        fid: String,
        ownerUid: String,
        title: String,
        remark: String,
    ) {
        networkClient.requestMutation(
            module = "music_list/edit",
            params = mapOf(
                "fid" to fid,
                "owner_uid" to ownerUid,
                "title" to title,
                "remark" to remark,
            ),
        )
    }

    /**
     * Sends the new order as the music_fids list and returns the AudioListDetail parsed from the
     * response.
     */
    override suspend fun sortAudioList(
        fid: String,
        ownerUid: String,
        ids: List<String>,
    ): AudioListDetail {
        return networkClient.request(
            module = "music_list/sort",
            responseType = AudioListDetail::class.java,
            params = mapOf(
                "fid" to fid,
                "owner_uid" to ownerUid,
                "music_fids" to ids,
            ),
        )
    }

    /**
     * album_id is always put, even when null. cover_fid is put too, but as null when empty, and
     * width and height are added only when non-zero.
     */
    private fun buildAlbumCoverParams(
        albumId: String?,
        coverFid: String?,
        width: Int,
        height: Int,
    ): Map<String, Any?> {
        return buildMap<String, Any?> {
            put("album_id", albumId)
            // coverFid "" becomes null, while "123" stays "123".
            put("cover_fid", coverFid?.takeIf(String::isNotEmpty))
            if (width != 0) {
                put("width", width)
            }
            if (height != 0) {
                put("height", height)
            }
        }
    }

    /**
     * Same shape as buildAlbumCoverParams, with type in place of album_id.
     */
    private fun buildListCoverParams(
        type: String,
        coverFid: String?,
        width: Int,
        height: Int,
    ): Map<String, Any?> {
        return buildMap<String, Any?> {
            put("type", type)
            put("cover_fid", coverFid?.takeIf(String::isNotEmpty))
            if (width != 0) {
                put("width", width)
            }
            if (height != 0) {
                put("height", height)
            }
        }
    }

    /**
     * Used by every method here that returns List<FilePreviewModel>; all of them parse
     * MusicFileListResponseDto.
     */
    private suspend fun requestFileList(
        route: String,
        params: Map<String, Any?>,
        listKey: String,
    ): List<FilePreviewModel> {
        val response = networkClient.request(
            module = route,
            responseType = MusicFileListResponseDto::class.java,
            params = params,
        )
        // listKey selects which field of the response holds the files
        val files = when (listKey) {
            "list" -> response.list
            "file_list" -> response.fileList
            else -> null
        }
        // A null list and an empty list both come back as an empty list.
        return files.orEmpty().ifEmpty { emptyList() }
    }

    /**
     * Form names passed as formName to the upload calls, one for each kind of cover: audio list,
     * playlist, album and list.
     */
    private companion object {
        const val AUDIO_LIST_COVER_FORM = "cover"
        const val PLAYLIST_COVER_FORM = "playlist_cover"
        const val ALBUM_COVER_FORM = "album_cover"
        const val LIST_COVER_FORM = "list_cover"
    }
}
