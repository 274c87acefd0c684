/*
 * Shows a paged article list for one user in Compose, launched through start, which stores uid,
 * level, username and avatar as extras. OnContent reads uid, avatar and username back from the
 * intent, with absent values becoming empty strings, while level comes from the Hilt-provided view
 * model alongside the paged articles.
 */
package com.soltetec.diskpanda.view.activity

import android.content.Context
import android.content.Intent
import androidx.compose.runtime.Composable
import androidx.core.os.bundleOf
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.paging.compose.collectAsLazyPagingItems
import com.soltetec.diskpanda.compose.theme.FebTheme
import com.soltetec.diskpanda.compose.ui.search.ArticleListContent
import com.soltetec.diskpanda.viewmodel.RankingArticleViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class RankingArticleActivity: Hilt_RankingArticleActivity() {

    @Composable
    override fun OnContent() {
        FebTheme {
            val viewModel: RankingArticleViewModel = hiltViewModel()
            // Collecting the paging flow here ties loading to the composition, so pages are
            // fetched as the list asks for them.
            val articles = viewModel.articles.collectAsLazyPagingItems()
            ArticleListContent(
                level = viewModel.level,
                uid = intent.getStringExtra("uid").orEmpty(),
                avatar = intent.getStringExtra("avatar").orEmpty(),
                username = intent.getStringExtra("username").orEmpty(),
                list = articles,
                backClick = {
                    finish()
                }
            )
        }
    }

    companion object {
        fun start(context: Context, uid: String, level: Int, username: String, avatar: String) {
            context.startActivity(Intent(context, RankingArticleActivity::class.java).apply {
                // These keys must match the getStringExtra names read in OnContent.
                putExtras(
                    bundleOf(
                        "uid" to uid,
                        "level" to level,
                        "username" to username,
                        "avatar" to avatar
                    )
                )
            })
        }
    }
}
