/*
 * Adapts the upload port to a bound Android upload service. The first call that needs the service
 * binds it once and suspends on a deferred that the connection callback completes; later calls
 * reuse the cached binder. Pause, start, resume and cancel commands are forwarded to that binder,
 * most of them from a new main-thread coroutine so callers need not suspend. Listeners are wrapped
 * and kept in a map so they can be attached when the service connects and detached later. The
 * uploading list is read from the upload repository on IO and rebuilt each time the refresh signal
 * fires.
 */
package com.soltetec.diskpanda.runtime

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.IBinder
import com.soltetec.diskpanda.core.common.UploadingListRefreshState
import com.soltetec.diskpanda.core.data.account.CurrentUserUidProvider
import com.soltetec.diskpanda.core.data.transfer.repository.TransferPreferencesRepository
import com.soltetec.diskpanda.core.data.upload.UploadCancelTaskMapper
import com.soltetec.diskpanda.core.data.upload.UploadFileRepository
import com.soltetec.diskpanda.core.database.model.UploadFile
import com.soltetec.diskpanda.feature.febtransfer.api.bridge.UploadCoordinatorMaxConcurrentPort
import com.soltetec.diskpanda.feature.febtransfer.api.bridge.UploadListenerDto
import com.soltetec.diskpanda.feature.febtransfer.api.bridge.UploadServiceCoordinatorPort
import com.soltetec.diskpanda.feature.febtransfer.api.bridge.UploadStatusDto
import com.soltetec.diskpanda.feature.febtransfer.api.bridge.UploadingItemDto
import com.soltetec.diskpanda.feature.febtransfer.impl.upload.UploadCoordinator
import com.soltetec.diskpanda.service.UploadService
import java.util.HashMap
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import javax.inject.Inject
import dagger.hilt.android.qualifiers.ApplicationContext

/**
 * 桥接 [UploadServiceCoordinatorPort] 与 [UploadService] 实现类：绑定上传 Service，将 [Context] 相关 I/O 保留在此。
 */
class UploadServiceCoordinatorBinding @Inject constructor(
    @ApplicationContext private val context: Context,
    private val uploadCoordinatorMaxConcurrentPort: UploadCoordinatorMaxConcurrentPort,
    private val uploadFileRepository: UploadFileRepository,
    private val transferPreferencesRepository: TransferPreferencesRepository,
    private val currentUserUidProvider: CurrentUserUidProvider,
    private val uploadCoordinator: UploadCoordinator,
) : UploadServiceCoordinatorPort {

    /**
     * Cached binder: set on connect and cleared on disconnect, so null means either not yet
     * connected or disconnected.
     */
    private var binder: UploadService.UploadBinder? = null
    /**
     * Set once under the lock in getBinder, so at most one bindService call is made; nothing in
     * this class clears it.
     */
    private var isBinding = false
    /**
     * Maps each caller listener to its service-side wrapper, so the same wrapper object can be
     * registered on connect and unregistered later; the map is concurrent because callers and the
     * main-thread connection callback both touch it.
     */
    private val listeners = ConcurrentHashMap<UploadListenerDto, UploadService.UploadListener>()
    /**
     * Completed with the first connected binder; every getBinder caller that arrives before the
     * connection suspends on it.
     */
    private val binderDeferred = CompletableDeferred<UploadService.UploadBinder>()

    private val connection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
            // A binder of another type is ignored, which leaves binderDeferred incomplete, so
            // waiters keep suspending.
            val typedBinder = service as? UploadService.UploadBinder ?: return
            binder = typedBinder
            binderDeferred.complete(typedBinder)
            // Registers every listener already in the map, which covers listeners added while
            // binder was still null.
            typedBinder.service.let { us ->
                listeners.values.forEach { us.registerUploadListener(it) }
            }
        }

        override fun onServiceDisconnected(name: ComponentName?) {
            binder = null
        }
    }

    /**
     * Returns the cached binder if present; otherwise issues a single bind with BIND_AUTO_CREATE,
     * which also creates the service, and every caller awaits the same deferred.
     */
    private suspend fun getBinder(): UploadService.UploadBinder {
        binder?.let { return it }
        synchronized(this) {
            if (!isBinding) {
                isBinding = true
                val bindIntent = Intent(context, UploadService::class.java)
                context.bindService(bindIntent, connection, Context.BIND_AUTO_CREATE)
            }
        }
        return binderDeferred.await()
    }

    /**
     * Ratio clamped to 0..1, and a non-positive total gives 0 instead of dividing by zero. For
     * example, 50 of 200 gives 0.25, and 300 of 200 gives 1.
     */
    private fun progressOf(uploadSize: Long, totalSize: Long): Float {
        return if (totalSize <= 0L) 0f else {
            (uploadSize.toFloat() / totalSize.toFloat()).coerceIn(0f, 1f)
        }
    }

    /**
     * Caps uploadSize at size, then maps the numeric status: 1 is Loading, 2 is Uploading with
     * speed, 4 is Error with its message, 5 is Pause and 6 is Waiting. Any other code, such as 0
     * or 3, falls back to Pause. A null speed or message becomes an empty string.
     */
    private fun UploadFile.toUploadStatusDto(): UploadStatusDto {
        val uploadSize = this.uploadSize.coerceAtMost(size)
        val progress = progressOf(uploadSize, size)
        return when (status) {
            1 -> UploadStatusDto.Loading(uploadSize, size, progress)
            2 -> UploadStatusDto.Uploading(uploadSize, size, progress, speed ?: "")
            4 -> UploadStatusDto.Error(uploadSize, size, progress, errorMsg ?: "")
            5 -> UploadStatusDto.Pause(uploadSize, size, progress)
            6 -> UploadStatusDto.Waiting(uploadSize, size, progress)
            else -> UploadStatusDto.Pause(uploadSize, size, progress)
        }
    }

    /**
     * Suspends until the service is bound, then cancels the single task identified by path and
     * parent.
     */
    override suspend fun cancelUpload(path: String, parentId: String) {
        getBinder().cancelUpload(path, parentId)
    }

    /**
     * Reads only the stored preference, which setMaxConcurrent keeps equal to the coordinator's
     * limit.
     */
    override fun getMaxConcurrent(): Int = transferPreferencesRepository.maxUploadCount

    override fun getUploadingFlow(): Flow<List<UploadingItemDto>> {
        // The onStart emission lets collectors get the list at once; after that, the whole list is
        // reloaded on every refresh signal.
        return UploadingListRefreshState.refreshSignals
            .onStart { emit(Unit) }
            .map {
                withContext(Dispatchers.IO) {
                    uploadFileRepository.loadAll().also { files ->
                        files.forEach {
                            // Selection is reset on every load, so the list always starts
                            // unselected.
                            it.isSelect = false
                            // Entries with status 0 or 4 are listed with status 5
                            if (it.status == 0 ||
                                it.status == 4
                            ) {
                                // Because of this, status 4 never reaches the Error branch of
                                // toUploadStatusDto from this flow.
                                it.status = 5
                            }
                            // Clamps the loaded entity in place. For example, an uploadSize of 120
                            // with a size of 100 becomes 100.
                            if (it.uploadSize > it.size) {
                                it.uploadSize = it.size
                            }
                        }
                    }
                }
            }
            .map { files ->
                files.map { file ->
                    UploadingItemDto(
                        uriPath = file.uriPath,
                        parentId = file.parentId,
                        fileName = file.fileName,
                        thumb = file.thumb,
                        uploadStatus = file.toUploadStatusDto(),
                        select = false,
                        shareFileId = file.shareFileId,
                        fromUid = file.fromUid,
                        parentPath = file.parentPath,
                        parentLocalPath = file.parentLocalPath,
                    )
                }
            }
            .flowOn(Dispatchers.IO)
    }

    /**
     * Fire-and-forget: each call starts a new main-dispatcher scope, so the method returns at once
     * and the command runs once the binder is available.
     */
    override fun pauseAll() {
        CoroutineScope(Dispatchers.Main).launch {
            getBinder().pauseAll()
        }
    }

    /**
     * Goes straight to the coordinator without binding or waiting for the service.
     */
    override fun pauseAllForUserSwitch() {
        uploadCoordinator.pauseForUserSwitch()
    }

    override fun pauseUpload(path: String, parentId: String) {
        CoroutineScope(Dispatchers.Main).launch {
            getBinder().onPause(path, parentId)
        }
    }

    override fun registerUploadListener(listener: UploadListenerDto): () -> Unit {
        // Wrapper that forwards each service callback unchanged to the caller's listener.
        val serviceListener = object : UploadService.UploadListener {
            override fun onWaiting(path: String?, parentId: String?) {
                listener.onWaiting(path, parentId)
            }

            override fun onPause(path: String?, parentId: String?) {
                listener.onPause(path, parentId)
            }

            override fun onStart(uriPath: String, parentId: String?, customParam: HashMap<String, Any>?) {
                listener.onStart(uriPath, parentId, customParam)
            }

            override fun onProgress(uploadSize: Long, path: String?, parentId: String?, speed: String) {
                listener.onProgress(uploadSize, path, parentId, speed)
            }

            override fun onThumbShow(path: String?, parentId: String?, thumb: String?) {
                listener.onThumbShow(path, parentId, thumb)
            }

            override fun onUploadSuccess(path: String, parentId: String) {
                listener.onUploadSuccess(path, parentId)
            }

            override fun onFailed(path: String?, parentId: String?, msg: String) {
                listener.onFailed(path, parentId, msg)
            }

            override fun onCancel(path: String?, parentId: String?) {
                listener.onCancel(path, parentId)
            }
        }
        // Stored before registering, so a connection that arrives now also registers it through
        // onServiceConnected; if the service is already bound, it is registered immediately.
        listeners[listener] = serviceListener
        binder?.service?.registerUploadListener(serviceListener)
        // Starts binding so the listener begins receiving events even before any command has been
        // issued.
        CoroutineScope(Dispatchers.Main).launch {
            getBinder()
        }
        // The returned unsubscribe removes the wrapper and detaches it from the service if bound;
        // a second call does nothing, because remove then returns null.
        return {
            listeners.remove(listener)?.let { removed ->
                binder?.service?.unRegisterUploadListener(removed)
            }
        }
    }

    override fun resumeUpload(
        path: String,
        parentId: String,
        shareFileId: String,
        fromUid: String,
        parentPath: String?,
        parentLocalPath: String?,
    ) {
        // Resuming goes through startUpload with the full task identity, including share and local
        // path fields.
        CoroutineScope(Dispatchers.Main).launch {
            getBinder().startUpload(path, parentId, shareFileId, fromUid, parentPath, parentLocalPath)
        }
    }

    override fun setMaxConcurrent(num: Int) {
        // Writes the persisted preference and the coordinator's active limit together, so the two
        // stay in step.
        transferPreferencesRepository.maxUploadCount = num
        uploadCoordinatorMaxConcurrentPort.maxUploadCount = num
    }

    override fun startAll() {
        CoroutineScope(Dispatchers.Main).launch {
            getBinder().startAll()
        }
    }

    override suspend fun cancelUpload(tasks: List<Pair<String, String>>) {
        // Resolves the (parent, path) pairs on IO, and uses the current user's original uid for
        // blank-uri lookups.
        val resolution = withContext(Dispatchers.IO) {
            val myUid = currentUserUidProvider.originalUid()
            UploadCancelTaskMapper.resolve(
                tasks = tasks,
                findUploadTask = { parent, path -> uploadFileRepository.findUploadTask(parent, path) },
                findBlankUriTasks = { uploadFileRepository.findBlankUriTasks(myUid, it) },
            )
        }
        // Entities in blankUriFilesForEntityDelete are deleted straight from the repository; only
        // resolution.uploadFiles are then sent to the service for cancellation.
        if (resolution.blankUriFilesForEntityDelete.isNotEmpty()) {
            withContext(Dispatchers.IO) {
                uploadFileRepository.remove(resolution.blankUriFilesForEntityDelete)
            }
        }
        getBinder().cancelUpload(resolution.uploadFiles)
    }
}
