/*
 * Singleton composable lambdas for the share sheet chrome: a bold done label in the primary color,
 * and two row lambdas that emit nothing.
 */
package com.soltetec.diskpanda.feature.share.impl.pages.sharedialog

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import com.android.resources.R

internal object ComposableSingletonsShareSheetChromeKt {
    /** "Done" text button label in the primary color. */
    val doneButtonContent: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(R.string.done),
            color = MaterialTheme.colorScheme.primary,
            fontWeight = FontWeight.Bold,
        )
    }

    /**
     * Emits nothing, so the row it fills stays empty.
     */
    val emptyRowContent: @Composable RowScope.() -> Unit = {
    }

    /**
     * A separate instance with the same empty body as emptyRowContent.
     */
    val emptyRowContentSecondary: @Composable RowScope.() -> Unit = {
    }
}
