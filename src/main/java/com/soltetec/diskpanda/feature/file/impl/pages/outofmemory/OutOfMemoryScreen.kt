/*
 * Shows the prompt that appears when free space runs out. The first overload collects the view
 * model's state and passes it, with the callbacks, to the second overload. The second overload
 * draws a column of a close icon, a warning icon, a title, usage text and a usage bar, a
 * description and three tappable texts. It keeps no state of its own, and each tap calls the
 * lambda the caller passed in, so the caller decides how to dismiss or navigate. The preview calls
 * the second overload directly with fixed values.
 */
package com.soltetec.diskpanda.feature.file.impl.pages.outofmemory

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.android.resources.R
import com.soltetec.diskpanda.core.designsystem.FebTheme
import com.soltetec.diskpanda.core.ui.DevicePreviews
import com.soltetec.diskpanda.core.ui.ImmutableImage
import com.soltetec.diskpanda.core.ui.LabelSecondText
import com.soltetec.diskpanda.core.ui.UserSpaceProgress
import com.soltetec.diskpanda.core.ui.UserSpaceUsageText
import com.soltetec.diskpanda.core.ui.debouncedClickable
import com.soltetec.diskpanda.feature.file.api.bridge.OutOfMemoryUiState

/**
 * Screen-level entry point that ties the UI to the view model, so callers only supply the four
 * actions.
 */
@Composable
fun OutOfMemoryScreen(
    viewModel: OutOfMemoryViewModel,
    onDismiss: () -> Unit,
    onUpgradeClick: () -> Unit,
    onPurchaseSpaceClick: () -> Unit,
    onManageSpaceClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Collection is tied to the lifecycle, so upstream updates are not collected while the screen
    // is stopped, and it resumes when the screen starts again.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    // Delegates all layout to the state-driven overload, which keeps that overload usable without
    // a view model.
    OutOfMemoryScreen(
        uiState = uiState,
        onDismiss = onDismiss,
        onUpgradeClick = onUpgradeClick,
        onPurchaseSpaceClick = onPurchaseSpaceClick,
        onManageSpaceClick = onManageSpaceClick,
        modifier = modifier
    )
}

/**
 * Draws only what the given state holds, and routes every user action to one of the four lambdas
 * unchanged.
 */
@Composable
fun OutOfMemoryScreen(
    uiState: OutOfMemoryUiState,
    onDismiss: () -> Unit,
    onUpgradeClick: () -> Unit,
    onPurchaseSpaceClick: () -> Unit,
    onManageSpaceClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The rounded 12dp background is applied after fillMaxWidth, so the card shape spans the full
    // width that the caller's modifier allows.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(MaterialTheme.colorScheme.background, RoundedCornerShape(12.dp)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        // close
        ImmutableImage(
            R.mipmap.ic_blue_close,
            Modifier
                .align(Alignment.End)
                .padding(top = 16.dp, end = 16.dp)
                .debouncedClickable(
                    click = onDismiss
                )
                .padding(16.dp)
        )

        // top warning icon
        ImmutableImage(
            R.mipmap.ic_orange_warning,
            Modifier.padding(top = 0.dp)
        )

        // title
        Text(
            text = stringResource(R.string.feb_not_enough_free_space),
            modifier = Modifier.padding(top = 5.dp),
            color = MaterialTheme.colorScheme.onBackground,
            fontSize = 17.sp,
            fontWeight = FontWeight.Bold
        )

        // The inner column gives the usage text and the bar the same 20dp side inset as the
        // description below, so they line up.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 20.dp, vertical = 12.dp)
        ) {
            // Usage figures come straight from the state's byte counts, and the text is formatted
            // by the shared component.
            UserSpaceUsageText(
                uiState.usedBytes,
                uiState.totalBytes
            )

            // Fixed gap between the usage text and the bar.
            Spacer(Modifier.height(10.dp))
            // progress
            UserSpaceProgress(
                uiState.usedBytes,
                uiState.totalBytes,
                Modifier
                    .fillMaxWidth()
                    .height(6.dp)
            )
        }

        // The description has no vertical padding of its own, so the gap above it comes from the
        // inner column's 12dp and the gap below from the upgrade button's 24dp.
        LabelSecondText(
            stringResource(R.string.not_enough_desc),
            Modifier
                .fillMaxWidth()
                .padding(horizontal = 20.dp)
        )

        // upgrade plan button
        Text(
            text = stringResource(R.string.upgrade_plan),
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 20.dp, vertical = 24.dp)
                .background(MaterialTheme.colorScheme.primary, RoundedCornerShape(8.dp))
                .debouncedClickable(
                    click = onUpgradeClick
                )
                .padding(vertical = 12.dp),
            color = MaterialTheme.colorScheme.onPrimary,
            fontSize = 16.sp,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center
        )

        // The clickable is placed before the 8dp vertical padding, so the padding counts as part
        // of the tap target.
        Text(
            text = stringResource(R.string.purchase_extra_storage),
            modifier = Modifier
                .fillMaxWidth()
                .debouncedClickable(
                    click = onPurchaseSpaceClick
                )
                .padding(vertical = 8.dp),
            color = MaterialTheme.colorScheme.primary,
            fontSize = 15.sp,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center
        )

        // The 33dp bottom padding sits inside the clickable, so it both leaves space at the bottom
        // of the card and enlarges the tap area.
        Text(
            text = stringResource(R.string.manage_storage),
            modifier = Modifier
                .fillMaxWidth()
                .debouncedClickable(
                    click = onManageSpaceClick
                )
                .padding(top = 8.dp, bottom = 33.dp),
            color = MaterialTheme.colorScheme.primary,
            fontSize = 15.sp,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center
        )
    }
}

/**
 * Preview only, with no-op callbacks.
 */
@DevicePreviews
@Composable
private fun OutOfMemoryScreenPreview() {
    // Wrapped in the app theme so that the MaterialTheme colours read by the screen resolve as
    // they do at runtime.
    FebTheme {
        // Uses fixed sample values so the preview renders without a view model or store.
        OutOfMemoryScreen(
            uiState = OutOfMemoryUiState(
                900_000_000_000L,
                1_000_000_000_000L,
                true,
                "900 GB",
                "1 TB"
            ),
            onDismiss = {},
            onUpgradeClick = {},
            onPurchaseSpaceClick = {},
            onManageSpaceClick = {},
        )
    }
}
