/*
 * Serializable navigation key carrying an id and a list of fids; equality compares both, with the
 * list compared by contents.
 */
package com.soltetec.diskpanda.feature.febtransfer.api.navigation

import com.soltetec.diskpanda.core.navigation.DiskPandaNavKey
import kotlinx.serialization.Serializable

@Serializable
data class FebTransferSendEmailNavKey(
    val id: String,
    val fids: List<String>
) : DiskPandaNavKey
