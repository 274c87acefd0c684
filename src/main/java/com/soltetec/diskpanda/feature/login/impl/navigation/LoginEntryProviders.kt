/*
 * Registers the login feature's three destinations, splash, login and country choice, on a
 * navigation EntryScope by mapping each nav key type to a composable. Navigation stays with the
 * caller: the screens report outcomes through the passed-in callbacks, and only the country picker
 * uses the Navigator, and only to go back. The chosen country name and code are plain values read
 * when the entries are built, so the login screen shows a new choice only when the caller passes
 * it in again.
 */
package com.soltetec.diskpanda.feature.login.impl.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel

import compose.EntryScope

import com.android.resources.R
import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.feature.login.api.navigation.ChooseLoginLanguageNavKey
import com.soltetec.diskpanda.feature.login.api.navigation.LoginNavKey
import com.soltetec.diskpanda.feature.login.api.navigation.SplashNavKey
import com.soltetec.diskpanda.feature.login.impl.pages.chooseloginlanguage.ChooseLoginLanguageScreen
import com.soltetec.diskpanda.feature.login.impl.pages.chooseloginlanguage.ChooseLoginLanguageViewModel
import com.soltetec.diskpanda.feature.login.impl.pages.login.LoginScreen
import com.soltetec.diskpanda.feature.login.impl.pages.login.LoginViewModel
import com.soltetec.diskpanda.feature.login.impl.pages.splash.SplashScreen

import java.util.Locale

/**
 * Entry provider functions for login module.
 */

fun EntryScope.loginFeatureEntries(
  navigator: Navigator,
  onSplashFinished: (String?, String?) -> Unit,
  onGoogleClick: (LoginViewModel) -> Unit,
  onChooseCountryClick: (String?) -> Unit,
  onLoginSuccess: () -> Unit,
  onCountrySelected: (countryName: String, countryCode: String) -> Unit,
  chosenCountryName: String?,
  chosenCountryCode: String?,
) {
  entry<SplashNavKey> { splashKey -> splashEntry(onSplashFinished, splashKey) }
  entry<LoginNavKey> { loginKey ->
    loginEntry(
      onGoogleClick,
      onChooseCountryClick,
      onLoginSuccess,
      chosenCountryName,
      chosenCountryCode,
      loginKey,
    )
  }
  entry<ChooseLoginLanguageNavKey> { chooseCountryKey ->
    chooseLoginLanguageEntry(navigator, onCountrySelected, chooseCountryKey)
  }
}

@Suppress("FrameworkCallbacksMustBeNamedOnCompose")
@Composable
private fun splashEntry(onSplashFinished: (String?, String?) -> Unit, key: SplashNavKey) {
  SplashScreen(onSplashFinished)
}

@Suppress("FrameworkCallbacksMustBeNamedOnCompose")
@Composable
internal fun chooseLoginLanguageEntry(
  navigator: Navigator,
  onCountrySelected: (countryName: String, countryCode: String) -> Unit,
  key: ChooseLoginLanguageNavKey,
) {
  val viewModel: ChooseLoginLanguageViewModel = hiltViewModel()
  val loadingLabel = stringResource(R.string.loading)
  val loadErrorLabel = stringResource(R.string.load_error)
  // LaunchedEffect(Unit) runs the IP lookup once when the entry enters composition and not on
  // recomposition; the labels are resolved beforehand because stringResource is composable and
  // cannot be called inside the coroutine.
  LaunchedEffect(Unit) { viewModel.loadIpInfo(loadingLabel, loadErrorLabel) }

  // The picker reports a Locale, reduced to displayCountry, the country name in the default
  // locale's language, and country, the region code; for example, a Locale for Germany gives
  // "Germany" and "DE" under an English default.
  ChooseLoginLanguageScreen(
    onBackClick = navigator::goBack,
    onCountrySelected = { locale: Locale ->
      onCountrySelected(locale.displayCountry, locale.country)
    },
    ipCountryLabel = viewModel.ipCountryLabel,
    ipCountryLocale = viewModel.ipLocale,
  )
}

@Suppress("FrameworkCallbacksMustBeNamedOnCompose")
@Composable
private fun loginEntry(
  onGoogleClick: (LoginViewModel) -> Unit,
  onChooseCountryClick: (String?) -> Unit,
  onRegisterSuccess: () -> Unit,
  chosenCountryName: String?,
  chosenCountryCode: String?,
  key: LoginNavKey,
) {
  // hiltViewModel returns one instance per ViewModelStoreOwner, and that same instance goes both
  // to LoginScreen and, through the wrapping lambda, to onGoogleClick, so the caller acts on the
  // screen's own state.
  val loginViewModel: LoginViewModel = hiltViewModel()
  LoginScreen(
    navKey = key,
    onGoogleClick = { onGoogleClick(loginViewModel) },
    onCountryClick = onChooseCountryClick, // 由调用方传入的 VM lambda 直接使用
    onLoginSuccess = onRegisterSuccess,
    chosenCountryName = chosenCountryName,
    chosenCountryCode = chosenCountryCode,
    viewModel = loginViewModel,
  )
}
