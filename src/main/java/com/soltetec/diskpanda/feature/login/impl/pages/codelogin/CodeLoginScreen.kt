/*
 * Renders the code login sheet as a column with rounded top corners: a title, a centre area that
 * depends on state, and an image. CodeLoginScreenContent reads the view model's uiState and
 * effects. The state goes to CenterContent, which shows a spinner, the code, or an error or expiry
 * message with a retry button wired to viewModel.reload. A LoginSuccess effect is passed to the
 * caller's loginSuccess callback, so navigation is handled outside this screen.
 */
package com.soltetec.diskpanda.feature.login.impl.pages.codelogin

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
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
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.android.resources.R
import com.soltetec.diskpanda.core.designsystem.FebTheme
import com.soltetec.diskpanda.core.ui.BodySecondText
import com.soltetec.diskpanda.core.ui.BodyText
import com.soltetec.diskpanda.core.ui.ImmutableImage
import com.soltetec.diskpanda.core.ui.LoadingCircularProgressIndicator
import com.soltetec.diskpanda.core.ui.ObserveAsEvents
import com.soltetec.diskpanda.core.ui.PrimaryColorBtn

/**
 * Takes both a state flow and an effect stream from the view model, and the loginSuccess lambda is
 * the only way this screen reports completion.
 */
@Composable
fun CodeLoginScreenContent(
    viewModel: CodeLoginViewModel,
    loginSuccess: () -> Unit
) {
    // Collected with lifecycle awareness, so collection pauses while the screen is below the
    // started state, and each new value recomposes the column.
    val codeState by viewModel.uiState.collectAsStateWithLifecycle()

    // Effects are consumed through ObserveAsEvents, separately from uiState, and each LoginSuccess
    // received calls loginSuccess.
    ObserveAsEvents(viewModel.effects) {
        when (it) {
            CodeLoginEffect.LoginSuccess -> loginSuccess()
        }
    }

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                color = MaterialTheme.colorScheme.background,
                shape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp)
            ),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top
    ) {
        Spacer(modifier = Modifier.height(36.dp))
        BodySecondText(
            stringResource(R.string.code_login_title),
            textAlign = TextAlign.Center
        )

        Spacer(modifier = Modifier.height(24.dp))

        // Passing the reload reference means both retry buttons, in Error and TimeOut, call back
        // into the view model instead of handling retry here.
        CenterContent(
            state = codeState,
            onClick = viewModel::reload
        )

        Spacer(modifier = Modifier.height(30.dp))

        ImmutableImage(
            R.drawable.code_login_bg,
            Modifier.fillMaxWidth()
        )

        Spacer(modifier = Modifier.height(24.dp))
    }
}

@Composable
internal fun CenterContent(
    state: CodeLoginState,
    onClick: () -> Unit
) {
    // Branches on each CodeLoginState subtype, so adding a subtype needs a new branch here.
    when (state) {
        CodeLoginState.Loading -> {
            LoadingCircularProgressIndicator()
        }

        is CodeLoginState.Error -> {
            // Error shows the message carried in the state itself, while TimeOut uses a fixed
            // string resource.
            Column(
                modifier = Modifier.fillMaxWidth()
            ) {
                BodyText(
                    state.msg,
                    Modifier.fillMaxWidth(),
                    TextAlign.Center
                )

                Spacer(modifier = Modifier.height(16.dp))

                // The tap is attached through Modifier.clickable, so tapping the button calls
                // onClick, which the screen binds to reload.
                PrimaryColorBtn(
                    stringResource(R.string.retry),
                    Modifier.clickable(onClick = onClick)
                )
            }
        }

        is CodeLoginState.ShowCode -> {
            // Shows the code from the state in large bold text, for example the four letters used
            // in the preview.
            Text(
                text = state.code,
                fontSize = 40.sp,
                fontWeight = FontWeight.Bold,
                color = FebTheme.colors.primaryText
            )
        }

        CodeLoginState.TimeOut -> {
            Column(
                modifier = Modifier.fillMaxWidth(),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                BodyText(
                    stringResource(R.string.code_is_expired)
                )

                Spacer(modifier = Modifier.height(16.dp))

                PrimaryColorBtn(
                    stringResource(R.string.retry),
                    Modifier.clickable(onClick = onClick)
                )
            }
        }

    }
}

/**
 * Previews only the ShowCode branch with a sample code, wrapped in FebTheme.
 */
@Preview(showSystemUi = true, showBackground = true)
@Composable
private fun CenterContentPreview() {
    FebTheme {
        CenterContent(
            state = CodeLoginState.ShowCode(
                code = "ABCD"
            ),
            onClick = {}
        )
    }
}
