/*
 * Supplies the user tab's scan click by delegating to the camera permission host port and passing
 * onGranted through unchanged. The returned function is what the caller invokes on click.
 */
package com.soltetec.diskpanda.feature.account.impl.bridge

import androidx.compose.runtime.Composable
import com.soltetec.diskpanda.feature.account.api.bridge.AccountUserTabPermissionHostPort
import com.soltetec.diskpanda.feature.account.api.bridge.CameraPermissionHostPort
import javax.inject.Inject

class AccountUserTabPermissionHostPortImpl @Inject constructor(
    private val cameraPermissionHostPort: CameraPermissionHostPort,
) : AccountUserTabPermissionHostPort {
    @Composable
    override fun rememberScanClick(onGranted: () -> Unit): () -> Unit {
        return cameraPermissionHostPort.rememberCameraPermissionRequest(
            onGranted = onGranted,
        )
    }
}
