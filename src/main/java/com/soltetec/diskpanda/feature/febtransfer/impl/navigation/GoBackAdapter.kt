/*
 * Wraps Navigator.goBack as a no-argument function value, so it can be passed as a callback.
 */
package com.soltetec.diskpanda.feature.febtransfer.impl.navigation

import com.soltetec.diskpanda.core.navigation.Navigator

class GoBackAdapter(private val navigator: Navigator) : () -> Unit {
    override fun invoke() {
        navigator.goBack()
    }
}
