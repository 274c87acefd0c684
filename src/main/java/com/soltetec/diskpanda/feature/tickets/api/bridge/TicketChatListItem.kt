/*
 * Describes the rows of a ticket chat list as a closed set: five message kinds (text, plus image
 * or video, each with or without text) and a time gap row, all sharing an id and a millisecond
 * time.
 */
package com.soltetec.diskpanda.feature.tickets.api.bridge

sealed class TicketChatListItem {
  abstract val id: String
  abstract val timeMs: Long
  /**
   * senderName defaults to an empty string, so a caller that omits it gets a blank name rather
   * than null.
   */
  data class TextMsg(override val id: String, override val timeMs: Long, val isFromMe: Boolean, val text: String, val senderName: String = "") : TicketChatListItem()
  data class ImageMsg(override val id: String, override val timeMs: Long, val isFromMe: Boolean, val imageUrl: String, val senderName: String = "") : TicketChatListItem()
  data class ImageTextMsg(override val id: String, override val timeMs: Long, val isFromMe: Boolean, val imageUrl: String, val text: String, val senderName: String = "") : TicketChatListItem()
  data class VideoMsg(override val id: String, override val timeMs: Long, val isFromMe: Boolean, val videoUrl: String, val senderName: String = "") : TicketChatListItem()
  data class VideoTextMsg(override val id: String, override val timeMs: Long, val isFromMe: Boolean, val videoUrl: String, val text: String, val senderName: String = "") : TicketChatListItem()
  /**
   * GapTime has no sender or content, only its id and time.
   */
  data class GapTime(override val id: String, override val timeMs: Long) : TicketChatListItem()
}
