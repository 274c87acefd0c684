package com.soltetec.diskpanda.view.activity.sub

import android.content.Context
import android.content.Intent
import androidx.core.os.bundleOf
import com.soltetec.diskpanda.base.BaseBindingActivity
import com.soltetec.diskpanda.feature.channel.api.navigation.PublishArticleNavKey
import com.soltetec.diskpanda.model.UserArticle
import com.soltetec.diskpanda.platform.MainActivityNavLauncher

/**
 * Edits an existing article. The editor is the publish article screen of the main shell; this
 * activity takes the callers' article, opens that screen with its id and closes.
 */
class PublishArticleActivity : BaseBindingActivity() {
    companion object {
        /** Only the article id is passed on: the publish screen loads the article by its id. */
        fun start(context: Context, userArticle: UserArticle) {
            val starter = Intent(context, PublishArticleActivity::class.java)
            starter.putExtras(bundleOf("articleId" to userArticle.id))
            context.startActivity(starter)
        }
    }

    var articleId: String? = null

    override fun initView() {
    }

    override fun initData() {
        articleId = intent.getStringExtra("articleId")
        MainActivityNavLauncher.dispatch(this, PublishArticleNavKey(articleId))
        finish()
    }

    override fun initListener() {
    }
}
