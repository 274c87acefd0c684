/*
 * Carries reading-session events between screens. Book progress and font name are StateFlows that
 * keep the latest value. Jump and chapter requests are SharedFlows that carry one-off events.
 */
package com.soltetec.diskpanda.core.common

import com.soltetec.diskpanda.core.model.BookProgressData
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * 阅读会话级全局信号。
 */
object ReadSessionSignals {
    private val _bookProgress = MutableStateFlow<BookProgressData?>(null)
    val bookProgress: StateFlow<BookProgressData?> = _bookProgress.asStateFlow()

    /**
     * An empty string means no font has been set, and setting the same name twice does not emit
     * again, because StateFlow drops equal values.
     */
    private val _fontChanged = MutableStateFlow("")
    val fontChanged: StateFlow<String> = _fontChanged.asStateFlow()

    /**
     * With no replay, a request made while nobody collects is lost. The buffer of one lets tryEmit
     * succeed without suspending.
     */
    private val _jumpToRemark = MutableSharedFlow<Pair<Int, Double>>(extraBufferCapacity = 1)
    val jumpToRemark: SharedFlow<Pair<Int, Double>> = _jumpToRemark.asSharedFlow()

    private val _changeChapter = MutableSharedFlow<Any>(extraBufferCapacity = 1)
    val changeChapter: SharedFlow<Any> = _changeChapter.asSharedFlow()

    fun publishBookProgress(progress: BookProgressData) {
        _bookProgress.value = progress
    }

    fun setFontChanged(fontName: String) {
        _fontChanged.value = fontName
    }

    fun requestJumpToRemark(chapter: Int, progress: Double) {
        // The result of tryEmit is ignored, so if a slow collector still holds the buffered
        // request, a second request is dropped.
        _jumpToRemark.tryEmit(Pair(chapter, progress))
    }

    fun requestChangeChapter(chapter: Any) {
        _changeChapter.tryEmit(chapter)
    }
}
