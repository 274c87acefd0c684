/*
 * Hosts the download language screen inside the theme, passing a callback that dismisses this
 * dialog while tolerating an already saved state.
 */
package com.soltetec.diskpanda.view.dialog

import androidx.compose.runtime.Composable
import com.soltetec.diskpanda.compose.theme.FebTheme
import com.soltetec.diskpanda.compose.ui.download.ChooseDownloadLanguageScreen
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ChooseDownloadLanguageDialog : Hilt_ChooseDownloadLanguageDialog() {
    @Composable
    override fun OnContent() {
        FebTheme {
            ChooseDownloadLanguageScreen({ dismissAllowingStateLoss() })
        }
    }
}
