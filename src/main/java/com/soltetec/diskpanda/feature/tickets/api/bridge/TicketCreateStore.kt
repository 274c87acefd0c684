/*
 * Declares the contract for a ticket creation screen: setter calls change the form, uiState
 * exposes it as a StateFlow, and submit takes an onSuccess callback.
 */
package com.soltetec.diskpanda.feature.tickets.api.bridge

import android.net.Uri

import com.soltetec.diskpanda.core.model.ticket.TicketType

import kotlinx.coroutines.flow.StateFlow

interface TicketCreateStore {
  val uiState: StateFlow<TicketCreateUiState>
  fun setTicketType(type: TicketType)
  fun setTitleText(value: String)
  fun setDescriptionText(value: String)
  fun setImageAttachment(uri: Uri)
  fun setVideoAttachment(uri: Uri)
  fun clearAttachment()
  fun dismissLoading()
  fun submit(onSuccess: () -> Unit)
}
