/*
 * Wraps a Navigator as a no-argument callback that calls its goBack each time the callback is
 * invoked.
 */
package com.soltetec.diskpanda.feature.febtransfer.impl.navigation

import com.soltetec.diskpanda.core.navigation.Navigator

internal class FebTransferCloudTaskCompleteGoBack(private val receiver: Navigator) : () -> Unit {
    override fun invoke() = receiver.goBack()
}
