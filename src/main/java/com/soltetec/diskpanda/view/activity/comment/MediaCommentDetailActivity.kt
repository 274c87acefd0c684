package com.soltetec.diskpanda.view.activity.comment

import android.content.Context
import android.content.Intent
import androidx.core.os.bundleOf
import com.soltetec.diskpanda.base.BaseBindingActivity
import com.soltetec.diskpanda.feature.comment.api.navigation.MediaCommentDetailNavKey
import com.soltetec.diskpanda.model.ReviewItem
import com.soltetec.diskpanda.platform.MainActivityNavLauncher

/**
 * Detail of one media comment with its replies. The thread is shown by the comment detail screen
 * of the main shell; this activity takes the callers' extras, opens that screen and closes.
 */
class MediaCommentDetailActivity : BaseBindingActivity() {
    companion object {
        /** reviewModel is not passed on: the detail screen loads the comment by its id. */
        fun start(context: Context?, imdbId: String?, commentId: String?, reviewModel: ReviewItem?) {
            val starter = Intent(context, MediaCommentDetailActivity::class.java)
            starter.putExtras(bundleOf("imdbId" to imdbId, "commentId" to commentId))
            context?.startActivity(starter)
        }
    }

    var imdbId: String? = ""
    private var commentId: String? = ""

    override fun initView() {
    }

    override fun initData() {
        imdbId = intent.getStringExtra("imdbId") ?: ""
        commentId = intent.getStringExtra("commentId")
        MainActivityNavLauncher.dispatch(this, MediaCommentDetailNavKey(imdbId.orEmpty(), commentId.orEmpty()))
        finish()
    }

    override fun initListener() {
    }
}
