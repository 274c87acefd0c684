package com.soltetec.diskpanda.feature.account.impl.pages.hidefilepswsetting

import androidx.compose.runtime.Composable

/**
 * 示例内容：密码为 "12"，所有回调均为空实现。
 */
internal val screenContent: @Composable () -> Unit = {
    HideFilePswSettingScreen(
        HideFilePswSettingUiState(password = "12"),
        {},
        {},
        {},
    )
}
