@file:JvmName("ComposableSingletonsChannelSubScreenKt")
package com.soltetec.diskpanda.compose.ui.account

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp

import com.android.resources.R
import com.google.accompanist.swiperefresh.SwipeRefreshIndicator
import com.google.accompanist.swiperefresh.SwipeRefreshState

/* Shared composable lambdas used by the channel subscription screen. */
object ComposableSingletonsChannelSubScreenKt {

    /* Section header for subscribed channels. */
    internal val subscribedTitleItem: @Composable LazyGridItemScope.() -> Unit = {
        TitleItem(stringResource(R.string.subscribed))
    }

    /* Section header for expired channels. */
    internal val expiredTitleItem: @Composable LazyGridItemScope.() -> Unit = {
        TitleItem(stringResource(R.string.expired))
    }

    /* Pull-to-refresh indicator tinted with the theme's primary color. */
    internal val refreshIndicator: @Composable (SwipeRefreshState, Dp) -> Unit = { s, trigger ->
        SwipeRefreshIndicator(
            state = s,
            refreshTriggerDistance = trigger,
            contentColor = MaterialTheme.colorScheme.primary
        )
    }
}
