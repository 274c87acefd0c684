/*
 * Shows the Wi-Fi upload screen. A stateful entry point connects the view model to the screen's
 * lifecycle and to storage permissions, then passes a plain state object to a stateless overload
 * that draws it. On first composition it calls onStart with the context and then requests read and
 * write external storage. On leaving composition it calls onStop. The stateless screen shows a
 * scaffold whose lazy list holds a spacer, a header card with the connection address, and one row
 * per upload keyed by its path; each row's status line is built from the item's numeric status.
 */
package com.soltetec.diskpanda.feature.file.impl.pages.wifiuploadfile

import android.Manifest
import androidx.activity.compose.BackHandler
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.android.resources.R
import com.soltetec.diskpanda.core.common.byte2FitMemorySize
import com.soltetec.diskpanda.core.designsystem.FebTheme
import com.soltetec.diskpanda.core.ui.BodyText
import com.soltetec.diskpanda.core.ui.DevicePreviews
import com.soltetec.diskpanda.core.ui.ImmutableImage
import com.soltetec.diskpanda.core.ui.LabelLightText
import com.soltetec.diskpanda.core.ui.TabScaffold
import com.soltetec.diskpanda.core.ui.TitleText
import com.soltetec.diskpanda.core.ui.itemsWithStableKeys
import com.soltetec.diskpanda.feature.file.impl.wifi.wifiConnectAddressText

/**
 * One upload row: a generic file icon, the name cut to one line, the status text that the caller
 * has already formatted, and a trailing check mark.
 */
@Composable
private fun WifiUploadFileItem(
    wifiUploadFileUiState: WifiUploadItemUiState,
    uploadItemStatus: String,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(vertical = 4.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        ImmutableImage(
            R.mipmap.ic_file_type_default,
            Modifier.size(40.dp)
        )
        Spacer(modifier = Modifier.size(10.dp))
        // The weight takes the width left after the icon and spacer, so a long name is truncated
        // instead of pushing the check mark off screen.
        Column(
            modifier = Modifier.weight(1f)
        ) {
            BodyText(
                text = wifiUploadFileUiState.fileName,
                maxLines = 1
            )
            Spacer(modifier = Modifier.height(4.dp))
            LabelLightText(
                text = uploadItemStatus
            )
        }

        // status 3: upload finished
        if(wifiUploadFileUiState.status == 3) {
            ImmutableImage(
                R.mipmap.ic_green_duihao,
                Modifier.size(16.dp)
            )
        }
    }
}

@Composable
fun WifiUploadFileScreen(
    viewModel: WifiUploadFileViewModel,
    onBackClick: () -> Unit,
    modifier: Modifier = Modifier,
){
    // System back goes to the same callback the scaffold uses, so both exits take one path.
    BackHandler(onBack = onBackClick)
    val context = LocalContext.current
    // The screen recomposes whenever the view model's state flow emits a new value.
    val uiState by viewModel.uiState.collectAsState()
    val permissionResult = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.RequestMultiplePermissions()
    ) { permissionResults ->
        onPermissionResult(viewModel, permissionResults)
    }
    // Keyed on Unit, so this runs once each time the screen enters composition and not on
    // recomposition; onStart is called before the permission dialog is launched.
    LaunchedEffect(Unit) {
        viewModel.onStart(context)
        permissionResult.launch(
            arrayOf(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
        )
    }
    // Paired with the effect above, so onStop runs when the screen leaves composition.
    DisposableEffect(Unit) {
        disposableEffect(viewModel, this)
    }
    WifiUploadFileScreen(
        uiState = uiState,
        onBackClick = onBackClick,
        modifier = modifier
    )
}

/**
 * The grant is reported only if every result is true, so denying either permission leaves the view
 * model unnotified; an empty map also counts as all granted, because all is true for an empty
 * collection.
 */
internal fun onPermissionResult(viewModel: WifiUploadFileViewModel, permissionResults: Map<String, Boolean>) {
    if (permissionResults.values.all { it }) {
        viewModel.onStoragePermissionGranted()
    }
}

/**
 * Returns the onDispose result so the caller's DisposableEffect block can use it directly as its
 * own result.
 */
internal fun disposableEffect(viewModel: WifiUploadFileViewModel, scope: DisposableEffectScope): DisposableEffectResult =
    scope.onDispose {
        viewModel.onStop()
    }

@DevicePreviews
@Composable
private fun WifiUploadFileScreenPreview() {
    FebTheme {
        previewWifiUploadFileScreen()
    }
}

/**
 * Draws the stateless overload with a default state and a no-op back action, so the preview needs
 * no view model.
 */
@Composable
internal fun previewWifiUploadFileScreen() {
    WifiUploadFileScreen(
        uiState = WifiUploadFileUiState(),
        onBackClick = { noopPreview() }
    )
}

internal fun noopPreview() {}

/**
 * Status 1 shows the waiting text. Status 2 shows the bytes so far and the speed, joined by two
 * spaces and ending in "/s". Status 3 shows only the final size. Status 4 adds the failed label
 * after the size. Any other code gives an empty line.
 */
@Composable
private fun formatWifiUploadStatus(item: WifiUploadItemUiState): String {
    return when (item.status) {
        1 ->
            stringResource(R.string.wifi_upload_waiting)
        2 ->
            "${byte2FitMemorySize(item.currSize)}  ${byte2FitMemorySize(item.perSecondSize)}/s"
        3 ->
            byte2FitMemorySize(item.currSize)
        4 ->
            "${byte2FitMemorySize(item.currSize)}  ${stringResource(R.string.wifi_upload_failed)}"
        else -> ""
    }
}

@Composable
fun WifiUploadFileScreen(
    uiState: WifiUploadFileUiState,
    onBackClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Shows the tab bar with an empty title, and the back callback goes to the scaffold.
    TabScaffold(
        showTabBar = true,
        title = "",
        modifier = modifier,
        onBackClick = onBackClick
    ) {
        bodyContent(uiState)
    }
}

@Composable
internal fun ColumnScope.bodyContent(uiState: WifiUploadFileUiState) {
    // Fills the scaffold body, with 16dp side padding, 12dp top and bottom padding, and a 12dp gap
    // between entries.
    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        contentPadding = PaddingValues(horizontal = 16.dp, vertical = 12.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        lazyListContent(uiState, this)
    }
}

/**
 * Sets the list order: the spacer item first, then the address card, then one row per upload in
 * the order of uiState.items.
 */
internal fun lazyListContent(uiState: WifiUploadFileUiState, scope: LazyListScope): Unit = with(scope) {
    item {
        tipItem()
    }
    item {
        stickyHeaderContent(uiState)
    }
    itemsWithStableKeys(
        uiState.items,
        key = { index, item -> itemKey(index, item) }
    ) { item ->
        wifiUploadItem(item)
    }
}

/**
 * Only a 4dp spacer, which adds to the list's top padding above the card.
 */
@Composable
internal fun LazyItemScope.tipItem() {
    Spacer(modifier = Modifier.height(4.dp))
}

/**
 * Added as an ordinary item, so it scrolls away with the list instead of staying pinned.
 */
@Composable
internal fun LazyItemScope.stickyHeaderContent(uiState: WifiUploadFileUiState) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(FebTheme.colors.container, MaterialTheme.shapes.medium)
            .padding(vertical = 24.dp)
    ) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Image(
                painter = painterResource(R.drawable.wifi_upload_ip),
                contentDescription = null
            )
            Spacer(modifier = Modifier.height(8.dp))
            // wifiConnectAddressText builds the heading from the connection state and the IP
            // address.
            TitleText(
                text = wifiConnectAddressText(
                    uiState.connectState,
                    uiState.ipAddress
                ),
                style = MaterialTheme.typography.titleMedium.copy(fontWeight = FontWeight.Bold)
            )
        }
    }
}

/**
 * The index is ignored and the path is the key, so a row keeps its state when uploads are
 * reordered; paths must be unique, because a lazy list does not accept duplicate keys.
 */
internal fun itemKey(index: Int, item: WifiUploadItemUiState): Any = item.path

@Composable
internal fun LazyItemScope.wifiUploadItem(item: WifiUploadItemUiState) {
    WifiUploadFileItem(
        wifiUploadFileUiState = item,
        uploadItemStatus = formatWifiUploadStatus(item)
    )
}
