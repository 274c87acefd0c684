/*
 * Shows the offline-files screen: a toolbar title, a label giving the storage path from
 * Constant.OFFLINE, and an OfflineFileFragment placed in flContainer. openFolder builds a
 * read-only view intent for that directory through a FileProvider. If no app can handle the
 * intent, or launching it throws, it shows a toast instead.
 */
package com.soltetec.diskpanda.view.activity

import android.content.Intent
import android.provider.DocumentsContract
import androidx.core.content.FileProvider
import com.android.resources.R
import com.soltetec.diskpanda.databinding.ActivityOfflineBinding
import com.soltetec.diskpanda.listener.FileActionListener
import com.soltetec.diskpanda.utils.Constant
import com.soltetec.diskpanda.utils.FragmentUtils
import com.soltetec.diskpanda.utils.databinding.ActivityDataBindingDelegate
import com.soltetec.diskpanda.utils.tool.ToastUtils
import com.soltetec.diskpanda.view.fragment.main.OfflineFileFragment
import dagger.hilt.android.AndroidEntryPoint
import java.io.File

@AndroidEntryPoint
class OfflineActivity : Hilt_OfflineActivity() {

    private val binding: ActivityOfflineBinding by ActivityDataBindingDelegate(ActivityOfflineBinding::class.java, this)

    override fun initView() {
        binding.toolBar.tvTitle.text = getString(R.string.home_tab_offline)
        // Only the "/storage/emulated/0/" prefix is removed, so a value like
        // "/storage/emulated/0/A/Offline" displays "Saved to:A/Offline", with no space after the
        // colon.
        binding.tvPath.text = "Saved to:" + Constant.OFFLINE.replace("/storage/emulated/0/", "")
    }

    override fun initData() {
        val fragment = OfflineFileFragment.newInstance()
        // Both callbacks are empty, so cancel and edit-mode events from the fragment change
        // nothing in this activity.
        fragment.setListener(object : FileActionListener {
            override fun onCancel() {

            }

            override fun onEditMode() {

            }
        })
        FragmentUtils.add(supportFragmentManager, fragment, com.soltetec.diskpanda.R.id.flContainer)
    }

    override fun initListener() {
        binding.tvPath.setOnClickListener { }
    }


    private fun openFolder() {
        val file = File(Constant.OFFLINE)
        val intent = Intent(Intent.ACTION_VIEW)
        // The authority is the package name plus ".fileProvider", and it must match a provider
        // declared for this app.
        val uri = FileProvider.getUriForFile(
            this,
            "${applicationContext.packageName}.fileProvider",
            file
        )
        // setFlags replaces all existing flags with the read grant, so the receiving app can open
        // the content URI. NEW_TASK is then added on top.
        intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.setDataAndType(uri, DocumentsContract.Document.MIME_TYPE_DIR)
        try {
            // If no activity resolves the intent, the toast is shown instead. The catch shows the
            // same toast if launching fails.
            if (intent.resolveActivityInfo(packageManager, 0) != null) {
                startActivity(intent)
            } else {
                ToastUtils.showShort(getString(R.string.go_download_folder))
            }
        } catch (exception: Exception) {
            ToastUtils.showShort(getString(R.string.go_download_folder))
        }
    }

}
