/*
 * Signs the current user out and picks the next screen from the stored account state. A main
 * account, or a secondary account with no other saved accounts, has its stored user data cleared;
 * every activity is then closed and the login screen opens in a new task. When other accounts are
 * saved, the saved main account is logged in and its region switched. On the main dispatcher, the
 * matching channel is then saved and a toast is shown. If no main account is saved, it falls back
 * to the login screen.
 */
package com.soltetec.diskpanda.compose.ui.account

import android.content.Context
import com.soltetec.diskpanda.utils.CommonUtils
import com.soltetec.diskpanda.utils.SettingManager
import com.soltetec.diskpanda.utils.helper.UserDataHelper
import com.soltetec.diskpanda.utils.helper.UserInfoJsonHelper
import com.soltetec.diskpanda.utils.tool.ActivityUtils
import com.soltetec.diskpanda.utils.tool.ToastUtils
import com.soltetec.diskpanda.view.activity.LoginActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SignOutCoroutine(private val context: Context, private val viewModel: MyAccountViewModel) {

    suspend fun invokeSuspend() {
        val userInfo = UserDataHelper.instance.userInfo
        // A null userInfo counts as not a main account and takes the else branch.
        if (userInfo?.mainAccount == true) {
            //主账号，退出后返回到登录页
            UserInfoJsonHelper.instance.deleteUserJson(UserDataHelper.instance.oriUid)
            // The current user's JSON is deleted by oriUid first, and then every stored user entry
            // is cleared.
            UserInfoJsonHelper.instance.deleteAll()
            UserDataHelper.instance.deleteUserInfo()
            ActivityUtils.finishAllActivities()
            LoginActivity.startNewTask(context)
        } else {
            val users = UserInfoJsonHelper.instance.users
            if (users.isEmpty()) {
                //无其他账号，只能返回到登录页
                UserDataHelper.instance.deleteUserInfo()
                ActivityUtils.finishAllActivities()
                LoginActivity.startNewTask(context)
            } else {
                //有其他账号，可以切换到mainAccount上
                val mainAccount = UserInfoJsonHelper.instance.mainAccount
                if (mainAccount != null) {
                    CommonUtils.doLogin(mainAccount, viewModel.userDataStoreManager)
                    //切区
                    val region = mainAccount.region
                    CommonUtils.switchRegion(region)
                    // Only the channel save and the toast move to the main thread. The login and
                    // region switch above run on the caller's dispatcher.
                    withContext(Dispatchers.Main) {
                        // A region other than these three saves no channel but still shows the
                        // toast.
                        when (mainAccount.region) {
                            "china" -> {
                                SettingManager.saveChannel("internal_channel")
                            }

                            "world" -> {
                                SettingManager.saveChannel("international_channel")
                            }

                            "soltetec" -> {
                                SettingManager.saveChannel("test_channel")
                            }
                        }
                        ToastUtils.showShort("Already switched to the first account")
                    }
                } else {
                    UserDataHelper.instance.deleteUserInfo()
                    ActivityUtils.finishAllActivities()
                    LoginActivity.startNewTask(context)
                }
            }
        }
    }
}
