/*
 * Fills the auth-token map with environment, device, locale and a twelve-hour expiry, sends it
 * through the network helper on this scope, and passes the returned auth string to openTicketType
 * on the main thread. Existing lang and uid entries are kept, and every other field set here is
 * overwritten.
 */
package com.soltetec.diskpanda.compose.ui.main.setting

import android.content.Context
import com.soltetec.diskpanda.MyApplication
import com.soltetec.diskpanda.utils.Api
import com.soltetec.diskpanda.utils.DeviceUtils
import com.soltetec.diskpanda.utils.helper.UserDataHelper
import com.soltetec.diskpanda.utils.netRequestApiDeferred
import com.soltetec.diskpanda.utils.tool.ToastUtils
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Failures are caught here and shown as a toast; nothing is retried. Cancellation is rethrown.
 */
internal suspend fun CoroutineScope.loadAuth(context: Context) {
    try {
        val authToken = Api.getAuthToken()
        authToken["env"] = "release"
        if (!authToken.containsKey("lang")) {
            authToken["lang"] = MyApplication.deviceLang
        }
        authToken["app_version"] = "12.4"
        authToken["platform"] = "android"
        authToken["appid"] = "YOUR_APP_ID"
        authToken["channel"] = "internationalWeb"
        authToken["open_udid"] = DeviceUtils.getAndroidID()
        authToken["timezone"] = UserDataHelper.getInstance().getTimezone()
        // Unix seconds plus 43200, so a current time of 1,000 s gives an expiry of 44,200.
        val expiredDate = System.currentTimeMillis() / 1000 + 12 * 3600L
        authToken["expired_date"] = expiredDate.toString()
        // uid falls back to the stored user id only when the token lacks one.
        if (!authToken.containsKey("uid")) {
            authToken["uid"] = UserDataHelper.getInstance().uid
        }
        // Sends the parameters encrypted or as a query string, depending on the base URL
        val auth: String = authToken.netRequestApiDeferred<HashMap<String, String>>(this)
            .await().data["auth"] ?: ""
        // Switches to Main before openTicketType, and a missing auth entry arrives there as an
        // empty string.
        withContext(Dispatchers.Main) {
            openTicketType(context, auth)
        }
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        ToastUtils.showShort("Load failed:${e.message}")
    }
}
