/*
 * Shows a bottom sheet with three actions for one file: hide it, cancel its hiding, or open
 * HideFileTimeDialog for a temporary show. newInstance stores the start time and ids in
 * default-valued delegated properties. initData removes the hide row when the start time is 0.
 * Each action that succeeds calls the optional listener and dismisses the sheet. Hide and cancel
 * also emit an EventBus event, and both requests show the loading view on subscribe and hide it on
 * success or error.
 */
package com.soltetec.diskpanda.view.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.soltetec.diskpanda.R
import com.soltetec.diskpanda.base.BaseBindingBottomDialogFragment
import com.soltetec.diskpanda.compose.base.RouteBuilder
import com.soltetec.diskpanda.databinding.DialogHideFileActionBinding
import com.soltetec.diskpanda.event.RefreshFileListEvent
import com.soltetec.diskpanda.listener.DialogAction
import com.soltetec.diskpanda.utils.Api
import com.soltetec.diskpanda.utils.argOrDefault
import com.soltetec.diskpanda.utils.gone
import com.soltetec.diskpanda.utils.request
import com.soltetec.diskpanda.utils.subscribeTo
import com.soltetec.diskpanda.utils.transformMsg
import com.soltetec.diskpanda.utils.tool.ToastUtils
import org.greenrobot.eventbus.EventBus

class HideFileActionDialog : BaseBindingBottomDialogFragment() {
    private lateinit var binding: DialogHideFileActionBinding
    /**
     * 0 is both the default and the value that removes the hide row.
     */
    private var startTime by argOrDefault(0)
    private var fid: String by argOrDefault("")
    private var shareFid: String by argOrDefault("")
    private var fromUid: String by argOrDefault("")
    /**
     * This is a plain field set through setListener, so it is absent unless setListener is called,
     * and every success path uses a safe call on it.
     */
    private var listener: DialogAction.ActionListener? = null

    override fun initData() {
        // For example, newInstance(0, ...) leaves only the cancel-hide and temporary-show rows.
        if (startTime == 0) {
            binding.llHideFile.gone()
        }
    }

    override fun initListener() {
        binding.llHideFile.setOnClickListener {
            // Hiding needs all three ids, and after a dismiss the event is posted through
            // RouteBuilder on the default EventBus.
            Api.hideFile(fid, shareFid, fromUid)
                .request()
                .transformMsg(this@HideFileActionDialog)
                .subscribeTo(
                    onSubscribe = { showLoadingView() },
                    onSuccess = {
                        hideLoadingView()
                        ToastUtils.showShort(getString(com.android.resources.R.string.already_hidden))
                        listener?.onClick()
                        dismissAllowingStateLoss()
                        RouteBuilder.postEvent(EventBus.getDefault())
                    },
                    onError = {
                        hideLoadingView()
                        ToastUtils.showShort(getString(R.string.app_name) + ":" + it.message)
                    }
                )
        }

        binding.llCancelHide.setOnClickListener {
            // Only fid is sent, as a one-element list. After success, RefreshFileListEvent goes to
            // the default EventBus so file lists can reload.
            Api.cancelHide(arrayListOf(fid))
                .request()
                .transformMsg(this@HideFileActionDialog)
                .subscribeTo(
                    onSubscribe = { showLoadingView() },
                    onSuccess = {
                        hideLoadingView()
                        ToastUtils.showShort(getString(com.android.resources.R.string.canceled))
                        listener?.onClick()
                        EventBus.getDefault().post(RefreshFileListEvent())
                        dismissAllowingStateLoss()
                    },
                    onError = {
                        hideLoadingView()
                        ToastUtils.showShort(getString(R.string.app_name) + ":" + it.message)
                    }
                )

        }

        binding.llTempShow.setOnClickListener {
            // When the child time dialog reports completion, this sheet forwards that to its own
            // listener and then closes itself. Using childFragmentManager puts the child under
            // this fragment.
            val dialog = HideFileTimeDialog.newInstance(fid, startTime)
            dialog.setListener {
                listener?.onClick()
                dismissAllowingStateLoss()
            }
            dialog.show(childFragmentManager, "HideFileTimeDialog")
        }
    }

    override fun initView() {

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // binding is lateinit, so initData and initListener fail if they run before this
        // assignment.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.dialog_hide_file_action,
            container,
            false
        )
        return binding.root
    }

    companion object {
        /**
         * Null ids become empty strings so the String delegates never hold null.
         */
        fun newInstance(startTime: Int, fid: String?, shareFid: String?, fromUid: String?) =
            HideFileActionDialog().apply {
                this.startTime = startTime
                this.fid = fid ?: ""
                this.shareFid = shareFid ?: ""
                this.fromUid = fromUid ?: ""
            }
    }

    /**
     * Call this after newInstance and before the user taps a row.
     */
    fun setListener(listener: DialogAction.ActionListener) {
        this.listener = listener
    }
}
