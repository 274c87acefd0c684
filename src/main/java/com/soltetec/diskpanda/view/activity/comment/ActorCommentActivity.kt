/*
 * Shows the list of actor reviews. initData makes the flContainer frame visible and adds an
 * ActorCommentFragment to it, passing the imdbId extra that start puts into the launching intent.
 * The activity sets up no views or listeners of its own.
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

class ActorCommentActivity : BaseBindingActivity() {

    private val binding: ActivityMediaCommentBinding by ActivityDataBindingDelegate(ActivityMediaCommentBinding::class.java, this)

    override fun initView() {

    }

    override fun initData() {
        binding.flContainer.visible()
        FragmentUtils.add(
            supportFragmentManager,
            ActorCommentFragment.newInstance(intent.getStringExtra("imdbId") ?: ""),
            R.id.flContainer
        )
    }

    override fun initListener() {

    }

    companion object {
        fun start(context: Context, imdbId: String) {
            context.startActivity(
                Intent(context, ActorCommentActivity::class.java).putExtras(
                    bundleOf(
                        "imdbId" to imdbId
                    )
                )
            )
        }
    }
}
