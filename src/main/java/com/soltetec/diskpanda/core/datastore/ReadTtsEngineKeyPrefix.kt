/*
 * Maps a TTS engine type number to the prefix for its preference keys and to its default voicer
 * name.
 */
package com.soltetec.diskpanda.core.datastore

object ReadTtsEngineKeyPrefix {

    const val TTS_TYPE_BAIDU = 2
    const val TTS_TYPE_ALI = 3
    const val TTS_TYPE_LOCAL_XUNFEI = 4
    const val TTS_TYPE_ONLINE_XUNFEI = 5
    const val TTS_TYPE_LOCAL = 6

    /**
     * Unknown types, such as 0 or 7, get the same prefix as type 2.
     */
    fun prefix(ttsType: Int): String =
        when (ttsType) {
            TTS_TYPE_BAIDU -> "baidu_"
            TTS_TYPE_ALI -> "ali_"
            TTS_TYPE_LOCAL_XUNFEI -> "xflocal_"
            TTS_TYPE_ONLINE_XUNFEI -> "xfonline_"
            TTS_TYPE_LOCAL -> "local_"
            else -> "baidu_"
        }

    /**
     * Both Xunfei types share one voicer, and unknown types fall back to the type 2 value.
     */
    fun defaultVoicer(ttsType: Int): String =
        when (ttsType) {
            TTS_TYPE_BAIDU -> "0"
            TTS_TYPE_ALI -> "Xiaoyun"
            TTS_TYPE_LOCAL_XUNFEI,
            TTS_TYPE_ONLINE_XUNFEI,
                -> "xiaoyan"

            TTS_TYPE_LOCAL -> ""
            else -> "0"
        }
}
