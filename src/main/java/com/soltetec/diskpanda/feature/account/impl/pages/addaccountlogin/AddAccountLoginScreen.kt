/*
 * Renders the add-account sheet and connects it to a Hilt-provided view model. The public
 * composable collects the view model's UI state, sends one-shot effects to handleEffect, and
 * passes that state together with the view model's press and release methods to a private
 * stateless overload. The overload lays out a press-and-hold area at the top, an optional Google
 * login image, and a region selector held at the bottom by a weighted spacer. handleEffect turns
 * each effect into a navigation callback or a resolved toast string.
 */
package com.soltetec.diskpanda.feature.account.impl.pages.addaccountlogin

import android.content.Context
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.android.resources.R
import com.soltetec.diskpanda.core.ui.ImmutableImage
import com.soltetec.diskpanda.core.ui.LabelLightText
import com.soltetec.diskpanda.core.ui.LoadingDialogContainer
import com.soltetec.diskpanda.core.ui.ObserveAsEvents
import com.soltetec.diskpanda.core.ui.ScaffoldDefault
import com.soltetec.diskpanda.feature.account.impl.R as AccountR

/**
 * Screen for adding an account: offers the Google login button and a region selector.
 * Holding the blank area at the top or the region selector reports press/release to the view model.
 */
@Composable
fun AddAccountLoginScreen(
    onDismiss: () -> Unit,
    onGoogleClick: () -> Unit,
    onOpenChooseCountry: () -> Unit,
    onToast: (String) -> Unit,
    modifier: Modifier = Modifier,
    model: AddAccountLoginViewModel = hiltViewModel(),
) {
    // State is collected only while the lifecycle is at least STARTED, so updates arriving in the
    // background are picked up on return rather than drawn off-screen.
    val uiState by model.uiState.collectAsStateWithLifecycle()
    // Read here because handleEffect is not composable and cannot read LocalContext itself, yet
    // needs a Context to resolve toast strings.
    val context = LocalContext.current

    // Effects are one-shot events, kept apart from uiState so a dismissal or toast is not replayed
    // when the state is recollected.
    ObserveAsEvents(model.effects) { effect ->
        handleEffect(effect, context, onDismiss, onOpenChooseCountry, onToast)
    }

    // The loading flag from uiState is handed to the container, which wraps the whole content.
    LoadingDialogContainer(uiState.loading, { }) {
        // Passing method references keeps the inner overload unaware of the view model; it sees
        // only state and plain lambdas.
        AddAccountLoginScreen(
            state = uiState,
            onDismiss = onDismiss,
            onGoogleClick = onGoogleClick,
            onCountrySelectorDown = model::onCountrySelectorDown,
            onCountrySelectorUp = model::onCountrySelectorUp,
            onHiddenSwitchDown = model::onHiddenSwitchDown,
            onHiddenSwitchUp = model::onHiddenSwitchUp,
            modifier = modifier,
        )
    }
}

@Composable
private fun AddAccountLoginScreen(
    state: AddAccountLoginUiState,
    onDismiss: () -> Unit,
    onGoogleClick: () -> Unit,
    onCountrySelectorDown: () -> Unit,
    onCountrySelectorUp: () -> Unit,
    onHiddenSwitchDown: () -> Unit,
    onHiddenSwitchUp: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Surface(
        modifier = modifier.fillMaxSize(),
        shape = RoundedCornerShape(topStart = 14.dp, topEnd = 14.dp),
        color = MaterialTheme.colorScheme.background,
    ) {
        // Zero insets stop the scaffold from adding system-bar padding inside this rounded
        // surface.
        ScaffoldDefault(
            stringResource(R.string.add_account),
            onDismiss,
            Modifier.fillMaxSize(),
            insets = WindowInsets(0.dp),
            contentWindowInsets = WindowInsets(0.dp),
        ) {
            Column(modifier = Modifier.fillMaxSize()) {
                // Hidden switch: pressed while the finger is held on this area
                Spacer(
                    modifier = Modifier
                        .size(100.dp)
                        .pointerInput(Unit) {
                            // onPress suspends at tryAwaitRelease until the finger lifts or the
                            // gesture is cancelled, and its result is ignored, so every Down call
                            // is followed by exactly one Up call.
                            detectTapGestures(
                                onPress = {
                                    onHiddenSwitchDown()
                                    tryAwaitRelease()
                                    onHiddenSwitchUp()
                                }
                            )
                        }
                )

                // The Google image and its tap handler are left out of composition entirely when
                // showGoogleLogin is false.
                if (state.showGoogleLogin) {
                    ImmutableImage(
                        AccountR.mipmap.ic_google_login,
                        Modifier
                            .padding(top = 100.dp)
                            .fillMaxWidth()
                            .height(48.dp)
                            .pointerInput(Unit) {
                                // onTap fires only after a press is released without being
                                // cancelled, unlike the press handlers above and below.
                                detectTapGestures(
                                    onTap = { onGoogleClick() }
                                )
                            },
                    )
                }

                // Takes all leftover height in the Column, pushing the region selector to the
                // bottom whether or not the Google image is shown.
                Spacer(Modifier.weight(1f))

                Row(
                    modifier = Modifier
                        .align(Alignment.CenterHorizontally)
                        .padding(vertical = 10.dp)
                        .background(MaterialTheme.colorScheme.surfaceVariant, RoundedCornerShape(6.dp))
                        .padding(horizontal = 10.dp, vertical = 4.dp)
                        .pointerInput(Unit) {
                            // Same pairing as the top area: Down on contact, Up on either release
                            // or cancellation.
                            detectTapGestures(
                                onPress = {
                                    onCountrySelectorDown()
                                    tryAwaitRelease()
                                    onCountrySelectorUp()
                                }
                            )
                        },
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    LabelLightText(
                        state.countryLabel.ifBlank {
                            stringResource(R.string.region_china)
                        }
                    )
                    ImmutableImage(
                        AccountR.mipmap.ic_change_version,
                        Modifier
                            .padding(start = 4.dp)
                            .size(12.dp),
                    )
                }
            }
        }
    }
}

private fun handleEffect(
    effect: AddAccountLoginEffect,
    context: Context,
    onDismiss: () -> Unit,
    onOpenChooseCountry: () -> Unit,
    onToast: (String) -> Unit,
) {
    when (effect) {
        AddAccountLoginEffect.Dismiss -> onDismiss()
        AddAccountLoginEffect.OpenChooseCountry -> onOpenChooseCountry()
        is AddAccountLoginEffect.Toast -> {
            // With an argument the resource is formatted with that single value; without one it is
            // read as is.
            val message = if (effect.arg != null) {
                context.getString(effect.resId, effect.arg)
            } else {
                context.getString(effect.resId)
            }
            onToast(message)
        }
    }
}
