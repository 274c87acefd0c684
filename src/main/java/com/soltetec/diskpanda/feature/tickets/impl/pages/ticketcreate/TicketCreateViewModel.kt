/*
 * Gives the create page a view model that owns one create store, built from the initial ticket
 * type passed through Hilt assisted injection, and forwards every UI action and its state to that
 * store.
 */
package com.soltetec.diskpanda.feature.tickets.impl.pages.ticketcreate

import android.net.Uri
import androidx.lifecycle.ViewModel
import com.soltetec.diskpanda.core.model.ticket.TicketType
import com.soltetec.diskpanda.feature.tickets.api.bridge.TicketCreateStoreFactory
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel(assistedFactory = TicketCreateViewModel.Factory::class)
internal class TicketCreateViewModel @AssistedInject constructor(
    @Assisted initialTicketTypeId: Int,
    @Assisted("initialTicketTypeName") initialTicketTypeName: String,
    @Assisted("initialTicketTypeDesc") initialTicketTypeDesc: String,
    storeFactory: TicketCreateStoreFactory,
) : ViewModel() {
    /**
     * Created once per view model, so the store and its state last as long as this view model
     * rather than one composition.
     */
    private val store = storeFactory.create(
        initialTicketTypeId = initialTicketTypeId,
        initialTicketTypeName = initialTicketTypeName,
        initialTicketTypeDesc = initialTicketTypeDesc,
    )

    val uiState = store.uiState

    fun setTicketType(type: TicketType) = store.setTicketType(type)
    fun setTitleText(value: String) = store.setTitleText(value)
    fun setDescriptionText(value: String) = store.setDescriptionText(value)
    fun setImageAttachment(uri: Uri) = store.setImageAttachment(uri)
    fun setVideoAttachment(uri: Uri) = store.setVideoAttachment(uri)
    fun clearAttachment() = store.clearAttachment()
    fun dismissLoading() = store.dismissLoading()

    /**
     * onSuccess is passed through unchanged, and the store decides whether and when it runs.
     */
    fun submit(onSuccess: () -> Unit) = store.submit(onSuccess)

    @AssistedFactory
    interface Factory {
        // The two String parameters need distinct @Assisted names because they share a type; the
        // Int needs none, and each name must match the constructor's.
        fun create(
            initialTicketTypeId: Int,
            @Assisted("initialTicketTypeName") initialTicketTypeName: String,
            @Assisted("initialTicketTypeDesc") initialTicketTypeDesc: String,
        ): TicketCreateViewModel
    }
}
