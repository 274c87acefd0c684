/*
 * Hilt-injected fragment whose Compose content wraps an empty body in FebTheme, so it draws
 * nothing itself.
 */
package com.soltetec.diskpanda.view.fragment

import androidx.compose.runtime.Composable
import com.soltetec.diskpanda.compose.theme.FebTheme
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AudioPlayControlFragment : Hilt_AudioPlayControlFragment() {

    @Composable
    override fun OnContent() {
        FebTheme {}
    }
}
