/*
 * Holds three composable label lambdas, each showing one localized string resource as Text, so
 * callers can pass them straight into label slots.
 */
package com.soltetec.diskpanda.feature.share.impl.pages.sharedlink

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.android.resources.R

internal val addLabel: @Composable () -> Unit = {
    Text(stringResource(R.string.add))
}

internal val editLabel: @Composable () -> Unit = {
    Text(stringResource(R.string.edit))
}

internal val clearLabel: @Composable () -> Unit = {
    Text(stringResource(R.string.clear))
}
