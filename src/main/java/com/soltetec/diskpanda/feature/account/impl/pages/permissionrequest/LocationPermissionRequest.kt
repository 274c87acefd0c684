/*
 * Runs a location permission flow in Compose. A request lambda is published through
 * LocationPermissionBridge while this host is composed. When both fine and coarse location are
 * already granted, it runs the caller's action at once; otherwise it stores the action and shows a
 * rationale sheet. Choosing allow launches the system request, and the result callback runs the
 * stored action only if every requested permission came back granted. If the user denies and the
 * system would still show a rationale, the flow ends quietly; otherwise a settings sheet offers
 * the app's details page. Every path that ends the flow clears pendingAction, so a stored action
 * runs at most once.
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
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalContext
import androidx.core.content.ContextCompat
import com.soltetec.diskpanda.feature.account.api.bridge.LocationPermissionBridge

@Composable
fun LocationPermissionHost() {
    val context = LocalContext.current
    val activity = context as? Activity
    // The list is keyed on context, so its strings are read again only when the context changes.
    val permissions = remember(context) { locationPermissionItems(context) }
    var prompt by remember { mutableStateOf(LocationPermissionPrompt.None) }
    // Holds one caller action between the request and the launcher result. A second request before
    // the first resolves replaces it.
    var pendingAction by remember { mutableStateOf<(() -> Unit)?>(null) }

    val launcher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.RequestMultiplePermissions(),
    ) { result ->
        val granted = result.values.all { it }
        when {
            granted -> {
                prompt = LocationPermissionPrompt.None
                pendingAction?.invoke()
                pendingAction = null
            }
            // A true rationale flag means the denial can still be asked again, so no settings
            // sheet is shown. A null activity falls through to the settings case.
            activity != null && locationPermissions.any { activity.shouldShowRequestPermissionRationale(it) } -> {
                prompt = LocationPermissionPrompt.None
                pendingAction = null
            }
            else -> {
                prompt = LocationPermissionPrompt.Settings
                pendingAction = null
            }
        }
    }

    // Remembering the lambda keeps its identity stable, so the DisposableEffect below does not
    // reassign the bridge on every recomposition.
    val request = remember(context, activity, launcher) {
        { onGranted: () -> Unit ->
            if (context.hasLocationPermission()) {
                onGranted()
            } else {
                pendingAction = onGranted
                prompt = LocationPermissionPrompt.Rationale
            }
        }
    }

    when (prompt) {
        LocationPermissionPrompt.Rationale -> {
            PermissionRequestBottomSheet(
                permissions = permissions,
                showSettings = false,
                onAllow = {
                    prompt = LocationPermissionPrompt.None
                    launcher.launch(locationPermissions)
                },
                onSkip = {
                    prompt = LocationPermissionPrompt.None
                    pendingAction = null
                },
                onDismiss = {
                    prompt = LocationPermissionPrompt.None
                    pendingAction = null
                },
            )
        }

        LocationPermissionPrompt.Settings -> {
            PermissionRequestBottomSheet(
                permissions = permissions,
                showSettings = true,
                onAllow = {
                    context.openAppSettings()
                    prompt = LocationPermissionPrompt.None
                    pendingAction = null
                },
                onSkip = {
                    prompt = LocationPermissionPrompt.None
                    pendingAction = null
                },
                onDismiss = {
                    prompt = LocationPermissionPrompt.None
                    pendingAction = null
                },
            )
        }

        LocationPermissionPrompt.None -> Unit
    }

    // When request changes, the old effect disposes first and then the new lambda is installed.
    // Leaving composition sets the bridge back to null.
    DisposableEffect(request) {
        LocationPermissionBridge.request = request
        onDispose { LocationPermissionBridge.request = null }
    }
}

/**
 * Both permissions must be granted. For example, if only coarse is granted, this returns false and
 * the rationale sheet appears again.
 */
private fun Context.hasLocationPermission(): Boolean {
    return locationPermissions.all { permission ->
        ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED
    }
}

private fun Context.openAppSettings() {
    startActivity(
        Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
            // The package URI points the settings screen at this app's own details page.
            data = Uri.fromParts("package", packageName, null)
        },
    )
}

private val locationPermissions = arrayOf(
    Manifest.permission.ACCESS_FINE_LOCATION,
    Manifest.permission.ACCESS_COARSE_LOCATION,
)
