/*
 * Shows a centered dialog that warns the user their storage is full. It offers upgrading, buying
 * extra space or managing files. The dialog observes UserInfoLiveData and redraws a progress bar
 * and a usage label whenever the user info changes, with a separate look for usage above the
 * quota. A companion flag records whether the dialog is on screen. initData sets the flag, and the
 * close button and onDismiss clear it.
 */
package com.soltetec.diskpanda.view.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.soltetec.diskpanda.R
import com.soltetec.diskpanda.base.BaseBindingBottomDialogFragment
import com.soltetec.diskpanda.databinding.DialogOutOfMemoryBinding
import com.soltetec.diskpanda.livedata.UserInfoLiveData
import com.soltetec.diskpanda.model.UserInfoModel
import com.soltetec.diskpanda.utils.CommonUtils
import com.soltetec.diskpanda.utils.FileUtils
import com.soltetec.diskpanda.utils.SpanUtils
import com.soltetec.diskpanda.utils.addText
import com.soltetec.diskpanda.utils.tool.ActivityUtils
import com.soltetec.diskpanda.view.activity.MainActivity2

class OutOfMemoryDialog : BaseBindingCenterDialogFragment() {

    companion object {
        /**
         * The flag sits in the companion object, so it is one value shared by the whole process
         * and not one per dialog instance.
         */
        var outOfMemoryDialogShowing = false
    }

    private fun startPayment(view: View) {
        CommonUtils.startPay(context, childFragmentManager)
    }

    private fun showSpacePaymentDialog(view: View) {
        val spacePaymentDialog: BaseBindingBottomDialogFragment = SpacePaymentDialog()
        spacePaymentDialog.show(childFragmentManager, "SpacePaymentDialog")
    }

    private fun onManageSpaceClick(view: View) {
        // Finishes every open activity, starts MainActivity2 when the dialog is still attached to
        // a context, then closes the dialog without failing after state has been saved.
        ActivityUtils.finishAllActivities()
        context?.let {
            MainActivity2.start(it)
        }

        dismissAllowingStateLoss()
    }

    /**
     * A null user info changes nothing. Sizes are divided by 1024*1024 and converted to Int, so
     * the bar works in mebibyte units.
     */
    private fun updateStorageUsage(userInfo: UserInfoModel?) {
        userInfo?.let {
            val userSpace = CommonUtils.userSpace
            // When usage exceeds the quota, the values swap so the bar stays below full. For
            // example, 12288 MiB used against a 10240 MiB quota gives max 12288 and progress 10240
            // on the over-quota drawable.
            if (userInfo.quota_used > userSpace) {
                binding.pbStorage.progressDrawable =
                    context?.let { ContextCompat.getDrawable(it, R.drawable.out_of_storage_progress_bar_shape) }
                binding.pbStorage.max = (userInfo.quota_used / (1024 * 1024)).toInt()
                binding.pbStorage.progress = (CommonUtils.userSpace / (1024 * 1024)).toInt()

                // Over quota, the used size is drawn in orange and followed by " of" and the quota
                // in the secondary text color.
                SpanUtils.with(binding.tvSpace)
                    .addText(
                        FileUtils.byte2FitMemorySize(userInfo.quota_used),
                        12,
                        "#FA5D17"
                    )
                    .addText(
                        context,
                        " of ${FileUtils.byte2FitMemorySize(CommonUtils.userSpace)}",
                        12,
                        R.color.second_main_text_color
                    )
                    .create()
            } else {
                binding.pbStorage.progressDrawable =
                    context?.let { ContextCompat.getDrawable(it, R.drawable.storage_progress_bar_shape) }
                // Within quota, 4096 MiB used of 10240 MiB gives max 10240 and progress 4096, and
                // one label in the secondary text color.
                binding.pbStorage.max = (CommonUtils.userSpace / (1024 * 1024)).toInt()
                binding.pbStorage.progress = (userInfo.quota_used / (1024 * 1024)).toInt()

                SpanUtils.with(binding.tvSpace)
                    .addText(
                        context,
                        "${FileUtils.byte2FitMemorySize(userInfo.quota_used)} of ${
                            FileUtils.byte2FitMemorySize(
                                CommonUtils.userSpace
                            )
                        }",
                        12,
                        R.color.second_main_text_color
                    )
                    .create()
            }
        }
    }

    /**
     * Set in onCreateView, so code that reads binding must run after the view is created.
     */
    private lateinit var binding : DialogOutOfMemoryBinding

    private fun onCloseClick(view: View) {
        // The flag is cleared before dismissing, and onDismiss clears it again.
        outOfMemoryDialogShowing = false
        dismissAllowingStateLoss()
    }

    override fun initData() {
        // Marks the dialog as showing once its data is set up.
        outOfMemoryDialogShowing = true
        binding.tvUpgrade.setOnClickListener {
            startPayment(it)
        }

        binding.tvPurchaseSpace.setOnClickListener {
            showSpacePaymentDialog(it)
        }

        binding.tvManageSpace.setOnClickListener {
            onManageSpaceClick(it)
        }

        // The dialog itself is the lifecycle owner of this observer, so updates stop when its
        // lifecycle ends.
        UserInfoLiveData.get().observe(this) {
            updateStorageUsage(it)
        }
    }

    override fun initListener() {
        binding.ivClose.setOnClickListener {
            onCloseClick(it)
        }
    }

    override fun initView() {

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogOutOfMemoryBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Clears the flag on every dismissal, including the ones not started from the close button.
     */
    override fun onDismiss(dialog: DialogInterface) {
        outOfMemoryDialogShowing = false
        super.onDismiss(dialog)
    }
}
