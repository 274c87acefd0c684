package com.soltetec.diskpanda.view.activity.setting

import android.app.Activity
import android.os.Bundle
import com.soltetec.diskpanda.feature.account.api.navigation.ChooseTimeZoneNavKey
import com.soltetec.diskpanda.platform.MainActivityNavLauncher

/**
 * Opens the time zone picker in the main shell, then closes itself.
 */
class ChooseTimeZoneActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        MainActivityNavLauncher.dispatch(this, ChooseTimeZoneNavKey)
        finish()
    }
}
