/*
 * Describes a ticket detail state holder: one StateFlow of TicketDetailUiState to read, plus
 * action methods for loading, replying, sending picked media, changing status and toggling e-mail
 * notices.
 */
package com.soltetec.diskpanda.feature.tickets.api.bridge

import android.net.Uri
import kotlinx.coroutines.flow.StateFlow

interface TicketDetailStore {
    val uiState: StateFlow<TicketDetailUiState>

    fun load()
    fun setInputDraft(value: String)

    fun sendReply()

    fun sendReplyWithContent(content: String)

    fun onImagePickedForSend(uri: Uri)

    fun onVideoPickedForSend(uri: Uri)

    fun showTicketAttachmentNotImplemented()

    fun reopenTicket()

    fun setTicketStatusFromMoreMenu(status: Int, onDeleted: () -> Unit)

    fun setEmailNotice(enable: Boolean)

    fun dispose()
}
