/*
 * Holds small composables for the transactions pages: a 20 dp coin icon and a 20 dp gap.
 */
package com.soltetec.diskpanda.feature.account.impl.pages.transactions

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.soltetec.diskpanda.core.ui.ImmutableImage
import com.soltetec.diskpanda.feature.account.impl.R

@Composable
fun transactionsCoinIcon() {
    ImmutableImage(R.mipmap.ic_coin, Modifier.size(20.dp))
}

/**
 * Declared on LazyItemScope so it can only be called inside a lazy list item block.
 */
@Composable
fun LazyItemScope.lazyItemSpacer() {
    Spacer(Modifier.height(20.dp))
}
