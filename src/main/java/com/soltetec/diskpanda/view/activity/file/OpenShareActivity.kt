/*
 * Shows the files in a share named by the "key" and "pwd" extras and lets the user save them all
 * through MoveFileActivity. initData reads the extras and builds the list adapter. requestData
 * asks OpenSharePresenter to load the share, and the presenter calls back showFiles, which fills
 * the list, shows the sharer's avatar and name, and records the share type. The save button reads
 * that type, so until showFiles has run it is still 0. The screen closes on a SaveShareFilesEvent
 * from EventBus, or, for a non-zero type, through the save listener set on MoveFileActivity.
 */
package com.soltetec.diskpanda.view.activity.file

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.soltetec.diskpanda.MyApplication
import com.soltetec.diskpanda.R
import com.soltetec.diskpanda.base.CommBaseAdapter
import com.soltetec.diskpanda.base.mvp.BaseMvpActivity
import com.soltetec.diskpanda.databinding.ActivityOpenShareBinding
import com.soltetec.diskpanda.event.RefreshFileListEvent
import com.soltetec.diskpanda.event.RefreshShareListEvent
import com.soltetec.diskpanda.event.SaveShareFilesEvent
import com.soltetec.diskpanda.model.FilePreviewModel
import com.soltetec.diskpanda.core.model.ShareFileResponse
import com.soltetec.diskpanda.model.toFilePreviewModels
import com.soltetec.diskpanda.utils.Api
import com.soltetec.diskpanda.utils.CommonUtils
import com.soltetec.diskpanda.utils.GlideUtils
import com.bradetro.videoplayer.view.LinearItemDecoration
import com.soltetec.diskpanda.utils.TimeUtils
import com.soltetec.diskpanda.utils.databinding.ActivityViewBindingDelegate
import com.soltetec.diskpanda.utils.disableRefreshAnimation
import com.soltetec.diskpanda.utils.request
import com.soltetec.diskpanda.utils.subscribeTo
import com.soltetec.diskpanda.utils.tool.ToastUtils
import com.soltetec.diskpanda.utils.transformMsg
import com.soltetec.diskpanda.view.activity.MoveFileActivity
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class OpenShareActivity : BaseMvpActivity<OpenSharePresenter>(), OpenShareContract.View {

    private val binding: ActivityOpenShareBinding by ActivityViewBindingDelegate(ActivityOpenShareBinding::class.java, this)
    private lateinit var adapter: CommBaseAdapter<FilePreviewModel>

    /**
     * Both come from the intent extras in initData and are passed unchanged to the presenter and
     * to MoveFileActivity.
     */
    private var shareId: String? = null
    private var pwd: String? = null
    /**
     * Share type copied from the server response in showFiles; it stays 0 if no response has
     * arrived or the response carries none.
     */
    private var type: Int = 0

    /**
     * Runs on the main thread, so finish() is called safely from here; any SaveShareFilesEvent
     * received while this screen is registered closes it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun saveFilesSuccess(event: SaveShareFilesEvent) {
        finish()
    }

    /**
     * Opts this screen into EventBus so that saveFilesSuccess can receive events.
     */
    override fun enableEventBus(): Boolean {
        return true
    }

    /**
     * The adapter is lateinit and is created only here, so showFiles and the save click both
     * depend on this having run first.
     */
    override fun initData() {
        shareId = intent.getStringExtra("key")
        pwd = intent.getStringExtra("pwd")

        adapter = CommBaseAdapter(R.layout.adapter_file_share_item, { helper, item ->
            helper.setText(R.id.tvName, item.file_name)
            // add_time is multiplied by 1000 before formatting, so a stored value of 5 becomes
            // 5000.
            helper.setText(R.id.tvTime, TimeUtils.formatFileTime(item.add_time * 1000))

            // Only is_dir equal to 1 counts as a folder; any other value gets a type icon from
            // CommonUtils.getFileIcon.
            if (item.is_dir == 1) {
                GlideUtils.load(this, R.mipmap.ic_share_file, helper.getView(R.id.ivPoster))
            } else {
                GlideUtils.load(this, CommonUtils.getFileIcon(item), helper.getView(R.id.ivPoster))
            }
        })

        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.addItemDecoration(LinearItemDecoration(18, false))
        binding.recyclerView.disableRefreshAnimation()
        binding.recyclerView.adapter = adapter
    }

    override fun initView() {
        binding.toolBar.tvTitle.text = "Add files"
        binding.btnSave.text = "Save to my ${MyApplication.appName}"
    }

    override fun initListener() {
        binding.toolBar.llBack.setOnClickListener { finish() }
        binding.btnSave.setOnClickListener {
            // Collects the fid of every listed item, in list order. A null fid becomes an empty
            // string, so there is still one entry per item: fids a, null, c give ["a", "", "c"].
            val fids = ArrayList<String>()
            for (item in adapter.data) {
                fids.add(item.fid ?: "")
            }
            // With type 0 no save listener is set, so this screen closes only through the back
            // button or a SaveShareFilesEvent.
            if (type == 0) {
                MoveFileActivity.show(supportFragmentManager, shareId ?: "", pwd ?: "", fids)
            } else {
                MoveFileActivity.show(supportFragmentManager, shareId ?: "", pwd ?: "", fids).also {
                    // Close this screen once the files are saved
                    it.setSaveListener(object : MoveFileActivity.OnMoveFileListener {
                        override fun onMoveFileSuccess(bundle: Bundle?) {
                            finish()
                        }
                    })
                }
            }
        }
    }

    /**
     * shareId is sent as it is, even if null, while a missing password is sent as an empty string.
     */
    override fun requestData() {
        mPresenter.queryShareFile(shareId, pwd ?: "")
    }

    override fun isNeedLoadData(): Boolean {
        return true
    }

    /**
     * Replaces the whole list with the response. The user fields are read null-safely, and type
     * falls back to 0 when the share or its type is null.
     */
    override fun showFiles(model: ShareFileResponse) {
        adapter.setList(model.file_list.toFilePreviewModels())
        binding.userAvatar.setAvatar(model.user?.avatar, model.user?.username)
        binding.tvName.text = model.user?.username
        type = model.share?.type ?: 0
    }

    private fun addFile(fids: ArrayList<String>) {
        Api.saveShareFiles(fids, shareId, pwd ?: "", "0")
            .request()
            .transformMsg(this)
            .subscribeTo(
                onSubscribe = {
                    showLoadingView()
                },
                onError = {
                    hideLoadingView()
                    ToastUtils.showShort("Save failed:${it.message}")
                },
                onNext = {
                    EventBus.getDefault().post(RefreshFileListEvent())
                    EventBus.getDefault().post(RefreshShareListEvent())
                    ToastUtils.showShort("Added to ${MyApplication.appName}")
                    hideLoadingView()
                    finish()
                }
            )
    }

    companion object {
        /**
         * Does nothing when context is null. The "key" and "pwd" extra names must match the ones
         * read in initData.
         */
        fun start(context: Context?, shareKey: String?, pwd: String?) {
            if (context != null) {
                context.startActivity(
                    Intent(context, OpenShareActivity::class.java)
                        .putExtra("key", shareKey)
                        .putExtra("pwd", pwd)
                )
            }
        }

        /**
         * Assigning flags replaces any flags already set with FLAG_ACTIVITY_NEW_TASK. Android
         * needs that flag when the context is not an Activity.
         */
        fun startNew(context: Context?, shareKey: String?, pwd: String?) {
            if (context != null) {
                val intent = Intent(context, OpenShareActivity::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                intent.putExtra("key", shareKey)
                intent.putExtra("pwd", pwd)
                context.startActivity(intent)
            }
        }
    }

    /**
     * Passes this activity to the presenter as its LifecycleOwner.
     */
    override fun bindPresenter(): OpenSharePresenter {
        return OpenSharePresenter(this)
    }
}
