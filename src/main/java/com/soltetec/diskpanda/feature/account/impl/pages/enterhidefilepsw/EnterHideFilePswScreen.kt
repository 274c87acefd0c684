/*
 * Shows the hidden-file password page. The stateful composable owns the typed digits, turns the
 * view model's state and one-shot events into caller callbacks, and wraps the page in a loading
 * dialog. The stateless composable draws a 1dp text field that takes keyboard input, with
 * PIN_LENGTH cells over it that show one dot per typed digit. Flow: typing filters the input to
 * digits, and reaching the full length triggers a check. A success event navigates back to the
 * hidden files, a reset event passes the email on, and an error shows a toast and clears the
 * digits.
 */
package com.soltetec.diskpanda.feature.account.impl.pages.enterhidefilepsw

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
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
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
import com.soltetec.diskpanda.core.ui.LabelLightText
import com.soltetec.diskpanda.core.ui.LoadingDialogContainer
import com.soltetec.diskpanda.core.ui.ScaffoldDefault
import com.soltetec.diskpanda.core.ui.TitleText

/**
 * Sets both the number of cells drawn and the length that triggers the automatic check, so
 * changing it changes both together.
 */
private const val PIN_LENGTH = 4

/**
 * Asks for the hidden-file password; a correct password leads back to the hidden files, and the
 * reset link mails a new password to the account's address.
 */
@Composable
fun EnterHideFilePswScreen(
    onBack: () -> Unit,
    onNavigateBackToHideFile: () -> Unit,
    onSendResetEmail: (email: String) -> Unit,
    onToast: (msg: String) -> Unit,
    modifier: Modifier = Modifier,
    viewModel: EnterHideFilePswViewModel = hiltViewModel(),
) {
    val uiState by viewModel.uiState.collectAsState()
    // Saveable, so the typed digits survive configuration changes; they are cleared after any
    // error.
    var password by rememberSaveable { mutableStateOf("") }
    // One-shot outcomes of the check and of the reset request.
    LaunchedEffect(viewModel.eventChannelFlow) {
        // The effect is keyed on the flow object, so collection restarts only if the view model
        // returns a different flow, and it stops when the screen leaves composition.
        viewModel.eventChannelFlow.collect { event ->
            when (event) {
                // CheckSuccess is matched by equality; ResetSuccess is matched by type because it
                // carries the email.
                EnterHideFilePswEvent.CheckSuccess -> onNavigateBackToHideFile()
                is EnterHideFilePswEvent.ResetSuccess -> onSendResetEmail(event.email)
            }
        }
    }
    // An error is shown once, then cleared; a wrong password also empties the cells.
    LaunchedEffect(uiState.errorMsg) {
        // A null message, as in the initial state, does nothing; the effect runs again only when
        // errorMsg changes.
        val msg = uiState.errorMsg ?: return@LaunchedEffect
        onToast(msg)
        // Emptying the field also empties the cells, and lets the next full entry trigger a check
        // again.
        password = ""
        viewModel.clearError()
    }
    // Shown while either request runs; its dismiss callback does nothing.
    LoadingDialogContainer(loading = uiState.isChecking || uiState.isResetting, onDismissRequest = { }) {
        // Example: pasting "12a345" keeps "1234", and the check fires at once. The confirm button
        // sends the text as it stands, even with fewer than PIN_LENGTH digits.
        EnterHideFilePswScreen(
            password = password,
            onBackClick = onBack,
            onPasswordChange = { input ->
                // Digits only, at most PIN_LENGTH; the full PIN is checked at once.
                val digits = input.filter { it.isDigit() }.take(PIN_LENGTH)
                password = digits
                if (digits.length == PIN_LENGTH) viewModel.checkPassword(digits)
            },
            onConfirmClick = { viewModel.checkPassword(password) },
            onResetClick = viewModel::sendResetPasswordEmail,
            modifier = modifier,
        )
    }
}

/**
 * Stateless: it draws from the password parameter and reports input through callbacks, keeping
 * only the focus requester.
 */
@Composable
fun EnterHideFilePswScreen(
    password: String,
    onBackClick: () -> Unit,
    onPasswordChange: (String) -> Unit,
    onConfirmClick: () -> Unit,
    onResetClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Remembered, so the same requester stays attached to the text field across recompositions.
    val focusRequester = remember { FocusRequester() }
    val keyboard = LocalSoftwareKeyboardController.current
    // Runs once on entry, so the user can type straight away; if there is no keyboard controller,
    // the field only gets focus.
    LaunchedEffect(Unit) {
        focusRequester.requestFocus()
        keyboard?.show()
    }
    Surface(
        modifier = modifier.fillMaxSize(),
        shape = RoundedCornerShape(topStart = 14.dp, topEnd = 14.dp),
        color = MaterialTheme.colorScheme.background
    ) {
        ScaffoldDefault(
            title = stringResource(id = R.string.hide_file),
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
                Box(modifier = Modifier.padding(top = 20.dp)) {
                    // The 1dp field takes the keyboard input; the cells below display it.
                    BasicTextField(
                        value = password,
                        onValueChange = onPasswordChange,
                        modifier = Modifier
                            .size(1.dp)
                            .focusRequester(focusRequester),
                        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.NumberPassword)
                    )
                    // Tapping the cells focuses the field and reopens the keyboard, since the 1dp
                    // field itself can't practically be tapped.
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(12.dp),
                        modifier = Modifier.clickable {
                            focusRequester.requestFocus()
                            keyboard?.show()
                        }
                    ) {
                        // The lambda parameter is the cell index, from 0 to PIN_LENGTH - 1.
                        repeat(PIN_LENGTH) {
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
                                // Example: with "12" typed, cells 0 and 1 show a dot and cells 2
                                // and 3 stay empty.
                                if (it < password.length) {
                                    // A 12dp box with 6dp corners is drawn as a circle.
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
                // Modifier order matters: the first padding is an outer margin, and the padding
                // after clickable sits inside the button, so it is part of the tap area.
                Text(
                    text = stringResource(id = R.string.confirm),
                    modifier = Modifier
                        .padding(top = 40.dp)
                        .background(color = MaterialTheme.colorScheme.primary, shape = RoundedCornerShape(24.dp))
                        .clickable(onClick = onConfirmClick)
                        .padding(horizontal = 40.dp, vertical = 12.dp),
                    color = MaterialTheme.colorScheme.onPrimary,
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Center
                )
                // The 8dp padding after clickable enlarges the link's touch area without moving
                // its text.
                Text(
                    text = stringResource(id = R.string.reset_psw),
                    modifier = Modifier
                        .padding(top = 24.dp)
                        .clickable(onClick = onResetClick)
                        .padding(8.dp),
                    color = MaterialTheme.colorScheme.primary,
                )
            }
        }
    }
}
