package com.soltetec.diskpanda.service.music.library

import android.content.Context
import androidx.media3.common.MediaItem
import androidx.media3.common.MediaMetadata
import com.android.resources.R
import com.soltetec.diskpanda.core.model.getRealFid
import com.soltetec.diskpanda.model.FilePreviewModel
import com.soltetec.diskpanda.model.decodeFilePreviewModelOrNull
import java.util.concurrent.ConcurrentHashMap

/**
 * The media browse tree the music service serves to media controllers. The root "/" lists the
 * recent, starred, shared and all-files folders and the current play queue; any other id is a
 * folder (a media id made by from(), i.e. the file model's JSON) whose children come from the
 * FilesSource made for it.
 */
class BrowseTree(
    context: Context,
    private val networkDeps: MusicListNetworkDeps,
) {
    private val mediaIdToItem = mutableMapOf<String, MediaItem>()
    private val rootChildren: List<MediaItem>

    /**
     * The latest source made for each id by [getFilesSource].
     */
    private val mediaIdToSource = ConcurrentHashMap<String, FilesSource>()

    init {
        mediaIdToItem[ROOT_ID] = browsableItem(ROOT_ID, context.getString(R.string.app_name))
        rootChildren = listOf(
            browsableItem(RECENT_ID, context.getString(R.string.recent)),
            browsableItem(STARRED_ID, context.getString(R.string.starred)),
            browsableItem(SHARE_ID, context.getString(R.string.share)),
            browsableItem(ALL_FILES_ID, context.getString(R.string.my_files)),
            browsableItem(MUSIC_LIST_ID, context.getString(R.string.current_music_list)),
        )
        rootChildren.forEach { mediaIdToItem[it.mediaId] = it }
    }

    /**
     * A new, not yet loaded source for the children of [mediaId]; it is kept as the latest one for
     * that id. Ids that are neither a fixed folder nor a file model give a source without files.
     */
    fun getFilesSource(mediaId: String): FilesSource {
        val source = when (mediaId) {
            RECENT_ID -> RecentFileSource(networkDeps)
            STARRED_ID -> StarredFileSource(networkDeps)
            SHARE_ID -> ShareFileSource(networkDeps)
            ALL_FILES_ID -> FilesListSource("0", null, null, networkDeps)
            else -> {
                val model = if (mediaId == ROOT_ID || mediaId == MUSIC_LIST_ID) null else decodeFilePreviewModelOrNull(mediaId)
                if (model != null) {
                    FilesListSource(
                        getRealFid(model.fid, model.fid_org),
                        model.share_fid,
                        model.from_uid,
                        networkDeps
                    )
                } else {
                    NoFilesSource()
                }
            }
        }
        mediaIdToSource[mediaId] = source
        return source
    }

    /**
     * The children of [parentId]: the fixed folders for the root, else what the latest source of
     * that id holds; null when no source was made for it.
     */
    fun getMediaItems(parentId: String): List<MediaItem>? {
        if (parentId == ROOT_ID) {
            return rootChildren
        }
        return mediaIdToSource[parentId]?.filesList
    }

    /**
     * The children of [parentId] as loaded by [source].
     */
    fun getMediaItems(parentId: String, source: FilesSource): List<MediaItem>? {
        if (parentId == ROOT_ID) {
            return rootChildren
        }
        return source.filesList
    }

    /**
     * The browsable item of a fixed folder id ("/" and the folders it lists), else null.
     */
    fun getMediaItemByMediaId(mediaId: String): MediaItem? = mediaIdToItem[mediaId]

    private fun browsableItem(mediaId: String, title: String): MediaItem =
        MediaItem.Builder()
            .setMediaId(mediaId)
            .setMediaMetadata(
                MediaMetadata.Builder()
                    .setTitle(title)
                    .setDisplayTitle(title)
                    .setIsBrowsable(true)
                    .setIsPlayable(false)
                    .setMediaType(MediaMetadata.MEDIA_TYPE_FOLDER_MIXED)
                    .build()
            )
            .build()

    private class NoFilesSource : FilesSource() {
        override suspend fun loadFiles(): List<FilePreviewModel> = emptyList()
    }

    companion object {
        const val ROOT_ID = "/"
        const val RECENT_ID = "__RECENT__"
        const val STARRED_ID = "__STARRED__"
        const val SHARE_ID = "__SHARE__"
        const val ALL_FILES_ID = "__ALL_FILES__"
        const val MUSIC_LIST_ID = "/MUSIC__LIST"
    }
}
