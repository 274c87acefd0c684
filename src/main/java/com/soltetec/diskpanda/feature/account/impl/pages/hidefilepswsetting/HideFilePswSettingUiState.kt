/*
 * Immutable screen state holding the typed password and a saving flag.
 */
package com.soltetec.diskpanda.feature.account.impl.pages.hidefilepswsetting

data class HideFilePswSettingUiState(
    /** 当前输入的隐藏文件密码。 */
    val password: String = "",
    /** 是否正在提交保存。 */
    val loading: Boolean = false,
)
