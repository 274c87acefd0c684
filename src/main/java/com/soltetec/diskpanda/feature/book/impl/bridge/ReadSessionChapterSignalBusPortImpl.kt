/*
 * Adapts the shared ReadSessionSignals object to the ReadSessionChapterSignalBusPort interface.
 * Request and publish calls forward straight to it, and observe calls collect its streams in the
 * owner's lifecycleScope. Collection runs while the owner is at least CREATED, so it ends when the
 * owner is destroyed.
 */
package com.soltetec.diskpanda.feature.book.impl.bridge

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle

import com.android.read.reader.model.NovelChapter
import com.soltetec.diskpanda.core.common.ReadSessionSignals
import com.soltetec.diskpanda.core.model.BookProgressData
import com.soltetec.diskpanda.feature.book.api.bridge.ReadSessionChapterSignalBusPort

import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * 把“阅读会话内跨区域信号”暴露给 feature:book 共享访问。
 */
class ReadSessionChapterSignalBusPortImpl @Inject constructor() : ReadSessionChapterSignalBusPort {

    /**
     * Takes Any, and any argument that is not a NovelChapter is silently dropped.
     */
    override fun requestChangeChapter(chapter: Any) {
        if (chapter is NovelChapter) {
            ReadSessionSignals.requestChangeChapter(chapter)
        }
    }

    override fun observeChangeChapter(owner: LifecycleOwner, onChapter: (Int) -> Unit) {
        // Each observe call launches its own collector, so calling it twice for one owner runs the
        // callback twice per signal.
        owner.lifecycleScope.launch {
            owner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                // Only the chapter's sort is handed on, and emissions that are not NovelChapter
                // are skipped.
                ReadSessionSignals.changeChapter.collect {
                    (it as? NovelChapter)?.let { chapter -> onChapter(chapter.sort) }
                }
            }
        }
    }

    override fun requestJumpToRemark(chapter: Int, progress: Double) {
        ReadSessionSignals.requestJumpToRemark(chapter, progress)
    }

    override fun observeJumpToRemark(owner: LifecycleOwner, onJump: (Int, Double) -> Unit) {
        owner.lifecycleScope.launch {
            owner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                ReadSessionSignals.jumpToRemark.collect {
                    onJump(it.first, it.second)
                }
            }
        }
    }

    override fun publishBookProgress(progress: BookProgressData) {
        ReadSessionSignals.publishBookProgress(progress)
    }

    override fun observeFontChanged(owner: LifecycleOwner, onChanged: (String?) -> Unit) {
        owner.lifecycleScope.launch {
            owner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                // A null font value is passed through unchanged.
                ReadSessionSignals.fontChanged.collect {
                    onChanged(it)
                }
            }
        }
    }
}
