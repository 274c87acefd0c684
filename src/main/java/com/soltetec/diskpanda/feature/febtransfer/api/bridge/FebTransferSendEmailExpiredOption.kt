/*
 * Describes one selectable expiry choice with its label, its selected state and its length in
 * days.
 */
package com.soltetec.diskpanda.feature.febtransfer.api.bridge

data class FebTransferSendEmailExpiredOption(
    val title: String,
    val selected: Boolean,
    val day: Int,
)
