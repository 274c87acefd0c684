/*
 * Turns a ticket detail into the flat, time-ordered list of chat items that a ticket conversation
 * renders. The ticket itself becomes the first message, followed by its replies sorted by time.
 * Each message expands into zero or more text, image, video or combined items, whose ids are built
 * from the source id plus a kind suffix and an index. After every message is built, a time
 * separator is inserted wherever two neighbouring items are more than twenty minutes apart.
 */
package com.soltetec.diskpanda.feature.tickets.impl.bridge

import android.net.Uri
import com.soltetec.diskpanda.core.model.ticket.Ticket
import com.soltetec.diskpanda.core.model.ticket.TicketDetail
import com.soltetec.diskpanda.core.model.ticket.TicketMessage
import com.soltetec.diskpanda.feature.tickets.api.bridge.TicketChatListItem

object TicketChatMapper {

    fun mapToListItems(detail: TicketDetail, currentUid: String): List<TicketChatListItem> {
        val out = ArrayList<TicketChatListItem>()
        appendTicketFirstMessage(detail.ticket, currentUid, out)
        // sortedBy is stable, so replies with equal addTime keep their received order; a null
        // reply list adds nothing.
        for (msg in detail.replyList?.sortedBy { it.addTime } ?: emptyList()) {
            appendReplyMessage(msg, currentUid, out)
        }
        // Separators are added only after all items exist, because each one depends on the item
        // just before it in the final order.
        return insertGapTimestamps(out)
    }

    /** 两条消息间隔超过 20 分钟时插入一条时间分隔 */
    private const val GAP_THRESHOLD_MS = 20 * 60 * 1000L

    /**
     * The ticket's own subject and content become the opening message; the first attachment is
     * merged with the text when both exist.
     */
    private fun appendTicketFirstMessage(ticket: Ticket, currentUid: String, out: MutableList<TicketChatListItem>) {
        // uid is compared as a string because currentUid is a string.
        val isMine = (ticket.uid.toString() == currentUid)
        val adminName = ticket.username?.trim() ?: ""
        // addTime is scaled by 1000 into milliseconds, so it shares a unit with the reply times
        // and the gap threshold.
        val timeMs = ticket.addTime * 1000
        val baseId = "ticket_${ticket.id}"
        // Blank parts are dropped before joining, e.g. subject "Crash" with blank content gives
        // just "Crash".
        val text = listOfNotNull(
            ticket.subject.takeIf { it.isNotBlank() }?.trim(),
            ticket.content.takeIf { it.isNotBlank() }?.trim()
        )
            .joinToString("\n").trim()
        val img = ticket.img
        if (text.isNotEmpty() && img.isNotEmpty()) {
            val first = img.first()
            if (first.isVideoUrl()) {
                out.add(
                    TicketChatListItem.VideoTextMsg(
                        id = "${baseId}_vidtxt_0",
                        timeMs = timeMs,
                        isFromMe = isMine,
                        videoUrl = first,
                        text = text,
                        senderName = adminName
                    )
                )
            } else {
                out.add(
                    TicketChatListItem.ImageTextMsg(
                        id = "${baseId}_imgtxt_0",
                        timeMs = timeMs,
                        isFromMe = isMine,
                        imageUrl = first,
                        text = text,
                        senderName = adminName
                    )
                )
            }
            // Indices start at 1 here because index 0 was used by the combined item above.
            img.drop(1).forEachIndexed { i, url ->
                if (url.isVideoUrl()) {
                    out.add(TicketChatListItem.VideoMsg("${baseId}_video_${i + 1}", timeMs, isMine, url, adminName))
                } else {
                    out.add(TicketChatListItem.ImageMsg("${baseId}_img_${i + 1}", timeMs, isMine, url, adminName))
                }
            }
        } else {
            if (text.isNotEmpty()) {
                out.add(TicketChatListItem.TextMsg(baseId, timeMs, isMine, text, adminName))
            }
            // No combined item was made, so attachments are numbered from 0.
            img.forEachIndexed { i, url ->
                if (url.isVideoUrl()) {
                    out.add(TicketChatListItem.VideoMsg("${baseId}_video_$i", timeMs, isMine, url, adminName))
                } else {
                    out.add(TicketChatListItem.ImageMsg("${baseId}_img_$i", timeMs, isMine, url, adminName))
                }
            }
        }
    }

    /**
     * The checks run in order and the first match returns, so a case handled earlier never reaches
     * a later branch.
     */
    private fun appendReplyMessage(msg: TicketMessage, currentUid: String, out: MutableList<TicketChatListItem>) {
        val isMine = (msg.uid == currentUid)
        val label = msg.username?.trim() ?: ""
        // A reply without a positive time takes the previous item's time, so it causes no
        // separator and keeps its place; with no earlier item it gets 0.
        val timeMs = if (msg.addTime > 0) (msg.addTime * 1000L) else (out.lastOrNull()?.timeMs ?: 0L)
        val baseId = "msg_${msg.id}"
        val type = parseMsgType(msg.type)
        val content = msg.content?.trim() ?: ""
        val hasContent = content.isNotEmpty()
        val images = msg.images ?: emptyList()
        val hasImages = images.isNotEmpty()

        // 有图且无文字且 type=video 时只当视频展示
        if (hasImages && !hasContent && type == ParsedMsgType.Video) {
            images.forEachIndexed { i, url ->
                out.add(TicketChatListItem.VideoMsg("${baseId}_video_$i", timeMs, isMine, url, label))
            }
            return
        }
        // 有图且无文字且 type 非 file 时，只当图片展示
        if (hasImages && !hasContent && type != ParsedMsgType.File) {
            images.forEachIndexed { i, url ->
                out.add(TicketChatListItem.ImageMsg("${baseId}_img_$i", timeMs, isMine, url, label))
            }
            return
        }
        // 视频+文字：第一个视频+文字一条，其余视频单独
        if (hasContent && hasImages && type == ParsedMsgType.Video) {
            val first = images.first()
            out.add(
                TicketChatListItem.VideoTextMsg("${baseId}_vidtxt_0", timeMs, isMine, first, content, label)
            )
            images.drop(1).forEachIndexed { i, url ->
                out.add(TicketChatListItem.VideoMsg("${baseId}_video_${i + 1}", timeMs, isMine, url, label))
            }
            return
        }
        // 有文字+图片，且 type 为 img/ImageText/Text：第一张+文字一条，其余单独
        if (hasContent && hasImages && (type == ParsedMsgType.Image || type == ParsedMsgType.ImageText || type == ParsedMsgType.Text)) {
            val first = images.first()
            out.add(TicketChatListItem.ImageTextMsg("${baseId}_imgtxt_0", timeMs, isMine, first, content, label))
            images.drop(1).forEachIndexed { i, url ->
                out.add(TicketChatListItem.ImageMsg("${baseId}_img_${i + 1}", timeMs, isMine, url, label))
            }
            return
        }
        // Reached only when there are no images or the type is File, so for every other type the
        // images list is empty here.
        when (type) {
            ParsedMsgType.Text -> out.add(
                TicketChatListItem.TextMsg(baseId, timeMs, isMine, content, label)
            )
            ParsedMsgType.Image -> images.forEachIndexed { i, url ->
                out.add(TicketChatListItem.ImageMsg("${baseId}_img_$i", timeMs, isMine, url, label))
            }
            ParsedMsgType.ImageText -> {
                if (images.isNotEmpty()) {
                    val first = images.first()
                    out.add(
                        TicketChatListItem.ImageTextMsg(
                            "${baseId}_imgtxt_0", timeMs, isMine, first, content, label
                        )
                    )
                    images.drop(1).forEachIndexed { i, url ->
                        out.add(TicketChatListItem.ImageMsg("${baseId}_img_${i + 1}", timeMs, isMine, url, label))
                    }
                } else if (hasContent) {
                    out.add(TicketChatListItem.TextMsg(baseId, timeMs, isMine, content, label))
                }
            }
            ParsedMsgType.Video -> {
                if (hasContent && !hasImages) {
                    out.add(TicketChatListItem.TextMsg(baseId, timeMs, isMine, content, label))
                } else {
                    images.forEachIndexed { i, url ->
                        out.add(TicketChatListItem.VideoMsg("${baseId}_video_$i", timeMs, isMine, url, label))
                    }
                }
            }
            // Each attachment becomes a text item holding its file name on one line and the full
            // URL on the next.
            ParsedMsgType.File -> {
                if (hasContent) {
                    out.add(TicketChatListItem.TextMsg(baseId, timeMs, isMine, content, label))
                }
                images.forEachIndexed { i, url ->
                    val fileName = extractFileName(url)
                    out.add(TicketChatListItem.TextMsg("${baseId}_file_$i", timeMs, isMine, "$fileName\n$url", label))
                }
            }
        }
    }

    /**
     * Falls back to "file" when the input is empty, parsing throws, or nothing follows the last
     * slash; e.g. "/logs/app.log" gives "app.log" and "/logs/" gives "file".
     */
    private fun extractFileName(url: String): String {
        if (url.isEmpty()) return "file"
        return try {
            // If the parsed URI has no path, the whole string is searched instead.
            val path = Uri.parse(url).path ?: url
            val name = path.substringAfterLast('/', missingDelimiterValue = path)
            if (name.isNotEmpty()) name else "file"
        } catch (_: Exception) {
            "file"
        }
    }

    /**
     * 每隔超过 [GAP_THRESHOLD_MS] 的两条消息之间插入一条 [TicketChatListItem.GapTime]。
     */
    private fun insertGapTimestamps(raw: List<TicketChatListItem>): List<TicketChatListItem> {
        // Fewer than two items leave no neighbouring pair to compare.
        if (raw.size < 2) return raw
        return buildList(capacity = raw.size + 4) {
            add(raw[0])
            for (i in 1 until raw.size) {
                val prev = raw[i - 1]
                val cur = raw[i]
                // The gap must be strictly greater than the threshold: items at 10:00 and 10:20
                // get no separator, while 10:00 and 10:21 get one before the later item.
                if (cur.timeMs - prev.timeMs > GAP_THRESHOLD_MS) {
                    add(
                        TicketChatListItem.GapTime(
                            id = "ts_gap_${cur.id}_${cur.timeMs}",
                            timeMs = cur.timeMs
                        )
                    )
                }
                add(cur)
            }
        }
    }

    /**
     * Matching checks the URI path rather than the whole string and ignores case, so "/a/CLIP.MP4"
     * counts as video.
     */
    private fun String.isVideoUrl(): Boolean {
        if (isBlank()) return false
        return try {
            val path = Uri.parse(this).path ?: this
            val lower = path.lowercase()
            // contains rather than endsWith is used, so an extension anywhere in the path matches,
            // e.g. "/a.mp4.jpg" is treated as video.
            lower.contains(".mp4") || lower.contains(".m4v") || lower.contains(".mov") ||
                lower.contains(".webm") || lower.contains(".mkv") || lower.contains(".avi") ||
                lower.contains(".3gp") || lower.contains(".wmv") || lower.contains(".flv") ||
                lower.contains(".mpeg") || lower.contains(".mpg")
        } catch (_: Exception) {
            false
        }
    }

    /**
     * Null or unrecognised type strings fall back to Text, and the "log" type maps to File.
     */
    private fun parseMsgType(raw: String?): ParsedMsgType = when (raw) {
        "text" -> ParsedMsgType.Text
        "img" -> ParsedMsgType.Image
        "text_image", "imagetext", "img_text", "image_text" -> ParsedMsgType.ImageText
        "log" -> ParsedMsgType.File
        "video" -> ParsedMsgType.Video
        else -> ParsedMsgType.Text
    }

    /**
     * Normalised reply kinds that decide how appendReplyMessage splits a reply into list items.
     */
    enum class ParsedMsgType {
        Text,
        Image,
        ImageText,
        File,
        Video
    }
}
