package com.soltetec.diskpanda.feature.febtransfer.api.navigation

import com.soltetec.diskpanda.core.navigation.NavigationDispatchPort

/**
 * Public entry points for opening the Transfer UI through a [NavigationDispatchPort].
 */
fun dispatchTransferNavigation(port: NavigationDispatchPort, initialTab: TransferTab?) {
    // A null initialTab is passed straight into the key rather than being replaced here.
    port.navigate(TransferNavKey(initialTab = initialTab))
}

/**
 * Takes no arguments because CloudTaskCompleteNavKey carries no parameters.
 */
fun dispatchCloudTaskCompleteNavigation(port: NavigationDispatchPort) {
    port.navigate(CloudTaskCompleteNavKey)
}
