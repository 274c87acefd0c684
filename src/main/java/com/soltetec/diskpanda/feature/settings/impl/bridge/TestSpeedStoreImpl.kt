/*
 * Drives a network speed-test screen: it loads a server list and the device's IP info from a
 * repository, then downloads each server's test URL into a cache file and samples its growth to
 * estimate speed. Each download runs on OkHttp's callback thread, while a polling coroutine on the
 * main dispatcher reads the cache file's length and the shared ServerRuntime fields every 80 ms.
 * After any status change, publishItems rebuilds the list in uiState. Auto tests run at most three
 * at a time from a queue, and one-off effects such as toasts and the result text go out through a
 * buffered channel. dispose cancels jobs and calls but leaves the scope itself running.
 */
package com.soltetec.diskpanda.feature.settings.impl.bridge

import android.content.Context
import com.android.resources.R
import com.soltetec.diskpanda.core.data.settings.speedtest.model.SpeedTestFeedbackEntry
import com.soltetec.diskpanda.core.data.settings.speedtest.model.SpeedTestServerEntry
import com.soltetec.diskpanda.core.data.settings.speedtest.model.SpeedTestServerInfo
import com.soltetec.diskpanda.core.data.settings.speedtest.repository.SpeedTestRepository
import com.soltetec.diskpanda.feature.settings.api.bridge.TestSpeedEffect
import com.soltetec.diskpanda.feature.settings.api.bridge.TestSpeedListItem
import com.soltetec.diskpanda.feature.settings.api.bridge.TestSpeedRuntimePort
import com.soltetec.diskpanda.feature.settings.api.bridge.TestSpeedServerUiModel
import com.soltetec.diskpanda.feature.settings.api.bridge.TestSpeedStatus
import com.soltetec.diskpanda.feature.settings.api.bridge.TestSpeedStore
import com.soltetec.diskpanda.feature.settings.api.bridge.TestSpeedUiState
import java.io.BufferedInputStream
import java.io.File
import java.io.IOException
import java.io.RandomAccessFile
import java.nio.ByteBuffer
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.suspendCancellableCoroutine
import okhttp3.Call
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import javax.inject.Inject
import dagger.hilt.android.qualifiers.ApplicationContext

/**
 * The maps, queue and counter below are read and written from coroutines on the main dispatcher.
 * Only callMap is also touched from OkHttp callback threads.
 */
class TestSpeedStoreImpl @Inject constructor(
    @ApplicationContext private val appContext: Context,
    private val speedTestRepository: SpeedTestRepository,
    private val testSpeedRuntimePort: TestSpeedRuntimePort
) : TestSpeedStore {
    /**
     * Mutable per-server test state; speeds holds one sample per poll tick in KiB/s, contentLength
     * and currSize are bytes, startTime is epoch milliseconds, and our is 1 for the app's own
     * servers and 0 for third-party ones.
     */
    data class ServerRuntime(
        val id: Int,
        val newUrl: String,
        val groupId: String?,
        val our: Int,
        val country: String,
        val description: String,
        val domain: String?,
        val domainIp: String?,
        var status: TestSpeedStatus = TestSpeedStatus.NotStart,
        var contentLength: Long = 0L,
        var startTime: Long = 0L,
        var currSize: Long = 0L,
        val speeds: MutableList<Int> = mutableListOf()
    )

    /**
     * SupervisorJob keeps one failed test or load coroutine from cancelling its siblings; the main
     * dispatcher serialises access to the plain maps and counters.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
    private val _uiState = MutableStateFlow(TestSpeedUiState())
    override val uiState: StateFlow<TestSpeedUiState> = _uiState.asStateFlow()

    /**
     * With receiveAsFlow, each effect is delivered to a single collector, and the buffer lets
     * senders continue without waiting while the collector is busy.
     */
    private val effectChannel = Channel<TestSpeedEffect>(Channel.BUFFERED)
    override val effects: Flow<TestSpeedEffect> = effectChannel.receiveAsFlow()

    /**
     * A stalled connect or read fails after 5 seconds, which ends downloadToFile with false and
     * marks the server Failed.
     */
    private val client = OkHttpClient.Builder()
        .connectTimeout(5, TimeUnit.SECONDS)
        .readTimeout(5, TimeUnit.SECONDS)
        .writeTimeout(5, TimeUnit.SECONDS)
        .retryOnConnectionFailure(true)
        .build()

    /**
     * 8000 ms divided by the 80 ms interval gives 100 counted poll ticks per test.
     */
    private val speedTime = 8_000L
    private val speedInterval = 80L
    /**
     * Upper bound on concurrently running auto tests; activeTestCount is compared against it
     * before taking the next queued id.
     */
    private val maxTestCount = 3
    private var activeTestCount = 0
    private var selectedServerId: Int? = null
    private var locationRegistered = false

    /**
     * Keyed by test URL, so servers sharing a URL share one entry; concurrent because OkHttp
     * callbacks remove entries off the main thread.
     */
    private val callMap = ConcurrentHashMap<String, Call>()
    private var loadJob: Job? = null
    private val testJobs = mutableMapOf<Int, Job>()
    private val serverRuntime = mutableMapOf<Int, ServerRuntime>()
    private var testQueue = ArrayDeque<Int>()

    init {
        // The cache directory must exist before the server load below triggers auto tests that
        // call prepareCacheFile.
        testSpeedRuntimePort.ensureCacheDirectoryExists()
        loadServerInfo()
        loadIpAddress()
    }

    override fun onServerClick(serverId: Int) {
        // Only the app's own servers (our == 1) can be selected; third-party rows ignore the
        // click.
        val item = serverRuntime[serverId] ?: return
        if (item.our != 1) {
            return
        }
        if (selectedServerId != serverId) {
            selectedServerId = serverId
            // Persists the group id so applyServerInfo can restore this selection on the next
            // load; a null group id is saved as an empty string.
            testSpeedRuntimePort.saveServerGroupId(item.groupId.orEmpty())
            publishItems()
        }
    }

    override fun onActionClick(serverId: Int) {
        val item = serverRuntime[serverId] ?: return
        // A running test is stopped, and while auto testing is on this stops every test and clears
        // the queue, not only this server; any finished or idle server is reset and retested.
        when (item.status) {
            TestSpeedStatus.Testing,
            TestSpeedStatus.Ready -> stopTest(serverId, isAutoTesting = _uiState.value.isAutoTesting)

            TestSpeedStatus.Failed,
            TestSpeedStatus.Complete,
            TestSpeedStatus.NotStart -> restartTest(serverId)

            else -> {}
        }
    }

    override fun onSendClick() {
        val text = buildSpeedResultText()
        // Nothing is emitted when no server has completed with at least one speed sample.
        if (text.isBlank()) {
            return
        }
        scope.launch {
            effectChannel.send(TestSpeedEffect.SendResult(text))
        }
    }

    override fun onReportClick(text: String) {
        if (text.isBlank()) {
            return
        }
        sendSpeedFeedback(text, showLoading = true)
    }

    override fun onLocationPermissionGranted() {
        // Guards against registering the location listener twice; dispose reads the same flag to
        // decide whether to unregister.
        if (locationRegistered) {
            return
        }
        locationRegistered = true
        testSpeedRuntimePort.registerLocationUpdates { location ->
            _uiState.update { it.copy(gpsLocation = location.toString()) }
        }
    }

    override fun buildSpeedResultText(): String {
        val state = _uiState.value
        // Only completed servers that collected samples are listed, in the server list's insertion
        // order.
        val completed = serverRuntime.values
            .filter { it.status == TestSpeedStatus.Complete && it.speeds.isNotEmpty() }
        if (completed.isEmpty()) {
            return ""
        }
        val builder = StringBuilder()
        builder.appendLine(appContext.getString(R.string.speed_test_result_title))
        if (!state.ipLocation.isNullOrBlank()) {
            builder.appendLine(appContext.getString(R.string.speed_test_result_location, state.ipLocation))
        }
        if (!state.ip.isNullOrBlank()) {
            builder.appendLine(appContext.getString(R.string.speed_test_result_ip, state.ip))
        }
        builder.appendLine()
        builder.appendLine(appContext.getString(R.string.speed_test_result_header))
        completed.forEach { item ->
            val speedText = formatSpeedText(item.speeds.average() * 1024.0)
            builder.appendLine(
                appContext.getString(
                    R.string.speed_test_result_row,
                    item.country.ifBlank { "-" },
                    item.domain?.takeIf { it.isNotBlank() } ?: "-",
                    item.domainIp?.takeIf { it.isNotBlank() } ?: "-",
                    speedText
                )
            )
        }
        // Trimming drops the trailing newline left by the last appendLine.
        return builder.toString().trim()
    }

    override fun dispose() {
        // Silent feedback sends the collected samples with empty text and no loading flag or
        // toast; it returns early when no server has samples.
        testSpeedRuntimePort.deleteAllCacheFiles()
        sendSpeedFeedback(text = "", showLoading = false)
        if (locationRegistered) {
            testSpeedRuntimePort.unregisterLocationUpdates()
        }
        // The scope is not cancelled, so the feedback coroutine just launched still runs after
        // this.
        loadJob?.cancel()
        testJobs.values.toList().forEach { it.cancel() }
        testJobs.clear()
        callMap.values.toList().forEach { it.cancel() }
        callMap.clear()
        // Cancelled jobs later decrement the counter in their finally blocks, and maxOf keeps it
        // from going below zero after this reset.
        activeTestCount = 0
    }

    override fun formatSpeedText(speedKbs: Double): String {
        // Despite its parameter name, the input is bytes per second: NaN, infinite or negative
        // values show "0", values below 1024 show whole bytes, and the KB tier truncates to an
        // integer.
        if (!speedKbs.isFinite() || speedKbs < 0) return "0"
        return when {
            speedKbs < 1024.0 -> String.format(Locale.getDefault(), "%sB/S", speedKbs.toInt())
            speedKbs < 1024.0 * 1024.0 -> {
                val kbs = (speedKbs / 1024.0).toInt()
                String.format(Locale.getDefault(), "%sKB/S", kbs)
            }

            // Example: 1,572,864 B/s divided by 1,048,576 is 1.5, shown as 1.5MB/S, with the
            // decimal separator taken from the default locale.
            speedKbs < 1024.0 * 1024.0 * 1024.0 -> {
                val mbs = "%.1f".format(Locale.getDefault(), speedKbs / (1024.0 * 1024.0))
                String.format(Locale.getDefault(), "%sMB/S", mbs)
            }

            else -> {
                val gbs = String.format(Locale.getDefault(), "%.1f", speedKbs / (1024.0 * 1024.0 * 1024.0))
                String.format(Locale.getDefault(), "%sGB/S", gbs)
            }
        }
    }

    private fun loadServerInfo() {
        loadJob = scope.launch {
            // loading is cleared in finally, so it resets on both success and failure.
            _uiState.update { it.copy(loading = true) }
            try {
                val info = speedTestRepository.getTestServers()
                applyServerInfo(info)
            } catch (e: Exception) {
                // Any load failure becomes a toast with the exception message; the server list
                // then stays as it was.
                effectChannel.send(TestSpeedEffect.Toast(toastMessage(R.string.load_failed_s, e.message)))
            } finally {
                _uiState.update { it.copy(loading = false) }
            }
        }
    }

    private fun loadIpAddress() {
        scope.launch {
            // Failures are ignored, so ip, ipLocation and isIpLoaded keep their previous values.
            runCatching { speedTestRepository.getIpInfo() }
                .onSuccess { ipInfo ->
                    _uiState.update { state ->
                        state.copy(
                            ip = ipInfo.ip,
                            ipLocation = ipInfo.locationText,
                            isIpLoaded = true
                        )
                    }
                }
        }
    }

    private fun applyServerInfo(info: SpeedTestServerInfo) {
        // Clearing first means a reload replaces every server and discards any earlier test
        // results.
        serverRuntime.clear()
        val savedGroupId = testSpeedRuntimePort.getSavedServerGroupId()
        var selected: Int? = null
        info.ourServers.forEach { item ->
            val isPreferred = if (savedGroupId.isEmpty()) item.id == 1 else item.groupId == savedGroupId
            if (isPreferred) selected = item.id
            serverRuntime[item.id] = item.toRuntime(our = 1, preferred = isPreferred)
        }
        info.thirdPartyServers.forEach { item ->
            serverRuntime[item.id] = item.toRuntime(our = 0, preferred = false)
        }
        // Falls back to the first own server when none matched, and to null when there are no own
        // servers.
        selectedServerId = selected ?: info.ourServers.firstOrNull()?.id
        publishItems()
        // Publishing before starting the tests shows every row as NotStart before any status
        // changes.
        startAutoTests()
    }

    private fun publishItems() {
        val ourServers = serverRuntime.values.filter { it.our == 1 }
        val otherServers = serverRuntime.values.filter { it.our != 1 }
        // Own servers come first; the third-party title is added only when at least one
        // third-party server exists.
        val items = buildList {
            ourServers.forEach { add(TestSpeedListItem.Server(it.toUi())) }
            if (otherServers.isNotEmpty()) {
                add(TestSpeedListItem.OtherSitesTitle)
                otherServers.forEach { add(TestSpeedListItem.Server(it.toUi())) }
            }
        }
        val canSend = canSendSpeedResult()
        _uiState.update { it.copy(items = items, canSend = canSend) }
    }

    private fun canSendSpeedResult(): Boolean {
        // Sending is disabled while any test is Ready or Testing, even if others have already
        // finished.
        val hasTesting = serverRuntime.values.any {
            it.status == TestSpeedStatus.Testing || it.status == TestSpeedStatus.Ready
        }
        val hasComplete = serverRuntime.values.any {
            it.status == TestSpeedStatus.Complete && it.speeds.isNotEmpty()
        }
        return hasComplete && !hasTesting
    }

    private fun ServerRuntime.toUi(): TestSpeedServerUiModel {
        val statusSpeed = when (status) {
            TestSpeedStatus.Testing -> {
                // Live speed: bytes written so far over elapsed ms since startTime, at least 1 ms
                // to avoid dividing by zero, converted to KiB/s and then to bytes per second for
                // display.
                val speedKbs = speedKbsFromBytes(currSize, (System.currentTimeMillis() - startTime).coerceAtLeast(1L))
                formatSpeedText(speedKbs * 1024)
            }

            TestSpeedStatus.Failed -> appContext.getString(R.string.speed_test_failed)
            TestSpeedStatus.Complete -> formatSpeedText(
                (if (speeds.isNotEmpty()) {
                    speeds.average()
                } else {
                    speedKbsFromBytes(currSize, (System.currentTimeMillis() - startTime).coerceAtLeast(1L))
                }) * 1024.0
            )

            else -> ""
        }
        return TestSpeedServerUiModel(
            id = id,
            country = country,
            description = description,
            domain = domain,
            domainIp = domainIp,
            groupId = groupId,
            our = our,
            isSelected = selectedServerId == id,
            status = status,
            speedText = statusSpeed
        )
    }

    private fun SpeedTestServerEntry.toRuntime(our: Int, preferred: Boolean): ServerRuntime {
        return ServerRuntime(
            id = id,
            newUrl = testUrl,
            groupId = groupId,
            our = our,
            country = country,
            description = description,
            domain = domain,
            domainIp = domainIp,
            status = TestSpeedStatus.NotStart,
            contentLength = 0L,
            startTime = 0L,
            currSize = 0L,
            speeds = mutableListOf()
        ).also {
            // This sets selectedServerId as a side effect, but applyServerInfo overwrites it after
            // the loop.
            if (preferred) {
                selectedServerId = id
            }
        }
    }

    private fun sendSpeedFeedback(text: String, showLoading: Boolean) {
        // Any server with samples is reported regardless of status; each average KiB/s is
        // truncated to an integer.
        val entries = serverRuntime.values
            .filter { it.speeds.isNotEmpty() }
            .map {
                SpeedTestFeedbackEntry(
                    testUrlId = it.id.toString(),
                    groupId = it.groupId.orEmpty(),
                    averageSpeedKbs = it.speeds.average().toInt()
                )
            }
        if (entries.isEmpty()) {
            return
        }
        // The IP and location values are captured now, so later updates to them do not change this
        // report.
        val snapshot = _uiState.value
        scope.launch {
            if (showLoading) {
                _uiState.update { it.copy(loading = true) }
            }
            try {
                speedTestRepository.sendSpeedFeedback(
                    snapshot.ip,
                    snapshot.gpsLocation,
                    snapshot.ipLocation,
                    entries,
                    text
                )
            } catch (e: Exception) {
                // Failures are shown only for user-triggered reports; the silent send from dispose
                // fails quietly.
                if (showLoading) {
                    effectChannel.send(TestSpeedEffect.Toast(toastMessage(R.string.load_failed_s, e.message)))
                }
            } finally {
                if (showLoading) {
                    _uiState.update { it.copy(loading = false) }
                }
            }
        }
    }

    private fun startAutoTests() {
        testQueue.clear()
        // Servers with a blank URL are never queued.
        serverRuntime.values
            .filter { it.newUrl.isNotBlank() }
            .forEach { testQueue.addLast(it.id) }
        // Starts up to three tests; for example, with seven queued servers three run at once, and
        // each finished test pulls the next of the remaining four.
        val initialCount = minOf(maxTestCount, testQueue.size)
        repeat(initialCount) { startNextQueuedTest() }
    }

    private fun startNextQueuedTest() {
        if (activeTestCount >= maxTestCount) {
            return
        }
        // An empty queue ends the chain; the completion callback also checks isAutoTesting before
        // pulling more.
        val nextId = testQueue.removeFirstOrNull() ?: return
        startSingleTest(nextId) {
            if (_uiState.value.isAutoTesting) {
                startNextQueuedTest()
            }
        }
    }

    private fun startSingleTest(serverId: Int, onFinished: (() -> Unit)? = null) {
        val item = serverRuntime[serverId] ?: return
        // A blank URL skips the test but still calls onFinished, so the auto-test chain moves on
        // to the next queued server.
        if (item.newUrl.isBlank()) {
            onFinished?.invoke()
            return
        }
        // Counted before launch so that startNextQueuedTest sees the slot as taken straight away.
        activeTestCount += 1
        val job = scope.launch {
            try {
                runCancellableTest(item)
            } finally {
                // The finally block runs on completion, failure and cancellation, so the slot is
                // always released before the next queued test can start.
                activeTestCount = maxOf(activeTestCount - 1, 0)
                onFinished?.invoke()
            }
        }
        testJobs[serverId] = job
    }

    private fun restartTest(serverId: Int) {
        // Passing false stops only this server's job and call, leaving other running tests and the
        // queue untouched.
        stopTest(serverId, isAutoTesting = false)
        val item = serverRuntime[serverId] ?: return
        // Resetting every field clears the old samples and sizes, so the new run starts from a
        // clean state and toUi cannot show stale data.
        item.status = TestSpeedStatus.NotStart
        item.contentLength = 0L
        item.startTime = 0L
        item.currSize = 0L
        item.speeds.clear()
        publishItems()
        startSingleTest(serverId) {
            if (_uiState.value.isAutoTesting) {
                startNextQueuedTest()
            }
        }
    }

    private fun stopTest(serverId: Int, isAutoTesting: Boolean) {
        // Stopping during auto testing ends the whole run: the queue is emptied, every unfinished
        // test is marked Complete and all jobs and calls are cancelled.
        if (isAutoTesting) {
            _uiState.update { it.copy(isAutoTesting = false) }
            testQueue.clear()
            serverRuntime.values.forEach {
                if (it.status == TestSpeedStatus.Testing || it.status == TestSpeedStatus.Ready) {
                    it.status = TestSpeedStatus.Complete
                }
            }
            testJobs.values.toList().forEach { it.cancel() }
            testJobs.clear()
            callMap.values.toList().forEach { it.cancel() }
            callMap.clear()
            activeTestCount = 0
            publishItems()
            return
        }
        testJobs.remove(serverId)?.cancel()
        val item = serverRuntime[serverId]
        if (item != null) {
            callMap.remove(item.newUrl)?.cancel()
            // A stopped test is marked Complete rather than NotStart, so any samples it already
            // collected still count toward sending.
            if (item.status == TestSpeedStatus.Testing || item.status == TestSpeedStatus.Ready) {
                item.status = TestSpeedStatus.Complete
            }
        }
        publishItems()
    }

    private suspend fun runCancellableTest(item: ServerRuntime) = coroutineScope {
        // The download and the polling below share this file: one appends to it, the other only
        // reads its length.
        val cacheFile = testSpeedRuntimePort.prepareCacheFile(item.id)
        item.status = TestSpeedStatus.Ready
        publishItems()
        val downloadDeferred = async(Dispatchers.IO) {
            downloadToFile(
                item = item,
                cacheFile = cacheFile
            )
        }
        try {
            delay(100L)
            // With the values above, totalCount is 100.
            val totalCount = speedTime / speedInterval
            var count = 0L
            while (isActive && count < totalCount) {
                delay(speedInterval)
                // Only a failed download is handled here; a successful one keeps polling so the
                // size check below can mark the test Complete.
                if (downloadDeferred.isCompleted) {
                    val success = downloadDeferred.await()
                    if (!success) {
                        item.status = TestSpeedStatus.Failed
                        deleteCacheFile(item.id)
                        publishItems()
                        return@coroutineScope
                    }
                }
                // Ticks before the response starts do not count toward the 100, so waiting for
                // headers is bounded only by the client timeouts.
                if (item.startTime <= 0L) {
                    continue
                }
                // The first four counted ticks (count 0 to 3) only update the display, letting the
                // transfer warm up before any sample is recorded.
                if (count <= 3L) {
                    count += 1L
                    item.status = TestSpeedStatus.Testing
                    item.currSize = cacheFile.length()
                    publishItems()
                    continue
                }
                val fileSize = cacheFile.length()
                // Example: 4,096,000 bytes in 2000 ms is 2048 bytes per ms, which
                // speedKbsFromBytes turns into 2000 KiB/s.
                val duration = (System.currentTimeMillis() - item.startTime).coerceAtLeast(1L)
                // A test completes once the file reaches the expected length; otherwise a sample
                // is added, giving at most 96 samples.
                if (item.contentLength <= 0L || fileSize < item.contentLength) {
                    item.status = TestSpeedStatus.Testing
                    item.currSize = fileSize
                    val speedKbs = speedKbsFromBytes(fileSize, duration)
                    item.speeds.add(speedKbs.toInt())
                    count += 1L
                    publishItems()
                    continue
                }
                item.status = TestSpeedStatus.Complete
                item.currSize = fileSize
                val speedKbs = speedKbsFromBytes(fileSize, duration)
                if (item.speeds.isEmpty()) {
                    item.speeds.add(speedKbs.toInt())
                }
                deleteCacheFile(item.id)
                // Cancels a download that may still be draining its stream once enough bytes have
                // arrived.
                callMap.remove(item.newUrl)?.cancel()
                publishItems()
                return@coroutineScope
            }
            // Reached when the 100 ticks run out before the file reaches its length; the test
            // counts as Complete, with one fallback sample if none were taken and the file is not
            // empty.
            if (item.status != TestSpeedStatus.Complete && item.status != TestSpeedStatus.Failed) {
                if (item.startTime > 0L) {
                    val fileSize = cacheFile.length()
                    val duration = (System.currentTimeMillis() - item.startTime).coerceAtLeast(1L)
                    if (item.speeds.isEmpty() && fileSize > 0L) {
                        item.speeds.add(speedKbsFromBytes(fileSize, duration).toInt())
                    }
                    item.currSize = fileSize
                }
                item.status = TestSpeedStatus.Complete
                deleteCacheFile(item.id)
                publishItems()
            }
        } catch (_: CancellationException) {
            // Cancellation returns without changing the status, so stopTest decides what the
            // stopped row shows.
            callMap.remove(item.newUrl)?.cancel()
            downloadDeferred.cancel()
            return@coroutineScope
        } catch (e: Exception) {
            // Any other error, such as a failing cache file read, marks the server Failed and
            // shows the message as a toast.
            item.status = TestSpeedStatus.Failed
            deleteCacheFile(item.id)
            publishItems()
            effectChannel.send(TestSpeedEffect.Toast(toastMessage(R.string.load_failed_s, e.message)))
        } finally {
            if (!downloadDeferred.isCompleted) {
                downloadDeferred.cancel()
            }
            // Removes the job and call entries registered for this server on every exit path.
            testJobs.remove(item.id)
            callMap.remove(item.newUrl)?.cancel()
        }
    }

    private suspend fun downloadToFile(item: ServerRuntime, cacheFile: File): Boolean = suspendCancellableCoroutine { cont ->
        val request = Request.Builder()
            .url(item.newUrl)
            .build()
        val call = client.newCall(request)
        callMap[item.newUrl] = call
        // Coroutine cancellation cancels the HTTP call, which makes the stream read fail and
        // closes the file.
        cont.invokeOnCancellation { call.cancel() }
        call.enqueue(object : okhttp3.Callback {
            override fun onFailure(call: Call, e: IOException) {
                callMap.remove(item.newUrl)
                // The resume calls are guarded because the coroutine may already have been
                // cancelled or resumed.
                if (!cont.isCompleted) {
                    cont.resume(false)
                }
            }

            override fun onResponse(call: Call, response: Response) {
                response.use {
                    // Any status other than 200 counts as a failed download.
                    if (it.code != 200) {
                        callMap.remove(item.newUrl)
                        if (!cont.isCompleted) {
                            cont.resume(false)
                        }
                        return
                    }
                    val body = it.body!!
                    val padding = 1024 * 1024L
                    // contentLength is the body length. An unknown length of -1 is padded by
                    // 1 MiB so it still gives a positive value for the check in the polling loop.
                    val bodyLength = body.contentLength()
                    item.contentLength = if (bodyLength >= 0L) bodyLength else bodyLength + padding
                    var isFirst = true
                    // Set once headers arrive, then reset after the first body chunk has been
                    // read, so measured duration starts at the first body bytes.
                    item.startTime = System.currentTimeMillis()
                    val input = BufferedInputStream(body.byteStream())
                    // "rws" makes every write synchronous for both content and metadata.
                    val mode = if (cacheFile.exists()) "rw" else "rws"
                    val outputFile = RandomAccessFile(cacheFile, mode).channel
                    try {
                        val byteBuffer = ByteBuffer.allocate(1024 * 10)
                        var len = input.read(
                            byteBuffer.array(),
                            0,
                            byteBuffer.array().size
                        )
                        // The loop ends when the stream is exhausted or the call is cancelled;
                        // both paths resume with true.
                        while (len != -1 && call?.isCanceled() != true) {
                            if (isFirst) {
                                isFirst = false
                                item.startTime = System.currentTimeMillis()
                            }
                            // The buffer's array is filled by the stream directly, so position and
                            // limit must be set by hand to write exactly len bytes.
                            byteBuffer.position(0)
                            byteBuffer.limit(len)
                            outputFile.write(byteBuffer)
                            // Forcing each chunk to storage makes the file length the poller reads
                            // match the bytes received so far.
                            outputFile.force(true)
                            len = input.read(byteBuffer.array(), 0, 1024 * 10)
                        }
                        callMap.remove(item.newUrl)
                        if (!cont.isCompleted) {
                            cont.resume(true)
                        }
                    } catch (e: IOException) {
                        callMap.remove(item.newUrl)
                        if (!cont.isCompleted) {
                            cont.resume(false)
                        }
                    } finally {
                        // Close failures are swallowed so they cannot override the result already
                        // sent to the continuation.
                        try {
                            input.close()
                            outputFile.close()
                        } catch (_: Exception) {
                        }
                    }
                }
            }
        })
    }

    private fun deleteCacheFile(serverId: Int) {
        testSpeedRuntimePort.deleteCacheFile(serverId)
    }

    private fun speedKbsFromBytes(byteSize: Long, durationMs: Long): Double {
        // Zero or negative durations yield 0.0 instead of dividing.
        if (durationMs <= 0L) return 0.0
        // Bytes per ms equals 1000 bytes per second; multiplying by 0.9765625, which is 1000/1024,
        // gives KiB per second.
        return byteSize.toDouble() / durationMs * 0.9765625
    }

    private fun toastMessage(resId: Int, arg: String? = null): String {
        // Uses the plain string when no argument is given, and the formatted string with one
        // argument otherwise.
        return if (arg == null) appContext.getString(resId) else appContext.getString(resId, arg)
    }
}
