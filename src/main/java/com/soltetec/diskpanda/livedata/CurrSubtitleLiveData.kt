/*
 * Shares one MutableLiveData holding a List of Subtitle, built on the first get(); new observers
 * receive the most recently set list because plain MutableLiveData replays it.
 */
package com.soltetec.diskpanda.livedata

import androidx.annotation.MainThread
import androidx.lifecycle.MutableLiveData
import com.avery.subtitle.model.Subtitle

/**
 * 当前要播放的音乐字幕
 */
class CurrSubtitleLiveData: MutableLiveData<List<Subtitle>>() {
    companion object {
        private var sInstance: CurrSubtitleLiveData? = null

        @MainThread
        fun get(): CurrSubtitleLiveData {
            if (sInstance == null) {
                sInstance = CurrSubtitleLiveData()
            }
            return sInstance!!
        }
    }
}
