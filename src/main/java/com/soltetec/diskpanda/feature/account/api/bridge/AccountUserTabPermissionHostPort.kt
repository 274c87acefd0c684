/*
 * Composable that returns a click handler built around the onScanGranted callback.
 */
package com.soltetec.diskpanda.feature.account.api.bridge

import androidx.compose.runtime.Composable

interface AccountUserTabPermissionHostPort {
    @Composable
    fun rememberScanClick(onScanGranted: () -> Unit): () -> Unit
}
