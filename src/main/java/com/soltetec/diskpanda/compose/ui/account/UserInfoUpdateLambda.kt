/*
 * Copies a fetched user profile into the account view model's UI state, then asks the view model
 * to load the subscription plan; a null profile changes nothing and skips that load.
 */
package com.soltetec.diskpanda.compose.ui.account

import com.soltetec.diskpanda.model.UserInfoModel
import com.soltetec.diskpanda.utils.CommonUtils
import com.soltetec.diskpanda.utils.FileUtils
import kotlinx.coroutines.flow.update

/**
 * 用户信息更新 Lambda
 *
 * 将回调数据更新到 UI 状态
 *
 * @param viewModel MyAccountViewModel 实例
 */
internal class UserInfoUpdateLambda(
    private val viewModel: MyAccountViewModel
) {
    suspend operator fun invoke(userData: UserInfoModel?) {
        if (userData != null) {
            // Null text fields become empty strings; the space text shows the used quota over the
            // total from CommonUtils.userSpace, both formatted by byte2FitMemorySize.
            viewModel._uiState.update { state ->
                state.copy(
                    avatar = userData.avatar ?: "",
                    username = userData.username ?: "",
                    vip = userData.is_vip,
                    family = userData.family,
                    email = userData.email ?: "",
                    uid = userData.uid_org ?: "",
                    spaceDesc = FileUtils.byte2FitMemorySize(userData.quota_used) + " / " + FileUtils.byte2FitMemorySize(CommonUtils.userSpace),
                    febCoins = userData.amount.toString()
                )
            }
            /** 获取用户订阅信息 */
            viewModel.getPlan()
        }
    }
}
