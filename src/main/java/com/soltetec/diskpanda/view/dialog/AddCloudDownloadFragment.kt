/*
 * Presents a bottom dialog that turns pasted links, magnet text or a picked .torrent file into
 * cloud download tasks saved under a chosen directory. initView restores the last save path and
 * draws a clickable "Save to" label, initData binds the recent-torrent list and observes the view
 * model, and initListener wires the buttons. Parsing and task creation go to the view model, and
 * results come back through observed LiveData: torrent paths open a TorrentContentFragment, and a
 * created task clears the input and opens the transfer screen. currSavePath is the shared state
 * handed to every task and torrent dialog.
 */
package com.soltetec.diskpanda.view.dialog

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.bradetro.videoplayer.VideoPlayerInstance
import com.bradetro.videoplayer.util.PlayerUtils
import com.soltetec.diskpanda.R
import com.soltetec.diskpanda.base.BaseAdapter
import com.soltetec.diskpanda.base.BaseBindingBottomDialogFragment
import com.soltetec.diskpanda.databinding.FragmentAddCloudDownloadBinding
import com.soltetec.diskpanda.model.FilePreviewModel
import com.soltetec.diskpanda.utils.CommonUtils
import com.soltetec.diskpanda.utils.Constant
import com.soltetec.diskpanda.utils.FileUtils
import com.soltetec.diskpanda.utils.GlideUtils
import com.soltetec.diskpanda.utils.SpanUtils
import com.soltetec.diskpanda.utils.TimeUtils
import com.soltetec.diskpanda.utils.UriUtils
import com.soltetec.diskpanda.utils.addText
import com.soltetec.diskpanda.utils.colorInt
import com.soltetec.diskpanda.utils.linear
import com.soltetec.diskpanda.utils.setup
import com.soltetec.diskpanda.utils.visible
import com.soltetec.diskpanda.utils.tool.SPStaticUtils
import com.soltetec.diskpanda.utils.tool.ToastUtils
import com.soltetec.diskpanda.view.activity.MoveFileActivity
import com.soltetec.diskpanda.view.activity.file.TransferActivity
import com.soltetec.diskpanda.view.fragment.MoreTorrentFragment
import com.soltetec.diskpanda.view.widget.CustomClickableSpan
import com.soltetec.diskpanda.viewmodel.AddCloudDownloadViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File

class AddCloudDownloadFragment : BaseBindingBottomDialogFragment() {
    private val viewModel: AddCloudDownloadViewModel by viewModels()
    private lateinit var binding: FragmentAddCloudDownloadBinding
    private lateinit var recentAdapter: BaseAdapter<FilePreviewModel>
    /**
     * Empty means no directory chosen yet; it is restored from the "last_save_path" preference in
     * initView and replaced whenever the move dialog reports success.
     */
    internal var currSavePath = ""
    /**
     * Opens the directory picker; on success the chosen path is stored, persisted and the label
     * rebuilt, and the new click span calls this method again so the label stays clickable after
     * each change.
     */
    internal fun startMoveActivity() {
        MoveFileActivity.show(
            childFragmentManager,
            true,
            true
        ).setSaveListener(object : MoveFileActivity.OnMoveFileListener {
            override fun onMoveFileSuccess(bundle: Bundle?) {
                // A null bundle or a missing "path" key yields an empty string, which is persisted
                // as well, so the label then falls back to the app name.
                currSavePath = bundle?.getString("path") ?: ""
                SPStaticUtils.put("last_save_path", currSavePath)
                SpanUtils.with(binding.tvSelectDir)
                    .addText(context, "Save to:", 12, R.color.main_text_light_color)

                    .addText(context, currSavePath.ifBlank { getString(R.string.app_name) }, 12, R.color.mainBlue)
                    .setClickSpan(object :
                        CustomClickableSpan(context.colorInt(R.color.mainBlue), true) {
                        override fun onClick(widget: View) {
                            startMoveActivity()
                        }
                    })
                    .create()
            }
        })
    }

    override fun initData() {
        // The adapter is captured from inside the setup block because the recentFiles observer
        // below calls setList on it; this block must run before that observer registers.
        binding.recyclerView.linear().setup<FilePreviewModel>(R.layout.adapter_recent_torrent_item) {
            recentAdapter = this
            onBind { holder, model ->
                GlideUtils.load(
                    this@AddCloudDownloadFragment.context,
                    R.mipmap.ic_file_type_torrent,
                    holder.getView<ImageView>(R.id.ivType)
                )
                holder.setText(R.id.tvName, model.file_name)
                holder.setText(
                    R.id.tvSize,
                    FileUtils.byte2FitMemorySize(model.file_size) + " · " + TimeUtils.formatAgoTime(
                        this@AddCloudDownloadFragment.context,
                        model.update_time * 1000
                    )
                )
            }
            onItemClick { position, _ ->
                val item = getItem(position)
                // Tapping a recent torrent opens its contents with the id chosen by getRealFid
                // from fid and fid_org, plus the current save path.
                val fragment =
                    TorrentContentFragment.newInstance(
                        CommonUtils.getRealFid(item.fid, item.fid_org),
                        item.file_name,
                        currSavePath
                    )
                fragment.show(childFragmentManager, "TorrentContentFragment")
            }
        }
        // The view model is initialised with this fragment before the loading view is set and the
        // recent-torrent request starts; that request's result arrives through recentFiles.
        viewModel.init(this)
        viewModel.run {
            setLoadingView(this@AddCloudDownloadFragment)
            getRecentTorrents()
        }
        viewModel.run {
            recentFiles.observe(this@AddCloudDownloadFragment) {
                recentAdapter.setList(it)
                // The "more" link is shown only when exactly three items arrive; any other count
                // leaves its visibility as it was, and nothing here hides it again.
                if (it.size == 3) {
                    binding.tvMore.visible()
                }
            }
            torrentFilePath.observe(this@AddCloudDownloadFragment) {
                // A blank path from the magnet parse means no torrent metadata was produced, so
                // the parsed magnet is submitted as a plain cloud task instead.
                if (it.isBlank()) {
                    viewModel.createCloudTask(arrayListOf(viewModel.parsedMagnet),currSavePath)
                } else {
                    // A non-blank path from the magnet parse opens the torrent contents dialog
                    // using the three-argument form with true.
                    val fragment =
                        TorrentContentFragment.newInstance(
                            it,
                            currSavePath,
                            true
                        )
                    fragment.show(childFragmentManager, "TorrentContentFragment")
                }
            }
            // Paths arriving here use the two-argument form, the same one used for a locally
            // picked torrent file.
            selfTorrentFilePath.observe(this@AddCloudDownloadFragment) {
                val fragment =
                    TorrentContentFragment.newInstance(it, currSavePath)
                fragment.show(childFragmentManager, "TorrentContentFragment")
            }
            // Clearing the input stops the same links from being sent again, then the transfer
            // screen opens with the cloud task action.
            createTaskSuccess.observe(this@AddCloudDownloadFragment) {
                binding.etContent.setText("")
                TransferActivity.start(context, "cloud_task_action")
                ToastUtils.showShort("Download Successfully")
            }
        }
    }

    override fun initListener() {
        binding.run {
            tvMore.setOnClickListener {
                val fragment = MoreTorrentFragment()
                fragment.show(childFragmentManager, "MoreTorrentFragment")
            }
            // Input is split on newlines: one line starting with "magnet" is parsed first and its
            // result comes back through torrentFilePath, any other single line becomes one task,
            // and two or more lines, for example "a\nb", are all sent as one task list without a
            // magnet check.
            tvNext.setOnClickListener {
                var url = etContent.text.toString()
                if (url.isBlank()) {
                    return@setOnClickListener
                }
                val list = url.split("\n")
                if (list.isNotEmpty()) {
                    if (list.size == 1) {
                        if (url.startsWith("magnet")) {
                            viewModel.parseMagnet(url)
                        } else {
                            viewModel.createCloudTask(arrayListOf(list[0]), currSavePath)
                        }
                    } else {
                        viewModel.createCloudTask(ArrayList(list),currSavePath)
                    }
                } else {
                    ToastUtils.showShort("Url is empty")
                }
            }
            // Asks the system for an openable torrent file; if no app can handle the intent the
            // exception is caught and a toast shown, and the pick result is handled in
            // onActivityResult under CHOOSE_FILE_REQUEST_CODE.
            ivAddTorrent.setOnClickListener {
                val intent = Intent(Intent.ACTION_GET_CONTENT)
                intent.type = "application/x-bittorrent"
                intent.addCategory(Intent.CATEGORY_OPENABLE)
                try {
                    startActivityForResult(intent, CHOOSE_FILE_REQUEST_CODE)
                } catch (ex: Exception) {
                    VideoPlayerInstance.showToast("Add failed:No app can choose file")
                }
            }
        }
    }


    override fun initView() {
        // Reads the persisted path before the label is built, so the label and later tasks use the
        // last saved directory, or "Select Directory" when none is stored.
        currSavePath = SPStaticUtils.getString("last_save_path", "")
        SpanUtils.with(binding.tvSelectDir)
            .addText(context, "Save to:", 12, R.color.main_text_light_color)
            .addText(
                context,
                currSavePath.ifBlank { "Select Directory" },
                12,
                R.color.mainBlue
            )
            .setClickSpan(object : CustomClickableSpan(context.colorInt(R.color.mainBlue), true) {
                override fun onClick(widget: View) {
                    startMoveActivity()
                }
            })
            .create()
    }

    override fun needFullscreen(): Boolean {
        return true
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == CHOOSE_FILE_REQUEST_CODE) {
            if (resultCode == Activity.RESULT_OK) {
                // Only the URI path is checked for the torrent extension; the file itself is then
                // read through the content URI, not that path.
                val realPath = data?.data?.path
                if (PlayerUtils.getExtensionName(realPath ?: "") == "torrent") {
                    if (realPath.isNullOrEmpty()) {
                        ToastUtils.showShort("Load torrent failed:path is empty")
                    } else {
                        //需要先拷贝到缓存然后读取才可以
                        lifecycleScope.launch(Dispatchers.IO) {
                            // The copy runs on the IO dispatcher into the torrent cache directory,
                            // and the dialog is shown only after switching back to Main, since
                            // fragment transactions need the main thread.
                            val toFile = File(Constant.DIR_TORRENT_CACHE)
                            val file = UriUtils.copyUri2Cache(data?.data, toFile)
                            withContext(Dispatchers.Main) {
                                val fragment = TorrentContentFragment.newInstance(file.path, currSavePath)
                                fragment.show(childFragmentManager, "TorrentContentFragment")
                            }
                        }
                    }
                } else {
                    // Reached when the picked file's extension is not torrent, including when the
                    // URI has no path.
                    ToastUtils.showShort("Only support .torrent file")
                }
            }
        }
    }

    /**
     * The data-binding instance is assigned here; every other method reads it through the lateinit
     * field, which throws if they run before this one.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_add_cloud_download, container, false)
        return binding.root
    }

    companion object {
        /**
         * Matched in onActivityResult to pick out results from the torrent file chooser.
         */
        const val CHOOSE_FILE_REQUEST_CODE = 100
    }

}
