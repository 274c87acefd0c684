/*
 * Turns a decoded home section into a title item and a typed content item by reading the section's
 * cached file and media rows through the session graph's surfaceCacheDao. map does the lookups in
 * batches, then picks a builder from metadata.contentKind: music, recent, share, theater,
 * recommend, media, or a plain file list for any other kind. File rows are joined to cached file
 * entities by fid and media rows to media entities by key, and rows with no match are dropped. The
 * title item reuses the content item's empty flag, so the two always agree.
 */
package com.soltetec.diskpanda.feature.home.impl.data.cache

import com.google.gson.Gson
import com.soltetec.diskpanda.core.common.isPicFile
import com.soltetec.diskpanda.core.data.music.source.MusicHomePresentationGateway
import com.soltetec.diskpanda.core.database.model.filecache.FileCacheEntity
import com.soltetec.diskpanda.core.database.model.surfacecache.MediaCacheEntity
import com.soltetec.diskpanda.core.database.model.surfacecache.SectionCacheEntity
import com.soltetec.diskpanda.core.database.model.surfacecache.SectionFileItemEntity
import com.soltetec.diskpanda.core.database.model.surfacecache.SectionMediaItemEntity
import com.soltetec.diskpanda.core.model.HomeDirectoryType
import com.soltetec.diskpanda.feature.file.api.bridge.FilePathFormatPort
import com.soltetec.diskpanda.feature.file.api.bridge.FilePreviewFormatPort
import com.soltetec.diskpanda.feature.home.api.bridge.HomeDirectoryIconPort
import com.soltetec.diskpanda.feature.home.api.model.BaseHomeItem
import com.soltetec.diskpanda.feature.home.api.model.HomeItem
import com.soltetec.diskpanda.feature.home.api.model.HomeMediaItem
import com.soltetec.diskpanda.feature.home.api.model.HomeMusicDiscoveryItem
import com.soltetec.diskpanda.feature.home.api.model.HomeRecentItem
import com.soltetec.diskpanda.feature.home.api.model.HomeRecommendItem
import com.soltetec.diskpanda.feature.home.api.model.HomeShareItem
import com.soltetec.diskpanda.feature.home.api.model.HomeTheaterItem
import com.soltetec.diskpanda.feature.home.api.model.HomeTitleItem
import com.soltetec.diskpanda.model.FilePreviewModel
import com.soltetec.diskpanda.model.HomeDirectory
import com.soltetec.diskpanda.model.HomeRecentFiles
import com.soltetec.diskpanda.compose.model.HomeRecentImages
import com.soltetec.diskpanda.core.model.FileRule
import com.soltetec.diskpanda.core.model.VideoProgress
import javax.inject.Inject

internal class DefaultHomeCachedSectionMapper @Inject constructor(
    private val iconPort: HomeDirectoryIconPort,
    private val filePreviewFormatPort: FilePreviewFormatPort,
    private val filePathFormatPort: FilePathFormatPort,
    private val musicHomePresentationGateway: MusicHomePresentationGateway,
    private val gson: Gson
) : HomeCachedSectionMapper {
    override suspend fun map(section: HomeDecodedSection): HomeCachedSection {
        val row = section.row
        val metadata = section.metadata
        val directory = metadata.directory.toModel(section.graph.uid)
        // Unlike the basic mapper, valueOf throws IllegalArgumentException for an unknown type
        // name, and that exception propagates out of map.
        val directoryType = HomeDirectoryType.valueOf(metadata.directory.type)
        val surfaceCacheDao = section.graph.surfaceCacheDao
        val fileItems = surfaceCacheDao.sectionFileItems(row.surfaceKey, row.sectionKey)
        // Ids are deduplicated before the batch query, and the query is skipped when the section
        // has no file rows; associateBy keeps the last entity for each fid.
        val filesByFid = if (fileItems.isEmpty()) {
            emptyMap()
        } else {
            surfaceCacheDao.filesByIds(fileItems.map(SectionFileItemEntity::fid).distinct()).associateBy(FileCacheEntity::fid)
        }
        val mediaItems = surfaceCacheDao.sectionMediaItems(row.surfaceKey, row.sectionKey)
        // Media rows follow the same pattern, keyed by mediaKey.
        val mediaByKey = if (mediaItems.isEmpty()) {
            emptyMap()
        } else {
            surfaceCacheDao.mediaByKeys(mediaItems.map(SectionMediaItemEntity::mediaKey).distinct()).associateBy(MediaCacheEntity::mediaKey)
        }
        val directoryIcon = iconPort.iconId(directoryType)
        // Any kind not listed here goes to normal. MUSIC content comes from
        // metadata.discoverySource rather than from cached rows and is always non-empty. THEATER,
        // RECOMMEND and MEDIA use one shared mapping that keeps media rows in order, drops rows
        // whose key has no cached entity, and is empty only when no media entity was found.
        val item = when (metadata.contentKind) {
            "MUSIC" -> HomeMusicDiscoveryItem(
                type = directoryType,
                directory = directory,
                dirIconId = directoryIcon,
                dirName = row.title,
                haveMore = row.haveMore,
                total = row.total,
                empty = false,
                list = musicHomePresentationGateway.formatDiscoveryData(
                    metadata.discoverySource.map { it.toRawMap() }
                )
            )

            "RECENT" -> recent(
                row = row,
                type = directoryType,
                home = directory,
                icon = directoryIcon,
                items = fileItems,
                filesByFid = filesByFid
            )

            "SHARE" -> share(row, directoryType, directory, directoryIcon, fileItems, filesByFid)
            "THEATER" -> HomeTheaterItem(
                type = directoryType,
                directory = directory,
                dirIconId = directoryIcon,
                dirName = row.title,
                haveMore = row.haveMore,
                total = row.total,
                empty = mediaByKey.isEmpty(),
                list = mediaItems.mapNotNull { item -> mediaByKey[item.mediaKey]?.toImdbInfo(gson) }
            )

            "RECOMMEND" -> HomeRecommendItem(
                type = directoryType,
                directory = directory,
                dirIconId = directoryIcon,
                dirName = row.title,
                haveMore = row.haveMore,
                total = row.total,
                empty = mediaByKey.isEmpty(),
                list = mediaItems.mapNotNull { item -> mediaByKey[item.mediaKey]?.toImdbInfo(gson) }
            )

            "MEDIA" -> HomeMediaItem(
                type = directoryType,
                directory = directory,
                dirIconId = directoryIcon,
                dirName = row.title,
                haveMore = row.haveMore,
                total = row.total,
                empty = mediaByKey.isEmpty(),
                list = mediaItems.mapNotNull { item -> mediaByKey[item.mediaKey]?.toImdbInfo(gson) }
            )

            else -> normal(
                row = row,
                type = directoryType,
                home = directory,
                icon = directoryIcon,
                items = fileItems,
                filesByFid = filesByFid
            )
        }
        val titleItem = HomeTitleItem(
            type = directoryType,
            directory = directory,
            dirIconId = directoryIcon,
            dirName = row.title,
            total = row.total,
            haveMore = row.haveMore,
            empty = item.empty
        )
        return HomeCachedSection(
            sectionKey = row.sectionKey,
            titleItem = titleItem,
            contentItem = item
        )
    }

    /**
     * Builds a plain file list. File rows keep their cached order, rows whose fid has no cached
     * entity are dropped, and the item is empty when nothing is left. The list handed to
     * filePreviewFormatPort is the same list stored in the HomeItem.
     */
    private fun normal(
        row: SectionCacheEntity,
        type: HomeDirectoryType,
        home: HomeDirectory,
        icon: Int,
        items: List<SectionFileItemEntity>,
        filesByFid: Map<String, FileCacheEntity>
    ): BaseHomeItem {
        val value = items.mapNotNull { item -> filesByFid[item.fid]?.toModel() }
        filePreviewFormatPort.format(value)
        return HomeItem(type, home, icon, row.title, row.haveMore, row.total, value.isEmpty(), value)
    }

    /**
     * Builds pages of recent-file groups. The groupIndex of a row ties a parent row to its child
     * rows; each group becomes one HomeRecentImages, and the groups are packed three to a page.
     */
    private fun recent(
        row: SectionCacheEntity,
        type: HomeDirectoryType,
        home: HomeDirectory,
        icon: Int,
        items: List<SectionFileItemEntity>,
        filesByFid: Map<String, FileCacheEntity>
    ): BaseHomeItem {
        // The insertion-ordered map keeps one preview per fid in first-seen order. A file listed
        // as both parent and child is converted and formatted only once, and both references share
        // that model.
        val previewByFid = linkedMapOf<String, FilePreviewModel>()
        items.forEach { item ->
            if (!previewByFid.containsKey(item.fid)) {
                filesByFid[item.fid]
                    ?.toModel()
                    ?.let { previewByFid[item.fid] = it }
            }
        }
        val models = previewByFid.values.toMutableList()
        filePreviewFormatPort.format(models)
        // Example: path "/docs" and name "a.jpg" give formatPath("/docs/a.jpg"). A blank path
        // gives formatPath("a.jpg"). A blank or null name gives formatPath("") even when a path
        // exists.
        models.forEach { file ->
            val name = file.file_name?.takeIf { it.isNotBlank() }
            val path = file.path?.takeIf { it.isNotBlank() }
            file.pathFormat = when {
                name != null && path != null -> filePathFormatPort.formatPath("${path.orEmpty()}/${name}")
                name != null -> filePathFormatPort.formatPath(name)
                else -> filePathFormatPort.formatPath("")
            }
        }
        // Groups are visited in ascending groupIndex. A group is dropped when it has no
        // recent_parent row or when its parent fid has no cached file; only the first parent row
        // in a group counts.
        val imageSets = items
            .groupBy(SectionFileItemEntity::groupIndex)
            .toSortedMap()
            .values
            .mapNotNull { group ->
                val parent = group
                    .firstOrNull { it.role == "recent_parent" }
                    ?.let { previewByFid[it.fid] }
                    ?: return@mapNotNull null
                // Children are ordered by position, and children with no cached file are skipped.
                val images = group
                    .filter { it.role == "recent_child" }
                    .sortedBy(SectionFileItemEntity::position)
                    .mapNotNull { previewByFid[it.fid] }
                // allImages is true for a group with no children, because all() on an empty list
                // returns true.
                HomeRecentImages(
                    files = images,
                    file = parent,
                    allImages = images.all { image -> isPicFile(image.file_name) }
                )
            }
        // Example: 7 groups give pages of 3, 3 and 1 sets; no groups give no pages and an empty
        // item.
        val pages = imageSets.chunked(3).map(::HomeRecentFiles)
        return HomeRecentItem(
            type = type,
            directory = home,
            dirIconId = icon,
            dirName = row.title,
            haveMore = row.haveMore,
            total = row.total,
            empty = pages.isEmpty(),
            files = pages
        )
    }

    /**
     * Splits file rows by role: shared rows go to share, my_shared rows go to myShare, and rows
     * with any other role are ignored. The port receives one concatenated list that holds the same
     * model objects. The item is empty only when both lists are empty.
     */
    private fun share(
        row: SectionCacheEntity,
        type: HomeDirectoryType,
        home: HomeDirectory,
        icon: Int,
        items: List<SectionFileItemEntity>,
        filesByFid: Map<String, FileCacheEntity>
    ): BaseHomeItem {
        val files = items
            .filter { it.role == "shared" }
            .mapNotNull { item -> filesByFid[item.fid]?.toModel() }
        val mineFiles = items
            .filter { it.role == "my_shared" }
            .mapNotNull { item -> filesByFid[item.fid]?.toModel() }
        filePreviewFormatPort.format(mineFiles + files)
        return HomeShareItem(
            type = type,
            directory = home,
            dirIconId = icon,
            dirName = row.title,
            haveMore = row.haveMore,
            total = row.total,
            empty = files.isEmpty() && mineFiles.isEmpty(),
            share = files,
            myShare = mineFiles
        )
    }
}

/**
 * Builds the domain directory with the caller's uid. The dto's type string is not carried over,
 * and the fifth constructor argument is always 0L.
 */
internal fun HomeDirectoryCacheDto.toModel(uid: String): HomeDirectory {
    return HomeDirectory(id, uid, fid, fileName, 0L, enable)
}

/**
 * Copies a cached file row into a FilePreviewModel, turning each Boolean column into a 1 or 0
 * flag.
 */
private fun FileCacheEntity.toModel(): FilePreviewModel {
    return FilePreviewModel().apply {
        fid = this@toModel.fid
        parent_id = this@toModel.parentId
        file_name = this@toModel.fileName
        is_dir = if (this@toModel.isDir) 1 else 0
        thumb = this@toModel.thumb
        thumb_big = this@toModel.thumbBig
        oss_fid = this@toModel.ossFid
        path = this@toModel.path
        uid = this@toModel.uid
        from_uid = this@toModel.fromUid
        fid_org = this@toModel.fidOrg
        is_shared = if (this@toModel.isShared) 1 else 0
        read_only = if (this@toModel.readOnly) 1 else 0
        file_size = this@toModel.fileSize
        add_time = this@toModel.addTime
        update_time = this@toModel.updateTime
        is_music_list = this@toModel.isMusicList
        is_collect = if (this@toModel.isCollect) 1 else 0
        runtime = this@toModel.runtime
        quality = this@toModel.quality
        remark = this@toModel.remark
        bind_imdb_id = this@toModel.bindImdbId
        showCustomThumb = if (this@toModel.showCustomThumb) 1 else 0
        hash = this@toModel.hash
        url = this@toModel.url
        thumb_small = this@toModel.thumbSmall
        file_create_time = this@toModel.fileCreateTime
        // All rule columns at Int.MIN_VALUE mean no rules were cached.
        rules = if (
            this@toModel.ruleAllowCopy == Int.MIN_VALUE &&
            this@toModel.ruleAllowDownload == Int.MIN_VALUE &&
            this@toModel.ruleAllowComment == Int.MIN_VALUE
        ) {
            null
        } else {
            // When only some rule columns hold Int.MIN_VALUE, a FileRule is still built and
            // carries those values unchanged.
            FileRule(
                allow_copy = this@toModel.ruleAllowCopy,
                allow_download = this@toModel.ruleAllowDownload,
                allow_comment = this@toModel.ruleAllowComment
            )
        }
        // Progress counts as absent when runtime, seconds and over are all 0. progressLastTime is
        // not checked, so a row with only a last time gets no progress.
        video_progress = if (
            this@toModel.progressRuntime == 0 &&
            this@toModel.progressSeconds == 0 &&
            this@toModel.progressOver == 0
        ) {
            null
        } else {
            VideoProgress(
                seconds = this@toModel.progressSeconds,
                runtime = this@toModel.progressRuntime,
                last_time = this@toModel.progressLastTime,
                over = this@toModel.progressOver
            )
        }
    }
}

/**
 * Rebuilds the key map that musicHomePresentationGateway.formatDiscoveryData receives, one map per
 * discovery source.
 */
private fun HomeDiscoverySourceDto.toRawMap(): HashMap<String, Any?> {
    return hashMapOf(
        "title" to title,
        "custom_cover" to customCover,
        "total" to total
    )
}
