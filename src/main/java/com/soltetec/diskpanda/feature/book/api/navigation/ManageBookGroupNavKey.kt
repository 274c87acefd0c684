/*
 * Serializable navigation key with no arguments, a single object implementing DiskPandaNavKey.
 */
package com.soltetec.diskpanda.feature.book.api.navigation

import com.soltetec.diskpanda.core.navigation.DiskPandaNavKey
import kotlinx.serialization.Serializable

@Serializable
data object ManageBookGroupNavKey : DiskPandaNavKey
