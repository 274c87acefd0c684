package com.soltetec.diskpanda.view.activity.setting

import android.app.Activity
import android.os.Bundle
import com.soltetec.diskpanda.feature.account.api.navigation.AccountSecurityNavKey
import com.soltetec.diskpanda.platform.MainActivityNavLauncher

/**
 * Opens the account security page in the main shell, then closes itself.
 */
class AccountSecurityActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        MainActivityNavLauncher.dispatch(this, AccountSecurityNavKey)
        finish()
    }
}
