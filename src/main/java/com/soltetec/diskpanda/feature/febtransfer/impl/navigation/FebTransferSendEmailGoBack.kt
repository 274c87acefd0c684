/*
 * Lets a caller trigger Navigator.goBack through a plain function value that takes no arguments.
 */
package com.soltetec.diskpanda.feature.febtransfer.impl.navigation

import com.soltetec.diskpanda.core.navigation.Navigator

internal class FebTransferSendEmailGoBack(private val receiver: Navigator) : () -> Unit {
    override fun invoke() = receiver.goBack()
}
