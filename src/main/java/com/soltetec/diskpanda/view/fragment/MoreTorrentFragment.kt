/*
 * A fullscreen bottom sheet whose body is a child TorrentListFragment, added into the frameLayout
 * container in initData. The list pages through Api.getRecentTorrent with BaseListFragment's
 * current page and page size, and takes each page's torrent_list. Each row gets a torrent icon,
 * the name, and the size plus a relative update time. Tapping a row opens TorrentContentFragment
 * for that torrent, as a child of the list.
 */
package com.soltetec.diskpanda.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.soltetec.diskpanda.R
import com.soltetec.diskpanda.base.BaseBindingBottomDialogFragment
import com.soltetec.diskpanda.base.BaseListFragment
import com.soltetec.diskpanda.databinding.FragmentMoreTorrentBinding
import com.soltetec.diskpanda.model.FilePreviewModel
import com.soltetec.diskpanda.model.TorrentListResponse
import com.soltetec.diskpanda.utils.Api
import com.soltetec.diskpanda.utils.CommonUtils
import com.soltetec.diskpanda.utils.FileUtils
import com.soltetec.diskpanda.utils.FragmentUtils
import com.soltetec.diskpanda.utils.GlideUtils
import com.soltetec.diskpanda.utils.TimeUtils
import com.soltetec.diskpanda.utils.request
import com.soltetec.diskpanda.utils.tool.SPStaticUtils
import com.soltetec.diskpanda.view.dialog.TorrentContentFragment
import io.reactivex.Observable

/**
 * Every recent torrent, page by page (the add-cloud-download sheet shows only the first three).
 * A row opens the torrent's contents with the last save path; Done closes the sheet.
 */
class MoreTorrentFragment : BaseBindingBottomDialogFragment() {

    private lateinit var binding: FragmentMoreTorrentBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflates fragment_more_torrent into the binding that initListener reads.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_more_torrent, container, false)
        return binding.root
    }

    override fun needFullscreen(): Boolean = true

    override fun initView() {
    }

    override fun initData() {
        // Added through childFragmentManager, so the list is tied to this sheet's lifecycle.
        FragmentUtils.add(childFragmentManager, TorrentListFragment(), R.id.frameLayout)
    }

    override fun initListener() {
        binding.tvDone.setOnClickListener {
            dismissAllowingStateLoss()
        }
    }

    /**
     * The recent torrent list; rows look like the ones of the add-cloud-download sheet.
     */
    class TorrentListFragment : BaseListFragment<FilePreviewModel, TorrentListResponse>() {

        override fun getServiceData(): Observable<String> {
            // mCurrentPage and mPageSize are kept by BaseListFragment.
            return Api.getRecentTorrent(mCurrentPage, mPageSize).request()
        }

        override fun getData(model: TorrentListResponse): MutableList<FilePreviewModel> {
            // A page without torrent_list yields an empty list instead of a null.
            return model.torrent_list ?: mutableListOf()
        }

        override fun getBundle(arguments: Bundle?) {
            // Tells the base list which classes to parse items and pages into; the arguments are
            // not read.
            mClass = FilePreviewModel::class.java
            mPageClass = TorrentListResponse::class.java
        }

        override fun initItemLayout(): Int {
            return R.layout.adapter_recent_torrent_item
        }

        override fun initHolder(helper: BaseViewHolder, item: FilePreviewModel) {
            // Every row shows the same torrent icon, whatever the file.
            GlideUtils.load(context, R.mipmap.ic_file_type_torrent, helper.getView<ImageView>(R.id.ivType))
            helper.setText(R.id.tvName, item.file_name)
            // update_time is in seconds; formatAgoTime takes milliseconds.
            helper.setText(
                R.id.tvSize,
                FileUtils.byte2FitMemorySize(item.file_size) + " · " + TimeUtils.formatAgoTime(
                    context,
                    item.update_time * 1000
                )
            )
        }

        override fun onItemClick(): OnItemClickListener {
            return OnItemClickListener { _, _, position ->
                val item = mAdapter.getItem(position)
                // The fid passed is CommonUtils.getRealFid of fid and fid_org, and the save path
                // falls back to an empty string when none was stored.
                TorrentContentFragment.newInstance(
                    CommonUtils.getRealFid(item.fid, item.fid_org),
                    item.file_name,
                    SPStaticUtils.getString("last_save_path", "")
                ).show(childFragmentManager, "TorrentContentFragment")
            }
        }
    }
}
