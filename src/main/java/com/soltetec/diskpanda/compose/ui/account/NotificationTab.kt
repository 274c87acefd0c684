/*
 * Pairs a tab's titleId with its newMsg flag; @Parcelize generates the Parcelable code.
 */
package com.soltetec.diskpanda.compose.ui.account

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class NotificationTab(
    val titleId: Int,
    val newMsg: Boolean,
) : Parcelable
