/*
 * Holds the share dialog's composable lambdas as fields of a singleton object, so each lambda is
 * created once and the same instance is passed on every use. There are two button labels and a
 * preview. The preview renders ShareDialogScreen with a fixed sample state that has two members
 * and one link, and it passes a no-op lambda for each of the twelve callbacks.
 */
package com.soltetec.diskpanda.feature.share.impl.pages.sharedialog

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import com.android.resources.R
import com.soltetec.diskpanda.feature.share.api.bridge.ShareDialogLinkItem
import com.soltetec.diskpanda.feature.share.api.bridge.ShareDialogMemberItem

/**
 * The preview builds ShareDialogUiState and ShareDialogScreen with positional arguments, so any
 * change to the order of their parameters changes which value or callback each slot receives.
 */
internal object ComposableSingletonsShareDialogScreenKt {
    /** "Done" text button label in the primary color. */
    val doneButtonContent: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(R.string.done),
            color = MaterialTheme.colorScheme.primary,
            fontWeight = FontWeight.Bold,
        )
    }

    /**
     * A plain label with default text styling, unlike the bold, primary-colored done label.
     */
    val folderRootButtonContent: @Composable RowScope.() -> Unit = {
        Text(text = stringResource(R.string.folder_root))
    }

    /** Sample share dialog with two members and one link; every action is a no-op. */
    val shareDialogPreviewContent: @Composable () -> Unit = {
        ShareDialogScreen(
            ShareDialogUiState(
                "Share Project Folder",
                false,
                false,
                false,
                true,
                listOf(
                    ShareDialogMemberItem("21", "Alice", "", ""),
                    ShareDialogMemberItem("213", "Bob", "", ""),
                ),
                null,
                1,
                listOf(
                    ShareDialogLinkItem(
                        "Alice",
                        "",
                        "https://example.com/share/1",
                        "Today",
                        "Permanent",
                        0,
                        "",
                        "k1",
                    ),
                ),
                true,
                false,
                true,
                false,
                false,
            ),
            {},
            {},
            {},
            {},
            {},
            {},
            {},
            {},
            {},
            {},
            {},
            {},
        )
    }
}
