/*
 * Shows the optimization state of one video file and lets the user ask for it to be optimized.
 * newInstance stores status, ossFid and the preview model as fragment arguments. initData fills
 * the thumbnail, name, time, size, quality and duration from the model, then uses status to pick
 * the status text, a description with a clickable link, and which button to show. The optimize
 * button sends a request keyed by ossFid and reports loading, failure or success. The continue
 * button calls the listener given through setListener, then dismisses.
 */
package com.soltetec.diskpanda.view.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.android.resources.R
import com.soltetec.diskpanda.databinding.DialogTransCodeBinding
import com.soltetec.diskpanda.http.ApiException
import com.soltetec.diskpanda.http.Http
import com.soltetec.diskpanda.listener.DialogAction
import com.soltetec.diskpanda.model.FilePreviewModel
import com.soltetec.diskpanda.utils.CommonUtils
import com.soltetec.diskpanda.utils.FileUtils
import com.soltetec.diskpanda.utils.GlideUtils
import com.soltetec.diskpanda.utils.SpanUtils
import com.soltetec.diskpanda.utils.TimeUtils
import com.soltetec.diskpanda.utils.addText
import com.soltetec.diskpanda.utils.arg
import com.soltetec.diskpanda.utils.colorInt
import com.soltetec.diskpanda.utils.gone
import com.soltetec.diskpanda.utils.subscribeTo
import com.soltetec.diskpanda.utils.tool.ToastUtils
import com.soltetec.diskpanda.utils.transformMsg
import com.soltetec.diskpanda.utils.visible
import com.soltetec.diskpanda.view.widget.CustomClickableSpan
import io.reactivex.disposables.Disposable

/**
 * 视频转码（优化）状态对话框
 * */
class TransCodeDialog : BaseBindingCenterDialogFragment() {
    private lateinit var binding: DialogTransCodeBinding
    /**
     * Nullable: if setListener is never called, the continue button only dismisses the dialog.
     */
    private var listener: DialogAction.ActionListener? = null
    /**
     * These three properties are delegated to arg(), so they must be set through newInstance
     * before the fragment is shown. initData only reacts to status values 0 and 1.
     */
    private var status: Int by arg()
    private var ossFid: String by arg()
    private var filePreviewModel: FilePreviewModel by arg()

    companion object {
        fun newInstance(
            status: Int,
            ossFid: String,
            filePreviewModel: FilePreviewModel
        ): TransCodeDialog {
            val fragment = TransCodeDialog()
            fragment.status = status
            fragment.ossFid = ossFid
            fragment.filePreviewModel = filePreviewModel
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = DialogTransCodeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun initData() {
        GlideUtils.load(
            context,
            filePreviewModel.thumb,
            binding.ivThumb,
            CommonUtils.getFilePlaceHolder(
                filePreviewModel.file_name
            )
        )
        binding.tvName.text = filePreviewModel.file_name
        // update_time is multiplied by 1000 before formatting, so it is treated as seconds and
        // passed on as milliseconds; for example 1700 becomes 1700000.
        binding.tvSize.text = String.format(
            "%s · %s",
            TimeUtils.formatFileTime(filePreviewModel.update_time * 1000),
            FileUtils.byte2FitMemorySize(filePreviewModel.file_size)
        )
        binding.tvVideoQuality.text = filePreviewModel.quality
        // runtime is also scaled to milliseconds, and the Long literal makes the multiplication
        // Long-typed; for example 90 gives 90000L.
        binding.tvDuration.text =
            TimeUtils.stringForTime(filePreviewModel.runtime * 1000L)
        // Status 0 shows the optimize button, and status 1 hides it and shows continue instead.
        // Any other value leaves the status text, the description and both buttons as the layout
        // defines them.
        if (status == 0) {
            binding.tvStatus.text = getString(R.string.optimization_pending)
            binding.run {
                // The description joins two size-12 spans, plain text and then a blue link label.
                // setClickSpan makes the link open an article in the browser, and create applies
                // the result to tvDesc.
                SpanUtils.with(tvDesc).addText(
                    context,
                    getString(R.string.optimization_pending_desc),
                    12,
                    com.soltetec.diskpanda.R.color.main_text_light_color
                ).addText(
                    context,
                    getString(R.string.learn_more),
                    12,
                    com.soltetec.diskpanda.R.color.mainBlue
                ).setClickSpan(object :
                    CustomClickableSpan(context.colorInt(com.soltetec.diskpanda.R.color.mainBlue)) {
                    override fun onClick(widget: View) {
                        CommonUtils.startBrowser(context, "https://www.filehost.example/article/28")
                    }
                }).create()
                tvOptimize.visible()
            }

        } else if (status == 1) {
            binding.tvStatus.text = getString(R.string.optimizing)
            binding.run {
                SpanUtils.with(tvDesc).addText(
                    context,
                    getString(R.string.optimizing_desc),
                    12,
                    com.soltetec.diskpanda.R.color.main_text_light_color
                ).addText(
                    context,
                    getString(R.string.learn_more),
                    12,
                    com.soltetec.diskpanda.R.color.mainBlue
                ).setClickSpan(object :
                    CustomClickableSpan(context.colorInt(com.soltetec.diskpanda.R.color.mainBlue)) {
                    override fun onClick(widget: View) {
                        CommonUtils.startBrowser(context, "https://www.filehost.example/article/28")
                    }
                }).create()
                tvOptimize.gone()
                tvContinue.visible()
            }
        }

    }

    override fun initView() {


    }

    fun setListener(listener: DialogAction.ActionListener) {
        this.listener = listener
    }

    override fun initListener() {
        binding.ivClose.setOnClickListener {
            dismissDialog(it)
        }
        binding.tvContinue.setOnClickListener {
            dismissAfterListener(it)
        }
        binding.tvOptimize.setOnClickListener {
            startOptimize(it)
        }
    }

    private fun startOptimize(view: View) {
        // ossFid is put into the request URL as a query parameter. transformMsg(this) adapts the
        // stream to this dialog, and subscribeTo then sends the subscribe, error and result events
        // to the three handlers below.
        Http.getService().getVideoCodeStatus("https://hls.filehost.example/pre_code.php?oss_fid=$ossFid")
            .transformMsg(this)
            .subscribeTo(onError = {
                showOptimizeError(this, it)
            }, onSubscribe = {
                showOptimizeLoading(this, it)
            }, onNext = {
                showOptimizeDone(this, it)
            })
    }

    /**
     * Hides the loading view and shows a toast made of the start-optimization label plus the error
     * message. The dialog stays open, so the user can tap optimize again.
     */
    private fun showOptimizeError(dialog: TransCodeDialog, it: ApiException) {
        hideLoadingView()
        ToastUtils.showShort(
            "${
                getString(
                    R.string.start_optimization
                )
            } failed:${it.message}"
        )
    }

    /**
     * Runs when the subscription starts, before any result arrives, so the loading view stays up
     * while the request is pending.
     */
    private fun showOptimizeLoading(dialog: TransCodeDialog, it: Disposable) {
        showLoadingView()
    }

    /**
     * The response string is ignored. Dismissing with state loss allowed lets the dialog close
     * even if the host has already saved its state.
     */
    private fun showOptimizeDone(dialog: TransCodeDialog, it: String) {
        hideLoadingView()
        ToastUtils.showShort(getString(R.string.optimizing))
        dialog.dismissAllowingStateLoss()
    }

    private fun dismissDialog(
        view: View,
    ) {
        dismissAllowingStateLoss()
    }

    /**
     * The listener runs before the dialog is dismissed.
     */
    private fun dismissAfterListener(
        view: View,
    ) {
        listener?.onClick()
        dismissAllowingStateLoss()
    }
}
