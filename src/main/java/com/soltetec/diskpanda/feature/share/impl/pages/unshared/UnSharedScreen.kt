/*
 * Shows the unshare screen, where the user chooses whether other members keep their copies of the
 * files and then confirms. The first overload reads `loading` and `keepCopies` from
 * `UnSharedViewModel`. It wraps the second overload in a loading dialog and turns confirmation
 * into `viewModel.confirm` with the caller's callbacks. The second overload holds no state: a
 * scaffold with a message that follows the switch, the switch, and a full-width button.
 */
package com.soltetec.diskpanda.feature.share.impl.pages.unshared

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.android.resources.R
import com.soltetec.diskpanda.core.designsystem.FebTheme
import com.soltetec.diskpanda.core.ui.BodyText
import com.soltetec.diskpanda.core.ui.DevicePreviews
import com.soltetec.diskpanda.core.ui.LoadingDialogContainer
import com.soltetec.diskpanda.core.ui.ScaffoldDefault
import androidx.compose.ui.res.stringResource

@Composable
public fun UnSharedScreen(
    viewModel: UnSharedViewModel,
    onDismiss: () -> Unit,
    onSuccess: () -> Unit,
    onError: (String) -> Unit,
    modifier: Modifier = Modifier,
) {
    val loading = viewModel.loading
    // The dismiss-request lambda is empty, so this call site does nothing when a dismiss is
    // requested while `loading` is true.
    LoadingDialogContainer(loading, onDismissRequest = {}) {
        // The view model's Int flag becomes a Boolean here: only 1 reads as true. The switch
        // writes back 1 for on and 0 for off.
        UnSharedScreen(
            modifier = modifier,
            keepCopies = viewModel.keepCopies == 1,
            onKeepCopiesChange = { b ->
                viewModel.keepCopies = if (b) 1 else 0
            },
            onDismiss = onDismiss,
            onConfirm = {
                viewModel.confirm(onSuccess, onError)
            },
        )
    }
}

/**
 * Everything comes from parameters, so the caller or a preview controls it fully. For example,
 * `keepCopies = true` shows the "keep their copies" text and `false` shows the "lose" text.
 */
@Composable
public fun UnSharedScreen(
    keepCopies: Boolean,
    onKeepCopiesChange: (Boolean) -> Unit,
    onConfirm: () -> Unit,
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Back navigation and the app bar title use `onDismiss` and the same `unshare` string as the
    // button. The caller's modifier goes to the scaffold, and the column uses its own 16dp
    // padding.
    ScaffoldDefault(
        title = stringResource(R.string.unshare),
        onBackClick = onDismiss,
        content = {

            Column(
                modifier = Modifier.padding(16.dp),
                content = {
                    BodyText(
                        text = if (keepCopies) {
                            "Other members will keep their copies of these files."
                        } else {
                            "Other members will lose their copies of these files."
                        }
                    )
                    Spacer(Modifier.height(16.dp))
                    Switch(
                        checked = keepCopies,
                        onCheckedChange = onKeepCopiesChange
                    )
                    Spacer(Modifier.height(24.dp))
                    Button(
                        onClick = onConfirm,
                        modifier = Modifier.fillMaxWidth(),
                        content = {
                            Text(stringResource(R.string.unshare))
                        }
                    )
                }
            )


        },
        modifier = modifier
    )
}


@DevicePreviews
@Composable
private fun UnSharedScreenPreview() {
    FebTheme {
        // Uses `keepCopies = false`, so the preview renders the "lose their copies" message with
        // the switch off. All callbacks do nothing.
        UnSharedScreen(
            keepCopies = false,
            onKeepCopiesChange = {},
            onConfirm = {},
            onDismiss = {},
        )
    }
}
