@file:JvmName("ComposableSingletonsTransactionsDetailScreenKt")
package com.soltetec.diskpanda.compose.ui.account

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource

import com.soltetec.diskpanda.R

/* Shared composable lambdas used by the transaction detail screen. */
object ComposableSingletonsTransactionsDetailScreenKt {

    /* Copy icon filling its container. */
    internal val copyIcon: @Composable (String) -> Unit = { it ->
        Image(painterResource(R.mipmap.ic_copy), "", Modifier.fillMaxSize())
    }
}
