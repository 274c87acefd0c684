/*
 * Builds the privacy settings screen. A switch is loaded from the stored boolean "push_msg", which
 * counts as true when nothing is stored yet, and each change is saved back. Two rows open the
 * privacy policy and terms pages in a browser, and a notice row opens the system details page for
 * this app.
 */
package com.soltetec.diskpanda.view.activity

import android.content.Intent
import android.net.Uri
import com.soltetec.diskpanda.base.BaseBindingActivity
import com.soltetec.diskpanda.databinding.ActivityPrivacyManagerBinding
import com.soltetec.diskpanda.utils.CommonUtils
import com.soltetec.diskpanda.utils.Constant
import com.soltetec.diskpanda.utils.databinding.ActivityDataBindingDelegate
import com.soltetec.diskpanda.utils.tool.SPStaticUtils
import com.soltetec.diskpanda.utils.tool.ToastUtils

class PrivacyManagerActivity : BaseBindingActivity() {

    private val binding by ActivityDataBindingDelegate(ActivityPrivacyManagerBinding::class.java, this)

    override fun initView() {
        binding.toolBar.tvTitle.text = getString(com.android.resources.R.string.setting_privacy_manage)
    }

    override fun initData() {
        binding.switchCompat.isChecked = SPStaticUtils.getBoolean("push_msg", true)
    }

    override fun initListener() {

        binding.flPrivacy.setOnClickListener {
            com.soltetec.diskpanda.utils.CommonUtils.startBrowser(
                this,
                com.soltetec.diskpanda.utils.Constant.PRIVACY_POLICY)
        }

        binding.flTerms.setOnClickListener {
            CommonUtils.startBrowser(this, Constant.TERMS_SERVICE)
        }

        binding.llNotice.setOnClickListener {
            // startActivity throws if no activity handles the settings intent, so the failure is
            // caught and a short toast asks the user to go there manually.
            try {
                val intent = Intent()
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                intent.action = "android.settings.APPLICATION_DETAILS_SETTINGS"
                // The "package" scheme with this app's package name makes the details page show
                // this app rather than a list.
                val uri = Uri.fromParts("package", packageName, null)
                intent.data = uri
                startActivity(intent)
            }catch (e:Exception){
                ToastUtils.showShort("跳转失败，请手动前往系统设置")
            }
        }

        // Each toggle overwrites the same key read in initData, so the choice persists across
        // visits.
        binding.switchCompat.setOnCheckedChangeListener { _, isChecked ->
            SPStaticUtils.put("push_msg", isChecked)
        }

    }
}
