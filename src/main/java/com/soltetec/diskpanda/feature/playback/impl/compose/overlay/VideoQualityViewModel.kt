/*
 * Runs the video quality picker overlay. It builds the first UI state from a playback session's
 * url list, then keeps an "auto" row in step with network speed samples. Screen state is held in a
 * MutableStateFlow exposed read-only, and one-shot actions go to the UI through a buffered channel
 * read as a flow. The autoPos field is shared: the speed observer writes it and onAutoClick reads
 * it. A success signal from either payment stream dismisses the overlay.
 */
package com.soltetec.diskpanda.feature.playback.impl.compose.overlay

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.soltetec.diskpanda.core.common.PlaybackSessionSignals
import com.soltetec.diskpanda.core.model.DownloadUrlEntry
import com.soltetec.diskpanda.feature.payment.api.bridge.PaymentUiPort
import com.soltetec.diskpanda.feature.playback.api.bridge.PlaybackLegacySettingPort
import com.soltetec.diskpanda.feature.playback.impl.session.VideoPlaybackDialogSessionStore
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import java.util.Locale
import javax.inject.Inject

class VideoQualityViewModel @AssistedInject constructor(
    @Assisted private val session: VideoPlaybackDialogSessionStore.VideoQualitySession,
    private val legacySettingPort: PlaybackLegacySettingPort,
    private val paymentUiPort: PaymentUiPort,
) : ViewModel() {

    @AssistedFactory
    interface Factory {
        fun create(session: VideoPlaybackDialogSessionStore.VideoQualitySession): VideoQualityViewModel
    }

    /**
     * Index into urls that the auto row would play. buildInitialState sets it from
     * resolveInitialAutoPos, and each nonzero, non-HLS speed sample replaces it.
     */
    private var autoPos: Int = 0

    /**
     * Property initializers run in order, so autoPos is declared above this line. If it were
     * declared below, its "= 0" initializer would run after buildInitialState and wipe the
     * position that buildInitialState wrote.
     */
    private val _uiState: MutableStateFlow<VideoQualityUiState> = MutableStateFlow(buildInitialState())
    val uiState: StateFlow<VideoQualityUiState> = _uiState.asStateFlow()

    /**
     * A buffered channel lets the launched senders continue without waiting for a collector.
     * receiveAsFlow hands each event to just one collector.
     */
    private val _events = Channel<VideoQualityEvent>(capacity = Channel.BUFFERED)
    val events: Flow<VideoQualityEvent> = _events.receiveAsFlow()

    /**
     * This block runs after every property initializer, so both observers start with _uiState
     * already built.
     */
    init {
        observeNetSpeed()
        observePaySuccess()
    }

    private fun buildInitialState(): VideoQualityUiState {
        val urls = session.urls
        val currUrl = session.currUrl
        val fileName = session.fileName ?: ""
        // HLS is detected from the first entry alone. An empty list counts as not HLS.
        val isMultiStream = urls.firstOrNull()?.hls == true
        autoPos = resolveInitialAutoPos(urls)
        var autoQualityText = buildAutoQualityText("")
        val selectAuto: Boolean
        // Auto mode is honoured only for non-HLS lists. In that case the auto text names the
        // current url's quality instead of the blank tier label.
        if (!isMultiStream && session.selectAuto) {
            selectAuto = true
            autoQualityText = buildAutoQualityTextForQuality(currUrl?.quality)
        } else {
            selectAuto = false
        }
        return VideoQualityUiState(
            fileName = fileName,
            urls = urls,
            selectedIndex = resolveInitialSelectedIndex(urls, currUrl, fileName, session.selectAuto),
            selectAuto = selectAuto,
            autoSectionVisible = selectAuto,
            autoQualityText = autoQualityText,
            autoRowSelected = selectAuto,
            speedHint = null,
        )
    }

    private fun formatSpeedHint(speedKbps: Long): String {
        // For example, 800 gives "800KB/s", and 3072 gives 3072 / 1024.0 = 3.0, shown as
        // "3.0MB/s".
        val speedStr = if (speedKbps < 1024) {
            "${speedKbps}KB/s"
        } else {
            String.format(Locale.getDefault(), "%.1fMB/s", speedKbps / 1024.0)
        }
        return "Match by Internet Speed · $speedStr"
    }

    /**
     * Returns the first case-insensitive match, or -1 when nothing matches.
     */
    private fun indexOfQuality(urls: List<DownloadUrlEntry>, quality: String): Int {
        for ((index, info) in urls.withIndex()) {
            if (info.quality.equals(quality, ignoreCase = true)) return index
        }
        return -1
    }

    private fun observeNetSpeed() {
        viewModelScope.launch {
            PlaybackSessionSignals.netSpeedKbps.collect { speed ->
                val state = _uiState.value
                // Zero speeds and HLS lists are skipped, which leaves the state unchanged.
                if (speed == 0L || state.urls.firstOrNull()?.hls == true) return@collect

                var (pos, text) = resolveAutoQuality(speed, state.urls)
                // Picks the index in three steps: the matched tier, then the first entry with a
                // non-blank url, then 0 (the case for an empty list).
                if (pos < 0) {
                    // Fall back to the first entry that has a playable url.
                    pos = state.urls.indexOfFirst { !it.download_url.isNullOrBlank() }
                }
                if (pos < 0) pos = 0
                autoPos = pos
                val speedHint = formatSpeedHint(speed)
                // In auto mode the text names the matched entry's quality. getOrNull returns null
                // for an empty list. Otherwise the text uses the tier label.
                val autoTextForUi = if (state.selectAuto) {
                    val matchedQuality = state.urls.getOrNull(pos)?.quality
                    buildAutoQualityTextForQuality(matchedQuality)
                } else {
                    buildAutoQualityText(text)
                }
                // The copy uses selectAuto from the snapshot read at the top of this sample.
                _uiState.update {
                    it.copy(
                        autoSectionVisible = true,
                        autoQualityText = autoTextForUi,
                        autoRowSelected = state.selectAuto,
                        speedHint = speedHint,
                    )
                }
            }
        }
    }

    private fun observePaySuccess() {
        viewModelScope.launch {
            with(paymentUiPort) {
                merge(
                    observePaymentSuccess(),
                    observeVipPaymentSuccess(),
                ).collect {
                    // Any emission from either payment stream closes the overlay.
                    _events.send(VideoQualityEvent.Dismiss)
                }
            }
        }
    }

    private fun requiresVipUpgrade(item: DownloadUrlEntry): Boolean {
        // True only when the entry is VIP-only and also has no playable url.
        return item.vip_only == 1 && item.download_url.isNullOrBlank()
    }

    /**
     * Thresholds are strict. For example, 3000 gives 1080P ("Full HD"), 2048 gives 720P ("HD"),
     * and 500 gives 360P ("SD").
     */
    private fun resolveAutoQuality(speed: Long, urls: List<DownloadUrlEntry>): Pair<Int, String> {
        return when {
            speed > 2048 -> Pair(indexOfQuality(urls, "1080P"), "Full HD")
            speed > 500 -> Pair(indexOfQuality(urls, "720P"), "HD")
            else -> Pair(indexOfQuality(urls, "360P"), "SD")
        }
    }

    /**
     * Prefers 1080P, then 720P, and otherwise falls back to index 0.
     */
    private fun resolveInitialAutoPos(urls: List<DownloadUrlEntry>): Int {
        val fullHd = indexOfQuality(urls, "1080P")
        if (fullHd >= 0) return fullHd
        val hd = indexOfQuality(urls, "720P")
        if (hd >= 0) return hd
        return 0
    }

    fun onAutoClick() {
        val state = _uiState.value
        // An empty list or a stale index makes the click do nothing.
        val item = state.urls.getOrNull(autoPos) ?: return
        if (requiresVipUpgrade(item)) {
            viewModelScope.launch {
                _events.send(VideoQualityEvent.ShowVipUpgrade)
            }
            return
        }
        // A null quality is stored as an empty string.
        legacySettingPort.setAutoQuality(item.quality ?: "")
        viewModelScope.launch {
            _events.send(VideoQualityEvent.QualitySelected(item, selectAuto = true))
        }
    }

    fun onQualityClick(item: DownloadUrlEntry) {
        // Entries with no url never emit a selection. A "Traffic exceeds" reason is checked before
        // vip_only, and anything else shows a toast.
        if (item.download_url.isNullOrBlank()) {
            viewModelScope.launch {
                when {
                    item.reason == "Traffic exceeds" -> _events.send(VideoQualityEvent.ShowNoHighData)
                    item.vip_only == 1 -> _events.send(VideoQualityEvent.ShowVipUpgrade)
                    else -> _events.send(VideoQualityEvent.Toast("Url is empty"))
                }
            }
            return
        }

        // The "ORG" quality is never remembered as the last selected quality.
        if (item.quality != "ORG") {
            legacySettingPort.setLastSelectQuality(item.quality ?: "")
        }
        if (requiresVipUpgrade(item)) {
            viewModelScope.launch {
                _events.send(VideoQualityEvent.ShowVipUpgrade)
            }
            return
        }
        // A manual pick clears the stored auto preference before the selection is sent.
        legacySettingPort.clearAutoQuality()
        viewModelScope.launch {
            _events.send(VideoQualityEvent.QualitySelected(item, selectAuto = false))
        }
    }
}
