/*
 * Lists and downloads a video file's subtitles using the subtitle repository and local storage.
 * fetchLanguages turns the repository's grouped subtitle list into language DTOs. It marks an item
 * complete when a file prefixed by its sid already sits in the per-user, per-file subtitle folder.
 * downloadSelected saves the selected items that are not yet complete into that folder on the IO
 * dispatcher. Both methods build the folder through subtitleDir, so they agree on where files
 * live.
 */
package com.soltetec.diskpanda.feature.offline.impl.bridge

import com.soltetec.diskpanda.core.common.FileIoUtils
import com.soltetec.diskpanda.core.common.OfflineFileRefreshState
import com.soltetec.diskpanda.core.data.account.CurrentUserUidProvider
import com.soltetec.diskpanda.core.data.storage.AppStoragePaths
import com.soltetec.diskpanda.core.data.videosubtitle.repository.VideoSubtitleRepository
import com.soltetec.diskpanda.feature.file.impl.pages.files.FilePageUtils
import com.soltetec.diskpanda.feature.offline.api.bridge.DownloadSubtitleItemDto
import com.soltetec.diskpanda.feature.offline.api.bridge.DownloadSubtitleLanguageDto
import com.soltetec.diskpanda.feature.offline.api.bridge.DownloadSubtitlePlatformPort
import java.io.File
import java.net.URLDecoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import javax.inject.Inject

class DownloadSubtitlePlatformPortImpl @Inject constructor(
    private val videoSubtitleRepository: VideoSubtitleRepository,
    private val currentUserUidProvider: CurrentUserUidProvider,
    private val appStoragePaths: AppStoragePaths,
) : DownloadSubtitlePlatformPort {
    /**
     * Builds root/uid/fid from the current user's originalUid, not the ownerUid callers pass, so
     * the folder depends only on who is signed in and the fid.
     */
    private fun subtitleDir(fid: String): String {
        val root = appStoragePaths.subtitleRoot()
        return FilePageUtils.concat5(root, File.separator, currentUserUidProvider.originalUid(), File.separator, fid)
    }

    override suspend fun fetchLanguages(fid: String, ownerUid: String): List<DownloadSubtitleLanguageDto> {
        val response = videoSubtitleRepository.fetchFileSubtitleList(fid, ownerUid)
        val downloadDir = subtitleDir(fid)

        // A null response or null list gives an empty result, and groups with a blank language are
        // dropped.
        return response?.srt_list.orEmpty().mapNotNull { group ->
            val language = group.language.orEmpty()
            if (language.isBlank()) {
                null
            } else {
                DownloadSubtitleLanguageDto(
                    language = language,
                    subtitles = group.subtitles.orEmpty().map { item ->
                        DownloadSubtitleItemDto(
                            sid = item.sid.orEmpty(),
                            name = runCatching { URLDecoder.decode(item.name.orEmpty(), "utf-8") }
                                .getOrElse { item.name.orEmpty() },
                            url = item.url.orEmpty(),
                            complete = isSubtitleComplete(downloadDir, item.sid.orEmpty())
                        )
                    }
                )
            }
        }
    }

    override fun notifyOfflineFilesChanged() {
        OfflineFileRefreshState.refresh()
    }

    override suspend fun downloadSelected(
        fid: String,
        ownerUid: String,
        language: String,
        items: List<DownloadSubtitleItemDto>
    ) {
        val downloadDir = subtitleDir(fid)
        withContext(Dispatchers.IO) {
            items.filter { !it.complete && it.selected }.forEach { item ->
                val savePath = FilePageUtils.concat5(downloadDir, "/", item.sid, "_", item.name)
                val saveFile = File(savePath)
                // Skips any item whose name would put the file outside downloadDir, such as
                // through ../, or onto the folder itself.
                if (!isWithinDir(File(downloadDir), saveFile)) return@forEach
                FileIoUtils.createOrExistsFile(saveFile)
                videoSubtitleRepository.downloadFileToPath(item.url, saveFile)
            }
        }
    }

    private fun isWithinDir(dir: File, file: File): Boolean {
        val base = dir.canonicalFile.toPath()
        val target = file.canonicalFile.toPath()
        // Canonical paths resolve .. before the test, and Path.startsWith compares whole
        // components, so /a/bc is not inside /a/b.
        return target != base && target.startsWith(base)
    }

    /**
     * Compares the text before the first underscore with sid; a directory that cannot be listed
     * counts as not complete.
     */
    private fun isSubtitleComplete(downloadDir: String, sid: String): Boolean = FileIoUtils
        .listFilesInDir(File(downloadDir))
        ?.any { it.name.split("_").firstOrNull() == sid }
        ?: false
}
