/*
 * A full-screen dialog that offers an upgrade. The upgrade button starts the pay flow through
 * CommonUtils.startPay and then dismisses; the close button only dismisses.
 */
package com.soltetec.diskpanda.view.dialog

import android.view.View
import com.soltetec.diskpanda.R
import com.soltetec.diskpanda.base.BaseFullScreenDialogFragment
import com.soltetec.diskpanda.databinding.FragmentFamilyPlanRequiredBinding
import com.soltetec.diskpanda.utils.CommonUtils

class FamilyPlanRequiredDialog : BaseFullScreenDialogFragment<FragmentFamilyPlanRequiredBinding>(R.layout.fragment_family_plan_required) {


    override fun initView() {
    }

    override fun initListener() {
        binding.tvUpgrade.setOnClickListener { onUpgradeClick(it) }
        binding.ivClose.setOnClickListener { onCloseClick(it) }
    }

    private fun onCloseClick(view: View){
        dismiss()
    }

    private fun onUpgradeClick(view: View){
        // If the fragment is not attached to an activity, no pay flow starts, but the dialog is
        // still dismissed.
        activity?.let {
            it.supportFragmentManager?.let { manager ->
                CommonUtils.startPay(activity,manager)
            }
        }
        dismiss()
    }

    override fun initData() {
    }
}
