/*
 * Keeps the notification prompt in one state value. None draws nothing, Rationale shows the
 * explanation sheet, and Settings shows the sheet that opens app settings. The rationale sheet
 * leads to the system request, and its result either closes the flow or moves it to Settings. A
 * caller only has to trigger the request, either at startup or through the bridge.
 */
package com.soltetec.diskpanda.feature.account.impl.pages.permissionrequest

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.provider.Settings
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalContext
import androidx.core.content.ContextCompat

/**
 * Hosts the notification permission flow: asks once at start when onStartupNotificationRequest
 * answers true, and installs the same request into PostNotificationPermissionBridge while composed.
 * Skipping or denying calls onNotificationDenied.
 */
@Composable
fun PostNotificationPermissionHost(
    onStartupNotificationRequest: () -> Boolean,
    onNotificationDenied: () -> Unit,
) {
    val context = LocalContext.current
    val activity = context as? Activity
    // The permission rows for the sheet are built once per context.
    val permissions = remember(context) { notificationPermissionItems(context) }
    var prompt by remember { mutableStateOf(NotificationPermissionPrompt.None) }

    // A grant closes the prompt without any callback. When the context is not an Activity, a
    // denial falls through to the settings sheet, just as a permanent denial does.
    val launcher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.RequestPermission(),
    ) { granted ->
        when {
            granted -> prompt = NotificationPermissionPrompt.None
            // The system can still ask again, so this denial only closes the flow; a permanent
            // denial leads to the settings prompt.
            activity != null && activity.shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS) -> {
                prompt = NotificationPermissionPrompt.None
                onNotificationDenied()
            }
            else -> prompt = NotificationPermissionPrompt.Settings
        }
    }

    // Below Android 13 notifications need no runtime grant, so nothing is shown.
    val request = remember(context, launcher) {
        {
            // A missing permission only opens the rationale sheet. The launcher runs later from
            // the sheet's Allow button, never directly from here.
            if (!context.hasNotificationPermission()) {
                prompt = NotificationPermissionPrompt.Rationale
            }
        }
    }

    // Keyed on Unit, so the startup check runs once when this host enters composition and not on
    // each recomposition.
    LaunchedEffect(Unit) {
        if (onStartupNotificationRequest()) {
            request()
        }
    }

    when (prompt) {
        NotificationPermissionPrompt.Rationale -> {
            // Allow clears the sheet before launching, so the rationale is gone by the time the
            // system result arrives. Skip and dismiss both count as a denial.
            PermissionRequestBottomSheet(
                permissions = permissions,
                showSettings = false,
                onAllow = {
                    prompt = NotificationPermissionPrompt.None
                    launcher.launch(Manifest.permission.POST_NOTIFICATIONS)
                },
                onSkip = {
                    prompt = NotificationPermissionPrompt.None
                    onNotificationDenied()
                },
                onDismiss = {
                    prompt = NotificationPermissionPrompt.None
                    onNotificationDenied()
                },
            )
        }

        NotificationPermissionPrompt.Settings -> {
            // Allow here opens app settings and closes the sheet without calling
            // onNotificationDenied; only skip and dismiss report a denial.
            PermissionRequestBottomSheet(
                permissions = permissions,
                showSettings = true,
                onAllow = {
                    context.openNotificationSettings()
                    prompt = NotificationPermissionPrompt.None
                },
                onSkip = {
                    prompt = NotificationPermissionPrompt.None
                    onNotificationDenied()
                },
                onDismiss = {
                    prompt = NotificationPermissionPrompt.None
                    onNotificationDenied()
                },
            )
        }

        NotificationPermissionPrompt.None -> Unit
    }

    // Cleared on dispose so the bridge never holds a request of a composition that has left.
    DisposableEffect(request) {
        PostNotificationPermissionBridge.request = request
        onDispose { PostNotificationPermissionBridge.request = null }
    }
}

private fun Context.hasNotificationPermission(): Boolean {
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) return true
    return ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) ==
        PackageManager.PERMISSION_GRANTED
}

/**
 * Opens this app's system details page. The package-scheme Uri built from packageName selects the
 * app.
 */
private fun Context.openNotificationSettings() {
    startActivity(
        Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
            data = Uri.fromParts("package", packageName, null)
        },
    )
}
