/*
 * Turns a Navigator into a zero-argument function whose invocation forwards straight to goBack.
 */
package com.soltetec.diskpanda.feature.febtransfer.impl.navigation

import com.soltetec.diskpanda.core.navigation.Navigator

internal class FebTransferLinksGoBack(private val receiver: Navigator) : () -> Unit {
    override fun invoke() = receiver.goBack()
}
