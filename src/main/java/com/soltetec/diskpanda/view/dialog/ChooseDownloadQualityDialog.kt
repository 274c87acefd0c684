/*
 * Shows a bottom-sheet list of the download qualities available for one file, lets the user pick
 * one, and hands the chosen link to a listener. newInstance packs the file and two ids into the
 * arguments. initData reads them back, builds the list adapter, starts the background getUrls
 * load, and fills in the file name, the storage line and the audio-language link. A tap on a row
 * copies that row's link fields into downloadUrl, passes it to the listener and closes the dialog.
 * The storage line is redrawn whenever DownloadPathLiveData emits.
 */
package com.soltetec.diskpanda.view.dialog

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.os.Bundle
import androidx.annotation.OptIn
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material3.MaterialTheme
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.sp
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.media3.common.util.UnstableApi
import com.android.read.utils.PrefsUtils
import com.soltetec.diskpanda.R
import com.soltetec.diskpanda.base.BaseAdapter
import com.soltetec.diskpanda.base.BaseBindingBottomDialogFragment
import com.soltetec.diskpanda.compose.base.parseTextWithStyle
import com.soltetec.diskpanda.compose.theme.FebTheme
import com.soltetec.diskpanda.databinding.DialogChooseDownloadQualityBinding
import com.soltetec.diskpanda.livedata.DownloadPathLiveData
import com.soltetec.diskpanda.core.model.DownloadQualityUrl
import com.soltetec.diskpanda.model.DownloadUrl
import com.soltetec.diskpanda.model.FilePreviewModel
import com.soltetec.diskpanda.utils.CommonUtils
import com.soltetec.diskpanda.utils.FileUtils
import com.soltetec.diskpanda.utils.MemoryUtils
import com.soltetec.diskpanda.utils.SpanUtils
import com.soltetec.diskpanda.utils.addText
import com.soltetec.diskpanda.utils.addTextWithColor
import com.soltetec.diskpanda.utils.colorInt
import com.soltetec.diskpanda.utils.gone
import com.soltetec.diskpanda.utils.showDialogFragment
import com.soltetec.diskpanda.utils.visible
import com.soltetec.diskpanda.utils.coroutine.execute
import com.soltetec.diskpanda.utils.setup
import com.soltetec.diskpanda.utils.linear
import com.soltetec.diskpanda.utils.tool.ToastUtils

class ChooseDownloadQualityDialog : BaseBindingBottomDialogFragment() {

    /**
     * Assigned in onCreateView; initData, initDownloadPath and initListener all read it, so they
     * must run after the view is created or lateinit throws.
     */
    internal lateinit var binding: DialogChooseDownloadQualityBinding

    /**
     * Holds the adapter that setup builds in initData, so code holding the dialog can reach the
     * quality list.
     */
    lateinit var adapter: BaseAdapter<DownloadQualityUrl>

    /**
     * Set only through setListener; while null, a tapped quality still fills downloadUrl and
     * dismisses the dialog, but nobody receives it.
     */
    private var listener: OnSelectDownloadQualityListener? = null

    internal var shareFid: String? = null

    internal var fromUid: String? = null

    /**
     * Starts null and is never created here; the item click writes into it only when some other
     * code has assigned it. While it stays null, a valid tap just dismisses the dialog.
     */
    internal var downloadUrl: DownloadUrl? = null

    companion object {
        fun newInstance(
            filePreviewModel: FilePreviewModel,
            shareFid: String?,
            fromUid: String?
        ): ChooseDownloadQualityDialog {
            return ChooseDownloadQualityDialog().apply {
                // Both ids may be null; getUrls sends them with its info and download-url requests.
                arguments = bundleOf("data" to filePreviewModel, "shareFid" to shareFid, "fromUid" to fromUid)
            }
        }
    }

    override fun initView() {

    }

    @OptIn(UnstableApi::class)
    override fun initData() {
        shareFid = arguments?.getString("shareFid")
        fromUid = arguments?.getString("fromUid")
        // The `!!` throws when the arguments or the "data" entry are missing, so the dialog has to
        // be built through newInstance.
        val filePreviewModel = arguments?.getParcelable<FilePreviewModel>("data")!!
        binding.recyclerView.linear().setup<DownloadQualityUrl>(R.layout.download_quality_item) {
            this@ChooseDownloadQualityDialog.adapter = this

            onBind { holder, item ->
                val tvFps = holder.getView<TextView>(R.id.tvFps)
                // A zero or negative fps hides the label instead of showing "0".
                if (item.fps > 0) {
                    tvFps.visible()
                    tvFps.text = item.fps.toString()
                } else {
                    tvFps.gone()
                }
                // Only the exact value 1 shows the HDR badge; every other value hides it.
                if (item.hdr == 1) {
                    holder.getView<ImageView>(R.id.ivHdr).visible()
                } else {
                    holder.getView<ImageView>(R.id.ivHdr).gone()
                }


                holder.getView<ImageView>(R.id.ivQuality).setImageResource(
                    CommonUtils.getQualityIcon(item.quality)
                )

                // 设置文件大小
                if (item.file_size != 0L) {
                    holder.setText(R.id.tvSize, FileUtils.byte2FitMemorySize(item.file_size))
                } else {
                    holder.setText(R.id.tvSize, "")
                }

                // 设置选中
                val isCheck = item.select
                // Each visibility change here has an explicit else branch, because row views are
                // reused and would otherwise keep the previous item's state.
                if (isCheck) holder.getView<ImageView>(R.id.ivSelect).visible()
                else holder.getView<ImageView>(R.id.ivSelect).gone()

                // 是否H265
                val ivEncode = holder.getView<ImageView>(R.id.ivEncode)
                // Only is_265 == 1 gets the first icon; any other value, including 0 or an
                // unexpected code, falls through to the second.
                if (item.is_265 == 1) {
                    ivEncode.setImageResource(R.mipmap.ic_choose_fromat)
                } else {
                    ivEncode.setImageResource(R.mipmap.ic_choose_fromat2)
                }

                // 码率
                val kbps = holder.getView<TextView>(R.id.tvBitrate)
                val llRate = holder.getView<LinearLayout>(R.id.ll_rate)
                // The comparison with true makes a null bitrate act like a blank one, and both the
                // text and its container are hidden together.
                if (item.bitrate?.isNotBlank() == true) {
                    kbps.visible()
                    llRate.visible()
                    kbps.text = item.bitrate
                } else {
                    kbps.gone()
                    llRate.gone()
                }

                // 分辨率
                val tvQuality = holder.getView<TextView>(R.id.tvQuality)
                val blackColor = colorInt(context, R.color.main_text_color)
                val greenColor = colorInt(context, R.color.main_text_light_color)
                // Quality is compared lowercased. Keys not listed here, such as "480p", show the
                // quality text as given, or no text when it is null.
                when (item.quality?.lowercase()) {
                    "org" -> {
                        SpanUtils.with(tvQuality)
                            .addTextWithColor("ORG ", 14, blackColor)
                            .addTextWithColor("Original Video File", 10, greenColor)
                            .create()
                    }

                    "4k" -> {
                        // "4k" and "8k" produce the same "Ultra HD " label, so the two are told
                        // apart only by the icon from getQualityIcon.
                        SpanUtils.with(tvQuality)
                            .addTextWithColor("Ultra HD ", 14, blackColor)
                            .create()
                    }

                    "8k" -> {
                        SpanUtils.with(tvQuality)
                            .addTextWithColor("Ultra HD ", 14, blackColor)
                            .create()
                    }

                    "1080p" -> {
                        SpanUtils.with(tvQuality)
                            .addTextWithColor("Full HD ", 14, blackColor)
                            .create()
                    }

                    "720p" -> {
                        SpanUtils.with(tvQuality)
                            .addTextWithColor("HD ", 14, blackColor)
                            .create()
                    }

                    "360p" -> {
                        SpanUtils.with(tvQuality)
                            .addTextWithColor("SD ", 14, blackColor)
                            .create()
                    }

                    else -> {
                        tvQuality.text = item.quality ?: ""
                    }
                }
            }

            // The position comes from the click, and getItem reads the row from the adapter's
            // current list at that moment.
            onItemClick { position, _ ->
                //点击dialog选择清晰度
                getItem(position).apply {
                    // A row with no link never closes the dialog. When reason is exactly "Traffic
                    // exceeds", the no-high-definition dialog opens; any other reason, or a null
                    // one, only shows a toast.
                    if (download_url.isNullOrBlank()) {
                        if (reason == "Traffic exceeds") {
                            // 超出流量，没有高清
                            showDialogFragment(NoHighDataDialog())
                        } else {
                            ToastUtils.showShort("Url is empty")
                        }
                        return@onItemClick
                    }
                    // The quality, link, runtime, oss_fid and hls come from the tapped row.
                    // add_time and thumb come from the previewed file, because they describe the
                    // file rather than one quality.
                    downloadUrl?.quality = quality
                    downloadUrl?.download_url = download_url
                    downloadUrl?.runtime = runtime
                    downloadUrl?.add_time = filePreviewModel.update_time
                    downloadUrl?.thumb = filePreviewModel.thumb
                    downloadUrl?.oss_fid = oss_fid
                    downloadUrl?.hls = hls
                    // The listener gets the same DownloadUrl object this dialog just changed, not
                    // a copy.
                    downloadUrl?.let { downloadUrl ->
                        listener?.onSelectQuality(downloadUrl)
                    }
                    dismiss()

                }
            }
        }
        filePreviewModel.let { getUrls(it) }
        binding.fileName.text = filePreviewModel.file_name

        initDownloadPath()
        initDownloadLanguage()
    }

    private fun getUrls(filePreviewModel: FilePreviewModel) {
        // The progress bar is shown in onStart and hidden in onFinally. onError hides it as well
        // and shows the error message as a toast.
        execute {
            getUrls(filePreviewModel, this@ChooseDownloadQualityDialog)
        }.onStart {
            binding.progressBar.visible()
        }.onFinally {
            binding.progressBar.gone()
        }.onError {
            ToastUtils.showShort(it.message)
            binding.progressBar.gone()
        }

    }

    private fun initDownloadLanguage() {
        binding.audioComposeView.setContent {
            FebTheme {
                val text = stringResource(com.android.resources.R.string.download_audio_language_desc)
                // Two span styles are handed to parseTextWithStyle: one bold, underlined and in
                // the primary colour, the other plain and in the tertiary text colour. Which parts
                // of the string get each style is up to that helper.
                val textString = parseTextWithStyle(
                    text,
                    SpanStyle(
                        color = MaterialTheme.colorScheme.primary,
                        fontSize = 12.sp,
                        fontWeight = FontWeight.Bold,
                        textDecoration = TextDecoration.Underline,
                    ),
                    SpanStyle(
                        color = FebTheme.colors.tertiaryText,
                        fontSize = 12.sp
                    )
                )
                // The click lambda ignores the tapped character offset, so a tap anywhere on the
                // text opens the language dialog.
                ClickableText(
                    text = textString,
                    style = TextStyle(
                        platformStyle = PlatformTextStyle(
                            includeFontPadding = false,
                        )
                    ),
                    modifier = Modifier.wrapContentWidth()
                ) {
                    //ChooseDownloadLanguageDialog
                    showDialogFragment(ChooseDownloadLanguageDialog())
                }
            }
        }
    }

    private fun initDownloadPath() {
        //先查看是哪个内存
        val insideMemory = PrefsUtils.getInstance().getBoolean("internal_storage", true)
        // Stays empty when context is null, and the line then starts with a bare ":".
        var totalPath1 = ""
        val totalStorage = if (insideMemory) {
            context?.getString(com.android.resources.R.string.internal_storage)?.let {
                totalPath1 = it
            }

            // For internal storage, the free space is measured on the device. For an SD card, it
            // is measured at the path saved under "download_dir".
            FileUtils.byte2FitMemorySize(MemoryUtils.getAvailSpaceSize(context))
        } else {
            context?.getString(com.android.resources.R.string.sd_card)?.let {
                totalPath1 = it
            }
            val downloadDir = PrefsUtils.getInstance().getString("download_dir")
            FileUtils.byte2FitMemorySize(FileUtils.getFsAvailableSize(downloadDir))
        }
        // The two parts are styled separately and read as "<storage label>: Free <size>", with the
        // label at 14 and the size at 12.
        SpanUtils.with(binding.tvDownloadPath)
            .addText(requireContext(), "${totalPath1}:", 14, R.color.main_text_color)
            .addText(requireContext(), " Free ${totalStorage}", 12, R.color.main_text_light_color)
            .create()
    }

    override fun initListener() {
        binding.llDownloadPath.setOnClickListener {
            showDialogFragment(ChooseDownloadPathDialog())
        }

        //监听路径发生了变化
        DownloadPathLiveData.get()
            .observe(
                this
            ) { s ->
                initDownloadPath()
            }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment attaches the returned root view itself.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.dialog_choose_download_quality,
            container,
            false
        )
        return binding.root
    }

    override fun needFullscreen(): Boolean {
        return true
    }

    /**
     * Must be called before the user taps a quality, or that selection reaches no one.
     */
    fun setListener(listener: OnSelectDownloadQualityListener) {
        this.listener = listener
    }

    interface OnSelectDownloadQualityListener {
        /**
         * Called at most once per dialog, just before dismiss, and only for a row that has a
         * non-blank link.
         */
        fun onSelectQuality(downloadUrl: DownloadUrl)
    }
}
