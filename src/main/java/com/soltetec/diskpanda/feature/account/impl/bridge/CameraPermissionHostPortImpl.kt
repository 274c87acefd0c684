/*
 * Gives CameraPermissionHostPort callers a permission launcher by returning the composable result
 * of rememberCameraScanPermissionRequest, with the caller's onGranted passed through.
 */
package com.soltetec.diskpanda.feature.account.impl.bridge

import androidx.compose.runtime.Composable
import com.soltetec.diskpanda.feature.account.api.bridge.CameraPermissionHostPort
import com.soltetec.diskpanda.feature.account.impl.pages.permissionrequest.rememberCameraScanPermissionRequest
import javax.inject.Inject

class CameraPermissionHostPortImpl @Inject constructor() : CameraPermissionHostPort {

    @Composable
    override fun rememberCameraPermissionRequest(onGranted: () -> Unit): () -> Unit {
        return rememberCameraScanPermissionRequest(onGranted = onGranted)
    }
}
