package com.soltetec.diskpanda.view.activity

import android.app.Activity
import android.os.Bundle
import com.soltetec.diskpanda.feature.account.api.navigation.MyBlockListNavKey
import com.soltetec.diskpanda.platform.MainActivityNavLauncher

/**
 * Opens the block list in the main shell, then closes itself.
 */
class MyBlockListActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        MainActivityNavLauncher.dispatch(this, MyBlockListNavKey)
        finish()
    }
}
