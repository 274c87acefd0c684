/*
 * Serializable singleton with no fields, not a DiskPandaNavKey, so only its presence carries
 * meaning.
 */
package com.soltetec.diskpanda.feature.febtransfer.api.navigation

import kotlinx.serialization.Serializable

@Serializable
data object FebTransferListChangedResult
