/*
 * Exposes a composable for the recent list's clear confirmation dialog, passing the dismiss and
 * confirm callbacks straight through to its content.
 */
@file:JvmName("TheaterRecentListEntryProviderKt")
@file:JvmMultifileClass
package com.soltetec.diskpanda.feature.theater.impl.navigation

import androidx.compose.runtime.Composable
import com.soltetec.diskpanda.feature.theater.impl.pages.theaterrecentlist.TheaterRecentListClearDialogContent

@Composable
fun recentListClearDialog(onDismiss: () -> Unit, onConfirm: () -> Unit) {
    TheaterRecentListClearDialogContent(onDismiss = onDismiss, onConfirm = onConfirm)
}
