/*
 * Defaults describe a screen that is still loading, with no payload, no pending count and no
 * error.
 */
package com.soltetec.diskpanda.feature.home.impl.pages.newmessage

import com.soltetec.diskpanda.feature.home.api.bridge.NewMessagePayloadDto

internal data class NewMessageUiState(
    val pending: Int = 0,
    val payload: NewMessagePayloadDto? = null,
    val messageType: String = "",
    val isLoading: Boolean = true,
    val errorMessage: String? = null,
)
