/*
 * Registers the navigation entry for DeviceNavKey. The entry gets a Hilt-provided DeviceViewModel,
 * collects its uiState and passes it to DeviceScreen. Refresh actions call the view model's
 * fetchAppDevices and fetchWebDevices directly, and back calls navigator.goBack. Logging out an
 * app device by udid or a web device by uniqid is handed to the view model with success and
 * failure callbacks. Success does nothing here, while failure shows a short Toast built from
 * R.string.device_logout_failed and the error message.
 */
package com.soltetec.diskpanda.feature.account.impl.navigation

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import com.android.resources.R
import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.feature.account.api.navigation.DeviceNavKey
import com.soltetec.diskpanda.feature.account.impl.pages.device.DeviceScreen
import com.soltetec.diskpanda.feature.account.impl.pages.device.DeviceViewModel
import compose.EntryScope

/** Registers feature [DeviceNavKey] entries into [compose.EntryScope]. */
fun EntryScope.deviceEntry(navigator: Navigator) {
    entry<DeviceNavKey> { key -> deviceContent(navigator = navigator, key = key) }
}

@Composable
private fun deviceContent(navigator: Navigator, @Suppress("UNUSED_PARAMETER") key: DeviceNavKey) {
    val viewModel = hiltViewModel<DeviceViewModel>()
    // collectAsState recomposes the screen on every uiState emission, and the by-delegate reads
    // the latest value.
    val uiState by viewModel.uiState.collectAsState()
    val context = LocalContext.current
    // Keyed on viewModel and context, so the lambda captures the current Context and is rebuilt
    // only when either of them changes.
    val onLogoutAppDevice = remember(viewModel, context) {
        { udid: String -> logoutAppDeviceAction(viewModel, context, udid) }
    }
    val onLogoutWebDevice = remember(viewModel, context) {
        { uniqid: String -> logoutWebDeviceAction(viewModel, context, uniqid) }
    }
    DeviceScreen(
        uiState = uiState,
        onBackClick = navigator::goBack,
        onRefreshApp = viewModel::fetchAppDevices,
        onRefreshWeb = viewModel::fetchWebDevices,
        onLogoutApp = onLogoutAppDevice,
        onLogoutWeb = onLogoutWebDevice
    )
}

private fun logoutWebDeviceAction(
    viewModel: DeviceViewModel,
    context: Context,
    uniqid: String
) {
    // error.message may be null, so orEmpty makes sure the string format argument is never null.
    viewModel.logoutWebDevice(
        uniqid,
        onSuccess = { ignoreWebLogoutSuccess() },
        onFail = { error -> showWebLogoutFailed(context, error.message.orEmpty()) }
    )
}

/**
 * A successful logout shows no feedback from this file.
 */
private fun ignoreWebLogoutSuccess() = Unit

private fun showWebLogoutFailed(context: Context, errorMsg: String) {
    // Both logout paths use the same format string, so app and web failures look alike to the
    // user.
    Toast.makeText(
        context,
        context.getString(R.string.device_logout_failed, errorMsg),
        Toast.LENGTH_SHORT
    ).show()
}

private fun ignoreAppLogoutSuccess() = Unit

private fun showAppLogoutFailed(context: Context, errorMsg: String) {
    Toast.makeText(
        context,
        context.getString(R.string.device_logout_failed, errorMsg),
        Toast.LENGTH_SHORT
    ).show()
}

private fun logoutAppDeviceAction(
    viewModel: DeviceViewModel,
    context: Context,
    udid: String
) {
    // Same callback shape as the web path. Only the identifier, a udid here, and the view model
    // method differ.
    viewModel.logoutAppDevice(
        udid,
        onSuccess = { ignoreAppLogoutSuccess() },
        onFail = { error -> showAppLogoutFailed(context, error.message.orEmpty()) }
    )
}
