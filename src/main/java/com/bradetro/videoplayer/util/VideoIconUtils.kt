package com.bradetro.videoplayer.util

import com.bradetro.videoplayer.R
import java.util.Locale

/**
 * Picks the badge icon for an audio track's codec, channel layout and language. Every lookup
 * returns -1 when no icon exists, so callers fall back to showing the text.
 */
object VideoIconUtils {

    private const val NO_ICON = -1

    /** codec is the decoder's codec name, e.g. "aac", "eac3", "truehd". */
    @JvmStatic
    fun getAudioCodeIcon(codec: String?): Int {
        if (codec.isNullOrBlank()) return NO_ICON
        val name = when (val key = codec.trim().lowercase(Locale.ROOT).replace("-", "")) {
            "truehd" -> "turehd"
            "ec3" -> "eac3"
            else -> key
        }
        return mipmapId("ic_audio_code_$name")
    }

    /**
     * channel is either a channel layout ("mono", "stereo", "quad", "5.1", "5.1(side)", ...) or a
     * channel count ("1", "2", "6", ...).
     */
    @JvmStatic
    fun getAudioChannelIcon(channel: String?): Int {
        if (channel.isNullOrBlank()) return NO_ICON
        val layout = channel.trim().lowercase(Locale.ROOT).substringBefore("(")
        return when (layout) {
            "mono", "1" -> R.mipmap.ic_audio_channel_mono
            "stereo", "2" -> R.mipmap.ic_audio_channel_stereo
            "3.0", "3" -> R.mipmap.ic_audio_channel_3_0
            "quad" -> R.mipmap.ic_audio_channel_quad
            "4.0", "4" -> R.mipmap.ic_audio_channel_4_0
            "5.0", "5" -> R.mipmap.ic_audio_channel_5_0
            "5.1", "6" -> R.mipmap.ic_audio_channel_5_1
            "6.1", "7" -> R.mipmap.ic_audio_channel_6_1
            "7.1", "8" -> R.mipmap.ic_audio_channel_7_1
            else -> NO_ICON
        }
    }

    /** language is a language code as the track reports it, e.g. "en", "eng", "fre". */
    @JvmStatic
    fun getAudioLangIcon(language: String?): Int {
        if (language.isNullOrBlank()) return NO_ICON
        return mipmapId("ic_audio_lang_" + language.trim().lowercase(Locale.ROOT))
    }

    private fun mipmapId(name: String): Int =
        try {
            R.mipmap::class.java.getField(name).getInt(null)
        } catch (e: ReflectiveOperationException) {
            NO_ICON
        }
}
