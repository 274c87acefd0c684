/*
 * Lets the platform supply the composable that renders create-transfer content from a binding view
 * model and a navigator.
 */
package com.soltetec.diskpanda.feature.febtransfer.api.bridge

import androidx.compose.runtime.Composable
import com.soltetec.diskpanda.core.navigation.Navigator

interface FebTransferCreateFebTransferPlatformPort {
    @Composable
    fun CreateFebTransferContent(
        viewModel: CreateFebTransferBindingViewModel,
        navigator: Navigator,
    )
}
