/*
 * Holds two reusable composable lambdas for the audio detail screen: a close icon and an edit
 * label.
 */
package com.soltetec.diskpanda.feature.music.impl.pages.audiodetail

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.android.resources.R
import com.soltetec.diskpanda.core.ui.BodyMainText
import com.soltetec.diskpanda.core.ui.ImmutableImage

/**
 * A no-argument composable lambda that draws the blue close image as a fixed 16 dp square.
 */
val closeIconContent = @Composable {
    ImmutableImage(
        R.mipmap.ic_blue_close,
        modifier = Modifier.size(16.dp),
    )
}

/**
 * The RowScope receiver lets it fill row-scoped content slots such as a button's content.
 */
val editTextButtonContent: @Composable RowScope.() -> Unit = {
    BodyMainText(
        text = stringResource(R.string.edit),
        modifier = Modifier
    )
}
