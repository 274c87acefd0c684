/*
 * Three new-item flags; @Immutable marks instances as stable for Compose.
 */
package com.soltetec.diskpanda.compose

import androidx.compose.runtime.Immutable

@Immutable
data class NewNoticeData(
    val activityNew: Boolean,
    val notificationNew: Boolean,
    val msgNew: Boolean,
)
