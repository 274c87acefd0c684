/*
 * Serializable navigation key holding a single id string, so two keys with the same id are equal.
 */
package com.soltetec.diskpanda.feature.febtransfer.api.navigation

import com.soltetec.diskpanda.core.navigation.DiskPandaNavKey
import kotlinx.serialization.Serializable

@Serializable
data class FebTransferLinksNavKey(val id: String) : DiskPandaNavKey
