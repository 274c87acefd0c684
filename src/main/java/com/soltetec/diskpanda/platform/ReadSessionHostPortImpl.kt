/*
 * Connects the reader feature's session port to repositories, network data sources and local font
 * storage. Most methods pass calls straight to a repository, but the voice list is also published
 * to a state flow so observers see the latest fetch. Font catalog and font download work run on
 * the IO dispatcher and share one rule: a font counts as downloaded when a file named after it
 * with a .ttf suffix exists in the read font directory. Book sources start from a folder listing,
 * which is personal or shared depending on the share id. Each source is then filled in either by
 * per-file lookups run in parallel or by one novel source list matched on the end of the file
 * name.
 */
package com.soltetec.diskpanda.platform

import com.soltetec.diskpanda.core.common.FileIoUtils
import com.soltetec.diskpanda.core.common.ReadSessionSignals
import com.soltetec.diskpanda.core.data.read.repository.ReadSessionRepository
import com.soltetec.diskpanda.core.data.storage.AppStoragePaths
import com.soltetec.diskpanda.core.data.tts.TtsVoiceRepository
import com.soltetec.diskpanda.core.model.BookRemark
import com.soltetec.diskpanda.core.model.BookSource
import com.soltetec.diskpanda.core.model.FileListResponse
import com.soltetec.diskpanda.core.model.FontItem
import com.soltetec.diskpanda.core.model.FontResponse
import com.soltetec.diskpanda.core.model.TtsVoiceEntry
import com.soltetec.diskpanda.core.model.getRealFid
import com.soltetec.diskpanda.core.network.client.FebBoxRawHttpClient
import com.soltetec.diskpanda.core.network.read.datasource.ReadChapterContentNetworkDataSource
import com.soltetec.diskpanda.core.network.read.datasource.ReadSessionNetworkDataSource
import com.soltetec.diskpanda.feature.book.api.bridge.ReadSessionHostPort
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

class ReadSessionHostPortImpl @Inject constructor(
    private val readSessionRepository: ReadSessionRepository,
    private val ttsVoiceRepository: TtsVoiceRepository,
    private val readSessionNetworkDataSource: ReadSessionNetworkDataSource,
    private val readChapterContentNetworkDataSource: ReadChapterContentNetworkDataSource,
    private val rawHttpClient: FebBoxRawHttpClient,
    private val appStoragePaths: AppStoragePaths,
) : ReadSessionHostPort {
    /**
     * Holds the list from the last fetchVoiceList call. It stays empty until the first fetch
     * succeeds, and a failed fetch leaves it unchanged because the update runs only after the
     * repository returns.
     */
    private val voiceListState = MutableStateFlow<List<TtsVoiceEntry>>(emptyList())

    /**
     * Exposes the state read-only, so new collectors get the current list at once and only this
     * class can change it.
     */
    override fun observeVoiceList(): Flow<List<TtsVoiceEntry>> = voiceListState.asStateFlow()

    override suspend fun saveProgress(
        chapter: Int,
        percent: Double,
        totalChapter: Int,
        fid: String,
        shareFid: String,
        fromUid: String,
    ) {
        readSessionRepository.submitReadingProgress(
            chapter = chapter,
            percent = percent,
            totalChapter = totalChapter,
            fid = fid,
            shareFid = shareFid,
            fromUid = fromUid,
        )
    }

    override suspend fun fetchVoiceList(): List<TtsVoiceEntry> {
        // The fetched list is returned to the caller and also replaces whatever voiceListState
        // held; the two lists are not merged.
        return readSessionRepository.fetchVoiceList().also { list ->
            voiceListState.update { list }
        }
    }

    override suspend fun getCachedVoiceJson(): String? = ttsVoiceRepository.getCachedVoiceJson()

    override suspend fun cacheVoiceJson(json: String) {
        ttsVoiceRepository.setCachedVoiceJson(json)
    }

    override suspend fun fetchBookmarkList(
        ownerUid: String,
        fid: String,
        page: Int,
        pageLimit: Int,
    ): List<BookRemark> {
        return readSessionRepository.fetchBookmarkList(
            ownerUid,
            fid,
            page,
            pageLimit,
        )
    }

    override suspend fun addBookmark(
        fid: String,
        chapter: Int,
        progress: Double,
        content: String,
        ownerUid: String,
    ) {
        readSessionRepository.addBookmark(
            fid,
            chapter,
            progress,
            content,
            ownerUid,
        )
    }

    /**
     * Checks the disk for each remote font first and only then prepends the built-in entries, so
     * the built-ins, which are always flagged as downloaded, are never looked up as files.
     */
    override suspend fun fetchReadFontCatalog(): List<FontResponse> = withContext(Dispatchers.IO) {
        val fontCatalog = readSessionNetworkDataSource.fetchReadFontList().toMutableList()
        fontCatalog.onEach { response ->
            response.fonts.forEach { item ->
                item.download = File(
                    appStoragePaths.readFontDir(),
                    "${item.name}.ttf",
                ).exists()
            }
            // Built-in system fonts are always listed first.
            response.fonts.add(0, FontItem(name = "系统（加粗）", download = true))
            // This entry is inserted at index 0 after the bold entry, so the final order is the
            // plain system font, then the bold one, then the remote fonts. The insertion runs once
            // for every response in the catalog, so each response gets its own pair.
            response.fonts.add(0, FontItem(name = "系统", download = true))
        }
    }

    override suspend fun downloadReadFont(url: String, fileName: String): Boolean = withContext(Dispatchers.IO) {
        // A blank url returns false before any file is created.
        if (url.isNullOrBlank()) return@withContext false
        // The file is named the same way fetchReadFontCatalog checks for it, so a font saved with
        // fileName equal to its catalog name shows as downloaded on the next catalog fetch.
        val targetFile = File(appStoragePaths.readFontDir(), "$fileName.ttf")
        // Any failure in download or write comes back as false instead of being thrown. A target
        // file whose write failed is deleted so it is not listed as downloaded.
        runCatching {
            val bytes = rawHttpClient.downloadBytes(url)
            val written = FileIoUtils.writeFileFromBytesByStream(targetFile, bytes)
            if (!written) targetFile.delete()
            written
        }.getOrDefault(false)
    }

    override fun notifyReadFontChanged(fontName: String) {
        // Reports the change through a shared signal holder instead of a return value, so this
        // call does not suspend and does not touch the network.
        ReadSessionSignals.setFontChanged(fontName)
    }

    override suspend fun fetchReadBookSources(
        parentFid: String,
        shareFid: String,
        shareUid: String,
        novelId: String,
        chapterIndex: Int,
    ): List<BookSource> {
        // The path is chosen by substring: a novelId such as novel_42 takes the novel path, while
        // 42 or an empty string takes the standard path.
        return if (novelId != null && "novel" in novelId) {
            fetchNovelBookSources(
                parentFid = parentFid,
                shareFid = shareFid,
                shareUid = shareUid,
                novelId = novelId,
                chapterIndex = chapterIndex,
            )
        } else {
            fetchStandardBookSources(
                parentFid = parentFid,
                shareFid = shareFid,
                shareUid = shareUid,
            )
        }
    }

    private suspend fun fetchStandardBookSources(
        parentFid: String,
        shareFid: String,
        shareUid: String,
    ): List<BookSource> = coroutineScope {
        val path = loadReadFileList(parentFid, shareFid, shareUid).file_list.orEmpty()
        // Each file entry becomes exactly one source, so sources and path share indexes, which the
        // fid lookup below relies on.
        val sources = path.map { entry ->
            BookSource(
                time = entry.update_time,
                source = entry.file_name,
                oss_fid = entry.oss_fid,
            )
        }
        // Resolve each source's details in parallel; fall back to the file entry when none is returned.
        sources.mapIndexed { index, source ->
            async {
                // Each request runs as a child of coroutineScope, so if one throws, the others are
                // cancelled and the exception reaches the caller. awaitAll returns the results in
                // file-list order.
                val remote = readChapterContentNetworkDataSource.fetchBookSourceInfo(
                    source.oss_fid.orEmpty(),
                    source.time,
                ).source
                if (remote != null) {
                    remote.apply {
                        // The remote object is changed in place to carry the real id derived from
                        // the entry's fid and fid_org. The fallback source is built without
                        // setting fid.
                        fid = getRealFid(
                            path.getOrNull(index)?.fid,
                            path.getOrNull(index)?.fid_org,
                        )
                    }
                } else {
                    source
                }
            }
        }.awaitAll()
    }

    private suspend fun loadReadFileList(
        parentFid: String,
        shareFid: String,
        shareUid: String,
    ): FileListResponse {
        // A blank share id or the literal 0 means the folder belongs to the user, so shareFid 0
        // lists parentFid directly. Any other value lists the folder through the share, using
        // shareUid.
        return if (shareFid.isBlank() || shareFid == "0") {
            readSessionNetworkDataSource.fetchReadFileList(parentFid)
        } else {
            readSessionNetworkDataSource.fetchReadSharedFileList(
                shareFid,
                parentFid,
                shareUid,
            )
        }
    }

    private suspend fun fetchNovelBookSources(
        parentFid: String,
        shareFid: String,
        shareUid: String,
        novelId: String,
        chapterIndex: Int,
    ): List<BookSource> {
        val fileListResponse = loadReadFileList(parentFid, shareFid, shareUid)
        // Fetched once, after the file listing rather than in parallel with it, and reused for
        // every entry below.
        val novelBookSources = readChapterContentNetworkDataSource.fetchNovelBookSourceList(
            novelId,
            chapterIndex,
        )

        // Returns exactly one source per file entry, in listing order. An entry takes the first
        // novel source whose name its file name ends with. A novel source with a null or empty
        // name matches every entry if it comes first in sourcelist, while an entry with a null
        // file name never matches.
        return fileListResponse.file_list.orEmpty().map { entry ->
            val matchedSource = novelBookSources.sourcelist?.firstOrNull { source ->
                entry.file_name?.endsWith(source.source.orEmpty()) == true
            }
            if (matchedSource != null) {
                BookSource(
                    time = matchedSource.updatetime,
                    source = matchedSource.source,
                    oss_fid = entry.oss_fid,
                    chapter = matchedSource.newchapter?.name,
                )
            } else {
                // With no matching novel source, or a null sourcelist, the entry keeps its own
                // update time and file name and has no chapter.
                BookSource(
                    time = entry.update_time,
                    source = entry.file_name,
                    oss_fid = entry.oss_fid,
                )
            }
        }
    }
}
