/*
 * Draws a settings screen of on/off share rules: copy, delete and download for files, comments for
 * interaction, and hiding the location for privacy. The model-backed overload reads integer flags
 * from ShareRulesViewModel and maps them to a ShareRulesUiState of Booleans. It wraps the
 * stateless overload inside a loading dialog tied to model.loading. The stateless overload lays
 * out the scaffold, the Save action and the grouped toggle rows. Each switch change goes through
 * an onXxxChanged helper, which writes 1 or 0 back to the same model field that the screen reads.
 * Save and back clicks are passed straight to the caller.
 */
package com.soltetec.diskpanda.feature.share.impl.pages.sharerules

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.android.resources.R
import com.soltetec.diskpanda.core.designsystem.FebTheme
import com.soltetec.diskpanda.core.ui.BodyMainText
import com.soltetec.diskpanda.core.ui.LabelSecondText
import com.soltetec.diskpanda.core.ui.DevicePreviews
import com.soltetec.diskpanda.core.ui.LineLight
import com.soltetec.diskpanda.core.ui.LoadingDialogContainer
import com.soltetec.diskpanda.feature.share.impl.pages.sharedialog.ShareSheetScaffold

/**
 * Model-backed entry point. It rebuilds the UI state from the model fields on each composition,
 * and a flag counts as on only when it equals exactly 1, so any other stored value, such as 2 or
 * -1, shows as off.
 */
@Composable
fun ShareRulesScreen(
    model: ShareRulesViewModel,
    onBackClick: () -> Unit,
    onSaveClick: () -> Unit,
    modifier: Modifier = Modifier
) {

    // Dismissing the loading dialog sets model.loading to false directly, so the dialog closes
    // without waiting for any pending work.
    LoadingDialogContainer(
        loading = model.loading,
        onDismissRequest = {model.loading=false},
        content = {
            ShareRulesScreen(
                state = ShareRulesUiState(
                    title = stringResource(R.string.rules),
                    allowCopy = model.allowCopy==1,
                    allowDelete = model.allowDelete==1,
                    allowDownload = model.allowDownload==1,
                    allowComment = model.allowComment==1,
                    hideLocation = model.hideLocation==1,

                    ),
                onAllowCopy = { onAllowCopyChanged(model, it) },
                onAllowDelete = { onAllowDeleteChanged(model, it) },
                onAllowDownload = { onAllowDownloadChanged(model, it) },
                onAllowComment = { onAllowCommentChanged(model, it) },
                onHideLocation = { onHideLocationChanged(model, it) },
                onBackClick = onBackClick,
                onSaveClick = onSaveClick,
                modifier = modifier
            )
        }
    )

}

/**
 * Stateless overload: it draws only from state and forwards every toggle, save and back event to
 * its callbacks, so it can be previewed or tested without a model.
 */
@Composable
fun ShareRulesScreen(
    state: ShareRulesUiState,
    onAllowCopy: (Boolean) -> Unit,
    onAllowDelete: (Boolean) -> Unit,
    onAllowDownload: (Boolean) -> Unit,
    onAllowComment: (Boolean) -> Unit,
    onHideLocation: (Boolean) -> Unit,
    onBackClick: () -> Unit,
    onSaveClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    val backgroundColor = colorResource(R.color.action_bg_color)
    val rowColor = colorResource(R.color.mainColor)
    // The nested-scroll interop connection passes scroll events from the inner column to an
    // enclosing Android View parent. The Save text uses indication = null, so tapping it shows no
    // ripple.
    ShareSheetScaffold(
        title = state.title,
        onBackClick = onBackClick,
        modifier = modifier
            .fillMaxWidth()
            .background(backgroundColor)
            .nestedScroll(rememberNestedScrollInteropConnection()),
        actions = {
            BodyMainText(
                text = stringResource(R.string.save),
                modifier = Modifier
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null,
                        onClick = onSaveClick
                    )
                    .padding(end = 16.dp)
            )
        }
    ) {
        // The vertical scroll keeps all five rows reachable when the screen is too short to show
        // them at once.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .verticalScroll(rememberScrollState()),
        ) {
            // The rows form three sections: three file permissions, one interaction rule and one
            // privacy rule.
            ShareRulesSectionHeader(text = stringResource(R.string.files))
            ShareRulesToggleRow(stringResource(R.string.allow_copy), stringResource(R.string.share_rules_copy_desc), state.allowCopy, onAllowCopy, rowColor)
            ShareRulesToggleRow(stringResource(R.string.allow_delete), stringResource(R.string.share_rules_delete_desc), state.allowDelete, onAllowDelete, rowColor)
            ShareRulesToggleRow(stringResource(R.string.allow_download), stringResource(R.string.share_rules_download_desc), state.allowDownload, onAllowDownload, rowColor)

            ShareRulesSectionHeader(text = stringResource(R.string.share_rules_section_interaction))
            ShareRulesToggleRow(stringResource(R.string.allow_comment), stringResource(R.string.share_rules_comment_desc), state.allowComment, onAllowComment, rowColor)

            ShareRulesSectionHeader(text = stringResource(R.string.share_rules_section_privacy))
            // The last row drops its divider because nothing follows it in the column.
            ShareRulesToggleRow(stringResource(R.string.no_allow_location), stringResource(R.string.share_rules_hide_location_desc), state.hideLocation, onHideLocation, rowColor, showDivider = false)

        }
    }
}

@Composable
private fun ShareRulesSectionHeader(text: String) {
    // A small medium-weight caption in the secondary text color, with extra top padding to
    // separate it from the section above.
    Text(
        text = text,
        modifier = Modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 6.dp),
        color = colorResource(R.color.second_main_text_color),
        fontSize = 12.sp,
        fontWeight = FontWeight.Medium
    )
}

/**
 * Builds one rule row. The title and description column takes weight(1f), so it fills the
 * remaining width and keeps the switch pinned to the right edge. A divider is drawn beneath the
 * row unless showDivider is false.
 */
@Composable
private fun ShareRulesToggleRow(
    title: String,
    description: String,
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    color: Color,
    showDivider: Boolean = true,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(color)
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 12.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Column(modifier = Modifier.weight(1f)) {
                Text(
                    text = title,
                    color = colorResource(R.color.main_text_color),
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Medium
                )
                LabelSecondText(
                    text = description,
                    modifier = Modifier.padding(top = 4.dp)
                )
            }
            // The switch is controlled: it shows checked and reports taps through onCheckedChange,
            // and it changes only when the caller passes a new checked value back in.
            Switch(checked = checked, onCheckedChange = onCheckedChange)
        }
        if (showDivider){
            LineLight(Modifier.padding(horizontal = 16.dp))
        }
    }
}

@DevicePreviews
@Composable
private fun ShareRulesScreenPreview() {
    FebTheme {
        // The preview has no store to build a model from, so it renders the stateless overload
        // with fixed flag values.
        ShareRulesScreen(
            state = ShareRulesUiState("Rules", true, false, true, true, false),
            onAllowCopy = {},
            onAllowDelete = {},
            onAllowDownload = {},
            onAllowComment = {},
            onHideLocation = {},
            onBackClick = {},
            onSaveClick = {},
        )
    }
}

/**
 * Stores the Boolean as 1 for true and 0 for false, the same encoding the model-backed screen
 * tests with == 1. For example, turning copy on sets allowCopy to 1, which reads back as true.
 */
internal fun onAllowCopyChanged(model: ShareRulesViewModel, enabled: Boolean) {
    model.allowCopy = if (enabled) 1 else 0
}

/**
 * Same encoding for delete: switching it off stores 0, which the screen renders as unchecked.
 */
internal fun onAllowDeleteChanged(model: ShareRulesViewModel, enabled: Boolean) {
    model.allowDelete = if (enabled) 1 else 0
}

/**
 * Same encoding for download.
 */
internal fun onAllowDownloadChanged(model: ShareRulesViewModel, enabled: Boolean) {
    model.allowDownload = if (enabled) 1 else 0
}

/**
 * Same encoding for comments.
 */
internal fun onAllowCommentChanged(model: ShareRulesViewModel, enabled: Boolean) {
    model.allowComment = if (enabled) 1 else 0
}

/**
 * Same encoding for hideLocation: a checked switch stores 1, and that reads back as checked on the
 * next composition.
 */
internal fun onHideLocationChanged(model: ShareRulesViewModel, enabled: Boolean) {
    model.hideLocation = if (enabled) 1 else 0
}
