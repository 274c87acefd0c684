package com.soltetec.diskpanda.utils.tts

/**
 * One online TTS voice as the server lists it (parsed by field name): the name shown to the user,
 * the key a read request names the voice by, and its language code (e.g. "zh-CN"). isSelect marks
 * the voice chosen in a list.
 */
class TtsNameKey {
    var name: String = ""
    var key: String = ""
    var lang: String? = null
    var url: String? = null
    var country: String? = null
    var isSelect: Boolean = false
}
