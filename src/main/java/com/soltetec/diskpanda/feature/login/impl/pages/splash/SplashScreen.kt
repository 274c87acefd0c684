/*
 * Shows a centered logo, app label and slogan while the view model loads splash data, then passes
 * the login country and country code to the caller once the state turns ready. The first overload
 * gets the view model from Hilt, starts it and watches its state flow. The second overload only
 * draws the given state, so the preview can render it without a view model.
 */
package com.soltetec.diskpanda.feature.login.impl.pages.splash

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import com.android.resources.R
import com.soltetec.diskpanda.core.designsystem.FebTheme
import com.soltetec.diskpanda.core.ui.DevicePreviews
import com.soltetec.diskpanda.core.ui.ImmutableImage

@Composable
internal fun SplashScreen(
    onSplashFinished: (String?, String?) -> Unit,
    modifier: Modifier = Modifier,
    viewModel: SplashViewModel = hiltViewModel(),
) {
    val uiState by viewModel.uiState.collectAsState()

    // Keyed on the view model, so start runs once per view model instance, and start also ignores
    // repeat calls, so recomposition does not reload the data.
    LaunchedEffect(viewModel) {
        viewModel.start()
    }

    // Keyed on ready, so the callback fires when ready turns true rather than on every
    // recomposition, and either country value passed on may still be null.
    LaunchedEffect(uiState.ready) {
        if (uiState.ready) {
            onSplashFinished(uiState.loginCountry, uiState.loginCountryCode)
        }
    }

    SplashScreen(
        uiState = uiState,
        modifier = modifier,
    )
}

@Composable
internal fun SplashScreen(
    uiState: SplashUiState,
    modifier: Modifier = Modifier,
) {
    Box(
        modifier = modifier
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.background),
        contentAlignment = Alignment.Center,
    ) {
        // The 50dp bottom padding lifts the logo and text group slightly above the exact center of
        // the box.
        Column(
            modifier = Modifier.padding(bottom = 50.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            ImmutableImage(
                R.mipmap.ic_logo_alpha,
                Modifier.size(width = 76.dp, height = 89.dp),
            )
            Spacer(modifier = Modifier.height(8.dp))
            Text(
                text = stringResource(R.string.splash_app_label),
                color = FebTheme.colors.primaryText,
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold,
            )
            Spacer(modifier = Modifier.height(12.dp))
            Text(
                text = stringResource(R.string.slogan),
                color = FebTheme.colors.secondaryText,
                fontSize = 13.sp,
                fontWeight = FontWeight.Bold,
            )
        }
    }
}

@DevicePreviews
@Composable
private fun SplashScreenPreview() {
    FebTheme {
        // The default state (loading, not ready, no country) is enough to show the static layout.
        SplashScreen(uiState = SplashUiState())
    }
}
