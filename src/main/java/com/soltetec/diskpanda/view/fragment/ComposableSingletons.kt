package com.soltetec.diskpanda.view.fragment

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import com.soltetec.diskpanda.view.vm.AudioPlayFloatViewModel

/**
 * Holds one shared composable lambda instance, so callers reuse it instead of allocating a new
 * lambda per composition.
 */
object ComposableSingletons {
    // Only resolves the Hilt view model for the current ViewModelStoreOwner; nothing is rendered.
    val lambda: @Composable () -> Unit = {
        val model: AudioPlayFloatViewModel = hiltViewModel()
    }
}
