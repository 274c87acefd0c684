package com.soltetec.diskpanda.view.fragment

import androidx.compose.runtime.Composable
import com.soltetec.diskpanda.compose.theme.FebTheme
import dagger.hilt.android.AndroidEntryPoint

/**
 * The floating audio player slot of the main and offline screens; its content is the package's
 * composable that binds AudioPlayFloatViewModel.
 */
@AndroidEntryPoint
class AudioPlayFloatFragment : Hilt_AudioPlayFloatFragment() {

    @Composable
    override fun OnContent() {
        FebTheme {
            ComposableSingletons.lambda()
        }
    }
}
