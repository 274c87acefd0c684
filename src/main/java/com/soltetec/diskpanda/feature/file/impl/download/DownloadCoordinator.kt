/*
 * Keeps the fid-to-task cache and decides when more downloads may start, leaving the actual
 * starting to a bound Delegate. While any runSuppressing block runs, startNext requests are
 * dropped rather than queued. Otherwise each request runs on an IO coroutine, one at a time under
 * a mutex, so bind must be called first.
 */
package com.soltetec.diskpanda.feature.file.impl.download

import com.liulishuo.okdownload.DownloadTask
import com.soltetec.diskpanda.core.data.download.DownloadFileRepository
import com.soltetec.diskpanda.core.data.transfer.repository.TransferPreferencesRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import java.util.concurrent.atomic.AtomicInteger
import javax.inject.Inject

/**
 * 下载调度与任务缓存：仅负责任务 map、容量判断、排空 next（通过委托调用主类补充下载）。
 */
class DownloadCoordinator @Inject constructor(
    private val downloadFileRepository: DownloadFileRepository,
    private val transferPreferencesRepository: TransferPreferencesRepository,
) : DownloadUserSwitchPauseOps {

    private val queue = DownloadQueue()
    /**
     * Counts active suppressions so that nested or concurrent blocks stack; startNext does nothing
     * while the count is above zero.
     */
    private val skipProceedCallCount = AtomicInteger(0)
    private val mutex = Mutex()
    /**
     * SupervisorJob keeps one failed startNext coroutine from cancelling the scope and every later
     * request.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private lateinit var delegate: Delegate

    interface Delegate {
        suspend fun startImmediateNextWaiting()
        suspend fun fillAvailableSlots()
    }

    fun bind(delegate: Delegate) {
        this.delegate = delegate
    }

    /**
     * The decrement in finally keeps the count balanced even when block throws, so suppression
     * cannot stay on.
     */
    override fun runSuppressingProceed(block: () -> Unit) {
        skipProceedCallCount.incrementAndGet()
        try {
            block()
        } finally {
            skipProceedCallCount.decrementAndGet()
        }
    }

    suspend fun runSuppressingProceedSuspend(block: suspend () -> Unit) {
        skipProceedCallCount.incrementAndGet()
        try {
            block()
        } finally {
            skipProceedCallCount.decrementAndGet()
        }
    }

    /** 在抑制下执行，结束后补充空闲槽位 */
    fun runSuppressingProceedWithNext(block: () -> Unit) {
        runSuppressingProceed(block)
        // Runs after the count has dropped; if an outer suppression is still active, this call is
        // skipped too.
        startNext(immediately = false)
    }

    override fun startNext(immediately: Boolean) {
        if (skipProceedCallCount.get() > 0) return
        scope.launch {
            mutex.withLock {
                // Checked again because a suppression may begin between launch and taking the
                // lock.
                if (skipProceedCallCount.get() > 0) return@withLock
                if (immediately) {
                    delegate.startImmediateNextWaiting()
                } else {
                    delegate.fillAvailableSlots()
                }
            }
        }
    }

    override fun getTask(fid: String): DownloadTask? = queue.get(fid)

    fun putTask(fid: String, task: DownloadTask) {
        queue.put(fid, task)
    }

    fun removeTask(fid: String): DownloadTask? = queue.remove(fid)

    fun hasTask(fid: String): Boolean = queue.contains(fid)

    /**
     * For example, with maxDownloadCount 3, a downloading count of 3 gives true and a count of 2
     * gives false.
     */
    fun isAtMaxCapacity(): Boolean {
        val maxDownloads = transferPreferencesRepository.maxDownloadCount
        return downloadFileRepository.getDownloadingCount2() >= maxDownloads
    }
}
