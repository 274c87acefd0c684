/*
 * Implements the download coordinator port on top of a lazily bound DownloadService. Control calls
 * (delete, pause, resume, start all) suspend in getBinder until the service connection delivers a
 * binder. The list flows and concurrency settings go straight to the repositories. The cached
 * binder, the isBinding flag and the pending deferred are shared state guarded by binderLock; the
 * connection callbacks write them and getBinder reads them. A disconnect clears all three, so the
 * next control call binds again.
 */
package com.soltetec.diskpanda.runtime

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.IBinder
import com.jeffmony.downloader.VideoDownloadManager
import com.liulishuo.okdownload.core.dispatcher.DownloadDispatcher
import com.soltetec.diskpanda.core.data.download.DownloadFileRepository
import com.soltetec.diskpanda.core.data.transfer.repository.TransferPreferencesRepository
import com.soltetec.diskpanda.core.database.model.DownloadFile
import com.soltetec.diskpanda.core.database.session.UserSessionGraphAccessor
import com.soltetec.diskpanda.feature.febtransfer.api.bridge.DownloadServiceCoordinatorPort
import com.soltetec.diskpanda.feature.febtransfer.api.bridge.DownloadStatusDto
import com.soltetec.diskpanda.feature.febtransfer.api.bridge.DownloadingItemDto
import com.soltetec.diskpanda.feature.file.impl.download.DownloadCoordinator
import com.soltetec.diskpanda.feature.file.impl.download.pauseDownloadsForUserSwitch
import com.soltetec.diskpanda.service.DownloadService
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import javax.inject.Inject
import dagger.hilt.android.qualifiers.ApplicationContext

/**
 * DownloadServiceCoordinatorPort 的实现。
 *
 * 懒绑定 DownloadService 并缓存 binder，提供下载数据源查询，
 * 下载控制直接操作 [DownloadService.DownloadBinder]。
 */
class DownloadServiceCoordinatorBinding @Inject constructor(
    @ApplicationContext private val context: Context,
    private val downloadFileRepository: DownloadFileRepository,
    private val transferPreferencesRepository: TransferPreferencesRepository,
    private val downloadCoordinator: DownloadCoordinator,
    private val userSessionGraphAccessor: UserSessionGraphAccessor,
) : DownloadServiceCoordinatorPort {

    /**
     * Set by onServiceConnected and cleared by onServiceDisconnected; when present, getBinder
     * returns it without binding.
     */
    @Volatile
    private var binder: DownloadService.DownloadBinder? = null

    private val binderLock = Any()
    /**
     * Stays true from the bindService call until a connect or disconnect callback, so concurrent
     * callers never issue a second bindService.
     */
    @Volatile
    private var isBinding = false
    /**
     * Single deferred shared by every caller waiting for the connection; after a successful
     * connect it stays completed rather than being cleared.
     */
    @Volatile
    private var binderDeferred: CompletableDeferred<DownloadService.DownloadBinder>? = null

    private val connection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
            // A binder of any other type is ignored, so pending waiters keep waiting and isBinding
            // stays true.
            val downloadBinder = service as? DownloadService.DownloadBinder ?: return
            synchronized(binderLock) {
                binder = downloadBinder
                binderDeferred?.complete(downloadBinder)
                isBinding = false
            }
        }

        override fun onServiceDisconnected(name: ComponentName?) {
            synchronized(binderLock) {
                binder = null
                // Cancelling makes every caller still suspended in getBinder fail with a
                // CancellationException; nulling the deferred forces the next call to create a
                // fresh one.
                binderDeferred?.cancel()
                binderDeferred = null
                isBinding = false
            }
        }
    }

    /**
     * Checks the cache first, then either joins the pending deferred or creates one and starts the
     * bind, then suspends until the connection callback resolves it.
     */
    private suspend fun getBinder(): DownloadService.DownloadBinder {
        synchronized(binderLock) {
            binder?.let { return it }
        }
        // Checks again inside this block because the binder may have connected after the first
        // check released the lock.
        val deferred = synchronized(binderLock) {
            binder?.let { return it }
            // 没有可用的等待对象（或已被断开连接取消）时重新创建，并在未绑定时发起绑定
            binderDeferred?.takeIf { !it.isCancelled }
                ?: CompletableDeferred<DownloadService.DownloadBinder>().also {
                    binderDeferred = it
                    if (!isBinding) {
                        isBinding = true
                        context.bindService(
                            Intent(context, DownloadService::class.java),
                            connection,
                            Context.BIND_AUTO_CREATE
                        )
                    }
                }
        }
        // Awaits outside the lock so the connection callback can take binderLock to complete the
        // deferred.
        return deferred.await()
    }

    /**
     * 删除一批下载条目，并等待 binder 的删除回调完成；列表为空时返回 false。
     */
    private suspend fun deleteDownloadEntities(downloadFiles: List<DownloadFile>): Boolean {
        // With nothing to delete the service is never bound.
        if (downloadFiles.isEmpty()) return false

        // Only the second callback completes this wait and only the third fails it; the first is a
        // no-op.
        val deleteResult = CompletableDeferred<Unit>()
        getBinder().deleteDownload(
            downloadFiles,
            {},
            { deleteResult.complete(Unit) },
            { error: Throwable ->
                deleteResult.completeExceptionally(error)
            }
        )
        // Suspends until the service reports the outcome; a reported error is rethrown here to the
        // caller.
        deleteResult.await()
        return true
    }

    /** 按 fid 查找下载文件实体（忽略空白 fid，按 id 去重） */
    private fun resolveEntitiesByFids(fids: List<String>): List<DownloadFile> {
        val entities = mutableListOf<DownloadFile>()
        // Example: ["a", " ", "a"] becomes ["a"], so the repository is queried once.
        fids.filterNot { it.isBlank() }.distinct().forEach { fid ->
            entities += downloadFileRepository.findEntitiesByFid(fid)
        }
        // Different fids can yield the same row, so the final list keeps one entity per id.
        return entities.distinctBy { it.id }
    }

    /** 下载实体状态码 → UI 状态 */
    private fun DownloadFile.toDownloadStatusDto(): DownloadStatusDto = when (status) {
        2 -> DownloadStatusDto.Pause(downloadSize, size, percent)
        4, 5 -> DownloadStatusDto.Loading(downloadSize, size, percent)
        6 -> DownloadStatusDto.Downloading(downloadSize, size, percent, speed.orEmpty())
        7 -> DownloadStatusDto.Error(downloadSize, size, percent, errorMsg.orEmpty())
        8 -> DownloadStatusDto.Waiting(downloadSize, size, percent)
        else -> DownloadStatusDto.Pause(downloadSize, size, percent)
    }

    /**
     * The status defaults to the one mapped from the entity's code; callers can pass an override.
     */
    private fun DownloadFile.toDownloadingItemDto(
        downloadStatus: DownloadStatusDto = toDownloadStatusDto(),
    ): DownloadingItemDto = DownloadingItemDto(
        id = id ?: 0L,
        fid = fid.orEmpty(),
        filename = fileName.orEmpty(),
        thumb = thumb.orEmpty(),
        downloadStatus = downloadStatus,
        select = false,
    )

    // =================================================================
    //  DownloadServiceCoordinatorPort 实现
    // =================================================================

    override suspend fun deleteDownload(fids: List<String>): Boolean =
        deleteDownloadEntities(resolveEntitiesByFids(fids))

    override suspend fun deleteDownloadByIds(ids: List<Long>): Boolean {
        // Ids with no matching row are dropped; if none match, deleteDownloadEntities returns
        // false without binding.
        val entities = ids.distinct().mapNotNull { downloadFileRepository.findEntityById(it) }
        return deleteDownloadEntities(entities)
    }

    /**
     * Finished entries always get a Loading status carrying their sizes and percent, whatever
     * their stored status code.
     */
    override fun getDownloadedFlow(): Flow<List<DownloadingItemDto>> =
        downloadFileRepository.getDownloadedFilesEntityFlow()
            .map { entities ->
                entities.map { entity ->
                    entity.toDownloadingItemDto(
                        DownloadStatusDto.Loading(
                            entity.downloadSize,
                            entity.size,
                            entity.percent
                        )
                    )
                }
            }

    override fun getDownloadingFlow(): Flow<List<DownloadingItemDto>> =
        downloadFileRepository.getDownloadingFilesEntityFlow()
            .map { entities ->
                entities.map { it.toDownloadingItemDto() }
            }

    override fun getMaxConcurrent(): Int =
        transferPreferencesRepository.maxDownloadCount

    /**
     * Runs without the binder. The first lambda pauses HLS tasks by URL; the second maps a
     * download id to the stored video, audio and audioEac URLs, yielding null when the id is null,
     * no session graph exists or no HLS record matches.
     */
    override fun pauseAllForUserSwitch() {
        pauseDownloadsForUserSwitch(
            downloadFileRepository,
            downloadCoordinator,
            { urls ->
                VideoDownloadManager.getInstance().pauseDownloadTask(urls)
            },
            { downloadId ->
                // 通过 HLS 下载记录取出需要暂停的视频/音频地址
                downloadId?.let { id ->
                    userSessionGraphAccessor.graphOrNull()?.hlsDownloadDao?.findByDownloadId(id)?.let { download ->
                        listOf(download.videoUrl, download.audioUrl, download.audioEacUrl)
                    }
                }
            },
        )
    }

    override suspend fun pauseDownload(fid: String) {
        // Only the first entity for the fid is paused; an unknown fid returns without binding the
        // service.
        val entity = downloadFileRepository.findEntitiesByFid(fid).firstOrNull() ?: return
        getBinder().pauseDownload(entity)
    }

    override suspend fun pauseDownload(fids: List<String>) {
        val entities = resolveEntitiesByFids(fids)
        // Skips binding entirely when no fid resolves to an entity.
        if (entities.isNotEmpty()) {
            getBinder().pauseDownload(entities, {}, {})
        }
    }

    override suspend fun resumeDownload(fid: String) {
        val entity = downloadFileRepository.findEntitiesByFid(fid).firstOrNull() ?: return
        getBinder().resumeDownload(entity)
    }

    override fun setMaxConcurrent(num: Int) {
        // 保存最大下载并发数，并立即应用到下载引擎
        transferPreferencesRepository.maxDownloadCount = num
        // Applied to the okdownload dispatcher immediately, besides being saved for later reads by
        // getMaxConcurrent.
        DownloadDispatcher.setMaxParallelRunningCount(num)
    }

    override suspend fun startAll() {
        // Binds the service first if needed; all four callbacks are no-ops, so this returns once
        // the binder accepts the call.
        getBinder().startAll({}, {}, {}, {})
    }
}
