/*
 * Gates a camera scan on the CAMERA runtime permission. The returned lambda runs onGranted at once
 * when the permission is already held; otherwise it shows a rationale bottom sheet. Allow on that
 * sheet launches the system request, whose result either runs onGranted, closes the prompt, or
 * opens a sheet leading to the app's settings page. promptState alone decides which sheet, if any,
 * is drawn.
 */
package com.soltetec.diskpanda.feature.account.impl.pages.permissionrequest

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.Settings
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.platform.LocalContext
import androidx.core.content.ContextCompat

private enum class CameraPermissionPrompt {
    None,

    // 请求权限前的说明
    Rationale,

    // 被永久拒绝，跳转应用设置
    Settings,
}

/**
 * Maps a request result to the next prompt: a grant closes any sheet and runs onGranted, and a
 * denial after which the system would still show its rationale just closes the sheet. Any other
 * denial, including one with a null activity, switches to the Settings sheet.
 */
private fun onCameraPermissionResult(
    activity: Activity?,
    onGranted: () -> Unit,
    promptState: MutableState<CameraPermissionPrompt>,
    granted: Boolean,
) {
    when {
        granted -> {
            promptState.value = CameraPermissionPrompt.None
            onGranted()
        }

        activity?.shouldShowRequestPermissionRationale(Manifest.permission.CAMERA) == true -> {
            promptState.value = CameraPermissionPrompt.None
        }

        else -> {
            promptState.value = CameraPermissionPrompt.Settings
        }
    }
}

/**
 * 扫码前申请相机权限；权限不足时为底部弹窗提示。
 */
@Composable
fun rememberCameraScanPermissionRequest(onGranted: () -> Unit): () -> Unit {
    val context = LocalContext.current
    // Null when the context is not an Activity, which sends every denial to the Settings sheet.
    val activity = context as? Activity
    val cameraRationaleItems =
        remember(context) {
            cameraScanPermissionItems(context)
        }
    val promptState = remember { mutableStateOf(CameraPermissionPrompt.None) }
    // Lets the returned lambda call the latest onGranted without being recreated when the caller
    // passes a new one.
    val currentOnGranted = rememberUpdatedState(onGranted)

    val launcher =
        rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
            onCameraPermissionResult(activity, onGranted, promptState, granted)
        }

    when (promptState.value) {
        CameraPermissionPrompt.Rationale ->
            PermissionRequestBottomSheet(
                permissions = cameraRationaleItems,
                showSettings = false,
                onAllow = {
                    promptState.value = CameraPermissionPrompt.None
                    launcher.launch(Manifest.permission.CAMERA)
                },
                onSkip = {
                    promptState.value = CameraPermissionPrompt.None
                },
                onDismiss = {
                    promptState.value = CameraPermissionPrompt.None
                },
            )

        CameraPermissionPrompt.Settings ->
            PermissionRequestBottomSheet(
                permissions = cameraRationaleItems,
                showSettings = true,
                onAllow = {
                    context.openAppSettings()
                    promptState.value = CameraPermissionPrompt.None
                },
                onSkip = {
                    promptState.value = CameraPermissionPrompt.None
                },
                onDismiss = {
                    promptState.value = CameraPermissionPrompt.None
                },
            )

        CameraPermissionPrompt.None -> Unit
    }

    // Remembered on context, activity and launcher so callers get a stable function, and the
    // permission is checked on every call because it can change while the screen stays alive.
    return remember(context, activity, launcher) {
        {
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) ==
                PackageManager.PERMISSION_GRANTED
            ) {
                currentOnGranted.value()
            } else {
                promptState.value = CameraPermissionPrompt.Rationale
            }
        }
    }
}

/**
 * Opens this app's details page in system settings, using a package URI built from packageName.
 */
private fun Context.openAppSettings() {
    val intent =
        Intent(
            Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
            Uri.fromParts("package", packageName, null)
        )
    startActivity(intent)
}
