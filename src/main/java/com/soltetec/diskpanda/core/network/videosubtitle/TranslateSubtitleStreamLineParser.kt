/*
 * Turns one line of a streamed subtitle-translation response into a typed event, or null when the
 * line carries nothing usable. The injected Gson reads each line into LineEnvelope, and its kind
 * comes from event or else type. Blank, malformed and padding lines give null, a non-success code
 * gives Error, and meta, cues, done and error map to their TranslateSubtitleStreamEvent variants.
 * The parser keeps no state between lines.
 */
package com.soltetec.diskpanda.core.network.videosubtitle

import com.google.gson.Gson
import com.soltetec.diskpanda.core.model.TranslateCue
import com.soltetec.diskpanda.core.model.TranslateSubtitleStreamEvent
import javax.inject.Inject

class TranslateSubtitleStreamLineParser @Inject constructor(
    private val gson: Gson,
) {

    fun parse(line: String): TranslateSubtitleStreamEvent? {
        val trimmed = line.trim()
        if (trimmed.isEmpty()) return null

        val envelope = try {
            gson.fromJson(trimmed, LineEnvelope::class.java)
        } catch (_: Exception) {
            null
        } ?: return null

        val kind = envelope.kind()
        // Padding lines carry no event
        if (kind.equals("_pad", ignoreCase = true)) {
            return null
        }
        // Checked after padding but before kind, so a meta line with code 0 still becomes Error,
        // while a failing pad line is silently skipped.
        if (envelope.code != SUCCESS_CODE) {
            return TranslateSubtitleStreamEvent.Error(message = envelope.msg.orEmpty())
        }

        return when (kind) {
            "meta" -> TranslateSubtitleStreamEvent.Meta(
                total = envelope.data?.total ?: 0,
                fromSid = envelope.data?.from_sid,
                cached = envelope.data?.cached ?: 0,
            )

            "cues" -> TranslateSubtitleStreamEvent.Cues(
                done = envelope.data?.done ?: 0,
                total = envelope.data?.total ?: 0,
                cues = (envelope.data?.cues ?: emptyList())
                    .map { cue ->
                        TranslateCue(
                            i = cue.i,
                            num = cue.num,
                            time = cue.time,
                            content = cue.content?.takeIf { it.isNotBlank() } ?: cue.text,
                        )
                    }
                    .filter { cue -> !cue.content.isNullOrBlank() },
            )

            "done" -> TranslateSubtitleStreamEvent.Done(
                sid = envelope.data?.sid,
                total = envelope.data?.total ?: 0,
                done = envelope.data?.done ?: 0,
            )

            "error" -> TranslateSubtitleStreamEvent.Error(message = envelope.msg.orEmpty())

            else -> null
        }
    }

    data class LineEnvelope(
        val code: Int = 0,
        val event: String? = null,
        val type: String? = null,
        val msg: String? = null,
        val data: LineData? = null,
    ) {
        /**
         * event wins when both are set: event "cues" with type "meta" reads as cues.
         */
        fun kind(): String? = event ?: type
    }

    data class LineData(
        val total: Int = 0,
        val done: Int = 0,
        val from_sid: Long? = null,
        val cached: Int = 0,
        val sid: Long? = null,
        val srt_url: String? = null,
        val cues: List<LineCue>? = null,
    )

    data class LineCue(
        val i: Int = 0,
        val num: String? = null,
        val time: String? = null,
        val content: String? = null,
        val text: String? = null,
    )

    private companion object {
        /**
         * Only 1 counts as success, so a line whose code is missing, read as the default 0,
         * becomes an Error.
         */
        const val SUCCESS_CODE = 1
    }
}
