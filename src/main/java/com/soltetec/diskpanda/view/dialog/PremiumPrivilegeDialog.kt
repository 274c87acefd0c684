/*
 * Full-width centered dialog that shows a premium-privilege image matched to night mode and closes
 * when its close button is tapped.
 */
package com.soltetec.diskpanda.view.dialog

import android.content.Context
import com.soltetec.diskpanda.R
import com.soltetec.diskpanda.databinding.DialogPremiumPrivilegeBinding
import com.soltetec.diskpanda.utils.GlideUtils
import com.soltetec.diskpanda.utils.SettingManager

class PremiumPrivilegeDialog(context: Context) :
    BaseCenterDialog<DialogPremiumPrivilegeBinding>(context, R.layout.dialog_premium_privilege) {

    override fun initView() {}

    override fun initData() {
        // Night mode selects premium_privilege and day mode selects the _white variant, which
        // GlideUtils loads into imageView.
        var int =
            if (SettingManager.isNightMode(context)) R.drawable.premium_privilege else R.drawable.premium_privilege_white
        GlideUtils.load(context, int, binding.imageView)
    }

    override fun initDialogWidth(): Float {
        return 1f
    }

    override fun initListener() {
        binding.ivClose.setOnClickListener {
            dismiss()
        }
    }

}
