package com.soltetec.diskpanda.core.ui.player.mapper

import com.soltetec.diskpanda.core.ui.player.audio.ChannelBadgeModel
import com.soltetec.diskpanda.core.ui.player.audio.ChannelBadgeType
import com.soltetec.diskpanda.core.ui.player.audio.DolbyBadgeType
import com.soltetec.diskpanda.core.ui.player.video.FpsBadgeType
import com.soltetec.diskpanda.core.ui.player.video.ResolutionBadgeType
import com.soltetec.diskpanda.core.ui.player.video.VideoFeatureBadgeType
import java.util.Locale

/**
 * Turns the raw track and quality fields (codec names, channel layouts, quality labels, ids) into
 * the values the PlayerBadgeContent overloads draw. Every function returns null when the value has
 * no badge, so the badge row simply leaves it out.
 */
object PlayerBadgeMapper {

    /** Country whose flag stands for a two-letter language code; a language not listed shows as text. */
    private val LANGUAGE_FLAG_COUNTRY = mapOf(
        "en" to "US",
        "zh" to "CN",
        "ja" to "JP",
        "ko" to "KR",
        "fr" to "FR",
        "de" to "DE",
        "es" to "ES",
        "it" to "IT",
        "pt" to "PT",
        "ru" to "RU",
        "nl" to "NL",
        "pl" to "PL",
        "tr" to "TR",
        "th" to "TH",
        "vi" to "VN",
        "id" to "ID",
        "hi" to "IN",
        "ar" to "SA",
        "sv" to "SE",
        "da" to "DK",
        "fi" to "FI",
        "no" to "NO",
        "cs" to "CZ",
        "el" to "GR",
        "he" to "IL",
        "hu" to "HU",
        "uk" to "UA"
    )

    /** Three-letter language codes ("eng", "chi", "fre") mapped to their two-letter form. */
    private val ISO3_TO_ISO2: Map<String, String> by lazy {
        val map = HashMap<String, String>()
        for (code in Locale.getISOLanguages()) {
            try {
                map[Locale(code).isO3Language] = code
            } catch (e: Exception) {
                // isO3Language throws when the language has no three-letter code
            }
        }
        // Bibliographic codes that differ from the terminology codes Locale reports
        map["chi"] = "zh"
        map["fre"] = "fr"
        map["ger"] = "de"
        map["dut"] = "nl"
        map["gre"] = "el"
        map["cze"] = "cs"
        map
    }

    /**
     * codec is the track's codec or format name, e.g. "aac", "ac3", "eac3", "truehd", "dts", "flac".
     * Dolby, DTS and FLAC get their own badges; any other codec is shown as upper-case text.
     */
    fun resolveAudioCodec(codec: String?): AudioCodecBadge? {
        if (codec.isNullOrBlank()) return null
        val key = codec.trim().lowercase(Locale.ROOT).replace("-", "").replace(" ", "")
        return when {
            "atmos" in key -> AudioCodecBadge.Dolby(DolbyBadgeType.ATMOS)
            key == "truehd" || key == "mlp" -> AudioCodecBadge.Dolby(DolbyBadgeType.TRUE_HD)
            key == "eac3" || key == "ec3" -> AudioCodecBadge.Dolby(DolbyBadgeType.EAC3)
            "digitalplus" in key || key == "ddp" -> AudioCodecBadge.Dolby(DolbyBadgeType.DIGITAL_PLUS)
            key == "ac3" || "dolbydigital" in key -> AudioCodecBadge.Dolby(DolbyBadgeType.DIGITAL)
            key.startsWith("dts") -> AudioCodecBadge.Dts
            key == "flac" -> AudioCodecBadge.Flac
            else -> AudioCodecBadge.Text(codec.trim().uppercase(Locale.ROOT))
        }
    }

    /**
     * language is a language code as the track reports it ("en", "eng", "pt-BR"). A region in the
     * code, or else the language's usual country, gives the flag; without one the language is shown
     * as plain text. A blank or undetermined ("und") language has no badge.
     */
    fun resolveLanguageBadge(language: String?): LanguageBadgeModel? {
        if (language.isNullOrBlank()) return null
        val code = language.trim()
        val parts = code.split('-', '_')
        val lang = parts[0].lowercase(Locale.ROOT)
        if (lang.isEmpty() || lang == "und") return null
        val iso2 = if (lang.length == 3) ISO3_TO_ISO2[lang] ?: lang else lang
        val region = parts.getOrNull(1)?.uppercase(Locale.ROOT)?.takeIf { it.length == 2 && it.all { c -> c in 'A'..'Z' } }
        val country = region ?: LANGUAGE_FLAG_COUNTRY[iso2]
        return LanguageBadgeModel(
            flag = country?.let { countryCodeToFlagEmoji(it) } ?: "",
            language = code,
            fallbackOnly = country == null
        )
    }

    /**
     * channel is either a channel layout ("mono", "stereo", "quad", "5.1", "5.1(side)", ...) or a
     * channel count ("1", "2", "6", ...); the label is the value as given.
     */
    fun resolveChannelBadge(channel: String?): ChannelBadgeModel? {
        if (channel.isNullOrBlank()) return null
        val label = channel.trim()
        val type = when (label.lowercase(Locale.ROOT).substringBefore("(")) {
            "mono", "1", "1.0" -> ChannelBadgeType.MONO
            "stereo", "2", "2.0" -> ChannelBadgeType.STEREO
            "3.0", "3", "4.0", "4" -> ChannelBadgeType.SURROUND_3_4
            "quad" -> ChannelBadgeType.QUAD
            "5.0", "5", "5.1", "6" -> ChannelBadgeType.SURROUND_5
            "6.1", "7" -> ChannelBadgeType.SURROUND_6_1
            "7.1", "8" -> ChannelBadgeType.SURROUND_7_1
            else -> return null
        }
        return ChannelBadgeModel(label, type)
    }

    /** frequency is a sample rate; a plain number of Hz ("48000") is shown in kHz ("48 kHz"). */
    fun formatAudioFrequency(frequency: String?): String? {
        if (frequency.isNullOrBlank()) return null
        val value = frequency.trim()
        val hz = value.toDoubleOrNull() ?: return value
        if (hz <= 0) return null
        return "${formatNumber(hz / 1000)} kHz"
    }

    /** The audio bitrate, or fallback when it is missing; a plain number of bit/s is scaled. */
    fun formatAudioBitrate(bitrate: String?, fallback: String?): String? =
        formatBitrate(bitrate) ?: formatBitrate(fallback)

    /** The video bitrate as the server sends it (e.g. "8.5 Mbps"); blank gives no badge. */
    fun formatVideoBitrate(bitrate: String?): String? = formatBitrate(bitrate)

    /** Quality labels are compared in upper case, so "1080p" and "1080P" give the same badge. */
    fun resolveResolutionBadge(resolution: String?): ResolutionBadgeType? =
        when (resolution?.trim()?.uppercase(Locale.ROOT)) {
            "360P" -> ResolutionBadgeType.P360
            "480P" -> ResolutionBadgeType.P480
            "720P", "720P+" -> ResolutionBadgeType.P720
            "1080P", "1080P+", "1080++" -> ResolutionBadgeType.P1080
            "2K", "1440P" -> ResolutionBadgeType.QHD_2K
            "4K", "2160P" -> ResolutionBadgeType.UHD_4K
            "8K", "4320P" -> ResolutionBadgeType.UHD_8K
            "AUTO" -> ResolutionBadgeType.AUTO
            "ORG" -> ResolutionBadgeType.ORG
            else -> null
        }

    /** encodeId is the is_265 flag: 1 for H.265, 0 for H.264; any other value has no label. */
    fun resolveVideoEncodeLabel(encodeId: Int): String? = when (encodeId) {
        1 -> "H.265"
        0 -> "H.264"
        else -> null
    }

    fun resolveFpsBadge(fps: Int): FpsBadgeType? = when (fps) {
        24 -> FpsBadgeType.FPS_24
        30 -> FpsBadgeType.FPS_30
        60 -> FpsBadgeType.FPS_60
        else -> null
    }

    /** Only the value 1 marks HDR video. */
    fun resolveHdrBadge(hdrId: Int): VideoFeatureBadgeType? =
        if (hdrId == 1) VideoFeatureBadgeType.HDR else null

    private fun formatBitrate(bitrate: String?): String? {
        if (bitrate.isNullOrBlank()) return null
        val value = bitrate.trim()
        val bps = value.toDoubleOrNull() ?: return value
        if (bps <= 0) return null
        return when {
            bps >= 1_000_000 -> "${formatNumber(bps / 1_000_000)} Mbps"
            bps >= 1_000 -> "${formatNumber(bps / 1_000)} kbps"
            else -> "${formatNumber(bps)} bps"
        }
    }

    /** One decimal at most, dropping a trailing ".0": 44.1 stays, 48.0 becomes 48. */
    private fun formatNumber(value: Double): String {
        val text = String.format(Locale.ROOT, "%.1f", value)
        return if (text.endsWith(".0")) text.dropLast(2) else text
    }

    private fun countryCodeToFlagEmoji(countryCode: String): String {
        val first = Character.codePointAt(countryCode, 0) - 0x41 + 0x1F1E6
        val second = Character.codePointAt(countryCode, 1) - 0x41 + 0x1F1E6
        return String(Character.toChars(first)) + String(Character.toChars(second))
    }
}
