/*
 * Holds two composable lambdas as single shared instances, so every use passes the same object
 * rather than building a new one.
 */
package com.soltetec.diskpanda.feature.account.impl.pages.hidefile

import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.soltetec.diskpanda.core.ui.ImmutableImage
import com.soltetec.diskpanda.feature.account.impl.R

internal object ComposableSingletons {

    internal object HideFileScreenLambdas {

        /**
         * Lazy-list item content that draws only BottomHintView.
         */
        internal val lambda803139636: @Composable LazyItemScope.() -> Unit = {
            BottomHintView()
        }

        /**
         * Draws the ic_blue_more mipmap at 20 by 20 dp.
         */
        internal val lambda1289860417: @Composable () -> Unit = {
            ImmutableImage(R.mipmap.ic_blue_more, Modifier.size(20.dp))
        }
    }
}
