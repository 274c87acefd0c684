/*
 * Keeps the play mode as an Int in one shared MutableLiveData and saves each setValue as a name
 * under "music_play_mode"; get() seeds the first instance from that stored name.
 */
package com.soltetec.diskpanda.livedata

import androidx.annotation.MainThread
import androidx.lifecycle.MutableLiveData
import com.soltetec.diskpanda.utils.tool.SPStaticUtils

class MusicPlayModeLiveData : MutableLiveData<Int>() {

    /**
     * postValue also ends up here, because it dispatches to setValue; null or any unmapped Int,
     * including 2, is stored as "LIST_ONCE".
     */
    override fun setValue(value: Int?) {
        super.setValue(value)
        SPStaticUtils.put(
            "music_play_mode", when (value) {
                //随机
                -1 -> "RANDOM_PLAY"
                //列表循环
                3 -> "LIST_LOOP"
                //单曲循环
                1 -> "SINGLE_LOOP"
                else -> "LIST_ONCE"
            }
        )
    }


    companion object {
        private var sInstance: MusicPlayModeLiveData? = null

        @MainThread
        fun get(): MusicPlayModeLiveData {
            return sInstance ?: run {
                sInstance = MusicPlayModeLiveData().apply {
                    // This assignment runs the override above, which writes the mapped name back;
                    // a stored "foo" becomes 3 and is saved again as "LIST_LOOP".
                    value = SPStaticUtils.getString("music_play_mode", "LIST_ONCE")
                        .let {
                            when (it) {
                                "LIST_LOOP" -> 3
                                "SINGLE_LOOP" -> 1
                                "RANDOM_PLAY" -> -1
                                "LIST_ONCE" -> 2
                                else -> 3
                            }
                        }
                }
                sInstance!!
            }
        }
    }
}
