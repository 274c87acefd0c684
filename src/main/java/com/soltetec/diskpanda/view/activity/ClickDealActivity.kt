package com.soltetec.diskpanda.view.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.soltetec.diskpanda.view.activity.file.TransferActivity

/**
 * Target of a tap on the transfer notifications: opens the transfer screen on the tab of the
 * notification's action and closes itself. Any other action only closes it.
 */
class ClickDealActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val action = intent?.action
        // The services' DOWNLOAD_ACTION and UPLOAD_ACTION values.
        if (action == "download_action" || action == "upload_action") {
            TransferActivity.start(this, action)
        }
        finish()
    }
}
