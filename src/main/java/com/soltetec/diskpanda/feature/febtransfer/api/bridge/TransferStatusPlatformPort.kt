/*
 * Exposes upload and download counts as flows whose emitted values may be null.
 */
package com.soltetec.diskpanda.feature.febtransfer.api.bridge

import kotlinx.coroutines.flow.Flow

interface TransferStatusPlatformPort {
    fun uploadingCountFlow(): Flow<Int?>
    fun downloadingCountFlow(): Flow<Int?>
}
