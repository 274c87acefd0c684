/*
 * Shows a full-screen sheet where the user types a four-digit numeric PIN for hidden files and
 * confirms it. The stateful overload collects UI state and one-shot effects from a Hilt view
 * model. It turns Dismiss effects into onDismiss and Toast effects into localized strings for
 * onToast. It wraps the stateless overload in a loading dialog driven by the state's loading flag,
 * routing text edits to onPasswordChange and the confirm tap to confirm. The stateless screen
 * focuses a 1dp text field on first composition so the keyboard opens at once, and PinInputRow
 * draws the typed length as dots.
 */
package com.soltetec.diskpanda.feature.account.impl.pages.hidefilepswsetting

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import com.android.resources.R
import com.soltetec.diskpanda.core.designsystem.FebTheme
import com.soltetec.diskpanda.core.ui.BodyText
import com.soltetec.diskpanda.core.ui.DevicePreviews
import com.soltetec.diskpanda.core.ui.LabelLightText
import com.soltetec.diskpanda.core.ui.LoadingDialogContainer
import com.soltetec.diskpanda.core.ui.ScaffoldDefault
import com.soltetec.diskpanda.core.ui.TitleText

@Composable
fun HideFilePswSettingScreen(
    viewModel: HideFilePswSettingViewModel = hiltViewModel(),
    onDismiss: () -> Unit,
    onToast: (msg: String) -> Unit,
    modifier: Modifier = Modifier
) {
    // collectAsState re-reads the view model's state flow, so each new state recomposes the
    // screen, including the loading flag and the password shown in the cells.
    val ui_state by viewModel.uiState.collectAsState()
    val context = LocalContext.current
    // Keyed on the effects flow, so collection starts once and restarts only if the view model
    // hands out a different flow instance; it is cancelled when this screen leaves composition.
    LaunchedEffect(viewModel.effects) {
        viewModel.effects.collect {
            when (it) {
                HideFilePswSettingEffect.Dismiss -> onDismiss()
                is HideFilePswSettingEffect.Toast -> {
                    val arg = it.arg
                    // A null arg uses the plain resource string; a non-null arg is passed as a
                    // format argument to the same resource.
                    val msg = if (arg == null) {
                        context.getString(it.resId)
                    } else {
                        context.getString(
                            it.resId,
                            arg
                        )
                    }
                    onToast(msg)
                }
            }
        }
    }

    // The no-op onDismissRequest means dismiss requests from the loading dialog are ignored, and
    // none of them reach the view model.
    LoadingDialogContainer(loading = ui_state.loading, onDismissRequest = { }) {
        HideFilePswSettingScreen(
            modifier = modifier,
            uiState = ui_state,
            onBackClick = onDismiss,
            onPasswordChange = viewModel::onPasswordChange,
            onConfirmClick = viewModel::confirm
        )
    }
}

/**
 * Stateless overload that takes plain state and callbacks, so it can be composed without a view
 * model.
 */
@Composable
fun HideFilePswSettingScreen(
    uiState: HideFilePswSettingUiState,
    onBackClick: () -> Unit,
    onPasswordChange: (String) -> Unit,
    onConfirmClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // remember keeps one FocusRequester across recompositions, and the same instance goes to
    // PinInputRow. That way both the initial focus here and a tap on the cells target the same
    // hidden field.
    val focus_requester = remember { FocusRequester() }
    val keyboard = LocalSoftwareKeyboardController.current
    // Keyed on Unit, so this runs once each time the screen enters composition, not on every
    // password change. By then the field's focusRequester modifier has been attached in that
    // composition.
    LaunchedEffect(Unit) {
        focus_requester.requestFocus()
        // The keyboard controller can be null, for example in a preview, so showing it is skipped
        // rather than crashing.
        keyboard?.show()
    }
    // Only the top corners are rounded, giving the screen a sheet-like edge over whatever is
    // behind it.
    Surface(
        modifier = modifier.fillMaxSize(),
        shape = RoundedCornerShape(topStart = 14.dp, topEnd = 14.dp),
        color = MaterialTheme.colorScheme.background
    ) {
        ScaffoldDefault(
            title = stringResource(id = R.string.setting_psw),
            onBackClick = onBackClick,
            modifier = Modifier.fillMaxSize()
        ) {
            Column(modifier = Modifier.fillMaxSize(), horizontalAlignment = Alignment.CenterHorizontally) {

                TitleText(
                    text = stringResource(id = R.string.show_hidden_file),
                    modifier = Modifier.padding(top = 32.dp),
                    style = TextStyle(fontWeight = FontWeight.Bold),
                    fontSize = 22.sp
                )
                LabelLightText(text = stringResource(id = R.string.enter_psw_to_view), modifier = Modifier.padding(top = 8.dp))
                PinInputRow(
                    password = uiState.password,
                    onPasswordChange = onPasswordChange,
                    focusRequester = focus_requester,
                    modifier = Modifier.padding(top = 20.dp)
                )

                // Modifier order matters here. The outer padding is margin outside the pill, and
                // the inner padding after clickable enlarges both the pill and its touch area.
                Text(
                    text = stringResource(id = R.string.confirm),
                    modifier = Modifier
                        .padding(top = 40.dp, bottom = 40.dp)
                        .background(color = MaterialTheme.colorScheme.primary, shape = RoundedCornerShape(24.dp))
                        .clickable(onClick = onConfirmClick)
                        .padding(horizontal = 40.dp, vertical = 12.dp),
                    color = MaterialTheme.colorScheme.onPrimary,
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Center
                )
                // Fills the remaining height below the button with a shaded panel holding the hint
                // text.
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(color = MaterialTheme.colorScheme.surfaceVariant)
                        .padding(16.dp)
                ) {
                    BodyText(text = stringResource(id = R.string.hide_file_setting_psw_hint))
                }
            }
        }
    }
}

@Composable
private fun PinInputRow(
    password: String,
    onPasswordChange: (String) -> Unit,
    focusRequester: FocusRequester,
    modifier: Modifier = Modifier
) {
    val keyboard = LocalSoftwareKeyboardController.current
    Box(modifier = modifier) {
        // Tiny field that receives the keyboard input; the dots below display it
        BasicTextField(
            value = password,
            onValueChange = onPasswordChange,
            modifier = Modifier
                .size(1.dp)
                .focusRequester(focusRequester),
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.NumberPassword)
        )
        Row(
            modifier = Modifier.clickable {
                // Tapping the cells again re-focuses the field and reopens the keyboard if the
                // user dismissed it or focus moved elsewhere.
                focusRequester.requestFocus()
                keyboard?.show()
            },
            horizontalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            // Tapping the row focuses the field and shows the keyboard; the four cells only
            // display the input. Whatever length limit applies is left to onPasswordChange.
            repeat(4) {
                // A cell is filled when its index is below the password length. With "12", cells 0
                // and 1 show dots and cells 2 and 3 stay empty. With six characters, all four show
                // dots.
                val showFill = it < password.length
                Box(
                    modifier = Modifier
                        .size(size = 48.dp)
                        .border(
                            width = 1.dp,
                            color = MaterialTheme.colorScheme.outline,
                            shape = RoundedCornerShape(8.dp)
                        ),
                    contentAlignment = Alignment.Center
                ) {
                    if (showFill) {
                        // A 12dp box with a 6dp corner radius is drawn as a circle, the dot
                        // marking one entered digit.
                        Box(
                            modifier = Modifier
                                .size(size = 12.dp)
                                .background(
                                    color = MaterialTheme.colorScheme.onBackground,
                                    shape = RoundedCornerShape(6.dp)
                                )
                        )
                    }
                }
            }
        }
    }
}

@DevicePreviews
@Composable
private fun HideFilePswSettingScreenPreview() {
    FebTheme {
    }
}
