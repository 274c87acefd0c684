/*
 * Passes reading-session signals: chapter change and bookmark jump requests, progress publication,
 * and font changes.
 */
package com.soltetec.diskpanda.feature.book.api.bridge

import androidx.lifecycle.LifecycleOwner
import com.soltetec.diskpanda.core.model.BookProgressData

interface ReadSessionChapterSignalBusPort {
    /**
     * Takes chapter as Any, while observeChangeChapter hands its observers an Int.
     */
    fun requestChangeChapter(chapter: Any)

    fun publishBookProgress(progress: BookProgressData)

    fun observeChangeChapter(
        owner: LifecycleOwner,
        onChapter: (Int) -> Unit,
    )

    /**
     * Delivers the chapter and progress passed to requestJumpToRemark.
     */
    fun observeJumpToRemark(
        owner: LifecycleOwner,
        onJump: (Int, Double) -> Unit,
    )

    fun requestJumpToRemark(
        chapter: Int,
        progress: Double,
    )

    fun observeFontChanged(
        owner: LifecycleOwner,
        onChanged: (String?) -> Unit,
    )
}
