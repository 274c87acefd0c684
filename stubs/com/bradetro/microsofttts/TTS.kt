// Stand-in for the unserved library microsofttts (a fork of the served tts-edge-java): only the members this app calls, handing the synthesis to tts-edge-java.
package com.bradetro.microsofttts

import com.bradetro.microsofttts.bean.Voice

/**
 * One synthesis request for [content] in [voice]; the setters return the request so calls can be
 * chained, and [trans] writes the audio file into the storage folder and returns its file name
 * (null or blank on failure). tts-edge-java speaks to its own endpoint, so [host] (the online
 * config's edge host) is kept but not used to build the address.
 */
class TTS(voice: Voice, content: String, val host: String = "") {

    private val request = io.github.whitemagic2014.tts.TTS(
        io.github.whitemagic2014.tts.bean.Voice().apply {
            // The library names the voice in its SSML by name; the short name is accepted there.
            name = voice.shortName
            shortName = voice.shortName
            locale = voice.locale
        },
        content
    )

    fun findHeadHook(): TTS = apply { request.findHeadHook() }

    fun isRateLimited(limited: Boolean): TTS = apply { request.isRateLimited(limited) }

    fun fileName(name: String): TTS = apply { request.fileName(name) }

    fun voiceRate(rate: String): TTS = apply { request.voiceRate(rate) }

    fun connectTimeout(millis: Int): TTS = apply { request.connectTimeout(millis) }

    fun overwrite(overwrite: Boolean): TTS = apply { request.overwrite(overwrite) }

    fun formatMp3(): TTS = apply { request.formatMp3() }

    fun storage(dir: String): TTS = apply { request.storage(dir) }

    fun trans(): String? = request.trans()

    /** The library opens and closes its connection inside [trans], so nothing stays open here. */
    fun release() {
    }
}
