/*
 * Holds the state of the create-ticket form as a StateFlow and turns it into a repository call on
 * submit. Each setter copies the current TicketCreateUiState with one part changed, and the
 * attachment setters also ask the platform bridge for a display name. submit checks a snapshot of
 * the state on the caller's thread and, on the first problem, shows a toast and returns. Once the
 * checks pass, it launches a coroutine that calls the repository and then updates loading, the
 * attachment and the ticket list. The bridge supplies toasts, file lookup and the app version used
 * in the device description JSON.
 */
package com.soltetec.diskpanda.feature.tickets.impl.bridge

import android.content.Context
import android.net.Uri
import android.os.Build
import com.android.resources.R
import com.google.gson.Gson
import com.soltetec.diskpanda.core.data.tickets.repository.TicketRepository
import com.soltetec.diskpanda.core.model.ticket.TicketType
import com.soltetec.diskpanda.feature.tickets.api.bridge.TicketCreateStore
import com.soltetec.diskpanda.feature.tickets.api.bridge.TicketCreateStoreFactory
import com.soltetec.diskpanda.feature.tickets.api.bridge.TicketCreateUiState
import com.soltetec.diskpanda.feature.tickets.api.bridge.TicketPlatformBridge
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.qualifiers.ApplicationContext

internal class TicketCreateStoreImpl @AssistedInject constructor(
    @ApplicationContext private val context: Context,
    @Assisted("initialTicketTypeId") initialTicketTypeId: Int,
    @Assisted("initialTicketTypeName") initialTicketTypeName: String,
    @Assisted("initialTicketTypeDesc") initialTicketTypeDesc: String,
    private val ticketRepository: TicketRepository,
    private val platformBridge: TicketPlatformBridge,
    private val gson: Gson,
) : TicketCreateStore {

    /**
     * SupervisorJob keeps one failed child from cancelling the scope, and Main.immediate keeps the
     * state updates and toasts from submit's coroutine on the main thread.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

    private val _uiState = MutableStateFlow(TicketCreateUiState())
    override val uiState: StateFlow<TicketCreateUiState> = _uiState.asStateFlow()

    private var selectedAttachmentType: AttachmentType? = null

    enum class AttachmentType { Image, Video }

    init {
        // A negative id means no preset type: with -1, selectedTicketType stays null, and submit
        // stops at its first check until setTicketType is called.
        if (initialTicketTypeId >= 0) {
            _uiState.value = _uiState.value.copy(
                selectedTicketType = TicketType(
                    id = initialTicketTypeId,
                    type = initialTicketTypeName,
                    desc = initialTicketTypeDesc
                )
            )
        }
    }

    override fun dismissLoading() {
        _uiState.value = _uiState.value.copy(loading = false)
    }

    override fun setTicketType(type: TicketType) {
        _uiState.value = _uiState.value.copy(selectedTicketType = type)
    }

    override fun setTitleText(value: String) {
        _uiState.value = _uiState.value.copy(titleText = value)
    }

    override fun setDescriptionText(value: String) {
        _uiState.value = _uiState.value.copy(descriptionText = value)
    }

    override fun setImageAttachment(uri: Uri) {
        selectedAttachmentType = AttachmentType.Image
        _uiState.value = _uiState.value.copy(
            selectedAttachmentUri = uri,
            selectedAttachmentName = platformBridge.resolveDisplayName(uri),
            selectedAttachmentIsVideo = false,
        )
    }

    override fun setVideoAttachment(uri: Uri) {
        selectedAttachmentType = AttachmentType.Video
        _uiState.value = _uiState.value.copy(
            selectedAttachmentUri = uri,
            selectedAttachmentName = platformBridge.resolveDisplayName(uri),
            selectedAttachmentIsVideo = true,
        )
    }

    /**
     * Resets the name to an empty string rather than null. It is also called after a successful
     * submit, which leaves the title and description as they were.
     */
    override fun clearAttachment() {
        selectedAttachmentType = null
        _uiState.value = _uiState.value.copy(
            selectedAttachmentUri = null,
            selectedAttachmentName = "",
            selectedAttachmentIsVideo = false,
        )
    }

    override fun submit(onSuccess: () -> Unit) {
        val s = _uiState.value
        val type = s.selectedTicketType
        if (type == null) {
            platformBridge.showShortToast(context.getString(R.string.select_ticket_type_placeholder))
            return
        }
        // Trimming means a title of only spaces counts as empty and is rejected; the trimmed text,
        // not the raw input, is what gets sent.
        val subject = s.titleText.trim()
        if (subject.isEmpty()) {
            platformBridge.showShortToast(context.getString(R.string.ticket_title_hint))
            return
        }
        val content = s.descriptionText.trim()
        if (content.isEmpty()) {
            platformBridge.showShortToast(context.getString(R.string.ticket_problem_description_hint))
            return
        }

        val selectedAttachmentUri = s.selectedAttachmentUri
        val file = if (selectedAttachmentUri != null) {
            platformBridge.uriToFile(selectedAttachmentUri)
        } else {
            null
        }

        // Checked against the uri rather than the file: a selected attachment that the bridge
        // cannot turn into an existing file stops submit, while having no attachment goes on as a
        // plain ticket.
        if (s.selectedAttachmentUri != null) {
            if (file == null || !file.exists()) {
                platformBridge.showShortToast(context.getString(R.string.file_not_exist))
                return
            }
        }

        // The limit is strict: 30 * 1024 * 1024 = 31,457,280 bytes passes, and one byte more is
        // rejected.
        if (file != null && file.length() > MAX_ATTACHMENT_SIZE_BYTES) {
            platformBridge.showShortToast("File must be 30MB or smaller")
            return
        }

        // Built on the calling thread before the coroutine starts, so resources and Build fields
        // are read once per submit.
        val desc = buildDeviceDescJson()
        scope.launch {
            // Loading is set to true only here; both result branches below clear it, and
            // dismissLoading can clear it from outside.
            _uiState.value = _uiState.value.copy(loading = true)
            runCatching {
                if (file != null) {
                    ticketRepository.createTicketWithAttachment(
                        type = type.id,
                        subject = subject,
                        content = content,
                        desc = desc,
                        file = file,
                    )
                } else {
                    ticketRepository.createTicket(
                        type = type.id,
                        subject = subject,
                        content = content,
                        desc = desc,
                    )
                }
            }.onSuccess {
                // On success the attachment is cleared but the title and description remain; the
                // ticket list refresh is requested before the caller's onSuccess runs.
                _uiState.value = _uiState.value.copy(loading = false)
                clearAttachment()
                platformBridge.showShortToast(context.getString(R.string.ticket_create_success))
                ticketRepository.refreshTicketList()
                onSuccess()
            }.onFailure {
                _uiState.value = _uiState.value.copy(loading = false)
                // The exception's message is shown as is, or an empty string when it has none.
                platformBridge.showShortToast(it.message.orEmpty())
            }
        }
    }

    /**
     * Keys come from string resources, and Gson writes the map as one flat JSON object. The OS
     * entry is "Android " plus the release string, and the device entry is manufacturer and model
     * joined by a space.
     */
    private fun buildDeviceDescJson(): String {
        val map = mapOf(
            context.getString(R.string.ticket_desc_key_app) to platformBridge.getAppVersionName(),
            context.getString(R.string.ticket_desc_key_os) to "Android ${Build.VERSION.RELEASE}",
            context.getString(R.string.ticket_desc_key_device) to "${Build.MANUFACTURER} ${Build.MODEL}",
        )
        return gson.toJson(map)
    }

    /**
     * The identifiers match the constructor's. Two of the assisted parameters share the type
     * String, and Dagger tells same-typed assisted parameters apart only by identifier.
     */
    @AssistedFactory
    interface Factory : TicketCreateStoreFactory {
        override fun create(
            @Assisted("initialTicketTypeId") initialTicketTypeId: Int,
            @Assisted("initialTicketTypeName") initialTicketTypeName: String,
            @Assisted("initialTicketTypeDesc") initialTicketTypeDesc: String,
        ): TicketCreateStoreImpl
    }

    companion object {
        /** Largest attachment size accepted on submit (30MB). */
        private const val MAX_ATTACHMENT_SIZE_BYTES = 30L * 1024L * 1024L
    }
}
