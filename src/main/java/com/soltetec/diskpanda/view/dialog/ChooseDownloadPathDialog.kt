/*
 * Bottom dialog that lets the user pick where downloads are stored, shows the saved choice as an
 * internal storage or SD card label, and on Save persists the pick. Picking happens in a child
 * DownloadPathDialog whose callback only fills the pending path and internal fields. Save then
 * writes the prefs keys internal_storage and download_dir, updates Constant.OFFLINE and pushes the
 * new value into DownloadPathLiveData. If MyDownloadService is running, the same writes happen
 * only after the user confirms, and quitApp then removes unfinished HLS downloads, stops the
 * service and ends the process.
 */
package com.soltetec.diskpanda.view.dialog

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.media3.exoplayer.offline.DownloadService
import com.android.read.utils.PrefsUtils
import com.bradetro.videoplayer.util.download.DownloadUtil
import com.soltetec.diskpanda.MyApplication
import com.soltetec.diskpanda.R
import com.soltetec.diskpanda.base.BaseBindingBottomDialogFragment
import com.soltetec.diskpanda.databinding.DialogChooseDownloadPathBinding
import com.soltetec.diskpanda.db.entity.DownloadFile
import com.soltetec.diskpanda.livedata.DownloadPathLiveData
import com.soltetec.diskpanda.service.MyDownloadService
import com.soltetec.diskpanda.utils.Constant
import com.soltetec.diskpanda.utils.helper.DownloadFileHelper
import com.soltetec.diskpanda.utils.tool.ActivityUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ChooseDownloadPathDialog : BaseBindingBottomDialogFragment() {
    /**
     * Assigned in onCreateView; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: DialogChooseDownloadPathBinding
    /**
     * Stays null until the picker reports a choice; while null, Save does nothing and the picker
     * opens at Constant.OFFLINE.
     */
    private var path: String? = null
    /**
     * Only meaningful together with path, since onChoose always sets both at once.
     */
    private var internal = true
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.dialog_choose_download_path,
            container,
            false
        )
        return binding.root
    }

    override fun initView() {
        // The label shows the saved preference rather than a pending pick, defaulting to internal
        // storage when the key is absent.
        val internalStorage: Boolean =
            PrefsUtils.getInstance().getBoolean("internal_storage", true)
        if (internalStorage) {
            binding.tvPath.setText(getString(com.android.resources.R.string.internal_storage))
        } else {
            binding.tvPath.setText(getString(com.android.resources.R.string.sd_card))
        }
    }

    override fun initData() {
        binding.imageView.setImageResource(R.mipmap.ic_download_path_dir)
        val downloadPathLiveData = DownloadPathLiveData.get()

        // Re-reads the preference instead of using the emitted value; Save writes the preference
        // before setting the live data, so the label follows the saved choice.
        downloadPathLiveData.observe(this) {
            val internalStorage: Boolean =
                PrefsUtils.getInstance().getBoolean("internal_storage", true)
            if (internalStorage) {
                binding.tvPath.setText(getString(com.android.resources.R.string.internal_storage))
            } else {
                binding.tvPath.setText(getString(com.android.resources.R.string.sd_card))
            }
        }
    }

    override fun initListener() {
        binding.tvCancel.setOnClickListener {
            dismiss()
        }
        binding.llPath.setOnClickListener {
            val dialog: DownloadPathDialog =
                DownloadPathDialog.newInstance(if (path == null) Constant.OFFLINE else path!!)
            dialog.setListener(object : DownloadPathDialog.ChooseDownloadPathListener {
                // Only local state and the label change here; nothing is persisted until Save.
                override fun onChoose(internalStorage: Boolean, downloadPath: String) {
                    path = downloadPath
                    internal = internalStorage
                    if (internalStorage) {
                        binding.tvPath.setText(getString(com.android.resources.R.string.internal_storage))
                    } else {
                        binding.tvPath.setText(getString(com.android.resources.R.string.sd_card))
                    }
                }
            })
            dialog.show(childFragmentManager, "DownloadPathDialog")
        }
        binding.tvSave.setOnClickListener {
            // With no pick made, tapping Save neither writes anything nor dismisses.
            if (path != null) {
                // While the service runs, the writes move into the confirmation action, which ends
                // with quitApp instead of dismiss; the return skips the direct save below.
                if (MyDownloadService.isRunning) {
                    MsgHintDialog.Builder(context)
                        .setTitle("")
                        .setContent(getString(com.android.resources.R.string.switch_download_path_desc))
                        .setActionListener {
                            if (internal) {
                                PrefsUtils.getInstance().putBoolean("internal_storage", true)
                            } else {
                                PrefsUtils.getInstance().putBoolean("internal_storage", false)
                            }
                            PrefsUtils.getInstance().putString("download_dir", path)
                            // Constant.OFFLINE is set before the live data, so observers reading
                            // it see the new directory.
                            Constant.OFFLINE = path!!
                            DownloadPathLiveData.get().value = Constant.OFFLINE
                            quitApp()
                        }
                        .create()
                        .show()
                    return@setOnClickListener
                }
                if (internal) {
                    PrefsUtils.getInstance().putBoolean("internal_storage", true)
                } else {
                    PrefsUtils.getInstance().putBoolean("internal_storage", false)
                }
                PrefsUtils.getInstance().putString("download_dir", path)
                Constant.OFFLINE = path!!
                DownloadPathLiveData.get().value = Constant.OFFLINE
                dismiss()
            }
        }
    }

    // Drops unfinished HLS downloads, stops the download service and exits the app
    private fun quitApp() {
        // The loading view is hidden later only if the fragment is still added.
        showLoadingView()
        // GlobalScope is not tied to this fragment's lifecycle, so the shutdown keeps running
        // after the dialog goes away.
        GlobalScope.launch(Dispatchers.Main) {
            try {
                val hlsDownloadFiles =
                    DownloadFileHelper.getInstance().getHlsDownloadFiles()
                val files = ArrayList<DownloadFile>()
                for (file in hlsDownloadFiles) {
                    // Files with status 1 are kept; every other status is collected for removal.
                    if (file.status != 1) {
                        files.add(file)
                    }
                }
                for (i in files.indices) {
                    val f: DownloadFile = files[i]
                    // Each file is removed from the download service by its fid and paused, and
                    // the records are then deleted in one batch.
                    DownloadService.sendRemoveDownload(
                        MyApplication.context, MyDownloadService::class.java,
                        f.fid, false
                    )
                    DownloadUtil.pauseDownload(f.fid)
                }
                DownloadFileHelper.getInstance().delete(files)
            } catch (_: Exception) {
            }
            // This fixed 5000 ms wait runs even if the cleanup threw, because the catch above
            // swallows the exception and control continues here.
            delay(5000L)
            // The fragment may already be detached after the delay, so the service is stopped
            // through the application context when no activity is left.
            (activity ?: MyApplication.context).stopService(Intent(MyApplication.context, MyDownloadService::class.java))
            withContext(Dispatchers.Main) {
                if (isAdded) {
                    hideLoadingView()
                }
            }
            // The process terminates right after, so nothing in this dialog runs once the
            // activities are finished.
            ActivityUtils.finishAllActivities()
            System.exit(0)
        }
    }

    override fun needExpand(): Boolean {
        return true
    }
}
