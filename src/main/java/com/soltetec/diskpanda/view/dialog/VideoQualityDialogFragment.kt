/*
 * Shows a right-side dialog that lists a video's DownloadUrl quality options and reports the
 * user's pick through QualitySelectListener. newInstance packs the list, file name, current url
 * and selectAuto flag into arguments. initData reads them, marks the current entry, fills the
 * RecyclerView, sets up the AUTO row, and watches NetSpeedLiveData to decide which list index AUTO
 * points to. The adapter and autoPos set there are read by the AUTO click handler in initListener,
 * so that handler relies on initData having run. Choosing a row or AUTO calls the listener, writes
 * "auto_quality" and dismisses; a PaySuccessLiveData event also closes the dialog.
 */
package com.soltetec.diskpanda.view.dialog

import com.soltetec.diskpanda.livedata.observeInFragment
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import com.bradetro.videoplayer.fragment.BaseBindingRightDialogFragment
import com.soltetec.diskpanda.R
import com.soltetec.diskpanda.base.BaseAdapter
import com.soltetec.diskpanda.databinding.FragmentVideoQualityBinding
import com.soltetec.diskpanda.livedata.NetSpeedLiveData
import com.soltetec.diskpanda.livedata.PaySuccessLiveData
import com.soltetec.diskpanda.model.DownloadUrl
import com.soltetec.diskpanda.utils.CommonUtils
import com.soltetec.diskpanda.utils.FileUtils
import com.soltetec.diskpanda.utils.SettingManager
import com.soltetec.diskpanda.utils.SpanUtils
import com.soltetec.diskpanda.utils.addText
import com.soltetec.diskpanda.utils.gone
import com.soltetec.diskpanda.utils.linear
import com.soltetec.diskpanda.utils.setup
import com.soltetec.diskpanda.utils.showDialogFragment
import com.soltetec.diskpanda.utils.visible
import com.soltetec.diskpanda.utils.tool.SPStaticUtils
import com.soltetec.diskpanda.utils.tool.ToastUtils

/**
 * 视频清晰度
 */
class VideoQualityDialogFragment : BaseBindingRightDialogFragment() {

    /**
     * Assigned in getLayoutView; because it is lateinit, reading it before inflation throws.
     */
    private lateinit var binding: FragmentVideoQualityBinding

    /**
     * Captured inside the setup block in initData so the AUTO click handler can fetch the item at
     * autoPos.
     */
    private lateinit var adapter: BaseAdapter<DownloadUrl>

    /**
     * Set through setListener; while it is null, selections close the dialog without reporting
     * anything.
     */
    private var listener: QualitySelectListener? = null

    /**
     * List position the AUTO row resolves to. It stays 0 until the speed observer handles a
     * non-zero value.
     */
    private var autoPos = 0

    override fun getLayoutView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_video_quality, container, false)
        return binding.root
    }

    override fun initView() {}

    override fun initData() {
        dialog?.setCanceledOnTouchOutside(true)
        binding.tvFilename.text = arguments?.getString("name")
        val currUrl: DownloadUrl? = arguments?.getParcelable("currUrl")
        // Falls back to an empty list when "data" is absent. Clearing every isSelect first means
        // only the branch below decides which single row, if any, shows the check mark.
        val list: ArrayList<DownloadUrl> = arguments?.getParcelableArrayList("data") ?: arrayListOf()
        list.forEach {
            it.isSelect = false
        }

        // An empty list gives null here, so the isHls test fails and the non-HLS branch runs.
        val firstUrl = list.firstOrNull()
        // HLS lists hide the AUTO row. The current entry is found by equality first, then by a
        // case-insensitive quality match, so a currUrl quality of "720p" selects a "720P" entry.
        if (firstUrl?.isHls == true) {
            binding.clAuto.gone()

            // indexOf relies on DownloadUrl's equals; a null currUrl cannot match a non-null
            // element and gives -1.
            val currIndex = list.indexOf(currUrl)
            if (currIndex != -1) {
                list[currIndex].isSelect = true
            } else {
                val name = arguments?.getString("name")
                list.find {
                    it.quality?.lowercase() == currUrl?.quality?.lowercase()
                }?.isSelect = true
            }
        } else {
            // When AUTO was the previous choice, no list row is checked and the AUTO label is
            // built from the current quality. For example, "1080p+" yields "AUTO Full HD". A
            // quality outside these cases leaves tvAutoQuality unchanged.
            if (arguments?.getBoolean("selectAuto", false) == true) {
                binding.clAuto.visible()
                when (currUrl?.quality?.lowercase()) {
                    "org" -> {
                        SpanUtils.with(binding.tvAutoQuality)
                            .addText(context, "AUTO ", 14, R.color.white)
                            .addText(context, "ORG ", 14, R.color.white_40alpha)
                            .addText(context, "Original Video File", 10, R.color.white_30alpha)
                            .create()
                    }
                    "1080p", "1080p+" -> {
                        SpanUtils.with(binding.tvAutoQuality)
                            .addText(context, "AUTO ", 14, R.color.white)
                            .addText(context, "Full HD ", 14, R.color.white_40alpha)
                            .create()
                    }
                    "720p" -> {
                        SpanUtils.with(binding.tvAutoQuality)
                            .addText(context, "AUTO ", 14, R.color.white)
                            .addText(context, "HD ", 14, R.color.white_40alpha)
                            .create()
                    }
                    "360p" -> {
                        SpanUtils.with(binding.tvAutoQuality)
                            .addText(context, "AUTO ", 14, R.color.white)
                            .addText(context, "SD ", 14, R.color.white_40alpha)
                            .create()
                    }
                    "4k", "8k" -> {
                        SpanUtils.with(binding.tvAutoQuality)
                            .addText(context, "AUTO ", 14, R.color.white)
                            .addText(context, "Ultra HD ", 14, R.color.white_40alpha)
                            .create()
                    }
                }
            } else {
                // Matches by download_url first, then by quality plus a file_name equal to the
                // "name" argument. The quality comparison here is case-sensitive, unlike the HLS
                // branch.
                val selectIndex = list.indexOfFirst { it.download_url == currUrl?.download_url }
                if (selectIndex != -1) {
                    list[selectIndex].isSelect = true
                } else {
                    val name = arguments?.getString("name")
                    list.find {
                        it.quality == currUrl?.quality && it.file_name == name
                    }?.isSelect = true
                }
            }
        }

        // autoPos is computed from this list and later used as an adapter position in
        // initListener, so the two must keep the same order.
        binding.recyclerView.linear().setup(R.layout.adapter_video_quality, list) {
            this@VideoQualityDialogFragment.adapter = this
            onBind { holder, data ->
                holder.getView<TextView>(R.id.tvFps).apply {
                    // A zero or negative fps hides the label.
                    if (data.fps > 0) {
                        visible()
                        text = data.fps.toString()
                    } else {
                        gone()
                    }
                }

                holder.getView<ImageView>(R.id.ivLocalFile).apply {
                    if (data.isLocalFile) visible() else gone()
                }

                holder.getView<ImageView>(R.id.ivHDR).apply {
                    if (data.is_hdr == 1) visible() else gone()
                }

                holder.getView<ImageView>(R.id.ivQuality).apply {
                    setImageResource(CommonUtils.getQualityIcon(data.quality))
                }

                holder.getView<TextView>(R.id.tvSize).apply {
                    // A size of 0 hides the label; any other size is formatted by
                    // byte2FitMemorySize2.
                    if (data.file_size == 0L) {
                        gone()
                    } else {
                        visible()
                        holder.setText(R.id.tvSize, FileUtils.byte2FitMemorySize2(data.file_size))
                    }
                }

                holder.getView<ImageView>(R.id.ivSelect).apply {
                    if (data.isSelect) visible() else gone()
                }

                holder.getView<ImageView>(R.id.ivEncode).apply {
                    // The encoding badge is hidden for "auto" in any case. Otherwise is_265 == 1
                    // picks ic_choose_fromat and every other value picks ic_choose_fromat2.
                    if (data.quality?.lowercase() == "auto") {
                        gone()
                    } else {
                        visible()
                        if (data.is_265 == 1) {
                            setImageResource(R.mipmap.ic_choose_fromat)
                        } else {
                            setImageResource(R.mipmap.ic_choose_fromat2)
                        }
                    }
                }

                holder.getView<TextView>(R.id.tvBitrate).apply {
                    if (data.bitrate.isNullOrBlank()) {
                        gone()
                    } else {
                        visible()
                        text = data.bitrate
                    }
                }

                // The VIP badge is hidden on every row regardless of vip_only.
                holder.getView<ImageView>(R.id.ivVip).gone()

                val tv = holder.getView<TextView>(R.id.tvQuality)
                val ctx = this@VideoQualityDialogFragment.context
                // Case-sensitive match on the quality string; a value not listed here leaves
                // tvQuality's text untouched by this block.
                when (data.quality) {
                    "AUTO" -> {
                        SpanUtils.with(tv)
                            .addText(ctx, "AUTO", 14, R.color.white_40alpha)
                            .create()
                    }
                    "360P" -> {
                        SpanUtils.with(tv)
                            .addText(ctx, "SD ", 14, R.color.white_40alpha)
                            .create()
                    }
                    "720P" -> {
                        SpanUtils.with(tv)
                            .addText(ctx, "HD ", 14, R.color.white_40alpha)
                            .create()
                    }
                    "1080P" -> {
                        SpanUtils.with(tv)
                            .addText(ctx, "Full HD ", 14, R.color.white_40alpha)
                            .create()
                    }
                    "1080P+" -> {
                        SpanUtils.with(tv)
                            .addText(ctx, "Full HD ", 14, R.color.white_40alpha)
                            .create()
                    }
                    "4K" -> {
                        SpanUtils.with(tv)
                            .addText(ctx, "Ultra HD ", 14, R.color.white_40alpha)
                            .create()
                    }
                    "8K" -> {
                        SpanUtils.with(tv)
                            .addText(ctx, "Ultra HD ", 14, R.color.white_40alpha)
                            .create()
                    }
                    "ORG" -> {
                        SpanUtils.with(tv)
                            .addText(ctx, "ORG ", 14, R.color.white_40alpha)
                            .addText(ctx, "Original Video File", 10, R.color.white_30alpha)
                            .create()
                    }
                }
            }
            // A row with a url records its quality (except ORG), reports selectAuto = false and
            // dismisses. A row without a url opens NoHighDataDialog when its reason is "Traffic
            // exceeds", and shows a toast otherwise.
            onItemClick { position, _ ->
                val item = getItem(position)
                if (!item.download_url.isNullOrBlank()) {
                    // the original file is not remembered as the preferred quality
                    if (item.quality != "ORG") {
                        SettingManager.lastSelectQuality = item.quality ?: ""
                    }
                    this@VideoQualityDialogFragment.listener?.onSelect(getItem(position), false)
                    // Clears the key that the AUTO click handler fills with the chosen quality.
                    SPStaticUtils.put("auto_quality", "")
                    this@VideoQualityDialogFragment.dismiss()
                    return@onItemClick
                }
                if (item.reason == "Traffic exceeds") {
                    this@VideoQualityDialogFragment.showDialogFragment(NoHighDataDialog())
                    return@onItemClick
                }
                ToastUtils.showShort("Url is empty")
            }
        }

        // Observed with this fragment as lifecycle owner. A speed of 0 is ignored, and so is every
        // update while the AUTO row is GONE, as it is for HLS lists.
        NetSpeedLiveData.get().observe(this) {
            if (it == 0L || binding.clAuto.visibility == View.GONE) {
                return@observe
            }
            // A local that shadows the field; -1 means no entry matched. It and desc are written
            // only inside the predicates below.
            var autoPos = -1

            var desc = ""
            // The first entry with the tier's exact quality string wins. For example, 1500 is not
            // above 2048 but is above 500, so the first "720P" entry's index is taken and desc
            // becomes "HD". With no "720P" entry, autoPos stays -1.
            if (it > 2048) { // 2048KB/s = 2MB/s
                list.indexOfFirst {
                    if (it.quality == "1080P") {
                        autoPos = list.indexOf(it)
                        desc = "Full HD"
                        true
                    } else {
                        false
                    }
                }
            } else if (it > 500) { // 500KB/s
                list.indexOfFirst {
                    if (it.quality == "720P") {
                        autoPos = list.indexOf(it)
                        desc = "HD"
                        true
                    } else {
                        false
                    }
                }
            } else {
                list.indexOfFirst {
                    if (it.quality == "360P") {
                        autoPos = list.indexOf(it)
                        desc = "SD"
                        true
                    } else {
                        false
                    }
                }
            }

            // With selectAuto, the check mark shows and the label from initData stays. Without it,
            // the check mark is hidden and the label becomes "AUTO " plus the speed tier's desc.
            if (autoPos != -1) {
                if (arguments?.getBoolean("selectAuto", false) == true) {
                    this@VideoQualityDialogFragment.autoPos = autoPos
                    binding.ivAutoSelect.visible()
                } else {
                    this@VideoQualityDialogFragment.autoPos = autoPos
                    binding.ivAutoSelect.gone()
                    SpanUtils.with(binding.tvAutoQuality)
                        .addText(context, "AUTO ", 14, R.color.white)
                        .addText(context, desc, 14, R.color.white_40alpha)
                        .create()
                }
                binding.clAuto.visible()
                // Below 1024 the speed shows as whole KB/s; otherwise it shows as MB/s with one
                // decimal, so 1536 becomes "1.5MB/s". format uses the default locale's decimal
                // separator.
                binding.tvSpeed.text = "Match by Internet Speed · ${if (it < 1024) {
                    "${it}KB/s"
                } else {
                    "%.1fMB/s".format(it / 1024.0)
                }}"
            } else {
                // no quality matches the speed: fall back to the last playable url
                list.forEachIndexed { index, it ->
                    if (!it.download_url.isNullOrBlank()) {
                        // The loop keeps overwriting, so the last entry with a url wins. If no
                        // entry has a url, the field keeps its earlier value.
                        this@VideoQualityDialogFragment.autoPos = index
                    }
                }
                if (arguments?.getBoolean("selectAuto", false) == true) {
                    binding.ivAutoSelect.visible()
                } else {
                    binding.ivAutoSelect.gone()
                    // desc is still empty on this path, so the label reads only "AUTO ".
                    SpanUtils.with(binding.tvAutoQuality)
                        .addText(context, "AUTO ", 14, R.color.white)
                        .addText(context, desc, 14, R.color.white_40alpha)
                        .create()
                }
                binding.clAuto.visible()
                binding.tvSpeed.text = "Match by Internet Speed · ${if (it < 1024) {
                    "${it}KB/s"
                } else {
                    "%.1fMB/s".format(it / 1024.0)
                }}"
            }
        }
        // Any pay success event closes the dialog. The state-loss variant avoids an exception if
        // it fires after state was saved.
        PaySuccessLiveData.get().observeInFragment(this) {
            dismissAllowingStateLoss()
        }
    }

    /**
     * Returns true, after showing an upgrade prompt, only for vip_only == 1 items with a blank
     * url; confirming the prompt opens PayDialog. A true result tells the caller to stop.
     */
    private fun checkVip(item: DownloadUrl): Boolean {
        if (item.vip_only == 1 && item.download_url.isNullOrBlank()) {
            MsgHintDialog.Builder(context)
                .setContent(getString(com.android.resources.R.string.vip_upgrade_hint_content))
                .setTitle(getString(com.android.resources.R.string.vip_upgrade_hint_title))
                .setNegativeText(getString(com.android.resources.R.string.cancel))
                .setPositiveText(getString(com.android.resources.R.string.ok))
                .setActionListener {
                    startPayDialog()
                }
                .create()
                .show()
            return true
        }
        return false
    }

    override fun initListener() {
        binding.clAuto.setOnClickListener {
            // Uses position 0 if no usable speed event has set autoPos yet.
            val item = adapter.getItem(autoPos)
            if (checkVip(item)) {
                return@setOnClickListener
            }
            if (item.download_url.isNullOrBlank()) {
                ToastUtils.showShort("Url is empty")
                return@setOnClickListener
            }
            // selectAuto = true is sent only from the AUTO row.
            listener?.onSelect(item, true)
            // Stores the quality of the entry AUTO resolved to, read from the same adapter
            // position.
            SPStaticUtils.put("auto_quality", adapter.getItem(autoPos).quality)
            dismiss()
        }
    }

    private fun startPayDialog() {
        PayDialog.start(childFragmentManager, true)
    }

    interface QualitySelectListener {
        fun onSelect(downloadUrl: DownloadUrl, selectAuto: Boolean)
    }

    fun setListener(listener: QualitySelectListener) {
        this.listener = listener
    }

    companion object {
        /**
         * The argument keys must match those read in initData; the list and currUrl travel as
         * Parcelables in the Bundle.
         */
        fun newInstance(name: String?, list: ArrayList<DownloadUrl>, currUrl: DownloadUrl?, selectAuto: Boolean): VideoQualityDialogFragment {
            return VideoQualityDialogFragment().apply {
                arguments = bundleOf(
                    "data" to list,
                    "name" to name,
                    "currUrl" to currUrl,
                    "selectAuto" to selectAuto
                )
            }
        }
    }
}
