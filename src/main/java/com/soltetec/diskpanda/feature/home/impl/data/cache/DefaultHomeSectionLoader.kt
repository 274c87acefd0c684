/*
 * Builds one home-screen cache section from a HomeDirectory by fetching only its first page and
 * turning the results into cache rows. The directory's kind picks one branch: media, theater or
 * recommend lists; music discovery JSON; share lists; recent groups; or a plain file page. Each
 * branch fills only its own local lists and leaves the rest empty. A shared tail then encodes a
 * payload through the codec and returns the section row with its file, media and link entities as
 * one LoadedHomeSection.
 */
package com.soltetec.diskpanda.feature.home.impl.data.cache

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.soltetec.diskpanda.core.database.model.filecache.FileCacheEntity
import com.soltetec.diskpanda.core.database.model.surfacecache.MediaCacheEntity
import com.soltetec.diskpanda.core.database.model.surfacecache.SectionCacheEntity
import com.soltetec.diskpanda.core.database.model.surfacecache.SectionFileItemEntity
import com.soltetec.diskpanda.core.database.model.surfacecache.SectionMediaItemEntity
import com.soltetec.diskpanda.core.model.HomeDirectoryType
import com.soltetec.diskpanda.core.model.IMDBInfo
import com.soltetec.diskpanda.core.network.music.datasource.MusicHomeNetworkDataSource
import com.soltetec.diskpanda.feature.home.api.bridge.getRecommendType
import com.soltetec.diskpanda.feature.home.api.bridge.getTheaterType
import com.soltetec.diskpanda.feature.home.api.bridge.isMediaType
import com.soltetec.diskpanda.feature.home.api.bridge.isRecommendType
import com.soltetec.diskpanda.feature.home.api.bridge.isTheaterType
import com.soltetec.diskpanda.feature.home.api.bridge.toHomeDirectoryType
import com.soltetec.diskpanda.feature.home.impl.data.HomeDirectoryPagingFileListLoader
import com.soltetec.diskpanda.model.FilePreviewModel
import com.soltetec.diskpanda.model.HomeDirectory
import javax.inject.Inject

/**
 * Every row this loader builds uses the surface key "HOME", and each section's rows share the key
 * from HomeSectionKeyFactory for the directory type and fid.
 */
internal class DefaultHomeSectionLoader @Inject constructor(
    private val fileListLoader: HomeDirectoryPagingFileListLoader,
    private val musicDataSource: MusicHomeNetworkDataSource,
    private val codec: HomeSectionCacheCodec,
    private val gson: Gson
) : HomeSectionLoader {

    /**
     * Gson needs the TypeToken to know the element type of a generic list. Untyped map values come
     * back as Gson's defaults, so JSON numbers arrive as Double.
     */
    private val discoveryListType = object : TypeToken<List<HashMap<String, Any?>>>() {}.type

    /**
     * Loads page 1 only. Branches that do not apply keep totalCount at 0, hasMore false and every
     * list empty, so the row is built the same way for each kind.
     */
    override suspend fun load(directory: HomeDirectory): LoadedHomeSection {
        val directoryType = directory.toHomeDirectoryType()
        val sectionKey = HomeSectionKeyFactory.key(directoryType.name, directory.fid)
        val contentKind = directory.contentKind()
        var totalCount = 0
        var hasMore = false
        var discoverySources: List<HomeDiscoverySourceDto> = emptyList()
        var files: List<FileCacheEntity> = emptyList()
        var fileItems: List<SectionFileItemEntity> = emptyList()
        var mediaItems: List<MediaCacheEntity> = emptyList()
        var sectionMediaItems: List<SectionMediaItemEntity> = emptyList()

        when {
            // These checks run before any directoryType match, so a directory that is both
            // media-like and, say, MUSIC goes down the media path.
            directory.isMediaType() || directory.isTheaterType() || directory.isRecommendType() -> {
                val data = when {
                    directory.isMediaType() -> fileListLoader.loadHomeMediaData(directory.fid, 1, PAGE_SIZE)
                    directory.isTheaterType() ->
                        fileListLoader.loadHomeTheaterData(directory.getTheaterType(), 1, PAGE_SIZE)
                    else -> fileListLoader.loadHomeRecommendData(directory.getRecommendType(), 1, PAGE_SIZE)
                }
                totalCount = data.total
                // For example, a total of 25 gives true, and a total of exactly 10 gives false.
                hasMore = totalCount > PAGE_SIZE
                // Entries with neither imdb_id nor collect_id are dropped. Indices are then taken
                // from the filtered list, so positions stay contiguous.
                mediaItems = data.list.mapNotNull { it.mediaEntity() }
                sectionMediaItems = mediaItems.mapIndexed { index, item ->
                    SectionMediaItemEntity("HOME", sectionKey, item.mediaKey, index)
                }
            }

            directoryType == HomeDirectoryType.MUSIC -> {
                val response = musicDataSource.fetchDiscoveryListJson()
                // Gson returns null for empty JSON input, and the elvis turns that into an empty
                // list. This branch sets no total and no hasMore.
                val items: List<HashMap<String, Any?>> = gson.fromJson(response, discoveryListType) ?: emptyList()
                discoverySources = items.mapNotNull { it.discoverySource() }
            }

            directoryType == HomeDirectoryType.SHARE -> {
                val data = fileListLoader.loadHomeFileListPageData(directory, 1, PAGE_SIZE)
                // The user's own shares are capped at 5 and add nothing to totalCount or hasMore,
                // which follow only the shared-with list.
                val myShare = fileListLoader.loadMyShareFileList(1, MY_SHARE_PAGE_SIZE)
                totalCount = data.total
                hasMore = totalCount > PAGE_SIZE
                val sharedFiles = data.list.mapNotNull { it.fileEntity() }
                val myShareFileEntities = myShare.mapNotNull { it.fileEntity() }
                // My-share entities come first, so when a fid appears in both lists, distinctBy
                // keeps the my-share copy.
                files = (myShareFileEntities + sharedFiles).distinctBy { it.fid }
                val sharedItems = sharedFiles.mapIndexed { index, file ->
                    SectionFileItemEntity(
                        surfaceKey = "HOME",
                        sectionKey = sectionKey,
                        fid = file.fid,
                        role = "shared",
                        groupIndex = 0,
                        position = index
                    )
                }
                // Each role numbers its own positions from 0. Link rows are not deduplicated, so a
                // fid in both lists gets one "my_shared" and one "shared" row.
                val myShareItems = myShareFileEntities.mapIndexed { index, file ->
                    SectionFileItemEntity(
                        surfaceKey = "HOME",
                        sectionKey = sectionKey,
                        fid = file.fid,
                        role = "my_shared",
                        groupIndex = 0,
                        position = index
                    )
                }
                fileItems = myShareItems + sharedItems
            }

            else -> {
                val data = fileListLoader.loadHomeFileListPageData(directory, 1, PAGE_SIZE)
                // A NORMAL section stores a total of 0 whatever the server reported.
                totalCount = if (directoryType == HomeDirectoryType.NORMAL) 0 else data.total
                // Normal directories store no total; a full first page means more may follow.
                hasMore = if (directoryType == HomeDirectoryType.NORMAL) {
                    // A full page of 10 marks hasMore true even when exactly 10 files exist.
                    data.list.size >= PAGE_SIZE
                } else {
                    data.total > PAGE_SIZE
                }
                if (directoryType == HomeDirectoryType.RECENT) {
                    val fileList = mutableListOf<FileCacheEntity>()
                    val recentFileItems = mutableListOf<SectionFileItemEntity>()
                    // At most 9 parents are kept. groupIndex is the parent's place in that taken
                    // list, so a parent without a fid still uses up an index, and its children are
                    // still added.
                    data.list.take(RECENT_LIMIT).forEachIndexed { parentIndex, parent ->
                        parent.fileEntity()?.let {
                            fileList.add(it)
                            recentFileItems.add(
                                SectionFileItemEntity(
                                    surfaceKey = "HOME",
                                    sectionKey = sectionKey,
                                    fid = it.fid,
                                    role = "recent_parent",
                                    groupIndex = parentIndex,
                                    position = 0
                                )
                            )
                        }
                        // Children take positions from 1 upward, which leaves 0 for the parent in
                        // the same group.
                        parent.sub_files.orEmpty().forEachIndexed { childIndex, child ->
                            child.fileEntity()?.let {
                                fileList.add(it)
                                recentFileItems.add(
                                    SectionFileItemEntity(
                                        surfaceKey = "HOME",
                                        sectionKey = sectionKey,
                                        fid = it.fid,
                                        role = "recent_child",
                                        groupIndex = parentIndex,
                                        position = childIndex + 1
                                    )
                                )
                            }
                        }
                    }
                    // Entities are deduplicated by fid, but the link rows are kept whole, so one
                    // file can appear under several groups.
                    files = fileList.distinctBy { it.fid }
                    fileItems = recentFileItems
                } else {
                    // Files without a usable fid are dropped before indexing, so positions follow
                    // the filtered order.
                    files = data.list.mapNotNull { it.fileEntity() }
                    fileItems = files.mapIndexed { index, file ->
                        SectionFileItemEntity(
                            surfaceKey = "HOME",
                            sectionKey = sectionKey,
                            fid = file.fid,
                            role = "default",
                            groupIndex = 0,
                            position = index
                        )
                    }
                }
            }
        }

        // discoverySources stays empty unless the music branch filled it.
        val payload = HomeSectionCacheDto(
            directory = directory.toCacheDto(directoryType),
            contentKind = contentKind,
            discoverySource = discoverySources
        )
        // The section row is built fresh on every load, with position and lastSuccessAt reset
        // to 0.
        val entity = SectionCacheEntity(
            surfaceKey = "HOME",
            sectionKey = sectionKey,
            type = directoryType.name,
            title = directory.fileName,
            position = 0,
            total = totalCount,
            haveMore = hasMore,
            payloadJson = codec.encode(payload),
            schemaVersion = 1,
            lastSuccessAt = 0L,
            null
        )
        // Plain file entities and media entities travel separately from the link rows that place
        // them within the section.
        return LoadedHomeSection(
            row = entity,
            files = files,
            media = mediaItems,
            fileItems = fileItems,
            mediaItems = sectionMediaItems
        )
    }

    /**
     * Returns null when fid is null or blank. Missing strings become empty, flags equal to 1
     * become true, and is_collect counts as true for any nonzero value.
     */
    private fun FilePreviewModel.fileEntity(): FileCacheEntity? {
        val targetFid = fid.takeIf { !it.isNullOrBlank() } ?: return null
        return FileCacheEntity(
            fid = targetFid,
            parentId = parent_id.orEmpty(),
            fileName = file_name.orEmpty(),
            isDir = is_dir == 1,
            thumb = thumb.orEmpty(),
            thumbBig = thumb_big.orEmpty(),
            ossFid = oss_fid.orEmpty(),
            path = path.orEmpty(),
            uid = uid.orEmpty(),
            fromUid = from_uid.orEmpty(),
            fidOrg = fid_org.orEmpty(),
            isShared = is_shared == 1,
            readOnly = read_only == 1,
            fileSize = file_size,
            addTime = add_time,
            updateTime = update_time,
            isMusicList = is_music_list,
            isCollect = is_collect != 0,
            runtime = runtime,
            quality = quality.orEmpty(),
            remark = remark.orEmpty(),
            bindImdbId = bind_imdb_id.orEmpty(),
            showCustomThumb = showCustomThumb == 1,
            ruleAllowDownload = rules?.allow_download ?: RULE_ABSENT,
            ruleAllowCopy = rules?.allow_copy ?: RULE_ABSENT,
            ruleAllowComment = rules?.allow_comment ?: RULE_ABSENT,
            progressSeconds = video_progress?.seconds ?: 0,
            progressRuntime = video_progress?.runtime ?: 0,
            progressLastTime = video_progress?.last_time ?: 0L,
            progressOver = video_progress?.over ?: 0,
            hash = hash.orEmpty(),
            url = url.orEmpty(),
            thumbSmall = thumb_small.orEmpty(),
            fileCreateTime = file_create_time
        )
    }

    /**
     * The key uses imdb_id when it is non-blank and falls back to collect_id. For example, a blank
     * imdb_id, a collect_id of "c7" and a type of 2 give "HOME|media=c7|type=2". With neither id
     * present, the result is null.
     */
    private fun IMDBInfo.mediaEntity(): MediaCacheEntity? {
        val targetId = imdb_id.takeIf { !it.isNullOrBlank() } ?: collect_id.takeIf { !it.isNullOrBlank() }
        val targetKey = targetId?.let { "HOME|media=$it|type=$type" } ?: return null
        return MediaCacheEntity(
            mediaKey = targetKey,
            imdbId = imdb_id,
            type = type,
            poster = poster.orEmpty(),
            title = title.orEmpty(),
            rating = rating,
            releaseDate = release_date.orEmpty(),
            runtime = runtime.toLong(),
            quality = quality.orEmpty(),
            parentImdbId = parent_imdb_id,
            payloadJson = gson.toJson(toHomeMediaPayload()),
            schemaVersion = 1
        )
    }

    private fun HashMap<String, Any?>.discoverySource(): HomeDiscoverySourceDto? {
        val title = this["title"]?.toString()?.takeIf { it.isNotBlank() } ?: return null
        return HomeDiscoverySourceDto(
            title = title,
            customCover = this["custom_cover"]?.toString().orEmpty(),
            total = this["total"].toString().toDoubleOrNull()?.toLong() ?: 0L
        )
    }

    private companion object {
        /**
         * Every loader call in this class asks for page 1 with this size, and the hasMore checks
         * compare against it.
         */
        private const val PAGE_SIZE = 10
        /**
         * Limits how many recent parent groups are stored. Children of those parents are not
         * capped.
         */
        private const val RECENT_LIMIT = 9
        private const val MY_SHARE_PAGE_SIZE = 5
        /**
         * Stored when rules is absent, so a missing rule can be told apart from any real
         * permission value.
         */
        private const val RULE_ABSENT = Int.MIN_VALUE
    }
}
