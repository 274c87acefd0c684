/*
 * Holds small composable bodies for the recycle bin pages: a delete label, a cancel label, an
 * icon, and three list-item contents for loading spinners and the empty state. The RowScope and
 * LazyItemScope receivers mean each one can only be called inside a button row or a lazy list
 * item.
 */
package com.soltetec.diskpanda.feature.account.impl.pages.filerecyclebin

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.c1_2
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.b_2
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import c1.e_2
import androidx.compose.foundation.layout.RowScope
import c1.o2
import com.android.resources.R
import org.slf4j.helpers.f_2

@Composable
fun RowScope.DeleteButtonContent() {
    // The label comes from a string resource, so it follows the device locale, while the cancel
    // label below is a fixed string.
    Text(
        text = stringResource(
            R.string.delete,
        ),
        color = c1_2.a.current.w,
    )
}

@Composable
fun LazyItemScope.LoadingItemContent() {
    Box(
        modifier = e_2.E(o2.f(Modifier, 1f), 16.dp),
        contentAlignment = b_2.e,
    ) {
        CircularProgressIndicator(
            modifier = o2.o(Modifier, 24.dp),
        )
    }
}

@Composable
fun LazyItemScope.EmptyRecycleBinItemContent() {
    EmptyRecycleBinView(
        modifier = o2.d(Modifier, 1f),
    )
}

@Composable
fun IconContent() {
    // A null content description makes accessibility services skip this icon.
    Icon(
        imageVector = f_2.q(),
        contentDescription = null,
        modifier = o2.o(Modifier, 20.dp),
    )
}

@Composable
fun RowScope.CancelButtonContent() {
    Text(
        text = "Cancel",
    )
}

/**
 * Differs from LoadingItemContent only in the 32.dp value passed with the modifier instead of
 * 16.dp and in leaving the indicator at its default size.
 */
@Composable
fun LazyItemScope.LoadingIndicatorContent() {
    Box(
        modifier = e_2.E(o2.f(Modifier, 1f), 32.dp),
        contentAlignment = b_2.e,
    ) {
        CircularProgressIndicator()
    }
}
