/*
 * Three fixed composable lambdas, each rendering a Text from a localized string resource, used as
 * the edit, add and clear labels.
 */
@file:JvmName("ComposableSingletonsCopyLinkScreenKt")
package com.soltetec.diskpanda.feature.share.impl.pages.copylink

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.android.resources.R

internal val editLabelContent: @Composable () -> Unit = {
    Text(text = stringResource(R.string.edit))
}

internal val addLabelContent: @Composable () -> Unit = {
    Text(text = stringResource(R.string.add))
}

internal val clearLabelContent: @Composable () -> Unit = {
    Text(text = stringResource(R.string.clear))
}
