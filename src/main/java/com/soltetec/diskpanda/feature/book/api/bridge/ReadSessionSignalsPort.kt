/*
 * Session-facing event contract with the same members and signatures as
 * ReadSessionSignalsPlatformPort. It covers lifecycle-bound observers, chapter and remark
 * requests, TTS status and progress publishing, and starting or stopping device signal sources.
 */
package com.soltetec.diskpanda.feature.book.api.bridge

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import com.soltetec.diskpanda.core.model.BookProgressData

interface ReadSessionSignalsPort {

    fun observeChangeChapter(owner: LifecycleOwner, onChapter: (Any?) -> Unit)
    fun observeFontChanged(owner: LifecycleOwner, onChanged: (Any?) -> Unit)
    fun observeJumpToRemark(owner: LifecycleOwner, onJump: (Any?, Any?) -> Unit)
    fun observeBatteryLevel(owner: LifecycleOwner, onLevel: (Any?) -> Unit)
    fun observeTimeChanged(owner: LifecycleOwner, onTick: (Any?) -> Unit)

    /**
     * Takes a non-null Any, while chapter observers receive Any?.
     */
    fun requestChangeChapter(chapter: Any)
    fun requestJumpToRemark(chapter: Int, progress: Double)

    /**
     * Returns one of PLAYING, PAUSE or STOP.
     */
    fun currentTtsStatus(): ReadSessionTtsStatus
    fun publishTtsStatus(status: ReadSessionTtsStatus)
    fun publishTtsInfo(title: String, chapter: String, detail: String)
    fun publishListenerChapter(title: String)
    fun publishBookProgress(progress: BookProgressData)

    fun startDeviceSignalSources(context: Context)
    fun stopDeviceSignalSources(context: Context)
}
