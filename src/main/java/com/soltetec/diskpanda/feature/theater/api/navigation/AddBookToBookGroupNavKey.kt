/*
 * Serializable navigation key implementing DiskPandaNavKey; its only payload is a fid string.
 */
package com.soltetec.diskpanda.feature.theater.api.navigation

import com.soltetec.diskpanda.core.navigation.DiskPandaNavKey
import kotlinx.serialization.Serializable

@Serializable
data class AddBookToBookGroupNavKey(val fid: String) : DiskPandaNavKey
