/*
 * Turns file and video entries into launched downloads: it asks the network gateway for download
 * URLs or video qualities, has the offline platform port prepare them on disk, records offline and
 * media metadata in local storage, and hands the resulting DownloadUrl list to the service
 * launcher. Public entry points start from a preview model, a bare fid or an already prepared
 * list. UI-facing variants launch in the caller's lifecycleScope and wrap the work in a LoadView
 * loading state. Every path ends in startDownloads, and the DownloadUrl objects it passes are
 * mutated in place before launch, so field changes made here reach the service.
 */
package com.soltetec.diskpanda.feature.file.impl.download

import android.content.Context
import android.widget.Toast

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope

import com.soltetec.diskpanda.core.common.OfflineDownloadPrepareUtils
import com.soltetec.diskpanda.core.common.isMusicFile
import com.soltetec.diskpanda.core.common.isVideoFile
import com.soltetec.diskpanda.core.common.runtime.DeviceLocaleTagProvider
import com.soltetec.diskpanda.core.data.account.CurrentUserUidProvider
import com.soltetec.diskpanda.core.data.offline.OfflineFileRepository
import com.soltetec.diskpanda.core.data.settings.repository.DownloadPreferencesRepository
import com.soltetec.diskpanda.core.data.storage.AppStoragePaths
import com.soltetec.diskpanda.core.database.dao.MediaInfoDao
import com.soltetec.diskpanda.core.database.dao.music.MusicArtistDao
import com.soltetec.diskpanda.core.database.dao.music.OfflineMusicFileDao
import com.soltetec.diskpanda.db.entity.MediaInfo
import com.soltetec.diskpanda.core.database.model.OfflineFile
import com.soltetec.diskpanda.core.database.model.music.toOfflineMusicFile
import com.soltetec.diskpanda.core.database.model.music.artist.MusicArtistEntity
import com.soltetec.diskpanda.core.database.model.music.artist.MusicArtistOfflineFileCrossRef
import com.soltetec.diskpanda.core.database.session.UserSessionGraphAccessor
import com.soltetec.diskpanda.core.model.getRealFid
import com.soltetec.diskpanda.core.model.getRealUid
import com.soltetec.diskpanda.core.model.idEmpty
import com.soltetec.diskpanda.core.model.IMDBInfo
import com.soltetec.diskpanda.core.ui.LoadView
import com.soltetec.diskpanda.feature.file.api.bridge.ChooseDownloadQualityRouterPort
import com.soltetec.diskpanda.feature.file.api.bridge.DownloadRuleHintRouterPort
import com.soltetec.diskpanda.feature.file.api.bridge.FileDownloadNetworkGatewayPort
import com.soltetec.diskpanda.feature.file.api.bridge.FileDownloadServiceLauncherPort
import com.soltetec.diskpanda.feature.file.api.bridge.FileMoreActionDownloadFeedbackPort
import com.soltetec.diskpanda.feature.file.api.bridge.FileMoreActionDownloadOfflinePlatformPort
import com.soltetec.diskpanda.model.DownloadUrl
import com.soltetec.diskpanda.model.FilePreviewModel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import javax.inject.Inject
import dagger.hilt.android.qualifiers.ApplicationContext

/**
 * 下载编排：批量入队 / 单文件下载 / 按 fid 解析并 [startDownloads]。
 * 使用 [FileDownloadNetworkGatewayPort] 与 [FileDownloadServiceLauncherPort]。
 */
class FileDownloadOrchestrationEngine @Inject constructor(
    @ApplicationContext internal val appContext: Context,
    private val offlineFileRepository: OfflineFileRepository,
    private val appStoragePaths: AppStoragePaths,
    private val currentUserUidProvider: CurrentUserUidProvider,
    internal val fileDownloadNetworkGatewayPort: FileDownloadNetworkGatewayPort,
    internal val downloadServiceLauncherPort: FileDownloadServiceLauncherPort,
    private val offlineDownloadPlatformPort: FileMoreActionDownloadOfflinePlatformPort,
    internal val downloadPreferencesRepository: DownloadPreferencesRepository,
    private val deviceLocaleTagProvider: DeviceLocaleTagProvider,
    private val mediaInfoDao: MediaInfoDao,
    private val userSessionGraphAccessor: UserSessionGraphAccessor,
    private val chooseDownloadQualityRouterPort: ChooseDownloadQualityRouterPort,
    internal val downloadRuleHintRouterPort: DownloadRuleHintRouterPort,
    internal val downloadFeedbackPort: FileMoreActionDownloadFeedbackPort,
) {

    /**
     * Resolved through requireGraph on every access rather than cached, so each call uses
     * whichever user session graph is current at that moment.
     */
    private val musicArtistDao: MusicArtistDao get() = userSessionGraphAccessor.requireGraph().musicArtistDao

    /**
     * Same per-access lookup as musicArtistDao, so writes follow the current session.
     */
    private val offlineMusicFileDao: OfflineMusicFileDao get() = userSessionGraphAccessor.requireGraph().offlineMusicFileDao

    /**
     * Prepares a whole list through the platform port and starts it in one launcher call; the
     * caller must run it in a coroutine because it suspends for preparation and dispatcher
     * switches.
     */
    internal suspend fun enqueuePreparedBatchDownload(
        context: Context,
        tid: String,
        shareFid: String,
        fromUid: String,
        isDir: Int,
        path: String?,
        fileName: String?,
        list: ArrayList<DownloadUrl>,
        loadView: LoadView,
        showLoading: Boolean = true,
    ) {
        // Loading UI is touched only on Dispatchers.Main, so this may be called from any
        // dispatcher.
        if (showLoading) {
            withContext(Dispatchers.Main) { loadView.showLoadingView() }
        }
        // The finally block hides the loading view even when preparation or launch throws, so a
        // failure cannot leave the spinner showing.
        try {
            val prepared = offlineDownloadPlatformPort.prepareDownloadListOnDisk(
                tid,
                shareFid,
                fromUid,
                isDir,
                path,
                fileName,
                list,
            )
            // Every prepared entry is stamped with the share owner and share fid after
            // preparation, overriding whatever the port set.
            for (downloadUrl in prepared) {
                downloadUrl.from_uid = fromUid
                downloadUrl.fid_org = shareFid
            }
            // With exactly one prepared entry its path is blanked before launch; with two or more,
            // each keeps the path set during preparation.
            if (prepared.size == 1) {
                for (downloadUrl in prepared) {
                    downloadUrl.path = ""
                }
            }
            // Launches the prepared list, not the input list, so only entries returned by the port
            // are downloaded.
            downloadServiceLauncherPort.startDownloads(context, prepared)
        } finally {
            // Matches the showLoading check above, so a caller that passed false sees no hide
            // either.
            if (showLoading) {
                withContext(Dispatchers.Main) { loadView.hideLoadingView() }
            }
        }
    }

    /**
     * The passed url itself is prepared, stamped and launched as a one-element list; unlike
     * prepareSingleFileDownload, the port's return value is not used.
     */
    internal suspend fun fileDownload(
        url: DownloadUrl,
        tid: String,
        shareFid: String,
        fromUid: String,
        isDir: Int,
        path: String?,
        fileName: String?,
        context: Context = appContext,
    ) {
        // Preparation must finish before the ids are stamped, so these fields end with fromUid and
        // shareFid whatever preparation wrote.
        offlineDownloadPlatformPort.prepareSingleDownloadOnDisk(url, tid, shareFid, fromUid, isDir, path, fileName)
        url.from_uid = fromUid
        url.fid_org = shareFid
        downloadServiceLauncherPort.startDownloads(context, arrayListOf(url))
    }

    /**
     * Fire-and-forget wrapper: returns at once, and the work runs in the lifecycle scope between
     * loading show and hide via runDownloadWithLoading.
     */
    internal fun fileDownloadWithLoading(
        context: Context,
        url: DownloadUrl,
        tid: String,
        shareFid: String,
        fromUid: String,
        isDir: Int,
        path: String?,
        fileName: String?,
        loadView: LoadView,
        lifecycleOwner: LifecycleOwner,
    ) {
        runDownloadWithLoading(lifecycleOwner, loadView) {
            fileDownloadWithLoadingBlock(
                context = context,
                url = url,
                tid = tid,
                shareFid = shareFid,
                fromUid = fromUid,
                isDir = isDir,
                path = path,
                fileName = fileName,
            )
        }
    }

    /**
     * Launches downloadUrlCoroutine in the lifecycle scope, so the work stops if that scope is
     * cancelled.
     */
    private fun downloadUrl(
        parentId: String?,
        tid: String,
        shareFid: String,
        fromUid: String,
        isDir: Int,
        path: String?,
        fileName: String?,
        context: Context,
        lifecycleOwner: LifecycleOwner,
        loadView: LoadView,
    ) {
        lifecycleOwner.lifecycleScope.launch {
            downloadUrlCoroutine(
                context = context,
                parentId = parentId,
                tid = tid,
                shareFid = shareFid,
                fromUid = fromUid,
                isDir = isDir,
                path = path,
                fileName = fileName,
                loadView = loadView,
                lifecycleOwner = lifecycleOwner,
            )
        }
    }

    /**
     * Fetches IMDB metadata for the file, stores it, then returns the quality variants as
     * DownloadUrl entries; a null quality result becomes an empty list.
     */
    private suspend fun getVideoQualityList(
        filePreviewModel: FilePreviewModel,
        shareFid: String,
        fromUid: String,
    ): List<DownloadUrl> {
        val fid = filePreviewModel.fid ?: ""
        val lang = deviceLocaleTagProvider.deviceLanguageTag
        // The share ids go to the IMDB request only when idEmpty reports fid_org as empty;
        // otherwise both are sent as empty strings.
        val imdbInfo = fileDownloadNetworkGatewayPort.fetchVideoImdbInfo(
            fid = fid,
            lang = lang,
            shareFid = if (idEmpty(filePreviewModel.fid_org)) shareFid else "",
            fromUid = if (idEmpty(filePreviewModel.fid_org)) fromUid else "",
        )
        // A null IMDB result skips persistence but does not stop quality resolution.
        if (imdbInfo != null) {
            persistImdbMediaInfo(imdbInfo, filePreviewModel.update_time)
        }
        // Quality lookup uses getRealFid's result from fid and fid_org, with empty string when it
        // returns null, whereas the IMDB call above used fid alone.
        val qualityFid = getRealFid(filePreviewModel.fid, filePreviewModel.fid_org)
        return fileDownloadNetworkGatewayPort.resolveVideoQualityDownloadUrls(
            fid = qualityFid ?: "",
            shareFid = shareFid,
            fromUid = fromUid,
        ).orEmpty()
    }

    /**
     * True as soon as any entry has a non-empty quality_list; a null or empty list, or one where
     * every quality_list is null or empty, gives false.
     */
    internal fun haveVideosFile(list: ArrayList<DownloadUrl>?): Boolean {
        list ?: return false
        for (item in list) {
            if (!item.quality_list.isNullOrEmpty()) return true
        }
        return false
    }

    /**
     * Builds the per-user offline directory from the storage root, the original uid and an
     * optional relative folder; a null folder is passed through unchanged.
     */
    private fun offlineUserPath(relativePath: String? = null): String =
        OfflineDownloadPrepareUtils.offlineUserPath(
            offlineRoot = appStoragePaths.offlineRoot(),
            userUid = currentUserUidProvider.originalUid(),
            relativePath = relativePath,
        )

    /**
     * Writes one MediaInfo row for the item and, when present, one for its parent, both stamped
     * with the file's update time; null text fields are stored as empty strings.
     */
    private suspend fun persistImdbMediaInfo(data: IMDBInfo, updateTime: Long) {
        // The parent row is inserted before the item's own row.
        data.parent_imdb_info?.let { parent ->
            mediaInfoDao.insert(
                MediaInfo(
                    imdbId = parent.imdb_id ?: "",
                    type = parent.type,
                    season = parent.season,
                    episode = parent.episode,
                    title = parent.title ?: "",
                    parentImdbId = parent.parent_imdb_id ?: "",
                    desc = parent.description ?: "",
                    poster = parent.poster ?: "",
                    year = parent.year ?: "",
                    cats = parent.cats ?: "",
                    releaseDate = parent.release_date ?: "",
                    contentRating = parent.content_rating ?: "",
                    rating = parent.rating,
                    updateTime = updateTime,
                    runtime = parent.runtime,
                ),
            )
        }
        // The item row is written even when its imdb_id is null, under an empty imdbId.
        mediaInfoDao.insert(
            MediaInfo(
                imdbId = data.imdb_id ?: "",
                type = data.type,
                season = data.season,
                episode = data.episode,
                title = data.title ?: "",
                parentImdbId = data.parent_imdb_id ?: "",
                desc = data.description ?: "",
                poster = data.poster ?: "",
                year = data.year ?: "",
                cats = data.cats ?: "",
                releaseDate = data.release_date ?: "",
                contentRating = data.content_rating ?: "",
                rating = data.rating,
                updateTime = updateTime,
                runtime = data.runtime,
            ),
        )
    }

    /**
     * Registers an offline record for each entry before launch and may rename entries in place, so
     * the renamed file_name is what the service later sees.
     */
    private fun registerOfflineEntriesForList(list: ArrayList<DownloadUrl>) {
        for (downloadUrl in list) {
            val localFileName = downloadUrl.file_name
            val remoteFolder = downloadUrl.path
            val remoteFid = downloadUrl.fid
            var finalFileName = localFileName
            // Looks up an existing record by the user's offline folder for this entry plus the
            // unchanged file name.
            val existingFile = offlineFileRepository.findOfflineFile(
                offlineUserPath(remoteFolder),
                localFileName,
            )
            // A name clash with the same fid keeps the name; only a clash with a different fid
            // adds the duplicate suffix, so re-downloading the same file does not rename it.
            if (existingFile != null && remoteFid != existingFile.fid) {
                finalFileName = OfflineDownloadPrepareUtils.withDuplicateFileSuffix(localFileName)
            }
            if (finalFileName != localFileName) {
                downloadUrl.file_name = finalFileName
            }

            // The record stores the full offline path and the remote folder separately, under the
            // possibly suffixed name.
            val file = OfflineFile().also {
                it.path = offlineUserPath(remoteFolder)
                it.folder = remoteFolder
                it.fid = remoteFid
                it.fileName = finalFileName
            }
            // Each entry is added whether or not a record already existed.
            offlineFileRepository.addOfflineFile(file)
        }
    }

    /**
     * Same scope rule as downloadUrl, with loading handled by runDownloadWithLoadingBlock around
     * block.
     */
    private fun runDownloadWithLoading(
        lifecycleOwner: LifecycleOwner,
        loadView: LoadView,
        block: suspend () -> Unit,
    ) {
        lifecycleOwner.lifecycleScope.launch {
            runDownloadWithLoadingBlock(loadView = loadView, block = block)
        }
    }

    /**
     * Stores music metadata for music files only; other files return without writing anything.
     */
    private suspend fun saveMusicInfo(url: DownloadUrl) {
        if (!isMusicFile(url.file_name)) return
        val offlineMusicFile = url.toOfflineMusicFile()
        offlineMusicFileDao.insertOfflineMusicFilesIgnore(listOf(offlineMusicFile))
        // An artist_id of 0 stops after the music file row, so no artist or cross-reference row is
        // written.
        if (url.artist_id == 0L) return
        musicArtistDao.insertMusicArtist(
            MusicArtistEntity(
                url.artist_id,
                url.artist_name ?: "",
                url.artist_cover ?: "",
                0,
                "",
                "",
                0,
            ),
        )
        // Links the artist to the music file by the fid of the converted offline music file.
        musicArtistDao.insertMusicArtistOfflineFileCrossRef(
            MusicArtistOfflineFileCrossRef(url.artist_id, offlineMusicFile.fid, 0),
        )
    }

    /**
     * Videos open the quality chooser; other files skip it and go straight to downloadUrl.
     */
    fun downloadVideo(
        context: Context,
        fragmentManager: FragmentManager,
        fileModel: FilePreviewModel,
        shareFid: String,
        fromUid: String,
        loadView: LoadView,
        lifecycleOwner: LifecycleOwner,
    ) {
        if (isVideoFile(fileModel.file_name)) {
            // fid_org counts as set only when it is non-blank and not "0"; for example fid_org "0"
            // falls back to the caller's shareFid and fromUid.
            val effectiveShare = if (!fileModel.fid_org.isNullOrBlank() && fileModel.fid_org != "0") {
                fileModel.fid_org
            } else {
                shareFid
            }
            val effectiveFrom = if (!fileModel.fid_org.isNullOrBlank() && fileModel.fid_org != "0") {
                fileModel.from_uid
            } else {
                fromUid
            }
            chooseDownloadQualityRouterPort.show(
                context,
                fileModel,
                effectiveShare,
                effectiveFrom,
                // The listener receives the caller's shareFid and fromUid, not the effective
                // values computed above.
                DownloadVideoQualityListener(
                    context = context,
                    fileModel = fileModel,
                    engine = this,
                    shareFid = shareFid,
                    fromUid = fromUid,
                    loadView = loadView,
                    lifecycleOwner = lifecycleOwner,
                ),
            )
        } else {
            // For a file with its own fid_org, that value serves as both tid and shareFid, and its
            // from_uid replaces the caller's fromUid.
            if (!fileModel.fid_org.isNullOrBlank() && fileModel.fid_org != "0") {
                downloadUrl(
                    fileModel.parent_id,
                    fileModel.fid_org ?: "",
                    fileModel.fid_org ?: "",
                    fileModel.from_uid ?: "",
                    fileModel.is_dir,
                    fileModel.path,
                    fileModel.file_name,
                    context,
                    lifecycleOwner,
                    loadView,
                )
            } else {
                downloadUrl(
                    fileModel.parent_id,
                    fileModel.fid ?: "",
                    shareFid,
                    fromUid,
                    fileModel.is_dir,
                    fileModel.path,
                    fileModel.file_name,
                    context,
                    lifecycleOwner,
                    loadView,
                )
            }
        }
    }

    /**
     * Downloads one video quality without asking, picking it by the download rule; an empty
     * quality list ends without any download.
     */
    suspend fun downloadVideoAutoSelectQuality(
        filePreviewModel: FilePreviewModel,
        shareFid: String,
        fromUid: String,
    ) {
        val list = getVideoQualityList(filePreviewModel, shareFid, fromUid)
        if (list.isEmpty()) return
        val downloadRule = downloadPreferencesRepository.downloadRule
        // The rule is a comma list tried in order, each key trimmed.
        val qualityPriority = downloadRule.split(",").map { item -> item.trim() }
        var downloadUrl: DownloadUrl? = null
        // Keys are tried in rule order and, within a key, list order; for example rule "1080p,
        // 720p" against qualities "720P", "4K" finds nothing for 1080p, then matches "720P"
        // ignoring case.
        for (qualityKey in qualityPriority) {
            for (item in list) {
                if (item.quality.equals(qualityKey, ignoreCase = true)) {
                    downloadUrl = item
                    break
                }
            }
            if (downloadUrl != null) break
        }
        // With no key matching, the last list entry is used.
        downloadUrl = downloadUrl ?: list.last()
        // The chosen entry takes its naming and ids from the preview model, overwriting the values
        // the quality lookup returned.
        downloadUrl.path = filePreviewModel.path
        downloadUrl.file_name = filePreviewModel.file_name
        downloadUrl.fid = filePreviewModel.fid
        downloadUrl.thumb = filePreviewModel.thumb
        downloadUrl.fid_org = filePreviewModel.fid_org
        downloadUrl.from_uid = filePreviewModel.from_uid
        // tid is fid when idEmpty reports fid_org as empty, otherwise fid_org; a null value
        // becomes an empty string.
        fileDownload(
            url = downloadUrl,
            tid = if (idEmpty(filePreviewModel.fid_org)) filePreviewModel.fid ?: "" else filePreviewModel.fid_org ?: "",
            shareFid = shareFid,
            fromUid = fromUid,
            isDir = 0,
            path = filePreviewModel.path,
            fileName = filePreviewModel.file_name,
        )
    }

    /**
     * 解析并写入排队项，不调用 [startDownloads]。
     */
    suspend fun prepareSingleFileDownload(
        fid: String,
        shareFid: String,
        fromUid: String,
        isDir: Int,
        path: String,
        fileName: String,
    ): DownloadUrl? {
        // Only the first returned URL is used; an empty result returns null without touching disk.
        val list = fileDownloadNetworkGatewayPort.fetchDownloadUrls(
            fids = listOf(fid),
            shareFid = shareFid,
            fromUid = fromUid,
        )
        // Any further URLs beyond the first are dropped.
        val first = list.firstOrNull() ?: return null
        val prepared = offlineDownloadPlatformPort.prepareSingleDownloadOnDisk(
            url = first,
            tid = fid,
            shareFid = shareFid,
            fromUid = fromUid,
            isDir = isDir,
            path = path,
            fileName = fileName,
        )
        // Stamps the object returned by preparation, which is the one handed back to the caller.
        prepared.from_uid = fromUid
        prepared.fid_org = shareFid
        return prepared
    }

    /**
     * Rebuilds the share context for a fid from its parent chain, registers one offline record and
     * launches every returned URL; empty results show a toast and stop.
     */
    suspend fun startDownloadByFid(fid: String) {
        val parents = fileDownloadNetworkGatewayPort.fetchParentFileModels(fid).orEmpty()
        // The share directory is the first chain entry that is a directory with a non-empty
        // fid_org.
        val shareDir = parents.find { !idEmpty(it.fid_org) && it.is_dir == 1 }
        // An empty list from the gateway ends here without a download. The last entry is taken as
        // the file itself and earlier entries as its ancestors.
        if (parents.isEmpty()) {
            Toast.makeText(appContext, "Download url is empty", Toast.LENGTH_SHORT).show()
            return
        }
        val fileItem = parents.last()
        // tid comes from getRealFid on the last entry's fid and fid_org; a null result is sent as
        // an empty string.
        val tid = getRealFid(parents.last().fid, parents.last().fid_org)
        val list = listOf(tid ?: "")
        // When the file has no fid_org of its own, share ids come from the share directory, and
        // with no such directory both end up empty.
        val shareFid = if (idEmpty(fileItem.fid_org)) {
            shareDir?.let { getRealFid(it.fid, it.fid_org) }
        } else {
            fileItem.fid_org
        }
        val fromUid = if (idEmpty(fileItem.fid_org)) {
            shareDir?.let { getRealUid(it.uid, it.from_uid) }
        } else {
            fileItem.from_uid
        }
        // All returned URLs are launched below, but only the last one feeds the music metadata.
        val urls = fileDownloadNetworkGatewayPort.fetchDownloadUrls(list, shareFid.orEmpty(), fromUid.orEmpty())
        if (urls.isEmpty()) {
            Toast.makeText(appContext, "Download url is empty", Toast.LENGTH_SHORT).show()
            return
        }
        // Music metadata comes only from the last URL.
        val data = urls.last()
        saveMusicInfo(data)
        // The offline record uses the requested fid rather than tid, and an empty quality.
        val offlineFile = OfflineFile().also {
            it.path = offlineUserPath(fileItem.path)
            it.folder = fileItem.path
            it.quality = ""
            it.fid = fid
            it.fileName = fileItem.file_name
        }
        offlineFileRepository.addOfflineFile(offlineFile)
        downloadServiceLauncherPort.startDownloads(appContext, urls)
    }

    /**
     * Registration runs first so that any duplicate renaming is applied to the entries before the
     * service receives them.
     */
    suspend fun startDownloadsWithOfflineRegistration(
        context: Context,
        list: ArrayList<DownloadUrl>,
    ) {
        registerOfflineEntriesForList(list)
        downloadServiceLauncherPort.startDownloads(context, list)
    }

    /**
     * Passes the list straight to the launcher with the immediately flag; nothing is prepared or
     * registered here.
     */
    fun startPreparedDownloads(
        context: Context,
        urls: ArrayList<DownloadUrl>,
        immediately: Boolean,
    ) {
        downloadServiceLauncherPort.startDownloads(context, urls, immediately)
    }

    /**
     * Combines prepareSingleFileDownload with a launch; forceDownload is passed as the launcher's
     * third argument.
     */
    suspend fun startSingleFileDownload(
        context: Context,
        fid: String,
        shareFid: String,
        fromUid: String,
        isDir: Int,
        path: String,
        fileName: String,
        forceDownload: Boolean,
    ) {
        // A null from preparation, meaning no URL was returned, ends here with nothing started.
        val prepared = prepareSingleFileDownload(fid, shareFid, fromUid, isDir, path, fileName)
            ?: return
        downloadServiceLauncherPort.startDownloads(context, arrayListOf(prepared), forceDownload)
    }
}
