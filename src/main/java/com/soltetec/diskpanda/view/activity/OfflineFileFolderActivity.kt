package com.soltetec.diskpanda.view.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.soltetec.diskpanda.feature.offline.api.navigation.OfflineFileFolderNavKey
import com.soltetec.diskpanda.platform.MainActivityNavLauncher

/**
 * Opens one offline folder (its path and name) in the main shell's offline folder screen, then
 * closes itself.
 */
class OfflineFileFolderActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        MainActivityNavLauncher.dispatch(
            this,
            OfflineFileFolderNavKey(
                intent.getStringExtra(EXTRA_PATH) ?: "",
                intent.getStringExtra(EXTRA_FILE_NAME) ?: ""
            )
        )
        finish()
    }

    companion object {
        private const val EXTRA_PATH = "path"
        private const val EXTRA_FILE_NAME = "fileName"

        fun start(context: Context, path: String?, fileName: String?) {
            val intent = Intent(context, OfflineFileFolderActivity::class.java)
                .putExtra(EXTRA_PATH, path)
                .putExtra(EXTRA_FILE_NAME, fileName)
            // A non-Activity context has no task to start into.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }
}
