/*
 * Lists the transfer screen's tabs, serializable so they can travel in navigation keys.
 */
package com.soltetec.diskpanda.feature.febtransfer.api.navigation

import kotlinx.serialization.Serializable

/**
 * 传输页 Tab
 */
@Serializable
enum class TransferTab {
    Downloading,
    Uploading,
    CloudTask
}
