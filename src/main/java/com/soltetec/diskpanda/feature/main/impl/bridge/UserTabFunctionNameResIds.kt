/*
 * Maps each user-tab function to the string resource used as its display name, which
 * UserTabActionsPortImpl uses to label list items.
 */
package com.soltetec.diskpanda.feature.main.impl.bridge

import com.android.resources.R
import com.soltetec.diskpanda.feature.main.api.bridge.UserTabFunction

internal object UserTabFunctionNameResIds {
    /**
     * The when expression has no else branch, so Kotlin requires it to cover every
     * UserTabFunction. Adding a new function fails to compile until a branch is added here.
     */
    fun nameResId(function: UserTabFunction): Int {
        return when (function) {
            UserTabFunction.OFFLINE -> R.string.home_tab_offline
            UserTabFunction.TEAM_ACTIVITY -> R.string.function_activity
            UserTabFunction.NOTIFICATION -> R.string.function_notifications
            UserTabFunction.MESSAGE -> R.string.function_messages
            UserTabFunction.HIDE_FILE -> R.string.function_hide_file
            UserTabFunction.LINKS -> R.string.function_links
            UserTabFunction.RECYCLE_BIN -> R.string.function_recycle_bin
            // NEWS_CENTER reuses a settings string and OFFLINE a home-tab string, while the other
            // branches use function_ or login entries.
            UserTabFunction.NEWS_CENTER -> R.string.setting_news
            UserTabFunction.TICKET -> R.string.function_ticket
            UserTabFunction.CODE_LOGIN -> R.string.code_login
            UserTabFunction.FEB_CARD -> R.string.function_feb_card
            UserTabFunction.FEB_TRANSFER -> R.string.function_feb_transfer
        }
    }
}
