package com.soltetec.diskpanda.view.activity.setting

import android.app.Activity
import android.os.Bundle
import com.soltetec.diskpanda.feature.settings.api.navigation.AboutNavKey
import com.soltetec.diskpanda.platform.MainActivityNavLauncher

/**
 * Opens the about page in the main shell, then closes itself.
 */
class AboutActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        MainActivityNavLauncher.dispatch(this, AboutNavKey)
        finish()
    }
}
