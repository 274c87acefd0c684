@file:JvmName("ComposableSingletonsTransactionsScreenKt")
package com.soltetec.diskpanda.compose.ui.account

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/* Shared composable lambdas used by the transactions screen. */
object ComposableSingletonsTransactionsScreenKt {

    /* Vertical gap of 20dp between list items. */
    internal val spacerItem: @Composable LazyItemScope.() -> Unit = {
        Spacer(Modifier.height(20.dp))
    }
}
