/*
 * Emits a lazy-list item that is only a blank 24 dp square, leaving fixed empty space where the
 * item is placed.
 */
package com.soltetec.diskpanda.feature.account.impl.pages.myaccount

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
internal fun LazyItemScope.itemContent() {
    Spacer(Modifier.size(24.dp))
}
