/*
 * Splits the reading-session signal contract across three buses. Device signals go to the device
 * port: time ticks, battery level, and starting and stopping their sources. Chapter changes, font
 * changes, remark jumps and book progress go to the chapter bus. TTS status, info and listener
 * chapter go to the TTS bus. Every method forwards its call directly, so each observer receives
 * whatever payload the owning bus emits, typed only as Any?. Start and stop of device sources are
 * separate calls, and nothing here pairs them.
 */
package com.soltetec.diskpanda.feature.book.impl.bridge

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import com.soltetec.diskpanda.core.model.BookProgressData
import com.soltetec.diskpanda.feature.book.api.bridge.ReadSessionChapterSignalBusPort
import com.soltetec.diskpanda.feature.book.api.bridge.ReadSessionDeviceSignalPort
import com.soltetec.diskpanda.feature.book.api.bridge.ReadSessionSignalsPlatformPort
import com.soltetec.diskpanda.feature.book.api.bridge.ReadSessionTtsSignalBusPort
import com.soltetec.diskpanda.feature.book.api.bridge.ReadSessionTtsStatus
import java.util.Date
import javax.inject.Inject

class ReadSessionSignalsPlatformPortImpl @Inject constructor(
    private val deviceSignalPort: ReadSessionDeviceSignalPort,
    private val chapterSignalPort: ReadSessionChapterSignalBusPort,
    private val ttsSignalPort: ReadSessionTtsSignalBusPort
) : ReadSessionSignalsPlatformPort {
    /**
     * The status is read from the TTS bus, the same port that publishTtsStatus below writes to.
     */
    override fun currentTtsStatus(): ReadSessionTtsStatus = ttsSignalPort.currentTtsStatus()

    override fun startDeviceSignalSources(context: Context) {
        deviceSignalPort.startDeviceSignalSources(context)
    }

    override fun stopDeviceSignalSources(context: Context) {
        deviceSignalPort.stopDeviceSignalSources(context)
    }

    /**
     * The lifecycle owner is passed through with each callback, so how long an observer stays
     * registered is set by the bus port.
     */
    override fun observeTimeChanged(
        owner: LifecycleOwner,
        onTick: (Any?) -> Unit
    ) {
        deviceSignalPort.observeTimeChanged(owner, onTick)
    }

    override fun observeBatteryLevel(
        owner: LifecycleOwner,
        onLevel: (Any?) -> Unit
    ) {
        deviceSignalPort.observeBatteryLevel(owner, onLevel)
    }

    override fun observeChangeChapter(
        owner: LifecycleOwner,
        onChapter: (Any?) -> Unit
    ) {
        chapterSignalPort.observeChangeChapter(owner, onChapter)
    }

    override fun observeFontChanged(
        owner: LifecycleOwner,
        onChanged: (Any?) -> Unit
    ) {
        chapterSignalPort.observeFontChanged(owner, onChanged)
    }

    /**
     * The jump callback gets two untyped values. requestJumpToRemark sends a chapter index and a
     * Double progress on this same chapter bus, but the shape of the emitted values is defined by
     * the bus.
     */
    override fun observeJumpToRemark(
        owner: LifecycleOwner,
        onJump: (Any?, Any?) -> Unit
    ) {
        chapterSignalPort.observeJumpToRemark(owner, onJump)
    }

    override fun requestChangeChapter(chapter: Any) {
        chapterSignalPort.requestChangeChapter(chapter)
    }

    override fun requestJumpToRemark(chapter: Int, progress: Double) {
        chapterSignalPort.requestJumpToRemark(chapter, progress)
    }

    override fun publishTtsStatus(status: ReadSessionTtsStatus) {
        ttsSignalPort.publishTtsStatus(status)
    }

    override fun publishTtsInfo(title: String, chapter: String, detail: String) {
        ttsSignalPort.publishTtsInfo(title, chapter, detail)
    }

    override fun publishListenerChapter(title: String) {
        ttsSignalPort.publishListenerChapter(title)
    }

    /**
     * Book progress goes to the chapter bus, together with the chapter and remark signals, not to
     * the TTS bus.
     */
    override fun publishBookProgress(progress: BookProgressData) {
        chapterSignalPort.publishBookProgress(progress)
    }
}
