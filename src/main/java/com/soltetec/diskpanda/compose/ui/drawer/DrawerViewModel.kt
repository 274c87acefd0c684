/*
 * Holds the state for a navigation drawer: a list of theme choices and a Compose-observable list
 * of account functions, each with a newNotice flag. getNoticeCount runs in a coroutine through
 * execute. It awaits a notice-count request and then an article check, and swaps updated copies
 * into actions so observers see the new badges. getThemes re-reads the saved theme mode into the
 * same themeList before returning it. Instances are built through provideFactory, which passes the
 * context, LoadView and LifecycleOwner to the constructor.
 */
package com.soltetec.diskpanda.compose.ui.drawer

import android.content.Context
import androidx.compose.runtime.mutableStateListOf
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.soltetec.diskpanda.R
import com.soltetec.diskpanda.model.AccountFunction
import com.soltetec.diskpanda.model.FunctionItem
import com.soltetec.diskpanda.model.NoticeModel
import com.soltetec.diskpanda.utils.Api
import com.soltetec.diskpanda.listener.LoadView
import com.soltetec.diskpanda.utils.SettingManager
import com.soltetec.diskpanda.utils.coroutine.execute
import com.soltetec.diskpanda.utils.helper.UserDataHelper
import com.soltetec.diskpanda.utils.netRequestApiDeferred

class DrawerViewModel(context: Context,private val loadView: LoadView,private val lifecycle: LifecycleOwner) : ViewModel() {
    /**
     * Order matters: getThemes maps index 0, 1 and 2 to Automatic, Light and Dark. At most one
     * flag is true, and none is if the saved mode matches none of these strings.
     */
    val themeList = arrayListOf(
        FunctionItem(context.getString(com.android.resources.R.string.theme_auto),R.mipmap.ic_theme_auto, newNotice = SettingManager.getThemeMode() == "Automatic"),
        FunctionItem(context.getString(com.android.resources.R.string.theme_light),R.mipmap.ic_theme_light, newNotice = SettingManager.getThemeMode() == "Light"),
        FunctionItem(context.getString(com.android.resources.R.string.theme_dark),R.mipmap.ic_theme_dark, newNotice = SettingManager.getThemeMode() == "Dark"),
    )

    /**
     * A snapshot state list, so replacing an element triggers recomposition. Entries are found by
     * their AccountFunction, not by position.
     */
    val actions = mutableStateListOf<FunctionItem>(FunctionItem(context.getString(com.android.resources.R.string.channel_title),R.mipmap.ic_function_channel, AccountFunction.MY_CHANNEL),
        FunctionItem(context.getString(com.android.resources.R.string.home_tab_offline),R.mipmap.ic_function_offline, AccountFunction.OFFLINE),
        FunctionItem(context.getString(com.android.resources.R.string.function_activity),R.mipmap.ic_function_activity, AccountFunction.TEAM_ACTIVITY),
        FunctionItem(context.getString(com.android.resources.R.string.function_notifications),R.mipmap.ic_function_notification, AccountFunction.NOTIFICATION),
        FunctionItem(context.getString(com.android.resources.R.string.function_links),R.mipmap.ic_function_links, AccountFunction.LINKS),
        FunctionItem(context.getString(com.android.resources.R.string.function_recycle_bin),R.mipmap.ic_function_recycle_bin, AccountFunction.RECYCLE_BIN),
        FunctionItem(context.getString(com.android.resources.R.string.function_hide_file),R.mipmap.ic_function_hide_file, AccountFunction.HIDE_FILE),
    )

    fun refreshUserInfo(){
        UserDataHelper.instance.getUserInfoData()
    }

    /**
     * The article check starts only after the notice-count await has returned.
     */
    fun getNoticeCount(){
        execute {
            val noticeResponse = Api.getNoticeCount("all").netRequestApiDeferred<NoticeModel>(this).await()
            // indexOfFirst gives -1 when no entry has that function, so the guard skips the update
            // instead of indexing out of range.
            val uActivity = actions.indexOfFirst { it.function == AccountFunction.NOTIFICATION }
            if(uActivity != -1){
                // The element is replaced with a copy rather than changed in place, because
                // assigning a slot is a write the state list records. For example,
                // user_activity_count 3 sets the badge and 0 clears it.
                actions[uActivity] = actions[uActivity].copy(
                    newNotice = noticeResponse.data.user_activity_count > 0
                )
            }

            val tActivity = actions.indexOfFirst { it.function == AccountFunction.TEAM_ACTIVITY }
            if(tActivity != -1){
                actions[tActivity] = actions[tActivity].copy(
                    newNotice = noticeResponse.data.share_activity_count > 0
                )
            }

            val newArticleResponse = Api.checkNewArticle().netRequestApiDeferred<HashMap<String, Any>>(this).await()
            // the JSON number arrives as a Double
            val status = (newArticleResponse.data["status"] as Double).toInt()
            // toInt truncates, so a status of 1.0 becomes 1 and shows the badge, while 0.0 or 0.5
            // becomes 0 and hides it.
            val channel = actions.indexOfFirst { it.function == AccountFunction.MY_CHANNEL}
            if(channel != -1){
                actions[channel] = actions[channel].copy(newNotice = status > 0)
            }
        }
    }

    /**
     * Mutates and returns the same themeList instance, so callers holding the list see the
     * refreshed flags.
     */
    fun getThemes(): ArrayList<FunctionItem> {
        // 0:Automatic 1:Light 2:Dark
        themeList.forEachIndexed { index, log ->
            when(index){
                0 -> log.newNotice =
                    SettingManager.getThemeMode() == "Automatic"

                1 -> log.newNotice =
                    SettingManager.getThemeMode() == "Light"

                2 -> log.newNotice =
                    SettingManager.getThemeMode() == "Dark"
            }
        }
        return themeList
    }

    companion object{
        /**
         * The returned factory ignores modelClass and always builds a DrawerViewModel from the
         * captured arguments.
         */
        fun provideFactory(context: Context,loadView: LoadView,lifecycle: LifecycleOwner): ViewModelProvider.Factory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return DrawerViewModel(context,loadView,lifecycle) as T
            }
        }
    }
}
