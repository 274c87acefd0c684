/*
 * Hosts a ReviewDialogFragment in a full-screen container and hands it the extras that start()
 * packs into the launch intent. Back presses are intercepted: if the fragment holds unsent text in
 * editContent, the user must confirm a discard dialog before the activity closes. In landscape the
 * status bar is hidden here instead of through the base immersion setup.
 */
package com.soltetec.diskpanda.view.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.soltetec.diskpanda.R
import com.soltetec.diskpanda.base.BaseBindingActivity
import com.soltetec.diskpanda.databinding.ActivityReview2Binding
import com.soltetec.diskpanda.utils.CommonUtils
import com.soltetec.diskpanda.utils.FragmentUtils
import com.soltetec.diskpanda.utils.databinding.ActivityDataBindingDelegate
import com.soltetec.diskpanda.view.dialog.MsgHintDialog
import com.soltetec.diskpanda.view.dialog.ReviewDialogFragment

class ReviewActivity : BaseBindingActivity() {

    private var fragment: ReviewDialogFragment? = null
    private val binding: ActivityReview2Binding by ActivityDataBindingDelegate(ActivityReview2Binding::class.java, this)

    /**
     * Returning false in landscape stops the base class from applying its own immersion bar on top
     * of the status-bar hiding done here.
     */
    override fun needImmersionBar(): Boolean {
        if (CommonUtils.isScreenLandscape(this)) {
            ImmersionBar.with(this).hideBar(BarHide.FLAG_HIDE_STATUS_BAR).init()
            return false
        }
        return super.needImmersionBar()
    }

    override fun initView() {
        binding.flContainer
        // Extras are required, so launching this activity without them, for example other than
        // through start(), throws here.
        fragment = ReviewDialogFragment.newInstance(intent.extras!!)
        FragmentUtils.add(supportFragmentManager, fragment!!, R.id.flContainer)
    }

    override fun initData() {
    }

    override fun initListener() {
    }

    companion object {
        fun start(
            context: Context,
            fid: String?,
            uid: String?,
            readOnly: Int,
            allowComment: Int? = 1
        ) {
            context.startActivity(Intent(context, ReviewActivity::class.java).apply {
                putExtras(Bundle().apply {
                    putString("fid", fid)
                    putString("from_uid", uid)
                    // A null allowComment falls back to 1, the same as the default, so this key
                    // always carries an int.
                    putInt("allowComment", allowComment ?: 1)
                    putInt("readOnly", readOnly)
                })
            })
        }
    }

    override fun onBackPressed() {
        val content = fragment?.editContent
        if (content.isNullOrEmpty()) {
            super.onBackPressed()
        } else {
            MsgHintDialog.Builder(this).setContent(getString(com.android.resources.R.string.discard_edit))
                .setPositiveText(getString(com.android.resources.R.string.discard)).setActionListener {
                    // Goes through the helper instead of onBackPressed(), because that would run
                    // the unsent-text check again and reopen this dialog.
                    superOnBackPressed()
                }.create().show()
        }
    }

    private fun superOnBackPressed() {
        super.onBackPressed()
    }
}
