/*
 * Small composable label bodies, each showing one Text with a string looked up from the shared
 * resources. The RowScope versions can only be called where a Row scope is the receiver, such as a
 * button's content lambda.
 */
@file:JvmName("ComposableSingletonsManageLinksScreenKt")
package com.soltetec.diskpanda.feature.share.impl.pages.managelinks

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.android.resources.R

/**
 * cancelActionLabel shows the same cancel string. okButtonContent and confirmButtonContent share
 * the ok string, and the two delete labels share the delete string.
 */
@Composable
internal fun RowScope.cancelButtonLabel() {
    Text(text = stringResource(R.string.cancel))
}

/**
 * There is no RowScope receiver here, so this label can be placed outside a Row, unlike the cancel
 * and ok labels.
 */
@Composable
internal fun deleteHintLabel() {
    Text(text = stringResource(R.string.delete_hint))
}

@Composable
internal fun RowScope.okButtonContent() {
    Text(text = stringResource(R.string.ok))
}

@Composable
internal fun RowScope.confirmButtonContent() {
    Text(text = stringResource(R.string.ok))
}

@Composable
internal fun RowScope.cancelActionLabel() {
    Text(text = stringResource(R.string.cancel))
}

@Composable
internal fun deleteTextLabel() {
    Text(text = stringResource(R.string.delete))
}

@Composable
internal fun deleteActionLabel() {
    Text(text = stringResource(R.string.delete))
}
