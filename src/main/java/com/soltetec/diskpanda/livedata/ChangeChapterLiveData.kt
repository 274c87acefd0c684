/*
 * Keeps a single shared UnPeekLiveData of NovelChapter, so each caller of get() shares one object
 * for posting and observing chapter values.
 */
package com.soltetec.diskpanda.livedata

import androidx.annotation.MainThread

import com.android.read.reader.model.NovelChapter
import com.kunminx.architecture.ui.callback.UnPeekLiveData

class ChangeChapterLiveData constructor() : UnPeekLiveData<NovelChapter>() {

    companion object {

        @MainThread
        fun get(): ChangeChapterLiveData {
            // Lazily created on the first call and returned unchanged afterwards; the unguarded
            // null check means calls must come from the main thread.
            sInstance = sInstance ?: ChangeChapterLiveData()
            return sInstance!!
        }

        private var sInstance: ChangeChapterLiveData? = null
    }
}
