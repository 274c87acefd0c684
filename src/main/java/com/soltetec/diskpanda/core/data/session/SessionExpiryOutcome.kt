/*
 * Result of handling an expired session: switch to a main account, or clear everything.
 */
package com.soltetec.diskpanda.core.data.session

import com.soltetec.diskpanda.core.model.UserInfoModel

/** 会话判失效后的处置结果。 */
sealed interface SessionExpiryOutcome {
    data class SwitchToMain(val mainAccount: UserInfoModel) : SessionExpiryOutcome
    data object ClearAll : SessionExpiryOutcome
}
