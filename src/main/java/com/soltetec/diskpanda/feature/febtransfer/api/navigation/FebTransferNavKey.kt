/*
 * Serializable navigation key with no arguments; as a data object, every use is one shared
 * instance.
 */
package com.soltetec.diskpanda.feature.febtransfer.api.navigation

import com.soltetec.diskpanda.core.navigation.DiskPandaNavKey
import kotlinx.serialization.Serializable

@Serializable
data object FebTransferNavKey : DiskPandaNavKey
