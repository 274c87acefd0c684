/*
 * Renders the permission screen with a fixed sample state, a sample file item and empty callbacks,
 * so the layout can be viewed without a view model.
 */
package com.soltetec.diskpanda.feature.channel.impl.pages.choosesendfilepermission

import androidx.compose.runtime.Composable
import com.android.resources.R
import com.soltetec.diskpanda.feature.channel.api.navigation.ChooseSendFileItemDto

@Composable
private fun previewScreen() {
    // The offered options keep their default of 0 and 1.
    val previewState = ChooseSendFilePermissionUiState(
        fileName = "Photo Album",
        addTime = 1623401580L,
        selectedReadOnly = 0,
    )
    ChooseSendFilePermissionScreen(
        uiState = previewState,
        fileItem = ChooseSendFileItemDto("Photo Album", 1623401580L, 0, "", null, null, null, R.mipmap.ic_blue_close),
        onCloseClick = {},
        onReadOnlySelected = {},
        onSendClick = {},
    )
}
