/*
 * Holds the ticket detail screen for one ticket id. A store created from `storeFactory` for that
 * id owns the UI state and nearly all actions, and this class forwards to it. Email, display name
 * and video opening go to `platformBridge` instead. Instances come from the assisted `Factory`,
 * and the store is disposed in `onCleared`.
 */
package com.soltetec.diskpanda.feature.tickets.impl.pages.ticketdetail

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import android.content.Context
import android.net.Uri
import androidx.lifecycle.ViewModel
import com.soltetec.diskpanda.feature.tickets.api.bridge.TicketDetailStoreFactory
import com.soltetec.diskpanda.feature.tickets.api.bridge.TicketPlatformBridge
import javax.inject.Inject

class TicketDetailViewModel @AssistedInject constructor(
    @Assisted private val ticketId: Int,
    storeFactory: TicketDetailStoreFactory,
    private val platformBridge: TicketPlatformBridge,
) : ViewModel() {
    fun getEmail(): String = platformBridge.getEmail()

    fun getSelfDisplayName(): String = platformBridge.getSelfDisplayName()
    /**
     * Property initializers run in order, so `store` must come before `uiState`; swapping them
     * would read `store` before it is set.
     */
    private val store = storeFactory.create(ticketId)
    val uiState = store.uiState

    fun openVideo(context: Context, url: String) {
        platformBridge.openVideo(context, url)
    }

    fun load() = store.load()
    /**
     * `onDeleted` goes to the store as it is, and the store decides whether and when to call it.
     */
    fun setTicketStatusFromMoreMenu(status: Int, onDeleted: () -> Unit) =
        store.setTicketStatusFromMoreMenu(status, onDeleted)

    fun showTicketAttachmentNotImplemented() = store.showTicketAttachmentNotImplemented()
    fun reopenTicket() = store.reopenTicket()
    fun setInputDraft(value: String) = store.setInputDraft(value)
    fun setEmailNotice(enable: Boolean) = store.setEmailNotice(enable)
    fun sendReply() = store.sendReply()
    fun sendReplyWithContent(content: String) = store.sendReplyWithContent(content)
    fun onImagePickedForSend(uri: Uri) = store.onImagePickedForSend(uri)
    fun onVideoPickedForSend(uri: Uri) = store.onVideoPickedForSend(uri)

    /**
     * The store is private and created per view model, so this is the one place it is released.
     */
    override fun onCleared() {
        store.dispose()
        super.onCleared()
    }

    @AssistedFactory
    interface Factory {
        /**
         * `ticketId` is the only assisted argument; the store factory and platform bridge are
         * injected.
         */
        fun create(ticketId: Int): TicketDetailViewModel
    }
}
