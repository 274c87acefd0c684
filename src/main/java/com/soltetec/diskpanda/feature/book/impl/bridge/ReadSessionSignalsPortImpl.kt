/*
 * Implements the reading-session signals contract by forwarding each call, with its arguments
 * unchanged, to an injected signals platform port. It adds no routing, filtering or state of its
 * own. Which bus handles a signal, and when callbacks fire, is decided behind the platform port.
 * Observers registered here get the same lifecycle owner and callback that the platform port
 * receives, so payload types and lifetimes come from there too.
 */
package com.soltetec.diskpanda.feature.book.impl.bridge

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import com.soltetec.diskpanda.core.model.BookProgressData
import com.soltetec.diskpanda.feature.book.api.bridge.ReadSessionSignalsPlatformPort
import com.soltetec.diskpanda.feature.book.api.bridge.ReadSessionSignalsPort
import com.soltetec.diskpanda.feature.book.api.bridge.ReadSessionTtsStatus
import java.util.Date
import javax.inject.Inject

class ReadSessionSignalsPortImpl @Inject constructor(
    private val platformPort: ReadSessionSignalsPlatformPort
) : ReadSessionSignalsPort {
    override fun currentTtsStatus(): ReadSessionTtsStatus = platformPort.currentTtsStatus()

    override fun startDeviceSignalSources(context: Context) {
        platformPort.startDeviceSignalSources(context)
    }

    override fun stopDeviceSignalSources(context: Context) {
        platformPort.stopDeviceSignalSources(context)
    }

    override fun observeTimeChanged(
        owner: LifecycleOwner,
        onTick: (Any?) -> Unit
    ) {
        platformPort.observeTimeChanged(owner, onTick)
    }

    override fun observeBatteryLevel(
        owner: LifecycleOwner,
        onLevel: (Any?) -> Unit
    ) {
        platformPort.observeBatteryLevel(owner, onLevel)
    }

    override fun observeChangeChapter(
        owner: LifecycleOwner,
        onChapter: (Any?) -> Unit
    ) {
        platformPort.observeChangeChapter(owner, onChapter)
    }

    override fun observeFontChanged(
        owner: LifecycleOwner,
        onChanged: (Any?) -> Unit
    ) {
        platformPort.observeFontChanged(owner, onChanged)
    }

    /**
     * The two-argument jump callback is passed through untouched, matching the chapter and
     * progress pair that requestJumpToRemark sends.
     */
    override fun observeJumpToRemark(
        owner: LifecycleOwner,
        onJump: (Any?, Any?) -> Unit
    ) {
        platformPort.observeJumpToRemark(owner, onJump)
    }

    override fun requestChangeChapter(chapter: Any) {
        platformPort.requestChangeChapter(chapter)
    }

    override fun requestJumpToRemark(chapter: Int, progress: Double) {
        platformPort.requestJumpToRemark(chapter, progress)
    }

    /**
     * Publishing and reading the TTS status both go through the same platform port.
     */
    override fun publishTtsStatus(status: ReadSessionTtsStatus) {
        platformPort.publishTtsStatus(status)
    }

    override fun publishTtsInfo(title: String, chapter: String, detail: String) {
        platformPort.publishTtsInfo(title, chapter, detail)
    }

    override fun publishListenerChapter(title: String) {
        platformPort.publishListenerChapter(title)
    }

    override fun publishBookProgress(progress: BookProgressData) {
        platformPort.publishBookProgress(progress)
    }
}
