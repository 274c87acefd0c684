/*
 * Bundles a load's pending count, optional payload, message type and presence flag.
 */
package com.soltetec.diskpanda.feature.home.api.bridge

data class NewMessageLoadResult(
    val pending: Int,
    val payload: NewMessagePayloadDto?,
    val messageType: String,
    val hasMessage: Boolean
)
