/*
 * Builds MyAccountUiState from nullable user info and plan text, and classifies errors.
 */
package com.soltetec.diskpanda.feature.account.api.bridge

interface AccountMyAccountUiPort {
    fun isPlanFetchEmptyError(throwable: Throwable): Boolean
    fun mapMyAccountUiState(
        userInfo: AccountUserInfo?,
        planDesc: String?,
    ): MyAccountUiState
}
