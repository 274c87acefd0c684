package com.soltetec.diskpanda.view.activity

import androidx.compose.runtime.Composable
import com.soltetec.diskpanda.compose.theme.FebTheme
import dagger.hilt.android.AndroidEntryPoint

/**
 * This annotation is needed for Hilt to generate the Hilt_TransactionActivity base class.
 */
@AndroidEntryPoint
class TransactionActivity : Hilt_TransactionActivity() {

    @Composable
    override fun OnContent() {
        // Wrapping the screen in FebTheme lets SharedTransitionLayoutContent read the theme's values.
        FebTheme {
            SharedTransitionLayoutContent()
        }

    }

}
