/*
 * Shows the login page and connects it to a LoginViewModel. The stateful overload sets the view
 * model up from the navigation key and passes on any country the caller has chosen. It collects
 * one-off effects, turning them into the success callback or a Toast. It wraps the stateless
 * overload in a loading dialog and opens a bottom sheet with the code-login form while the UI
 * state asks for it. The stateless overload only draws LoginUiState and reports every tap through
 * its callbacks.
 */
@file:JvmName("LoginScreenKt")

package com.soltetec.diskpanda.feature.login.impl.pages.login

import android.widget.Toast
import androidx.compose.foundation.background
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.android.resources.R
import com.soltetec.diskpanda.core.designsystem.FebTheme
import com.soltetec.diskpanda.core.ui.DevicePreviews
import com.soltetec.diskpanda.core.ui.ImmutableImage
import com.soltetec.diskpanda.core.ui.LoadingDialogContainer
import com.soltetec.diskpanda.core.ui.debouncedClickable
import com.soltetec.diskpanda.feature.login.api.navigation.LoginNavKey
import com.soltetec.diskpanda.feature.login.impl.pages.codelogin.CodeLoginScreenContent
import com.soltetec.diskpanda.feature.login.impl.pages.codelogin.CodeLoginViewModel

/**
 * Stateful entry point. Callers supply navigation callbacks and the country picked on another
 * screen, while the view model owns all state shown here.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun LoginScreen(
    navKey: LoginNavKey,
    onGoogleClick: () -> Unit,
    onCountryClick: (value: String?) -> Unit,
    onLoginSuccess: () -> Unit,
    chosenCountryName: String?,
    chosenCountryCode: String?,
    modifier: Modifier = Modifier,
    viewModel: LoginViewModel = hiltViewModel(),
) {
    // Keyed on navKey, so initialize runs on first composition and again only when a different key
    // arrives, not on every recomposition.
    LaunchedEffect(navKey) {
        viewModel.initialize(navKey.country, navKey.countryCode)
    }

    // Reruns whenever either chosen value changes. The null check keeps a pair of nulls, such as
    // before any country has been picked, from reaching updateCountry.
    LaunchedEffect(chosenCountryName, chosenCountryCode) {
        if (chosenCountryName != null || chosenCountryCode != null) {
            viewModel.updateCountry(chosenCountryName, chosenCountryCode)
        }
    }

    // The flow is collected only while the lifecycle is at least STARTED, so ui keeps its last
    // value while the screen is in the background.
    val ui by viewModel.uiState.collectAsStateWithLifecycle()
    val context = LocalContext.current

    // Keyed on the view model, so one collector lives as long as this viewModel instance and a new
    // one starts only if the instance changes.
    LaunchedEffect(viewModel) {
        viewModel.effect.collect { effect ->
            when (effect) {
                LoginEffect.LoginSuccess -> onLoginSuccess()
                is LoginEffect.ToastMessage -> {
                    // With no argument the plain string is shown. With one, it is formatted into
                    // the resource, for example a resource holding a placeholder plus arg "x"
                    // gives that text with "x" filled in.
                    val arg = effect.arg
                    Toast.makeText(
                        context,
                        if (arg == null) context.getString(effect.resId) else
                            context.getString(effect.resId, arg),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }
    }

    // The dismiss handler is empty, so a dismiss request does nothing here. The country-click
    // lambda reads ui.countryCode at tap time, so the caller gets the code current when the chip
    // is tapped.
    LoadingDialogContainer(
        loading = ui.loading,
        onDismissRequest = {},
        modifier = modifier,
        content = {
            LoginScreen(
                state = ui,
                onGoogleClick = onGoogleClick,
                onCodeLoginClick = { viewModel.showCodeLogin() },
                onCountryClick = {
                    onCountryClick(ui.countryCode)
                },
                onSwitchTestRegion = {
                    viewModel.switchToTestRegion()
                },
                modifier = Modifier.fillMaxSize()
            )
        }
    )

    // The sheet is composed only while showCodeLoginSheet is true. Dismissing it only calls
    // hideCodeLogin, and the sheet stays until the state flag turns false.
    if (ui.showCodeLoginSheet) {
        ModalBottomSheet(
            onDismissRequest = {
                viewModel.hideCodeLogin()
            }
        ) {
            // The code-login form gets its own CodeLoginViewModel and reuses onLoginSuccess, so
            // both login paths end in the same callback.
            CodeLoginScreenContent(
                viewModel = hiltViewModel<CodeLoginViewModel>(),
                loginSuccess = onLoginSuccess,
            )
        }
    }
}

/**
 * Renders the stateless overload with a default LoginUiState and no-op callbacks, so no view model
 * or Hilt graph is needed.
 */
@DevicePreviews
@Composable
private fun LoginScreenPreview() {
    FebTheme {
        LoginScreen(
            state = LoginUiState(),
            onGoogleClick = {},
            onCodeLoginClick = {},
            onCountryClick = {},
            onSwitchTestRegion = {},
        )
    }
}

/**
 * Stateless overload. Everything shown comes from state, and every action goes out through a
 * callback.
 */
@Composable
fun LoginScreen(
    state: LoginUiState,
    onGoogleClick: () -> Unit,
    onCodeLoginClick: () -> Unit,
    onCountryClick: () -> Unit,
    onSwitchTestRegion: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Children of a Box overlap and later ones draw on top. The corner area comes first, so the
    // other elements sit above it where they overlap.
    Box(modifier = modifier.fillMaxSize()) {
        // Hidden area in the top-left corner: a long press switches to the test region
        Box(
            modifier = Modifier
                .size(100.dp)
                .align(Alignment.TopStart)
                .combinedClickable(onLongClick = onSwitchTestRegion, onClick = {})
        )

        // Logo, app name and slogan are centred, with the 50dp bottom padding lifting the block
        // slightly above the true centre.
        Column(
            modifier = Modifier
                .align(Alignment.Center)
                .padding(bottom = 50.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            ImmutableImage(
                resId = R.mipmap.ic_logo_alpha,
                modifier = Modifier.size(76.dp, 89.dp)
            )

            Spacer(modifier = Modifier.height(24.dp))

            Text(
                text = stringResource(R.string.app_name),
                color = FebTheme.colors.primaryText,
                fontSize = 20.sp,
                fontWeight = FontWeight.Bold
            )

            Spacer(modifier = Modifier.height(8.dp))

            Text(
                text = stringResource(R.string.slogan),
                color = FebTheme.colors.secondaryText,
                fontSize = 12.sp
            )
        }

        // The login buttons sit 97dp above the bottom edge, above the country chip placed 10dp
        // from the bottom.
        Column(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .padding(bottom = 97.dp)
                .fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            ImmutableImage(
                resId = R.mipmap.ic_google_login,
                modifier = Modifier
                    .size(311.dp, 48.dp)
                    .debouncedClickable(onClick = onGoogleClick)
            )

            // The spacer sits inside the condition, so when the code-login button is hidden the
            // Google button is the only one left, with no extra gap.
            if (state.showCodeLoginButton) {
                Spacer(modifier = Modifier.height(30.dp))

                ImmutableImage(
                    resId = R.mipmap.ic_code_login_btn,
                    modifier = Modifier
                        .size(311.dp, 48.dp)
                        .debouncedClickable(onClick = onCodeLoginClick)
                )
            }
        }

        // Modifier order matters here. The outer 10dp bottom padding comes before background, so
        // it stays outside the chip. The inner horizontal 10dp comes after the click modifier, so
        // the tappable, coloured area includes it.
        Row(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .padding(bottom = 10.dp)
                .height(26.dp)
                .background(FebTheme.colors.container, RoundedCornerShape(6.dp))
                .debouncedClickable(onClick = onCountryClick)
                .padding(horizontal = 10.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // A null or blank name, for example "  ", falls back to the region_international
            // string.
            val countryText = state.country?.takeIf { it.isNotBlank() }
                ?: stringResource(R.string.region_international)

            Text(
                text = countryText,
                color = FebTheme.colors.tertiaryText,
                fontSize = 11.sp
            )

            Spacer(modifier = Modifier.width(4.dp))

            ImmutableImage(
                resId = R.mipmap.ic_change_version,
                modifier = Modifier
                    .size(12.dp)
            )
        }
    }
}
