/*
 * Shows a file someone shared with the user and lets the user save it into their own storage. The
 * screen opens in one of two ways. A ShareFileNotice under "data" is shown straight from its
 * fields. A share key under "key" is sent to queryShareFile, and the response fills the same views
 * and fileList. The save button opens a MoveFileActivity picker chosen by whether shareFileNotice
 * is set, and closes this screen when the picker reports success.
 */
package com.soltetec.diskpanda.view.activity.share

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf

import com.soltetec.diskpanda.MyApplication
import com.soltetec.diskpanda.base.BaseSimpleActivity
import com.soltetec.diskpanda.databinding.ActivityAddShareFileBinding
import com.soltetec.diskpanda.event.RefreshFileListEvent
import com.soltetec.diskpanda.event.RefreshShareListEvent
import com.soltetec.diskpanda.model.FilePreviewModel
import com.soltetec.diskpanda.model.ShareFileNotice
import com.soltetec.diskpanda.core.model.ShareFileResponse
import com.soltetec.diskpanda.model.toFilePreviewModels
import com.soltetec.diskpanda.utils.Api
import com.soltetec.diskpanda.utils.TimeUtils
import com.soltetec.diskpanda.utils.databinding.ActivityDataBindingDelegate
import com.soltetec.diskpanda.utils.request
import com.soltetec.diskpanda.utils.subscribeTo
import com.soltetec.diskpanda.utils.tool.RxUtils
import com.soltetec.diskpanda.utils.tool.ToastUtils
import com.soltetec.diskpanda.utils.transform
import com.soltetec.diskpanda.utils.transformMsg
import com.soltetec.diskpanda.view.activity.MoveFileActivity

import org.greenrobot.eventbus.EventBus

class AddShareFileActivity : BaseSimpleActivity() {

    private val binding by ActivityDataBindingDelegate(ActivityAddShareFileBinding::class.java, this)

    /**
     * Set from the "data" extra in initData. When it is null the screen was opened by key, and
     * initListener takes the key-based save path.
     */
    private var shareFileNotice: ShareFileNotice? = null

    /**
     * Filled only when the key query succeeds. Until then the save button sends an empty id list.
     */
    private var fileList: List<FilePreviewModel>? = null

    companion object {
        /**
         * A null context starts nothing. The notice is put under "data" for initData to read.
         */
        fun start(context: Context?, data: ShareFileNotice?) {
            if (context != null) {
                val intent = Intent(context, AddShareFileActivity::class.java)
                intent.putExtras(bundleOf("data" to data))
                context.startActivity(intent)
            }
        }

        /**
         * FLAG_ACTIVITY_NEW_TASK lets a non-Activity context, such as a service or the
         * application, start this screen.
         */
        fun startNewTask(context: Context?, data: ShareFileNotice?) {
            if (context != null) {
                val intent = Intent(context, AddShareFileActivity::class.java)
                intent.putExtras(bundleOf("data" to data))
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                context.startActivity(intent)
            }
        }

        /**
         * Puts the share key under "key" with no "data" extra, so initData runs the network query.
         */
        fun start(context: Context?, key: String?) {
            if (context != null) {
                val intent = Intent(context, AddShareFileActivity::class.java)
                intent.putExtras(bundleOf("key" to key))
                context.startActivity(intent)
            }
        }
    }

    /**
     * Registered as a property initializer, so registration happens before the activity starts, as
     * the result API requires. Any result other than RESULT_OK leaves the screen open.
     */
    private val resultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == RESULT_OK) {
                finish()
            }
        }

    override fun initView() {
        binding.toolBar.tvTitle.text = "File Share"
        binding.tvAdd.text = "Save to my " + MyApplication.appName
    }

    override fun initData() {
        binding.tvAdd.text = "Save to my " + MyApplication.appName
        val data = intent.getParcelableExtra<ShareFileNotice>("data")

        this.shareFileNotice = data
        if (data != null) {
            binding.tvName.text = data.data?.file_name
            // add_time is multiplied by 1000, so it is treated as seconds and turned into
            // milliseconds. For example, 60 becomes 60000.
            binding.tvTime.text = TimeUtils.formatFileTime(data.add_time * 1000)
            binding.tvFrom.text = data.data?.from_username + " shared a file with you"
            // Returning here skips the key query, so a notice is never combined with a key lookup.
            return
        }

        val key = intent.getStringExtra("key")
        // The key is passed through even if it is null. On error the screen finishes, because
        // there is nothing left to show.
        Api.queryShareFile(key, "").request()
            .compose(RxUtils.rxTranslate2Bean(ShareFileResponse::class.java))
            .transform(this)
            .subscribeTo(
                onError = {
                    hideLoadingView()
                    ToastUtils.showShort("Load failed:" + it.message)
                    finish()
                },
                onSubscribe = {
                    showLoadingView()
                },
                onSuccess = {
                    hideLoadingView()
                    fileList = it.file_list.toFilePreviewModels()
                    binding.tvName.text = it.file_list?.firstOrNull()?.file_name
                    binding.tvTime.text = ""
                    binding.tvFrom.text = it.user?.username + " shared a file with you"
                },
            )
    }

    override fun initListener() = binding.run {
        toolBar.llBack.setOnClickListener { finish() }
        tvAdd.setOnClickListener {
            if (shareFileNotice == null) {
                // Uses the same "key" extra that initData queried, or an empty string if it is
                // missing.
                val shareId = intent.getStringExtra("key").orEmpty()
                val fileIdList = ArrayList<String>()
                // A null fid becomes an empty string, so the id list keeps one entry for each
                // file.
                fileList?.forEach { fileIdList.add(it.fid ?: "") }
                MoveFileActivity.show(supportFragmentManager, shareId, "", fileIdList).setSaveListener(object : MoveFileActivity.OnMoveFileListener {
                    override fun onMoveFileSuccess(bundle: Bundle?) {
                        finish()
                    }
                })
                return@setOnClickListener
            }
            // The notice path passes only the notice's pk, with no file ids.
            MoveFileActivity.show(supportFragmentManager, shareFileNotice?.pk.orEmpty()).setSaveListener(object : MoveFileActivity.OnMoveFileListener {
                override fun onMoveFileSuccess(bundle: Bundle?) {
                    finish()
                }
            })
        }
    }

    /**
     * Adds the notice's pk. On success it posts both refresh events so file and share lists
     * reload, then closes.
     */
    private fun addFile() {
        Api.addShareFile(shareFileNotice?.pk, "").request().transformMsg(this).subscribeTo(
            onError = {
                hideLoadingView()
                ToastUtils.showShort("Add failed:" + it.message)
            },
            onSubscribe = {
                showLoadingView()
            },
            onSuccess = {
                hideLoadingView()
                EventBus.getDefault().post(RefreshFileListEvent())
                EventBus.getDefault().post(RefreshShareListEvent())
                ToastUtils.showShort("Added to " + MyApplication.appName)
                finish()
            },
        )
    }

}
