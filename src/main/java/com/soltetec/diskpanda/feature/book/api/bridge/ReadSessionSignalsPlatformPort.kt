/*
 * Event-bus contract for a reading session. The observe methods bind callbacks to a
 * LifecycleOwner, the request and publish methods send events, and the last pair starts and stops
 * device signal sources. Its members match ReadSessionSignalsPort one for one, so one
 * implementation can satisfy both.
 */
package com.soltetec.diskpanda.feature.book.api.bridge

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import com.soltetec.diskpanda.core.model.BookProgressData

interface ReadSessionSignalsPlatformPort {

    /**
     * Payloads arrive untyped as Any?, so each callback must check or cast the value itself.
     */
    fun observeChangeChapter(owner: LifecycleOwner, onChapter: (Any?) -> Unit)
    fun observeFontChanged(owner: LifecycleOwner, onChanged: (Any?) -> Unit)
    fun observeJumpToRemark(owner: LifecycleOwner, onJump: (Any?, Any?) -> Unit)
    fun observeBatteryLevel(owner: LifecycleOwner, onLevel: (Any?) -> Unit)
    fun observeTimeChanged(owner: LifecycleOwner, onTick: (Any?) -> Unit)

    fun requestChangeChapter(chapter: Any)
    /**
     * Here the chapter is an Int and the progress a Double, while observeJumpToRemark delivers
     * both as Any?.
     */
    fun requestJumpToRemark(chapter: Int, progress: Double)

    fun currentTtsStatus(): ReadSessionTtsStatus
    fun publishTtsStatus(status: ReadSessionTtsStatus)
    fun publishTtsInfo(title: String, chapter: String, detail: String)
    fun publishListenerChapter(title: String)
    fun publishBookProgress(progress: BookProgressData)

    fun startDeviceSignalSources(context: Context)
    fun stopDeviceSignalSources(context: Context)
}
