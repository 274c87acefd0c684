package com.soltetec.diskpanda.view.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.soltetec.diskpanda.utils.FragmentUtils
import com.soltetec.diskpanda.view.fragment.ArticleDetailFragment

/**
 * Full-screen article page: it hosts one ArticleDetailFragment for the article [articleId], with
 * [bgUrl] as its background image and [review] telling it to open at the comments. On recreation
 * the restored fragment is kept instead of adding a second one.
 */
class ArticleDetailActivity2 : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            val fragment = ArticleDetailFragment.newInstance(
                intent.getStringExtra("articleId") ?: "",
                intent.getStringExtra("bgUrl") ?: "",
                intent.getBooleanExtra("review", false)
            )
            FragmentUtils.add(supportFragmentManager, fragment, android.R.id.content)
        }
    }

    companion object {
        fun start(context: Context?, articleId: String, bgUrl: String, review: Boolean = false) {
            context?.startActivity(
                Intent(context, ArticleDetailActivity2::class.java).apply {
                    putExtra("articleId", articleId)
                    putExtra("bgUrl", bgUrl)
                    putExtra("review", review)
                }
            )
        }

        /** Opens another detail screen for articleId on top of the current one. */
        fun startNew(context: Context?, articleId: String, bgUrl: String) {
            start(context, articleId, bgUrl)
        }
    }
}
