/*
 * Copies a user's amount into the balance shown in a successful renew screen state; any other
 * state is left as it is.
 */
package com.soltetec.diskpanda.compose.ui.channel

import com.soltetec.diskpanda.model.UserInfoModel

import kotlinx.coroutines.flow.update

// 辅助函数：更新当前余额信息
    private fun updateBalanceAmount(viewModel: ChannelRenewViewModel, model: UserInfoModel?) {
        if (viewModel._uiState.value is ChannelRenewUiState.Success) {
            val currentState = viewModel._uiState.value as ChannelRenewUiState.Success

            // 更新UI状态
            viewModel._uiState.update { state ->
                currentState.copy(
                    accountBalanceUiState = currentState.accountBalanceUiState.copy(
                        balance = model?.amount?.toString() ?: currentState.accountBalanceUiState.balance,
                    )
                )
            }
        }
    }
