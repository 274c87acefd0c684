package com.soltetec.diskpanda.view.fragment

import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.gson.JsonObject
import com.soltetec.diskpanda.R
import com.soltetec.diskpanda.adapter.BaseBindingQuickAdapter
import com.soltetec.diskpanda.databinding.AdapterArticleReviewsItemBinding
import com.soltetec.diskpanda.databinding.FragArticleDetailBinding
import com.soltetec.diskpanda.livedata.RefreshSubArticleLiveData
import com.soltetec.diskpanda.model.ReviewImage
import com.soltetec.diskpanda.model.ReviewItem
import com.soltetec.diskpanda.utils.Api
import com.soltetec.diskpanda.utils.GlideUtils
import com.soltetec.diskpanda.utils.SettingManager
import com.soltetec.diskpanda.utils.arg
import com.soltetec.diskpanda.utils.coroutine.execute
import com.soltetec.diskpanda.utils.netRequestApi
import com.soltetec.diskpanda.utils.scopeLoading
import com.soltetec.diskpanda.utils.toModel
import com.soltetec.diskpanda.utils.tool.ToastUtils
import com.soltetec.diskpanda.view.activity.ArticleReplyActivity
import com.soltetec.diskpanda.view.activity.sub.ChannelActivity
import com.soltetec.diskpanda.viewmodel.ArticleDetailViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@AndroidEntryPoint
class ArticleDetailFragment : BaseVMBFragment<ArticleDetailViewModel, FragArticleDetailBinding>() {
    private val viewModel: ArticleDetailViewModel by viewModels()
    lateinit var adapter: BaseBindingQuickAdapter<AdapterArticleReviewsItemBinding, ReviewItem>

    var articleId: String by arg()
        private set
    private var bgUrl by arg<String>()
    private var review by arg<Boolean>()
    private var uid: String = ""
    /**
     * Sort key sent with every review page request.
     */
    private var sort = "update_time_desc"

    override fun getBinding(): FragArticleDetailBinding {
        return FragArticleDetailBinding.inflate(layoutInflater)
    }

    companion object {
        fun newInstance(
            articleId: String,
            bgUrl: String,
            review: Boolean = false
        ): ArticleDetailFragment {
            // Values are set through arg() delegates, so they are kept with the fragment's
            // arguments rather than in plain fields.
            val f = ArticleDetailFragment()
            f.articleId = articleId
            f.bgUrl = bgUrl
            f.review = review
            return f
        }
    }

    private fun getMoreReviews(index: Int) {
        execute {
            val list = Api.getArticleReviews(
                articleId,
                sort,
                index, 10
            ).let {
                netRequestApi<JsonObject>(it).await().data["list"]
            }.toString().toModel<List<ReviewItem>>()!!
            withContext(Dispatchers.Main) {
                // Pages are appended, never replaced; a refresh has to reset the adapter
                // separately.
                adapter.addData(list)
                list.size
            }
        }.onError {
            ToastUtils.showShort("Load more failed:${it.message}")
            // The load-more footer state must be changed on the main thread, so the failure path
            // switches to Main just like the success path.
            withContext(Dispatchers.Main) {
                adapter.loadMoreModule.loadMoreFail()
            }
        }
    }

    // Level 0 means the article is visible to everyone.
    private fun getViewPermission(level: Int): String {
        if (level == 0) {
            return getString(com.android.resources.R.string.all_users)
        }
        return "LV$level"
    }

    private fun bindReviewImage(
        fragment: ArticleDetailFragment,
        helper: BaseViewHolder,
        image: ReviewImage
    ) {
        // Loads the image with the fragment's context, which can be null once the fragment is
        // detached.
        GlideUtils.load(fragment.context, image.uri, helper.getView(R.id.imageView))
    }

    private fun onReviewItemLongClick(
        fragment: ArticleDetailFragment,
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ): Boolean {

        val item = fragment.adapter.getItem(position)
        val dialog = ChooseLanguageDialog.newInstance(
            SettingManager.getCommentTranslateLang(),
        )
        dialog.setListener {
            // The translate target is given as a RecyclerView position, so the header count is
            // added to the adapter-relative position.
            fragment.startTranslate(item, fragment.adapter.headerLayoutCount + position)
        }
        dialog.show(fragment.childFragmentManager, "ChooseLanguageDialog")

        // Returning true consumes the long press, so no regular click fires after it.
        return true
    }

    private fun onReviewChildClick(
        fragment: ArticleDetailFragment,
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        val item = fragment.adapter.getItem(position)
        when (view.id) {
            R.id.avatarView -> {
                // An empty uid is passed when the review has no uid, so ChannelActivity.start
                // never receives null.
                ChannelActivity.start(fragment.context, item.uid ?: "")
            }

            R.id.llLike -> {
                fragment.scopeLoading {
                    fragment.viewModel.likeReview(item)
                    // Adapter positions passed to the click listener exclude headers, while
                    // notifyItemChanged uses RecyclerView positions, so the header count is added
                    // back.
                    fragment.adapter.notifyItemChanged(fragment.adapter.headerLayoutCount + position)
                }
            }

            R.id.ivTranslate -> {
                fragment.startTranslate(item, fragment.adapter.headerLayoutCount + position)
            }
        }
    }

    private fun onReviewItemClick(
        fragment: ArticleDetailFragment,
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        val item = fragment.adapter.getItem(position)
        ArticleReplyActivity.start(fragment.context, item.article_id, item.comment_id, 0, item)
    }

    private fun onRefreshPulled(fragment: ArticleDetailFragment) {
        fragment.refreshData()
    }

    private fun observeRefreshEvents(fragment: ArticleDetailFragment) {
        RefreshSubArticleLiveData.get().observeInFragment(fragment) {
            fragment.refreshData()
        }
        if (fragment.review) {
            fragment.lifecycleScope.launch(Dispatchers.Main) {
                // Scrolls to the first review row, past the header views, so a screen opened for
                // reviews lands on the list. It is launched on the main dispatcher so it runs
                // after the current setup pass.
                fragment.adapter.recyclerView.scrollToPosition(fragment.adapter.headerLayoutCount)
            }
        }
    }
}
