/*
 * Shows a screen that asks the user to open an address from a computer on the same LAN, then lists
 * file names. The first overload collects the view model's state, starts the view model when the
 * screen enters composition and stops it when the screen leaves. It then passes that state to the
 * second overload, which takes plain state and lays it out in a tab scaffold as one lazy list: an
 * image, the instruction text, the address line, then one row per file name. The preview uses the
 * second overload with fixed state, so it needs no view model.
 */
package com.soltetec.diskpanda.feature.file.impl.pages.wifiuploadsubtitle

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.android.resources.R
import com.soltetec.diskpanda.core.common.WifiConnectState
import com.soltetec.diskpanda.core.designsystem.FebTheme
import com.soltetec.diskpanda.core.ui.BodyText
import com.soltetec.diskpanda.core.ui.DevicePreviews
import com.soltetec.diskpanda.core.ui.TabScaffold
import com.soltetec.diskpanda.core.ui.TitleText
import com.soltetec.diskpanda.core.ui.itemsWithStableKeys
import com.soltetec.diskpanda.feature.file.impl.wifi.wifiConnectAddressText

@Composable
internal fun WifiUploadSubtitleScreen(
  viewModel: WifiUploadSubtitleViewModel,
  onBackClick: () -> Unit,
  modifier: Modifier = Modifier,
) {
  // The state is read again on each emission, and collection pauses while the lifecycle is below
  // started, so no updates are gathered in the background.
  val uiState by viewModel.uiState.collectAsStateWithLifecycle()
  val context = LocalContext.current

  BackHandler(onBack = onBackClick)
  // A Unit key makes this run once each time the screen enters composition, not on every
  // recomposition.
  LaunchedEffect(Unit) { viewModel.onStart(context) }
  // This pairs with the launch above: each onStart gets exactly one onStop when the screen leaves
  // composition, including when back navigation removes it.
  DisposableEffect(Unit) {
    onDispose { viewModel.onStop() }
  }

  // Delegating to the stateless overload keeps layout separate from the view model, which is what
  // lets the preview render it.
  WifiUploadSubtitleScreen(
    uiState = uiState,
    onBackClick = onBackClick,
    modifier = modifier,
  )
}

@Composable
internal fun WifiUploadSubtitleScreen(
  uiState: WifiUploadSubtitleUiState,
  onBackClick: () -> Unit,
  modifier: Modifier = Modifier,
) {
  TabScaffold(
    title = "",
    showTabBar = true,
    onBackClick = onBackClick,
    modifier = modifier,
  ) {
    // The content is a ColumnScope extension, so it can only be called inside this scaffold
    // lambda, which supplies that receiver.
    buildTabScaffoldContent(uiState)
  }
}

@Composable
internal fun ColumnScope.buildTabScaffoldContent(uiState: WifiUploadSubtitleUiState) {
  LazyColumn(
    modifier = Modifier.fillMaxSize(),
    contentPadding = PaddingValues(horizontal = 16.dp, vertical = 12.dp),
    verticalArrangement = Arrangement.spacedBy(12.dp),
  ) {
    item {
      Image(
        painter = painterResource(R.drawable.wifi_upload_ip),
        contentDescription = null,
        modifier = Modifier
          .fillMaxWidth()
          .padding(top = 15.dp),
      )
    }
    item {
      BodyText(
        text = "Make sure the computer and mobile phone are on the same LAN, use the computer to access the following URL.",
        modifier = Modifier
          .fillMaxWidth()
          .padding(horizontal = 24.dp, vertical = 12.dp),
        textAlign = TextAlign.Center,
        fontSize = 12.sp,
      )
    }
    // The address line is a single item placed before the file rows, so it always stays above the
    // list.
    item { connectInfoItem(uiState) }
    // Each file name is its own key
    itemsWithStableKeys(
      uiState.fileNames,
      { _, item -> item },
    ) { fileName ->
      BodyText(
        text = fileName,
        modifier = Modifier
          .fillMaxWidth()
          .padding(vertical = 8.dp),
      )
    }
  }
}

@Composable
internal fun LazyItemScope.connectInfoItem(uiState: WifiUploadSubtitleUiState) {
  // The text is chosen by connectState together with ipAddress, so whatever it shows changes
  // whenever either field changes.
  TitleText(
    text = wifiConnectAddressText(
      connectState = uiState.connectState,
      ipAddress = uiState.ipAddress,
    ),
    style = MaterialTheme.typography.titleLarge.copy(
      color = MaterialTheme.colorScheme.primary,
      fontWeight = FontWeight.Bold,
    ),
    modifier = Modifier
      .fillMaxWidth()
      .padding(vertical = 12.dp),
  )
}

@DevicePreviews
@Composable
private fun WifiUploadSubtitleScreenPreview() {
  FebTheme {
    // The sample state has a connected state, an address with a port and two file names, which
    // shows the address line and list rows filled in.
    WifiUploadSubtitleScreen(
      uiState = WifiUploadSubtitleUiState(
        ipAddress = "192.168.1.23:32452",
        connectState = WifiConnectState.CONNECTED,
        fileNames = listOf("subtitle.srt", "subtitle.vtt"),
      ),
      onBackClick = {},
    )
  }
}
