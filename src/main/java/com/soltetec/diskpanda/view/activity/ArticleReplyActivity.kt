package com.soltetec.diskpanda.view.activity

import android.content.Context
import android.content.Intent
import androidx.core.os.bundleOf
import com.soltetec.diskpanda.base.BaseBindingActivity
import com.soltetec.diskpanda.feature.comment.api.navigation.ArticleReplyNavKey
import com.soltetec.diskpanda.model.ReviewItem
import com.soltetec.diskpanda.platform.MainActivityNavLauncher

/**
 * Replies to one comment of an article. The thread is shown by the article reply screen of the
 * main shell; this activity takes the callers' extras, opens that screen and closes.
 */
class ArticleReplyActivity : BaseBindingActivity() {
    companion object {
        /** reviewModel is not passed on: the reply screen loads the comment by its id. */
        fun start(context: Context?, articleId: String?, commentId: String?, readOnly: Int, reviewModel: ReviewItem?) {
            val starter = Intent(context, ArticleReplyActivity::class.java)
            starter.putExtras(bundleOf("articleId" to articleId, "commentId" to commentId, "readOnly" to readOnly))
            context?.startActivity(starter)
        }

        /** FLAG_ACTIVITY_NEW_TASK lets this start from a context that is not an activity. */
        fun startNewTask(context: Context?, articleId: String?, commentId: String?) {
            val starter = Intent(context, ArticleReplyActivity::class.java)
            starter.putExtras(bundleOf("articleId" to articleId, "commentId" to commentId))
            starter.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context?.startActivity(starter)
        }
    }

    var articleId: String = ""
    var commentId: String = ""
    var readOnly: Int = 1

    override fun initView() {
    }

    override fun initData() {
        articleId = intent.getStringExtra("articleId") ?: ""
        commentId = intent.getStringExtra("commentId") ?: ""
        // Without the extra the screen opens read-only, as the reply screen's key does.
        readOnly = intent.getIntExtra("readOnly", 1)
        MainActivityNavLauncher.dispatch(this, ArticleReplyNavKey(articleId, commentId, readOnly))
        finish()
    }

    override fun initListener() {
    }
}
