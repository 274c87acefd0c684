/*
 * Screen state with separate busy flags for checking and resetting; errorMsg holds the latest
 * failure message.
 */
package com.soltetec.diskpanda.feature.account.impl.pages.enterhidefilepsw

data class EnterHideFilePswUiState(
    val isChecking: Boolean = false,
    val isResetting: Boolean = false,
    val checkSuccess: Boolean = false,
    val resetEmail: String? = null,
    val errorMsg: String? = null,
)
