/*
 * Gates storage access behind a two-step prompt and publishes that gate through
 * ExternalStoragePermissionBridge. A caller passes granted and denied callbacks to the published
 * request function. If permission is missing, the callbacks are parked in state and a rationale
 * sheet is shown. Allowing launches the system permission dialog, whose result runs the granted
 * callback, runs the denied one, or escalates to a settings sheet. Each path that runs a parked
 * callback also clears both.
 */
package com.soltetec.diskpanda.feature.account.impl.pages.permissionrequest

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
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.core.content.ContextCompat
import com.soltetec.diskpanda.feature.account.api.bridge.ExternalStoragePermissionBridge

/**
 * Both permissions must be granted, because hasStoragePermission and the launcher each use this
 * exact pair.
 */
private val storagePermissions = arrayOf(
    "android.permission.READ_EXTERNAL_STORAGE",
    "android.permission.WRITE_EXTERNAL_STORAGE"
)

@Composable
fun ExternalStoragePermissionHost() {
    val context = LocalContext.current
    val activity = context as? android.app.Activity
    // Built once per context, and shared by both the rationale sheet and the settings sheet.
    val permissionItems = remember(context) { externalImportStoragePermissionItems(context) }
    val promptState = remember { mutableStateOf(StoragePermissionPrompt.None) }
    // Callbacks from the latest request stay here across the sheet and the system dialog until one
    // outcome resolves them. A new request overwrites any callbacks still pending.
    val pendingGranted = remember { mutableStateOf<(() -> Unit)?>(null) }
    val pendingDenied = remember { mutableStateOf<(() -> Unit)?>(null) }

    val permissionLauncher = rememberLauncherForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { permissions: Map<String, Boolean> ->
        val allGranted = permissions.values.all { it }
        // Example: {READ=true, WRITE=true} takes this path, while any false value falls through.
        // An empty map also counts as all granted.
        if (allGranted) {
            promptState.value = StoragePermissionPrompt.None
            pendingGranted.value?.invoke()
            pendingGranted.value = null
            pendingDenied.value = null
            return@rememberLauncherForActivityResult
        }

        // A denial for which the system would still show a rationale is handled as a plain denial.
        val shouldShowRationale = storagePermissions.any { permission ->
            activity?.shouldShowRequestPermissionRationale(permission) == true
        }
        if (shouldShowRationale) {
            promptState.value = StoragePermissionPrompt.None
            pendingDenied.value?.invoke()
            pendingGranted.value = null
            pendingDenied.value = null
        } else {
            // When no rationale is offered, which includes a context that is not an Activity, the
            // callbacks stay parked and the settings sheet takes over.
            promptState.value = StoragePermissionPrompt.Settings
        }
    }

    // Remembered so that the DisposableEffect below is re-keyed only when the context, activity or
    // launcher changes.
    val requestPermission = remember(context, activity, permissionLauncher) {
        { onGranted: () -> Unit, onDenied: () -> Unit ->
            if (Build.VERSION.SDK_INT >= 33) {
                // From API 33 the storage check is skipped and the caller proceeds at once.
                onGranted()
            } else {
                if (hasStoragePermission(context)) {
                    onGranted()
                } else {
                    pendingGranted.value = onGranted
                    pendingDenied.value = onDenied
                    promptState.value = StoragePermissionPrompt.Rationale
                }
            }
        }
    }

    when (promptState.value) {
        StoragePermissionPrompt.Rationale -> {
            // Allow hides the sheet before launching, so the result callback decides the next
            // state. Dismiss and skip both resolve as denied.
            PermissionRequestBottomSheet(
                permissions = permissionItems,
                showSettings = false,
                onAllow = {
                    promptState.value = StoragePermissionPrompt.None
                    permissionLauncher.launch(storagePermissions, null)
                },
                onDismiss = {
                    promptState.value = StoragePermissionPrompt.None
                    pendingDenied.value?.invoke()
                    pendingGranted.value = null
                    pendingDenied.value = null
                },
                onSkip = {
                    promptState.value = StoragePermissionPrompt.None
                    pendingDenied.value?.invoke()
                    pendingGranted.value = null
                    pendingDenied.value = null
                }
            )
        }
        StoragePermissionPrompt.Settings -> {
            // Allow opens system settings but still reports denied immediately, because
            // startActivity returns no result.
            PermissionRequestBottomSheet(
                permissions = permissionItems,
                showSettings = true,
                onAllow = {
                    openAppSettings(context)
                    promptState.value = StoragePermissionPrompt.None
                    pendingDenied.value?.invoke()
                    pendingGranted.value = null
                    pendingDenied.value = null
                },
                onDismiss = {
                    promptState.value = StoragePermissionPrompt.None
                    pendingDenied.value?.invoke()
                    pendingGranted.value = null
                    pendingDenied.value = null
                },
                onSkip = {
                    promptState.value = StoragePermissionPrompt.None
                    pendingDenied.value?.invoke()
                    pendingGranted.value = null
                    pendingDenied.value = null
                }
            )
        }
        StoragePermissionPrompt.None -> Unit
    }

    // Publishes the request function while this host is composed and resets the bridge to null on
    // dispose.
    DisposableEffect(requestPermission) {
        ExternalStoragePermissionBridge.request = requestPermission
        onDispose { ExternalStoragePermissionBridge.request = null }
    }
}

/**
 * Returns false at the first permission not granted, and true only when both are granted.
 */
private fun hasStoragePermission(context: Context): Boolean {
    for (permission in storagePermissions) {
        if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
            return false
        }
    }
    return true
}

/**
 * Targets this app's details page using a package URI built from the context's package name.
 */
private fun openAppSettings(context: Context) {
    val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
        data = Uri.fromParts("package", context.packageName, null)
    }
    context.startActivity(intent)
}
