/*
 * Keeps a paged list of media items. load fetches the first page through loadFiles and converts
 * each entry with from. loadNext and loadPre then fetch neighbouring pages and add them to the end
 * or front of that same list. All three share the page counter, so load should run first to reset
 * it to 1. Failures end as an empty result rather than an exception.
 */
package com.soltetec.diskpanda.service.music.library

import com.soltetec.diskpanda.core.common.logD
import com.soltetec.diskpanda.model.FilePreviewModel
import androidx.media3.common.MediaItem

abstract class MusicListSource : AbstractMusicSource() {
    private var currPage: Int = 1
    private val pageSize: Int = 50

    private var hasMore: Boolean = true
    private var hasPreview: Boolean = true

    var files: List<MediaItem> = mutableListOf()

    init {
        // The object starts in state 2, and load sets state 3 on success or 4 on failure.
        state = 2
    }

    val filesList: List<MediaItem>
        get() = files

    override suspend fun load() {
        try {
            currPage = 1
            files = loadFiles().map { from(it) }.toMutableList()
            state = 3
        } catch (e: Exception) {
            logD(e.message)
            files = mutableListOf()
            state = 4
        }
    }

    abstract suspend fun loadFiles(): List<FilePreviewModel>

    /**
     * 加载某一页的资源
     */
    abstract suspend fun loadNextPageFiles(page: Int, pageSize: Int): List<FilePreviewModel>

    abstract suspend fun loadPrePageFiles(page: Int, pageSize: Int): List<FilePreviewModel>

    /**
     * 返回加载之后list后面新增的musicInfo；出错时返回空列表
     */
    suspend fun loadNext(): List<MediaItem> {
        return try {
            // The counter is raised before the request, so the first call after load asks for page
            // 2 with size 50.
            val nextPageFiles = loadNextPageFiles(++currPage, pageSize)
            val newMusicInfo = nextPageFiles.map { from(it) }
            if (newMusicInfo.isEmpty()) {
                hasMore = false
            }
            (files as MutableList).addAll(newMusicInfo)
            newMusicInfo
        } catch (e: Exception) {
            listOf()
        }
    }

    /**
     * 已经是第一页或出错时返回空列表，否则返回加载之后list前面新增的musicInfo
     */
    suspend fun loadPre(): List<MediaItem> {
        if (currPage == 1) {
            return listOf()
        }
        return try {
            // For example, after two loadNext calls the counter is 3, so this asks for page 2 and
            // inserts its items at the front.
            currPage--
            val prePageFiles = loadNextPageFiles(currPage, pageSize)
            val newMusicInfo = prePageFiles.map { from(it) }
            if (newMusicInfo.isEmpty()) {
                hasPreview = false
            }
            (files as MutableList).addAll(0, newMusicInfo)
            newMusicInfo
        } catch (e: Exception) {
            listOf()
        }
    }

    override operator fun iterator(): Iterator<MediaItem> = files.iterator()
}
