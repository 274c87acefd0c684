/*
 * Opens a comment screen for one title and fills it with a MediaCommentFragment. start() puts the
 * given id in the launch intent under the key "imdbId", and initData() reads that same key back
 * and adds the fragment into R.id.flContainer after making the container visible.
 */
package com.soltetec.diskpanda.view.activity.comment

import android.content.Context
import android.content.Intent
import androidx.core.os.bundleOf
import com.soltetec.diskpanda.R
import com.soltetec.diskpanda.base.BaseBindingActivity
import com.soltetec.diskpanda.databinding.ActivityMediaCommentBinding
import com.soltetec.diskpanda.utils.FragmentUtils
import com.soltetec.diskpanda.utils.databinding.ActivityDataBindingDelegate
import com.soltetec.diskpanda.utils.visible

class MediaCommentActivity: BaseBindingActivity() {

    companion object {
        /**
         * Any Context can launch this screen; the extra key here must match the one read in
         * initData, or the fragment receives an empty id instead.
         */
        fun start(context: Context, imdbId: String) {
            context.startActivity(
                Intent(
                    context,
                    MediaCommentActivity::class.java
                ).apply {
                    putExtras(
                        bundleOf(
                            "imdbId" to imdbId,
                        )
                    )
                }
            )
        }
    }

    private val binding: ActivityMediaCommentBinding by ActivityDataBindingDelegate(ActivityMediaCommentBinding::class.java, this)

    override fun initView() {
    }

    override fun initData() {
        binding.flContainer.visible()
        FragmentUtils.add(
            supportFragmentManager,
            MediaCommentFragment.newInstance(intent.getStringExtra("imdbId").orEmpty()),
            R.id.flContainer
        )
    }

    override fun initListener() {
    }
}
