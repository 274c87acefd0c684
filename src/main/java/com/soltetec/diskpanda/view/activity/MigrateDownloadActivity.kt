/*
 * Hilt-injectable activity whose content, composed in OnContent, is MigrateDownloadScreen wrapped
 * in the app's FebTheme.
 */
package com.soltetec.diskpanda.view.activity

import androidx.compose.runtime.Composable
import com.soltetec.diskpanda.compose.theme.FebTheme
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MigrateDownloadActivity : Hilt_MigrateDownloadActivity() {

    @Composable
    override fun OnContent() {
        FebTheme {
            MigrateDownloadScreen()
        }
    }
}
