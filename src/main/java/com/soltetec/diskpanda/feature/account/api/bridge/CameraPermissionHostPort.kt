/*
 * Composable that returns a request function built around the onGranted callback.
 */
package com.soltetec.diskpanda.feature.account.api.bridge

import androidx.compose.runtime.Composable

interface CameraPermissionHostPort {
    @Composable
    fun rememberCameraPermissionRequest(onGranted: () -> Unit): () -> Unit
}
