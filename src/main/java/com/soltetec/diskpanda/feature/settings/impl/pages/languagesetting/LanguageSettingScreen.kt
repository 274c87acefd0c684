/*
 * Renders the language settings page with Jetpack Compose. The ViewModel-bound overload collects
 * the ViewModel's state and one-shot events, then hands plain values and callbacks to the
 * stateless overload. The stateless overload shows two tappable rows. The app-language row opens a
 * bottom sheet whose visibility lives only in local composition state. The media row just calls
 * back to the host. The sheet reports the chosen language as an index (0 or 1), which flows back
 * to the ViewModel's switchAppLanguage.
 */
package com.soltetec.diskpanda.feature.settings.impl.pages.languagesetting

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.foundation.Image
import com.android.resources.R
import com.soltetec.diskpanda.core.designsystem.FebTheme
import com.soltetec.diskpanda.core.ui.ScaffoldDefault
import com.soltetec.diskpanda.feature.settings.api.bridge.LanguageItem
import com.soltetec.diskpanda.feature.settings.api.bridge.LanguageSettingEvent
import com.soltetec.diskpanda.feature.settings.api.bridge.LanguageSettingUiState
import com.soltetec.diskpanda.feature.settings.impl.ui.SettingsDivider

// ── Screen (ViewModel entry point) ──────────────────────────────────────────

@Composable
fun LanguageSettingScreen(
    viewModel: LanguageSettingViewModel,
    onBackClick: () -> Unit,
    onRestartApp: () -> Unit,
    onMediaLanguageClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Each new uiState value triggers a recomposition, so the displayed language names follow the
    // ViewModel without any manual refresh.
    val state by viewModel.uiState.collectAsState()

    // Keyed on the ViewModel, so collection starts once and restarts only if a different instance
    // is passed. It is cancelled when the screen leaves composition. Any event type other than
    // RestartApp is received and ignored.
    LaunchedEffect(viewModel) {
        viewModel.events.collect { event ->
            when (event) {
                is LanguageSettingEvent.RestartApp -> {
                    // The screen does not restart anything itself; it leaves the restart to the
                    // host through this callback.
                    onRestartApp()
                }
                else -> {
                }
            }
        }
    }

    // Passing the method reference keeps the stateless screen unaware of the ViewModel, so it only
    // ever sees an index.
    LanguageSettingScreen(
        uiState = state,
        onBackClick = onBackClick,
        onAppLanguageSelect = viewModel::switchAppLanguage,
        onMediaLanguageClick = onMediaLanguageClick,
        modifier = modifier,
    )
}

// ── Screen (stateless) ───────────────────────────────────────────────────────

@Composable
fun LanguageSettingScreen(
    uiState: LanguageSettingUiState,
    onBackClick: () -> Unit,
    onAppLanguageSelect: (index: Int) -> Unit,
    onMediaLanguageClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Sheet visibility is held with remember, not in the ViewModel. It therefore starts false each
    // time this composable enters composition and is not restored after the activity is recreated.
    var showSheet by remember { mutableStateOf(value = false) }

    ScaffoldDefault(
        title = stringResource(R.string.setting_language),
        onBackClick = onBackClick,
        modifier = modifier.fillMaxSize(),
    ) {
        Column(
            modifier =
                Modifier
                    .fillMaxSize()
                    .background(FebTheme.colors.container, RectangleShape),
        ) {
            Spacer(modifier = Modifier.height(height = 16.dp))
            // Tapping this row only opens the sheet. The actual language change happens when an
            // option inside the sheet is chosen.
            SettingClickRow(
                title = stringResource(R.string.app_language),
                value = uiState.appLanguageName,
                onClick = { showSheet = true },
            )
            Text(
                text = stringResource(R.string.app_language_notes),
                modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
                fontSize = 12.sp,
                color = FebTheme.colors.secondaryText,
            )

            Spacer(modifier = Modifier.height(height = 16.dp))
            // Unlike the app-language row, this row opens nothing locally; navigation to the
            // media-language picker belongs to the caller.
            SettingClickRow(
                title = stringResource(R.string.multi_media_language),
                value = uiState.mediaLanguageName,
                onClick = onMediaLanguageClick,
            )

            Text(
                text = stringResource(R.string.video_language_notes),
                modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
                fontSize = 12.sp,
                color = FebTheme.colors.secondaryText,
            )
        }
    }

    // The sheet sits outside the scaffold content and is composed only while showSheet is true.
    // Setting the flag to false removes it.
    if (showSheet) {
        // The flag is cleared before the index is forwarded, so the sheet closes even if the
        // callback triggers a restart or other work.
        AppLanguageBottomSheet(
            selected = uiState.appLanguageName,
            onSelect = { index ->
                showSheet = false
                onAppLanguageSelect(index)
            },
            onDismiss = { showSheet = false },
        )
    }
}

/**
 * Shared layout for both settings rows. The title takes all leftover width through weight, which
 * pushes the value text and the arrow to the right edge. The whole padded row is the click target.
 */
@Composable
private fun SettingClickRow(
    title: String,
    value: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier =
            modifier
                .fillMaxWidth()
                .background(MaterialTheme.colorScheme.surface, RectangleShape)
                .clickable(onClick = onClick)
                .padding(horizontal = 16.dp, vertical = 16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = title,
            modifier = Modifier.weight(weight = 1f),
            color = MaterialTheme.colorScheme.onSurface,
            fontSize = 16.sp,
        )
        Text(
            text = value,
            modifier = Modifier.padding(end = 8.dp),
            color = FebTheme.colors.secondaryText,
            fontSize = 14.sp,
        )
        val icon = R.mipmap.ic_right_arrow
        // Android uses resource id 0 to mean no resource, so the arrow Image is drawn only for a
        // non-zero id.
        if (icon != 0) {
            Image(
                painter = painterResource(icon),
                contentDescription = null,
                modifier = Modifier.size(12.dp),
            )
        }
    }
}

// ── App-language bottom sheet ────────────────────────────────────────────────

@Composable
private fun AppLanguageBottomSheet(
    selected: String,
    onSelect: (index: Int) -> Unit,
    onDismiss: () -> Unit,
) {
    // Both labels are resolved up front so they can be compared with the current name. The
    // checkmark appears only on an exact text match. For example, appLanguageName "English" equal
    // to englishLabel "English" marks the first row; a name matching neither label marks no row.
    val englishLabel = stringResource(R.string.english)
    val chineseLabel = stringResource(R.string.chinese)
    // skipPartiallyExpanded = true makes the sheet open straight to its full height, with no
    // half-open stop.
    ModalBottomSheet(
        onDismissRequest = onDismiss,
        sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true),
        containerColor = MaterialTheme.colorScheme.surface,
    ) {
        Column(modifier = Modifier.fillMaxWidth().padding(bottom = 32.dp)) {
            Text(
                text = stringResource(R.string.app_language),
                modifier = Modifier.padding(horizontal = 16.dp, vertical = 16.dp).fillMaxWidth(),
                fontSize = 18.sp,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center,
                color = MaterialTheme.colorScheme.onSurface,
            )
            SettingsDivider()
            // Only the index leaves this sheet: 0 for this row, 1 for the next. Reordering the
            // rows changes which language each index stands for.
            LanguageOptionRow(
                label = englishLabel,
                isSelected = selected == englishLabel,
                onClick = { onSelect(0) },
            )
            SettingsDivider(modifier = Modifier.padding(horizontal = 16.dp))
            LanguageOptionRow(
                label = chineseLabel,
                isSelected = selected == chineseLabel,
                onClick = { onSelect(1) },
            )
        }
    }
}

/**
 * A single selectable option line. Long labels are cut to one line with an ellipsis, so the
 * checkmark keeps its place at the end.
 */
@Composable
private fun LanguageOptionRow(
    label: String,
    isSelected: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier =
            modifier
                .fillMaxWidth()
                .clickable(onClick = onClick)
                .padding(horizontal = 24.dp, vertical = 16.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = label,
            modifier = Modifier.weight(weight = 1f),
            color = MaterialTheme.colorScheme.onSurface,
            fontSize = 16.sp,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )
        // The checkmark is drawn only for the selected row, and only when its resource id is
        // non-zero.
        if (isSelected) {
            val icon = R.mipmap.ic_blue_select
            if (icon != 0) {
                Image(
                    painter = painterResource(icon),
                    contentDescription = null,
                    modifier = Modifier.size(16.dp),
                )
            }
        }
    }
}

// ── Previews ─────────────────────────────────────────────────────────────────

@Preview
@Composable
private fun LanguageSettingScreenPreview() {
    // Sample data for the design-time preview. The stateless screen reads only the two name
    // fields, so this list just completes the state object.
    val dummyLanguages =
        listOf(
            LanguageItem(
                code = "en",
                name = "English",
                firstLetter = "#",
                isSelected = false,
            ),
            LanguageItem(
                code = "zh-CN",
                name = "Chinese (Simplified)",
                firstLetter = "#",
                isSelected = true,
            ),
        )
    FebTheme {
        // Calls the stateless overload with no-op callbacks, so the preview needs no ViewModel.
        LanguageSettingScreen(
            uiState =
                LanguageSettingUiState(
                    appLanguageName = "English",
                    mediaLanguageName = "Chinese (Simplified)",
                    currentMediaLanguageCode = "zh-CN",
                    mediaLanguages = dummyLanguages,
                ),
            onBackClick = {},
            onAppLanguageSelect = {},
            onMediaLanguageClick = {},
        )
    }
}
