/*
 * Flips the user's at-notice setting by building a settings map with the opposite value. That map
 * is then sent through toggleAtPushRequest on the IO dispatcher with caching turned off.
 */
package com.soltetec.diskpanda.compose.ui.account

import com.soltetec.diskpanda.utils.Api
import com.soltetec.diskpanda.utils.helper.UserDataHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun CoroutineScope.toggleAtPush(): Any? {
    val map = Api.userSetting(
        "ignore_at_notice",
        if (UserDataHelper.instance.userInfo?.ignore_at_notice == 1) "0" else "1"
    )

    return withContext(Dispatchers.IO) {
        toggleAtPushRequest(
            map,
            cacheMode = null,
            cacheKey = null
        )
    }
}
