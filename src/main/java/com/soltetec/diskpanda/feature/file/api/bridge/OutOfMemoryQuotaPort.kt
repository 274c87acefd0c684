/*
 * Streams quota readings and turns byte counts into display text.
 */
package com.soltetec.diskpanda.feature.file.api.bridge

import kotlinx.coroutines.flow.Flow

interface OutOfMemoryQuotaPort {
    val quota: Flow<OutOfMemoryQuotaEntry>

    fun formatBytes(bytes: Long): String
}
