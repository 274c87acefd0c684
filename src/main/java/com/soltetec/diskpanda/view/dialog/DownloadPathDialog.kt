/*
 * Bottom dialog for choosing where downloads go: row 0 is internal storage and each further row is
 * a mounted SD card outside /storage/emulated/0, each showing its free space. initData builds the
 * rows, creates each card's offline directory if it is missing, marks one row as selected and
 * assigns the adapter. initListener uses that adapter, so initData has to run first. Taps move the
 * single selection tracked by lastPos, and Choose reports it to the listener.
 */
package com.soltetec.diskpanda.view.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.android.read.utils.PrefsUtils
import com.soltetec.diskpanda.R
import com.soltetec.diskpanda.base.BaseBindingBottomDialogFragment
import com.soltetec.diskpanda.base.CommBaseAdapter
import com.soltetec.diskpanda.model.DownloadPath
import com.soltetec.diskpanda.utils.Constant
import com.soltetec.diskpanda.utils.FileUtils
import com.soltetec.diskpanda.utils.MemoryUtils
import com.soltetec.diskpanda.core.common.SDCardUtils
import com.soltetec.diskpanda.utils.disableRefreshAnimation
import com.soltetec.diskpanda.utils.helper.UserDataHelper
import com.soltetec.diskpanda.utils.invisible
import com.soltetec.diskpanda.utils.visible
import java.io.File

class DownloadPathDialog: BaseBindingBottomDialogFragment() {
    private lateinit var adapter:CommBaseAdapter<DownloadPath>
    /**
     * Index of the selected row, read by the click handler and by Choose.
     */
    private var lastPos = 0
    /**
     * Optional; if it is never set, Choose only dismisses the dialog.
     */
    private var listener:ChooseDownloadPathListener ?= null
    companion object {
        fun newInstance(path:String?):DownloadPathDialog {
            val instance = DownloadPathDialog()
            // initData compares this path with each SD card directory to preselect a matching row.
            instance.arguments = bundleOf("path" to path)
            return instance
        }
    }

    override fun initView() {
    }

    override fun initData() {
        val list = arrayListOf<DownloadPath>()
        val internalPath = "${Constant.DIR}${File.separator}offline"
        val path = arguments?.getString("path")
        list.add(DownloadPath(internalPath,getString(com.android.resources.R.string.internal_storage),FileUtils.byte2FitMemorySize(MemoryUtils.getAvailSpaceSize(context))))
        // Primary emulated storage is excluded so it does not also appear as an SD card row.
        val paths = SDCardUtils.getMountedSDCardPath(requireContext()).filter { !it.startsWith("/storage/emulated/0") }
        paths.forEach {
            // For example, a card root "/storage/ABCD-1234" gives
            // "/storage/ABCD-1234/Android/data/com.topspeed.febbox2/offline".
            var cachePath = "$it${File.separator}Android/data${File.separator}com.topspeed.febbox2${File.separator}offline"
            if (!File(cachePath).exists()){
                File(cachePath).mkdirs()
            }
            // Free space is measured at the card root, and the row is preselected only when its
            // directory equals the passed path exactly.
            list.add(DownloadPath(cachePath,getString(com.android.resources.R.string.sd_card),FileUtils.byte2FitMemorySize(FileUtils.getFsAvailableSize(it)),select = path == cachePath))
        }
        // The "internal_storage" preference defaults to true and picks row 0. False picks the SD
        // card row matching path, else row 1, the first SD card. With no SD card nothing is marked
        // and lastPos stays 0.
        if (PrefsUtils.getInstance().getBoolean("internal_storage",true)){
            list.forEach { it.select = false }
            list.first().select = true
            lastPos = 0
        }else{
            // With rows [internal, sdA, sdB] and the path equal to sdB's directory, indexOfFirst
            // gives 2, so pos is 2. With no match it gives -1, takeIf turns that into null, and
            // pos falls back to 1.
            val pos = list.indexOfFirst { it.select }.takeIf { it > 0 } ?: 1
            list.getOrNull(pos)?.let {
                it.select = true
                lastPos = pos
            }
        }
        // The adapter is created only when the fragment's view exists.
        view?.run {
            val recyclerView = findViewById<RecyclerView>(R.id.recyclerView)
            adapter = CommBaseAdapter(R.layout.adapter_download_path, { holder, item ->
                holder.setText(R.id.tvTitle, item.title)
                // The path line is built from Constant.OFFLINE and the user's oriUid, not from
                // item.path.
                holder.setText(R.id.tvPath, "${Constant.OFFLINE}${File.separator}${UserDataHelper.getInstance().oriUid}")
                holder.setImageResource(R.id.imageView, R.mipmap.ic_download_path_dir)
                holder.setText(R.id.tvSpace, "Free:${item.freeSpace}")
                val ivSelect = holder.getView<AppCompatImageView>(R.id.ivSelect)
                if (item.select) visible(ivSelect) else invisible(ivSelect)
            }, list)
            recyclerView.layoutManager = LinearLayoutManager(this@DownloadPathDialog.context)
            recyclerView.disableRefreshAnimation()
            recyclerView.adapter = adapter
        }
    }

    override fun initListener() {
        adapter.setOnItemClickListener { _, _, position ->
            if (lastPos == position) return@setOnItemClickListener
            adapter.getItem(position).select = true
            adapter.getItem(lastPos).select = false
            adapter.notifyItemChanged(position)
            adapter.notifyItemChanged(lastPos)
            lastPos = position
        }
        view?.run {
            findViewById<TextView>(R.id.tvCancel).setOnClickListener {
                dismiss()
            }
            findViewById<TextView>(R.id.tvChoose).setOnClickListener {
                // toInternalStorage is true only for row 0; a null path is sent as an empty
                // string.
                listener?.onChoose(lastPos == 0,adapter.getItem(lastPos).path?:"")
                dismiss()
            }
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val view = inflater.inflate(R.layout.dialog_download_path, container, false)
        return view
    }

    /**
     * Must be set before Choose is tapped, or the choice is not reported.
     */
    fun setListener(listener: ChooseDownloadPathListener) {
        this.listener = listener
    }

    interface ChooseDownloadPathListener {
        fun onChoose(toInternalStorage:Boolean,path:String)
    }

}
