/*
 * Serializable navigation key whose only state is one id string; as a data class, keys with equal
 * ids compare equal.
 */
package com.soltetec.diskpanda.feature.febtransfer.api.navigation

import com.soltetec.diskpanda.core.navigation.DiskPandaNavKey
import kotlinx.serialization.Serializable

@Serializable
data class FebTransferFilesNavKey(val id: String) : DiskPandaNavKey
