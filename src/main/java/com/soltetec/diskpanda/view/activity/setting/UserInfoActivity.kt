package com.soltetec.diskpanda.view.activity.setting

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.soltetec.diskpanda.feature.account.api.navigation.MyAccountNavKey
import com.soltetec.diskpanda.platform.MainActivityNavLauncher

/**
 * Opens the user's account page (avatar, name, plan) in the main shell, then closes itself.
 */
class UserInfoActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        MainActivityNavLauncher.dispatch(this, MyAccountNavKey)
        finish()
    }

    companion object {
        /**
         * Called from the account card; the card's avatar, name and plan views are passed along,
         * but the page opens in the main shell, so no transition uses them.
         */
        fun start(context: Context, avatar: View?, name: View?, plan: View?) {
            val intent = Intent(context, UserInfoActivity::class.java)
            // A non-Activity context has no task to start into.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }
}
