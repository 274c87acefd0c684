/*
 * Shows one article's detail page: a header binding with the article body in a markdown view,
 * images, shared links and like, share, edit and delete controls; a paged list of reviews below
 * it; a bottom input bar for writing a comment with @-mentions and attached images; and a Compose
 * block of recommended articles fed by the view model's uiState. refreshData starts the detail
 * request and the first review page together, then stores channelUser, articleDetail and uid and
 * asks the view model for the recommendation lists. getMoreReviews appends later pages, and the
 * shared `index` field records the last page that loaded. The review rows and the header report
 * clicks back into this class, which rebinds single rows through the adapter, opens dialogs or
 * starts activities. adapter and sendImageAdapter are lateinit fields created in initData, so
 * initData has to run before initListener or any review callback touches them.
 */
package com.soltetec.diskpanda.view.fragment

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.viewModels
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.soltetec.diskpanda.R
import com.soltetec.diskpanda.adapter.BaseBindingQuickAdapter
import com.soltetec.diskpanda.adapter.VBViewHolder
import com.soltetec.diskpanda.base.CommBaseAdapter
import com.soltetec.diskpanda.compose.base.BodyLightText
import com.soltetec.diskpanda.compose.base.BodyText
import com.soltetec.diskpanda.compose.base.LabelLightText
import com.soltetec.diskpanda.core.ui.LineLight
import com.soltetec.diskpanda.databinding.AdapterArticleReviewsItemBinding
import com.soltetec.diskpanda.databinding.DialogArticleDetailTopLayoutBinding
import com.soltetec.diskpanda.databinding.FragmentArticleDetailBinding
import com.soltetec.diskpanda.listener.DialogAction
import com.soltetec.diskpanda.model.ArticleDetail
import com.soltetec.diskpanda.model.ChannelUser
import com.soltetec.diskpanda.model.ReviewImage
import com.soltetec.diskpanda.model.ReviewItem
import com.soltetec.diskpanda.model.UserArticle
import com.soltetec.diskpanda.utils.TimeUtils
import com.soltetec.diskpanda.utils.arg
import com.soltetec.diskpanda.view.widget.MarkdownHtmlView
import com.soltetec.diskpanda.feature.comment.impl.composer.mention.MethodContext
import com.soltetec.diskpanda.viewmodel.ArticleDetailViewModel
import dagger.hilt.android.AndroidEntryPoint
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.Text
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveableStateHolder
import com.soltetec.diskpanda.core.ui.CardBox
import com.soltetec.diskpanda.compose.ui.common.composables.MyTab
import com.soltetec.diskpanda.compose.ui.common.composables.MyTabRow
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.soltetec.diskpanda.compose.theme.FebTheme
import com.soltetec.diskpanda.model.UserArticleResponse
import com.soltetec.diskpanda.utils.showDialogFragment
import com.soltetec.diskpanda.utils.helper.UserDataHelper
import com.soltetec.diskpanda.view.activity.ArticleDetailActivity2
import com.soltetec.diskpanda.view.dialog.ArticleNoPermissionDialog
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.gson.JsonObject
import com.soltetec.diskpanda.databinding.FragArticleDetailBinding
import com.soltetec.diskpanda.livedata.RefreshSubArticleLiveData
import com.soltetec.diskpanda.livedata.ShowClickImageLiveData
import com.soltetec.diskpanda.livedata.observeInFragment
import com.soltetec.diskpanda.utils.Api
import com.soltetec.diskpanda.utils.GlideUtils
import com.soltetec.diskpanda.utils.SettingManager
import com.soltetec.diskpanda.utils.coroutine.execute
import com.soltetec.diskpanda.utils.netRequestApi
import com.soltetec.diskpanda.utils.scopeLoading
import com.soltetec.diskpanda.utils.toModel
import com.soltetec.diskpanda.utils.tool.ToastUtils
import com.soltetec.diskpanda.view.activity.ArticleReplyActivity
import com.soltetec.diskpanda.view.activity.sub.ChannelActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flowOf
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.text.util.Linkify
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ViewGroup
import android.widget.ImageView
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupPosition
import com.lxj.xpopup.util.SmartGlideImageLoader
import com.soltetec.diskpanda.adapter.ReviewAdapter
import com.soltetec.diskpanda.utils.GridSpacingItemDecoration
import com.soltetec.diskpanda.utils.KeyboardUtils
import com.soltetec.diskpanda.utils.SpanUtils
import com.soltetec.diskpanda.utils.ViewUtils
import com.soltetec.diskpanda.utils.CommonUtils
import com.soltetec.diskpanda.utils.addTextWithColor
import com.soltetec.diskpanda.utils.colorInt
import com.soltetec.diskpanda.utils.dp2Px
import com.soltetec.diskpanda.utils.gone
import com.soltetec.diskpanda.utils.textColor
import com.soltetec.diskpanda.utils.visible
import com.soltetec.diskpanda.utils.tool.ThreadUtils
import com.soltetec.diskpanda.view.dialog.AtChannelUserDialogFragment
import com.soltetec.diskpanda.feature.comment.impl.composer.mention.User
import java.util.UUID
import android.annotation.SuppressLint
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.drake.brv.BindingAdapter
import com.drake.brv.utils.setup
import com.soltetec.diskpanda.compose.base.RouteBuilder
import com.soltetec.diskpanda.model.SharedLink
import com.soltetec.diskpanda.model.UserArticleImage
import com.soltetec.diskpanda.utils.linear
import com.soltetec.diskpanda.utils.linearDecoration
import android.content.Intent
import com.soltetec.diskpanda.databinding.AdapterArticleLinkItemBinding
import com.soltetec.diskpanda.databinding.AdapterArticleLinkVideoItemBinding
import com.soltetec.diskpanda.model.FileInfoResponse
import com.soltetec.diskpanda.model.FilePreviewModel
import com.soltetec.diskpanda.utils.FileOpenUtils
import com.soltetec.diskpanda.utils.request
import com.soltetec.diskpanda.utils.subscribeTo
import com.soltetec.diskpanda.utils.transform
import com.soltetec.diskpanda.utils.tool.ClipboardUtils
import com.soltetec.diskpanda.utils.tool.RxUtils
import com.soltetec.diskpanda.view.activity.sub.PublishArticleActivity
import com.soltetec.diskpanda.view.dialog.ShareFileDialog
import io.reactivex.Observable
import java.util.HashMap
import com.google.gson.reflect.TypeToken
import com.soltetec.diskpanda.utils.GSON
import com.soltetec.diskpanda.utils.netRequestApiDeferred
import android.graphics.Rect
import androidx.recyclerview.widget.RecyclerView
import com.soltetec.diskpanda.http.Http
import com.soltetec.diskpanda.utils.ReadContentUtils
import com.soltetec.diskpanda.feature.comment.impl.composer.mention.Weibo

/**
 * Hilt entry point whose view is inflated from fragment_article_detail; the base class takes the
 * layout id and is expected to call initView, initData and initListener.
 */
@AndroidEntryPoint
class ArticleDetailFragment : Hilt_ArticleDetailFragment(R.layout.fragment_article_detail) {
    companion object {
        /**
         * Writes the three arg-delegated properties straight onto the new instance; review = true
         * makes observeRefreshEvents scroll the list to the first review once the fragment is set
         * up, and false leaves it at the header.
         */
        fun newInstance(articleId: String, bgUrl: String, review: Boolean = false): ArticleDetailFragment {
            val fragment = ArticleDetailFragment()
            fragment.articleId = articleId
            fragment.bgUrl = bgUrl
            fragment.review = review
            return fragment
        }
    }

    /**
     * Review list adapter built in initData; positions passed to its listeners index the data
     * list, so every notifyItemChanged call adds headerLayoutCount to reach the matching adapter
     * position.
     */
    internal lateinit var adapter: BaseBindingQuickAdapter<AdapterArticleReviewsItemBinding, ReviewItem>
    /**
     * Last detail response stored by refreshData; showNoPermissionDialog reads the author's
     * username and avatar from it and falls back to "" while it is still null.
     */
    private var articleDetail: ArticleDetail? = null
    /**
     * Receives the channel background value from initTopDetail, or "" when no channel user has
     * been loaded.
     */
    internal var bgUpdateListener: DialogAction.EditActionListener? = null
    /**
     * Channel of the article author from the last detail response; supplies the channel name in
     * the header, the background for bgUpdateListener and the channel uid for the @-user dialog.
     */
    private var channelUser: ChannelUser? = null
    /**
     * Stays false until initTopDetail has finished once, so the link list decoration is added only
     * on the first bind of the header.
     */
    private var initDetail: Boolean = false
    internal var listenerClick: DialogAction.ActionListener? = null
    /**
     * The markdown view bound most recently; it is destroyed when initTopDetail binds a new one
     * and again in onDestroyView.
     */
    private var markdownHtmlView: MarkdownHtmlView? = null
    /**
     * Images attached to the comment being written; when it holds any item, sending goes through
     * the upload flow instead of posting the text alone.
     */
    internal lateinit var sendImageAdapter: CommBaseAdapter<ReviewImage>
    /**
     * Inflated in initData so the image click observer has a markdown view to read, then replaced
     * by whatever binding initTopDetail receives.
     */
    private lateinit var topBinding: DialogArticleDetailTopLayoutBinding
    private var ttsReadContentListener: DialogAction.EditActionListener? = null
    /**
     * Article last passed to initTopDetail; listenerContent builds its text from it.
     */
    private var userArticle: UserArticle? = null

    /**
     * Binds to the fragment's existing root view rather than inflating a new one.
     */
    internal val binding: FragmentArticleDetailBinding by viewBinding(CreateMethod.BIND)
    private val viewModel: ArticleDetailViewModel by viewModels()

    internal var articleId: String by arg()
    private var bgUrl: String by arg()
    private var review: Boolean by arg()

    /**
     * Review order sent with every review page request; it holds either "update_time_desc" or
     * "dateline_asc" and is flipped by the sort icon in the header.
     */
    private var sort: String = "update_time_desc"
    /**
     * Mention handling for the comment input; initView selects its method and attaches it to
     * etContent.
     */
    internal val methodContext = MethodContext()
    /**
     * Number of the last review page that loaded; refreshData resets it to 1, and getMoreReviews
     * writes it only after a page arrives, so a failed page is asked for again with the same
     * number.
     */
    internal var index = 1
    /**
     * Channel uid of the author taken from the last detail response, or "" before one arrives;
     * passed to the view model for the recommendation and detail requests.
     */
    private var uid: String = ""

    /**
     * One recommendation row, 62dp high, with the formatted time above the title; the whole row is
     * the click target.
     */
    @Composable
    private fun ArticleItem(
        title: String,
        time: String,
        onClick: () -> Unit,
        modifier: Modifier = Modifier,
    ) {
        Column(
            modifier = modifier
                .fillMaxWidth()
                .height(62.dp)
                .clickable {
                    onClick()
                },
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start
        ) {
            LabelLightText(time)
            Spacer(Modifier.height(5.dp))
            BodyText(
                text = title,
                modifier = Modifier.fillMaxWidth()
            )
        }
    }

    /**
     * Renders one recommendation tab. An empty list shows a 375dp box with the no-articles text
     * centred; otherwise each article becomes a row followed by a divider, each keyed by its uuid
     * so Compose tracks rows by article rather than by place.
     */
    @Composable
    private fun ArticleListContent(
        list: List<UserArticle>,
        function: (UserArticle) -> Unit,
        modifier: Modifier = Modifier,
    ) {
        if (list.isEmpty()) {
            Box(
                modifier = modifier
                    .fillMaxWidth()
                    .height(375.dp)
                    .padding(horizontal = 12.dp),
                contentAlignment = Alignment.TopStart
            ) {
                BodyLightText(
                    text = stringResource(com.android.resources.R.string.no_articles),
                    modifier = Modifier.align(Alignment.Center)
                )
            }
        } else {
            Column(
                modifier = modifier.padding(horizontal = 12.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                list.forEach { item ->
                    key(item.uuid) {
                        val title = item.title
                        // last_time is in seconds and the formatter takes milliseconds, so
                        // 1700000000 becomes 1700000000000.
                        val time = TimeUtils.formatTime4(item.last_time * 1000L)
                        ArticleItem(
                            title = title.orEmpty(),
                            time = time,
                            onClick = {
                                function(item)
                            })
                        LineLight(Modifier)
                    }
                }
                // Pad short lists so the section keeps the height of six rows
                if (list.size < 6) {
                    // Adds one 62.5dp spacer per missing row, so two articles add four spacers,
                    // 250dp in all.
                    for (i in 0 until 6 - list.size) {
                        Spacer(Modifier.height(62.5.dp))
                    }
                }
            }
        }
    }


    /**
     * Three tabs, next, hot this week and related, share one pager state: the tab row reads
     * currentPage to mark the selected tab, and a tab click scrolls the pager to that page, so the
     * two always agree.
     */
    @Composable
    private fun BottomContent(
        options: List<UserArticle>,
        bestSelling: List<UserArticle>,
        related: List<UserArticle>,
        selectedArticle: (UserArticle) -> Unit
    ) {
        val tabs = remember { listOf(com.android.resources.R.string.next, com.android.resources.R.string.hot_this_week, com.android.resources.R.string.related) }
        // pageCount is read from the tab list, so adding a tab resource also needs a matching
        // branch in the pager's when block.
        val pagerState = rememberPagerState(pageCount = { tabs.size })
        val coroutineScope = rememberCoroutineScope()
        CardBox(12.dp, Modifier.fillMaxWidth()) {
            Column(
                modifier = Modifier.fillMaxWidth(),
                horizontalAlignment = Alignment.Start,
                verticalArrangement = Arrangement.Top
            ) {
                Box(modifier = Modifier.padding(horizontal = 12.dp)) {
                    MyTabRow(
                        selectedTabIndex = pagerState.currentPage,
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 10.dp),
                        tabs = {
                            tabs.forEachIndexed { index, titleRes ->
                                MyTab(
                                    selected = pagerState.currentPage == index,
                                    onClick = {
                                        coroutineScope.launch {
                                            // animateScrollToPage suspends, so it runs in the
                                            // scope remembered with this composable, which is
                                            // cancelled when the composable leaves the
                                            // composition.
                                            pagerState.animateScrollToPage(index)
                                        }
                                    },
                                    modifier = Modifier
                                        .padding(bottom = 2.dp)
                                ) {
                                    Text(text = stringResource(id = titleRes))
                                }
                            }
                        }
                    )
                }
                // 分隔线
                LineLight()
                Spacer(modifier = Modifier.height(10.dp))
                // Keeps each page's state while it is scrolled out of view
                val stateHolder = rememberSaveableStateHolder()
                // Pages are keyed by their string resource id, so each page keeps its identity
                // even if the order of tabs changes.
                HorizontalPager(
                    state = pagerState,
                    modifier = Modifier
                        .fillMaxWidth(),
                    key = { index -> tabs[index] }

                ) { index ->
                    when (index) {
                        // Each page gets a fixed saveable key equal to its index, so the state of
                        // a page scrolled out of view is restored when it comes back.
                        0 -> stateHolder.SaveableStateProvider(0) {
                            ArticleListContent(options, selectedArticle)
                        }
                        1 -> stateHolder.SaveableStateProvider(1) {
                            ArticleListContent(bestSelling, selectedArticle)
                        }
                        2 -> stateHolder.SaveableStateProvider(2) {
                            ArticleListContent(related, selectedArticle)
                        }
                    }
                }
            }
        }
    }

    /** 下方推荐 */
    @Composable
    internal fun BottomMainContent() {
        FebTheme {
            val currentContext = LocalContext.current
            val uiState = viewModel.uiState.collectAsStateWithLifecycle()
            Box(
                Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 12.dp, vertical = 12.dp),
                contentAlignment = Alignment.TopStart
            ) {
                BodyText("")
                if (uiState.value.nextArticleList.isNotEmpty()
                    || uiState.value.hotArticleList.isNotEmpty()
                    || uiState.value.relatedArticleList.isNotEmpty()
                ) {
                    BottomContent(
                        options = uiState.value.nextArticleList,
                        bestSelling = uiState.value.hotArticleList,
                        related = uiState.value.relatedArticleList,
                        selectedArticle = {
                            if ((it.subscribe_info?.level
                                    ?: 0) < it.level && UserDataHelper.instance.oriUid != it.uid
                            ) {
                                // Reached when the viewer's subscription level, 0 if missing, is
                                // below the article level and the viewer is not the author: level
                                // 0 against article level 2 takes this branch, level 3 opens the
                                // article. The request passes the fragment's uid field, the
                                // channel uid from the last refresh.
                                viewModel.getArticleDetail(uid) { response ->
                                    showNoPermissionDialog(it, response)
                                }
                            } else {
                                // A null article id is passed as "", and the last argument is
                                // always "".
                                ArticleDetailActivity2.startNew(
                                    currentContext,
                                    it.id ?: "",
                                    ""
                                )
                            }
                        }
                    )
                }
            }
        }
    }

    /** 订阅数不足弹窗 */
    private fun showNoPermissionDialog(article: UserArticle, response: UserArticleResponse) {
        val uid = article.uid
        val username = articleDetail?.article?.username ?: ""
        val channelName = response.channel_user?.channel_name ?: ""
        val avatar = articleDetail?.article?.avatar ?: ""
        ArticleNoPermissionDialog.newInstance(
            ChannelUser("", uid, null, "", username, avatar, "", channelName, "", null, null, 0, 0),
            article.title ?: "",
            article.last_time,
            response.subscribe_info?.level ?: 0,
            article.level
        ).also {
            showDialogFragment(it)
        }
    }

    /**
     * Inflates a fresh FragArticleDetailBinding on each call, with no parent view, separate from
     * the binding the fragment uses.
     */
    fun getBinding(): FragArticleDetailBinding {
        return FragArticleDetailBinding.inflate(layoutInflater)
    }

    /**
     * Loads one page of ten reviews inside execute: takes the "list" element from the response
     * data, turns it back into a string and parses it as a list of ReviewItem. UI work and the
     * index update happen on the main thread after the parse.
     */
    private fun getMoreReviews(index: Int) {
        execute {
            val list = Api.getArticleReviews(
                articleId,
                sort,
                index, 10
            ).let {
                // The deferred request is tied to the coroutine scope of execute, and await
                // suspends until the response arrives.
                it.netRequestApiDeferred<JsonObject>(this).await().data["list"]
            }.toString().toModel<List<ReviewItem>>()!!
            withContext(Dispatchers.Main) {
                adapter.addData(list)
                this@ArticleDetailFragment.index = index
                // Loading stops only once a page comes back empty; a short but non-empty page
                // still calls loadMoreComplete, so one more request is made when the user reaches
                // the end again.
                if (list.isEmpty()) adapter.loadMoreModule.loadMoreEnd() else adapter.loadMoreModule.loadMoreComplete()
                list.size
            }
        }.onError {
            // The failure toast is shown from the error callback itself, while the load-more
            // footer is switched to its failed state on the main thread.
            ToastUtils.showShort("Load more failed:${it.message}")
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
        // Any other level is shown as LV followed by the number, for example level 3 gives "LV3".
        return "LV$level"
    }

    /**
     * Loads the review image uri into the holder's imageView through GlideUtils, using the given
     * fragment's context.
     */
    private fun bindReviewImage(
        fragment: ArticleDetailFragment,
        helper: BaseViewHolder,
        image: ReviewImage
    ) {
        GlideUtils.load(fragment.context, image.uri, helper.getView(R.id.imageView))
    }

    /**
     * Long press opens the language chooser preset with the saved comment language; choosing one
     * saves it and translates the pressed review. Returning true consumes the long press, so the
     * item click that opens replies does not also fire.
     */
    private fun onReviewItemLongClick(
        fragment: ArticleDetailFragment,
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ): Boolean {

        val item = fragment.adapter.getItem(position)
        val dialog = ChooseLanguageDialog.newInstance(
            SettingManager.commentTranslateLang,
        )
        dialog.setListener(object : ChooseLanguageDialog.ChooseLanguageListener {
            override fun onChoose(language: String, languageName: String) {
                SettingManager.commentTranslateLang = language
                // getItem takes the data position, while startTranslate needs the adapter position
                // that includes header views, hence the headerLayoutCount offset.
                fragment.startTranslate(item, fragment.adapter.headerLayoutCount + position)
            }
        })
        dialog.show(fragment.childFragmentManager, "ChooseLanguageDialog")

        return true
    }

    /**
     * Dispatches clicks on the child views registered in initData: the avatar opens the reviewer's
     * channel, the like area toggles the like, and the translate icon translates or restores the
     * review.
     */
    private fun onReviewChildClick(
        fragment: ArticleDetailFragment,
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        val item = fragment.adapter.getItem(position)
        when (view.id) {
            R.id.avatarView -> {
                ChannelActivity.start(fragment.context, item.uid ?: "")
            }

            R.id.llLike -> {
                fragment.scopeLoading {
                    // The like task runs inside the loading scope, and the row is rebound only
                    // after it returns, so the new count and liked state are read from the updated
                    // item.
                    ArticleDetailFragmentLikeReviewTask(item, fragment, position).invoke(this)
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
        // Opens the reply screen for this review, passing its article id, comment id, 0 and the
        // whole item.
        ArticleReplyActivity.start(fragment.context, item.article_id, item.comment_id, 0, item)
    }

    private fun onRefreshPulled(fragment: ArticleDetailFragment) {
        fragment.refreshData()
    }

    private fun observeRefreshEvents(fragment: ArticleDetailFragment) {
        // Any refresh event for sub articles reloads the detail and the first review page.
        RefreshSubArticleLiveData.get().observeInFragment(fragment) {
            fragment.refreshData()
        }
        if (fragment.review) {
            // Dispatched to the main thread rather than run inline, so the scroll happens after
            // setup returns; headerLayoutCount is the adapter position of the first review.
            fragment.lifecycleScope.launch(Dispatchers.Main) {
                fragment.adapter.recyclerView.scrollToPosition(fragment.adapter.headerLayoutCount)
            }
        }
    }

    /**
     * Builds the review adapter and attaches it with a vertical layout, inflates the header
     * binding, subscribes to image clicks from the markdown view, and wires load-more, pull to
     * refresh, row clicks and the attached-image adapter. The refresh observer is registered only
     * after the adapter exists, because its scroll step reads it.
     */
    override fun initData() {
        // The binding is inflated by the base adapter from its first type argument; initReviews
        // also sets the ivAction menu of the row.
        adapter = object : BaseBindingQuickAdapter<AdapterArticleReviewsItemBinding, ReviewItem>() {
            override fun convert(
                holder: VBViewHolder<AdapterArticleReviewsItemBinding>,
                item: ReviewItem
            ) {
                initReviews(holder.vb, item)
            }
        }
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = adapter

        // Gives the image click observer a markdown view before initTopDetail runs; initTopDetail
        // later replaces this binding with the one it is given.
        topBinding = DialogArticleDetailTopLayoutBinding.inflate(layoutInflater)

        // The pair holds the article id and the clicked image url
        ShowClickImageLiveData.get().observeInFragment(this) { pair: Pair<String, String> ->
            if (pair.first == articleId) {
                // Only clicks coming from this article's markdown view are handled; the viewer
                // opens on the clicked url's index among all image urls of the content.
                val imageUrls = topBinding.markdownView.imageUrls
                XPopup.Builder(context)
                    .asImageViewer(null, imageUrls.indexOf(pair.second), imageUrls.toList(), null, SmartGlideImageLoader())
                    .show()
            }
        }

        // Shown by the adapter while the review list has no items.
        adapter.setEmptyView(
            LayoutInflater.from(context)
                .inflate(R.layout.layout_empty_placeholder_dialog, null)
        )
        // Asks for the page after the last one that loaded; index itself moves only when that page
        // arrives.
        adapter.loadMoreModule.setOnLoadMoreListener {
            getMoreReviews(index + 1)
        }
        // Pull to refresh reloads both the detail and the first review page.
        binding.swipeRefreshLayout.setOnRefreshListener {
            refreshData()
        }
        // Only these three ids reach onReviewChildClick; any other child view click inside a row
        // is ignored.
        adapter.addChildClickViewIds(R.id.avatarView, R.id.llLike, R.id.ivTranslate)
        adapter.setOnItemChildClickListener { a, v, p -> onReviewChildClick(this, a, v, p) }
        adapter.setOnItemClickListener { a, v, p -> onReviewItemClick(this, a, v, p) }
        adapter.setOnItemLongClickListener { a, v, p -> onReviewItemLongClick(this, a, v, p) }
        observeRefreshEvents(this)
        // Attached images use item_image_send rows and load each uri into ivCommentImg.
        sendImageAdapter = CommBaseAdapter(R.layout.item_image_send, { holder: BaseViewHolder, item: ReviewImage ->
            GlideUtils.load(context, item.uri, holder.getView<ImageView>(R.id.ivCommentImg))
        })
    }

    /**
     * Wires the comment bar: hide, @-mention, send, open and close buttons, plus removal of
     * attached images.
     */
    override fun initListener() {
        binding.ivHide.setOnClickListener {
            KeyboardUtils.hideSoftInput(binding.etContent)
            binding.llBottom.gone()
        }
        binding.ivAt.setOnClickListener {
            // Counts the mention spans already in the input; with ten or more the dialog is not
            // opened.
            val spans = binding.etContent.text.getSpans(0, binding.etContent.length(), User::class.java)
            if (spans.size >= 10) {
                ToastUtils.showShort("Choose up to 10 at a time")
                return@setOnClickListener
            }
            KeyboardUtils.hideSoftInput(binding.etContent)
            // The keyboard is hidden first and the dialog is shown 200ms later on the UI thread;
            // the listener receives the existing spans with the fragment.
            ThreadUtils.runOnUiThreadDelayed({
                AtChannelUserDialogFragment.newInstance(channelUser?.channel_uid ?: "")
                    .apply {
                        setListener(
                            ArticleDetailFragmentAtUserListener(
                                this@ArticleDetailFragment,
                                spans
                            )
                        )

                    }.show(childFragmentManager, "AtChannelUserDialogFragment")
            }, 200L)
        }
        binding.ivSend.setOnClickListener {
            val text = binding.etContent.text
            // Each mention span is rewritten in the input itself as "[@]id[/@]" before the text is
            // read, so a mention of user 42 is sent as "[@]42[/@]".
            val spans = text.getSpans(0, binding.etContent.length(), User::class.java)
            spans?.forEach {
                text.replace(
                    text.getSpanStart(it),
                    text.getSpanEnd(it),
                    "[@]${it.id}[/@]"
                )
            }

            val content = binding.etContent.text.toString()

            // Without attached images the text is posted directly; with images, a copy of the
            // current list is handed to the upload flow, whose output feeds the send flow, and
            // collecting it inside the loading scope runs both steps in order.
            if (sendImageAdapter.data.isEmpty()) {
                scopeLoading {
                    sendArticleReview(this@ArticleDetailFragment, content)
                }
            } else {
                scopeLoading {
                    SendCommentFlow(
                        UploadCommentImagesFlow(flowOf(sendImageAdapter.data.toList()), this@ArticleDetailFragment, this),
                        this@ArticleDetailFragment, content, this
                    ).collect()
                }
            }
        }
        // The bar is made visible first, and the keyboard is requested in a dispatched coroutine
        // so it opens after the visibility change.
        binding.ivComment.setOnClickListener {
            binding.llBottom.visible()
            lifecycleScope.launch(Dispatchers.Main) {
                KeyboardUtils.showSoftInput(binding.etContent)
            }
        }

        // Hides the keyboard and then navigates up in a dispatched coroutine, after this click
        // returns.
        binding.btnClose.setOnClickListener {
            KeyboardUtils.hideSoftInput(binding.etContent)
            lifecycleScope.launch(Dispatchers.Main) {
                findNavController().navigateUp()
            }
        }

        // After removing an attached image, sending stays enabled if the text is not blank or
        // images remain.
        sendImageAdapter.setOnItemChildClickListener { _, _, i ->
            sendImageAdapter.removeAt(i)
            binding.ivSend.isEnabled =
                !binding.etContent.text.toString().isBlank() || sendImageAdapter.data.isNotEmpty()
        }
    }

    /**
     * Binds one review row on every convert call, so each branch below sets both states (visible
     * and gone, icon and colour) for recycled rows, and the click listeners are set again for the
     * current item.
     */
    private fun initReviews(binding: AdapterArticleReviewsItemBinding, item: ReviewItem) {
        binding.root.layoutParams
        // The translated flag chooses which translate icon the row shows.
        if (item.translate) {
            binding.ivTranslate.setImageResource(R.mipmap.ic_comment_translated)
        } else {
            binding.ivTranslate.setImageResource(R.mipmap.ic_comment_translate)
        }
        // The row menu offers Delete for the current user's own review and Block for anyone
        // else's; ArticleDetailCommentMenu handles the choice for this item.
        binding.ivAction.setOnClickListener {
            val uid = item.uid
            val texts: Array<String> = if (RouteBuilder.isCurrentUser(UserDataHelper, uid)) {
                arrayOf(getString(com.android.resources.R.string.delete))
            } else {
                arrayOf(getString(com.android.resources.R.string.block))
            }

            XPopup.Builder(context).atView(binding.ivAction)
                .isDarkTheme(SettingManager.isNightMode(context)).hasShadowBg(false)
                .popupPosition(PopupPosition.Bottom)
                .asAttachList(
                    texts,
                    null,
                    ArticleDetailCommentMenu(this, item)
                )
                .show()

        }
        // Enlarges the touch area of the like control by 10dp converted to pixels.
        ViewUtils.expandClickArea(binding.llLike, 10.dp2Px())
        binding.line.visible()
        binding.constraintLayout.background = null
        binding.tvUsername.text = item.username
        // dateline is in seconds and is multiplied by 1000 for the formatter.
        binding.tvTime.text = TimeUtils.formatFileTime(item.dateline * 1000)

        binding.ivAction.visible()
        binding.tvContent.autoLinkMask = Linkify.ALL
        binding.tvContent.setMovementMethodDefault()
        binding.tvContent.setNeedForceEventToParent(true)
        val spannable = SpanUtils
            .with(binding.tvContent)
        // A live review is built from its comment segments: a segment with a null or blank uid and
        // non-blank text adds plain text (its translation when the row is translated and one
        // exists), a segment with a uid and a username adds a blue "@username" span, and any other
        // segment adds nothing.
        if (item.is_delete == 0) {


            item.comment?.forEach {
                if (it.uid?.isBlank() != false && !it.text.isNullOrBlank()) {
                    // 检查是否有翻译并显示翻译内容
                    if (item.translate && !it.translateText.isNullOrBlank()) {
                        spannable.addTextWithColor(
                            it.translateText.toString(),
                            16,
                            context.colorInt(R.color.main_text_color)
                        )
                    } else {
                        spannable.addTextWithColor(
                            it.text,
                            16,
                            context.colorInt(R.color.main_text_color)
                        )
                    }
                } else if (!it.username.isNullOrBlank()) {
                    val space = "@" + it.username ?: ""
                    spannable
                        .append(space)
                        .setClickSpan(object : ClickableSpan() {
                            override fun onClick(widget: View) {
                            }

                            // Styles the mention span blue with a transparent background and no
                            // underline.
                            override fun updateDrawState(ds: TextPaint) {
                                ds.color = context.colorInt(R.color.mainBlue)
                                ds.bgColor = context.colorInt(R.color.transparent)
                                ds.isUnderlineText = false
                            }
                        })
                        .setForegroundColor(context.colorInt(R.color.mainBlue))
                        .setFontSize(16, true)
                }
            }
            spannable.create()
        } else {
            SpanUtils.with(binding.tvContent).addTextWithColor(
                "This comment is deleted by user.",
                16,
                context.colorInt(R.color.main_text_color)
            ).setItalic().create()
        }
        // Text that ends up blank, such as a review made only of images, hides the text view
        // entirely.
        if (binding.tvContent.text.toString().isBlank()) {
            binding.tvContent.gone()
        } else {
            binding.tvContent.visible()
        }
        CommonUtils.dealTextLinkClick(binding.tvContent)
        // The like count is shown only when above 0, blue when support_status is non-zero and grey
        // otherwise.
        if (item.support > 0) {
            binding.tvLikeNum.visible()
            binding.tvLikeNum.text = item.support.toString()
            if (item.support_status != 0) {
                binding.tvLikeNum.textColor(context, R.color.mainBlue)
            } else {
                binding.tvLikeNum.textColor(context, R.color.color_99)
            }
        } else {
            binding.tvLikeNum.gone()
        }

        // A null reply count is treated as 0 and hides the reply count.
        if ((item.reply ?: 0) > 0) {
            binding.tvReplyNum.visible()
            binding.tvReplyNum.text = item.reply.toString()
        } else {
            binding.tvReplyNum.gone()
        }
        binding.avatarView.setAvatar(item.avatar, item.username)

        // The like control is selected only when support_status equals 1, while the count colour
        // above uses any non-zero value.
        binding.llLike.isSelected = item.support_status == 1
        binding.recyclerView.isNestedScrollingEnabled = false
        // An ACTION_UP on the image grid is turned into a click on the grid; returning false lets
        // the touch reach the image items as well.
        binding.recyclerView.setOnTouchListener { v, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                binding.recyclerView.performClick()
            }
            false
        }
        // The image grid is shown only for reviews with images that are not blocked, in 4 columns.
        if (!item.img_list.isNullOrEmpty() && item.blocked != 1) {
            binding.recyclerView.visible()
            binding.recyclerView.layoutManager = GridLayoutManager(context, 4)
            // The tag marks a row whose grid already has the spacing decoration, so recycled rows
            // do not stack a second one; the layout manager and adapter are replaced on every
            // bind.
            val spaceDecoration = if (binding.recyclerView.tag == null) {
                val decoration = GridSpacingItemDecoration(4, 10, false)
                binding.recyclerView.tag = "added"
                decoration
            } else {
                null
            }
            spaceDecoration?.let {
                binding.recyclerView.addItemDecoration(it)
            }
            val adapter = ReviewAdapter.ImageAdapter(item.img_list!!)
            binding.recyclerView.adapter = adapter
            // Missing urls become "" so that viewer indices line up with grid positions.
            val imageList = ArrayList<String>()
            item.img_list?.forEach {
                imageList.add(it.url ?: "")
            }
            // The viewer opens at the tapped image's index within this review's url list.
            adapter.setOnItemClickListener { _, view, i ->
                val imageView = view.findViewById<ImageView>(R.id.imageView)!!
                toImageShow(i, imageView, imageList, imageView)
            }
        } else {
            binding.recyclerView.gone()
        }
    }

    /**
     * Binds the header for one article: stores the article and binding, swaps the markdown view,
     * wires every header control, lays out images and shared links, fills author, time, permission
     * and like fields, and loads the content at the saved font size. It can run again on the same
     * binding, so decorations are guarded by a tag or by initDetail.
     */
    @SuppressLint("SetTextI18n")
    fun initTopDetail(
        userArticle: UserArticle,
        topBinding: DialogArticleDetailTopLayoutBinding,
    ) {
        this.userArticle = userArticle
        this.topBinding = topBinding
        // 释放之前的 MarkdownHtmlView
        markdownHtmlView?.destroy()
        markdownHtmlView = topBinding.markdownView
        topBinding.llComment.setOnClickListener { v ->
            initTopDetailLambda0(v, this)
        }
        topBinding.llLike.setOnClickListener { v ->
            initTopDetailLambda1(userArticle, topBinding, this, v)
        }
        topBinding.llListener.setOnClickListener {
            notifyListenerClick()
        }

        // Sends the channel background to the listener, or "" before a channel user is known.
        bgUpdateListener?.onClick(channelUser?.channel_bg ?: "")

        (topBinding.root.layoutParams as? StaggeredGridLayoutManager.LayoutParams)?.apply {
            marginStart = 12.dp2Px()
            marginEnd = 12.dp2Px()
            isFullSpan = true
        }
        topBinding.userAvatar.setOnClickListener {
            openChannel(userArticle)
        }
        topBinding.llShare.setOnClickListener {
            shareArticle(userArticle)
        }
        topBinding.llReport.setOnClickListener {
            runArticleTask(userArticle)
        }

        topBinding.llEdit.setOnClickListener {
            editArticle(userArticle)
        }

        topBinding.llDelete.setOnClickListener {
            confirmDelete(userArticle)
        }

        // Authors see edit and delete and no report; everyone else sees report only.
        if (RouteBuilder.isCurrentUser(UserDataHelper, userArticle.uid)) {
            topBinding.llEdit.visible()
            topBinding.llDelete.visible()
            topBinding.llReport.gone()
        } else {
            topBinding.llEdit.gone()
            topBinding.llDelete.gone()
            topBinding.llReport.visible()
        }
        ViewUtils.expandClickArea(topBinding.llLike, 10.dp2Px())

        topBinding.ivSmall.setOnClickListener {
            decreaseFontSize(topBinding, userArticle)
        }
        topBinding.ivBig.setOnClickListener {
            increaseFontSize(topBinding)
        }
        // The saved font size is a percentage, shown for example as "100%".
        topBinding.tvTextSize.text = "${SettingManager.articleFontSize}%"

        val images = userArticle.images

        if (!images.isNullOrEmpty()) {
            topBinding.clImage.visible()
            val adapter = CommBaseAdapter(
                R.layout.adapter_article_detail_image_detail,
                { holder: BaseViewHolder, item: UserArticleImage ->
                    initTopDetailLambda10_0(this, holder, item)
                },
                userArticle.images
            )

            adapter.setOnItemClickListener { a: BaseQuickAdapter<*, *>, v: View, pos: Int ->
                initTopDetailLambda10_1(userArticle, a, v, pos)
            }
            // One image uses a single column; more images use one column per 200dp of screen
            // width, at least 2, so 411dp gives 2 and 900dp gives 4.
            if (userArticle.images.size == 1) {
                topBinding.rvImage.layoutManager =
                    StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL)
            } else {
                val columnCount = CommonUtils.screenWidthDP / 200
                topBinding.rvImage.layoutManager = StaggeredGridLayoutManager(
                    if (columnCount >= 2) columnCount else 2,
                    StaggeredGridLayoutManager.VERTICAL
                )
                // 用 tag 标记，间距装饰只添加一次
                if (topBinding.rvImage.tag == null) {
                    // Tags the list so a rebind does not add a second spacing decoration.
                    topBinding.rvImage.tag = "added"
                    topBinding.rvImage.addItemDecoration(
                        SpaceItemDecoration(
                            columnCount,
                            CommonUtils.dp2px(5f)
                        )
                    )
                }
            }
            topBinding.rvImage.adapter = adapter
        } else {
            topBinding.clImage.gone()
        }
        // The sort icon shows the order currently held in sort.
        if (sort == "update_time_desc") {
            topBinding.ivSort.setImageResource(R.mipmap.ic_review_sort_default)
        } else {
            topBinding.ivSort.setImageResource(R.mipmap.ic_review_sort_time)
        }
        topBinding.ivSort.setOnClickListener { v ->
            initTopDetailLambda10_2(v, this, topBinding)
        }
        // No comments shows the fixed text "0 Comment"; any other count goes through the plural
        // resource, so 1 and 5 can use different wording.
        topBinding.tvReviewCont.text =
            if (userArticle.comment_count == 0) "0 Comment" else requireContext().resources.getQuantityString(
                com.android.resources.R.plurals.numberOfComments,
                userArticle.comment_count,
                userArticle.comment_count
            )
        if (!userArticle.share_links.isNullOrEmpty()) {
            topBinding.rvLink.visible()
            // The divider decoration is added only on the first header bind, while the adapter
            // setup and models are applied on every bind.
            if (!initDetail) {
                topBinding.rvLink.linearDecoration(5, false)
            }
            topBinding.rvLink.linear().setup { rv ->
                initTopDetailLambda10_3(this@ArticleDetailFragment, this, rv)
            }.models =
                userArticle.share_links
        } else {
            topBinding.rvLink.gone()
        }

        topBinding.userAvatar.setAvatar(userArticle.avatar, userArticle.username)
        topBinding.ivClose.setOnClickListener {
            closePage()
        }
        topBinding.tvTitle.setText(userArticle.title)
        topBinding.tvUsername.text = channelUser?.channel_name
        // The time is followed by " · " so the permission text reads as a continuation of it.
        topBinding.tvTimePermission.text =
            TimeUtils.formatArticleTime(context, userArticle.last_time * 1000) + " · "
        // Private articles show only-me; otherwise the level text from getViewPermission.
        if (userArticle.`private` == 1) {
            topBinding.tvPermission.text = getString(com.android.resources.R.string.only_me)


        } else {
            topBinding.tvPermission.text = getViewPermission(userArticle.level)
        }

        // Content is loaded only while attached to an activity; the article id passed here is the
        // one that image click events are compared with in initData.
        if (activity != null) {
            topBinding.markdownView.loadText(
                this, this,
                binding.flContainer,
                binding.ivComment,
                userArticle.content ?: "",
                articleId,
                SettingManager.articleFontSize
            )
        }


        // With no likes the count text is cleared; otherwise it is blue when liked and grey when
        // not, and the control is selected only when support_status equals 1.
        topBinding.llLike.isSelected = userArticle.support_status == 1
        if (userArticle.support == 0) {
            topBinding.tvLikeNum.text = ""
        } else {
            if (userArticle.support_status == 0) {
                topBinding.tvLikeNum.textColor(context, R.color.color_99)
            } else {


                topBinding.tvLikeNum.textColor(context, R.color.mainBlue)
            }
            topBinding.tvLikeNum.text = userArticle.support.toString()

        }

        // Marks that the header has been bound once, which stops the link decoration from being
        // added again.
        initDetail = true
    }

    /**
     * The header comment button shows the bottom bar and then calls showInputAfterDelay in a
     * coroutine on the main thread.
     */
    private fun initTopDetailLambda0(`it`: android.view.View, this1: ArticleDetailFragment) {
        this1.binding.llBottom.visible()
        this1.lifecycleScope.launch(Dispatchers.Main) {
            showInputAfterDelay(this1)
        }
    }

    /**
     * Runs toggleLike for the article and header inside the loading scope.
     */
    private fun initTopDetailLambda1(
        userArticle: UserArticle,
        topBinding: DialogArticleDetailTopLayoutBinding,
        this1: ArticleDetailFragment,
        `it`: android.view.View,
    ) {
        this1.scopeLoading {
            toggleLike(userArticle, topBinding, this1)
        }
    }

    /**
     * The size is set in a posted block because the image view's measured width is known only
     * after layout.
     */
    private fun initTopDetailLambda10_0(
        this1: ArticleDetailFragment,
        holder: BaseViewHolder,
        item: UserArticleImage,
    ) {
        val imageView = holder.getView<ImageView>(R.id.imageView)
        imageView.post {
            initTopDetailLambda10_0_0(imageView, item, this1)
        }
    }

    /**
     * Height keeps the image's aspect ratio at the view's width: a 1200x800 image in a 300px wide
     * view gets 800*300/1200 = 200px. Multiplying before dividing keeps integer precision, and a
     * width of 0 gives a square view.
     */
    private fun initTopDetailLambda10_0_0(
        imageView: android.widget.ImageView,
        item: com.soltetec.diskpanda.model.UserArticleImage,
        this1: ArticleDetailFragment,
    ) {
        val layoutParams: ViewGroup.LayoutParams = imageView.layoutParams
        if (item.width != 0) {
            layoutParams.height = item.height * imageView.width / item.width
        } else {
            layoutParams.height = imageView.width
        }
        imageView.layoutParams = layoutParams
        GlideUtils.load(this1.context, item.url, imageView)
    }

    /**
     * Opens the viewer over all article images at the tapped position, with the tapped image view
     * as the source view.
     */
    private fun initTopDetailLambda10_1(
        userArticle: UserArticle,
        adapter: BaseQuickAdapter<*, *>,
        v: android.view.View,
        pos: Int,
    ) {
        val imageList = userArticle.images.orEmpty().map { it.url }
        XPopup.Builder(context)
            .asImageViewer(
                v.findViewById(R.id.imageView),
                pos,
                imageList.toList(),
                null,
                SmartGlideImageLoader()
            )
            .show()
    }

    /**
     * Flips between the two review orders, updating the icon, the field and the saved setting,
     * then reloads so the first review page uses the new order.
     */
    private fun initTopDetailLambda10_2(
        `it`: android.view.View,
        this1: ArticleDetailFragment,
        topBinding: DialogArticleDetailTopLayoutBinding,
    ) {
        if (this1.sort == "update_time_desc") {
            topBinding.ivSort.setImageResource(R.mipmap.ic_review_sort_time)
            SettingManager.articleReviewSort = "dateline_asc"
            this1.sort = "dateline_asc"
        } else {
            topBinding.ivSort.setImageResource(R.mipmap.ic_review_sort_default)
            this1.sort = "update_time_desc"
            SettingManager.articleReviewSort = "update_time_desc"
        }
        this1.refreshData()
    }

    /**
     * Link rows use the preview layout for video and picture files and the plain file layout for
     * everything else; binding and the three click targets are routed to the helpers below.
     */
    private fun initTopDetailLambda10_3(this1: ArticleDetailFragment, bindingAdapter: BindingAdapter, `it`: androidx.recyclerview.widget.RecyclerView) {
        // 视频或图片链接使用带预览的布局
        bindingAdapter.addType<SharedLink> {
            (
                if (CommonUtils.isVideoFile(file_name) ||
                            CommonUtils.isPicFile(file_name)
                        ) R.layout.adapter_article_link_video_item else R.layout.adapter_article_link_item
                )
        }
        bindingAdapter.onBind { bindLinkItem() }
        bindingAdapter.onClick(R.id.imageView) { loadLinkItem() }
        bindingAdapter.onClick(R.id.llBottom) { shareLinkItem() }
        bindingAdapter.onClick(R.id.item) { openLinkItem() }
    }

    /**
     * Binds a shared link row according to the layout chosen in addType, so each branch reads the
     * matching binding type.
     */
    private fun BindingAdapter.BindingViewHolder.bindLinkItem() {
        when (itemViewType) {
            R.layout.adapter_article_link_video_item -> {
                val binding = getBinding<AdapterArticleLinkVideoItemBinding>()
                val model = getModel<SharedLink>()
                // The play icon appears only for video files; pictures share the layout without
                // it.
                if (CommonUtils.isVideoFile(model.file_name)) {
                    binding.ivPlay.visible()
                } else {
                    binding.ivPlay.gone()
                }
                binding.tvFilename.text = model.file_name
                // Uses the large thumbnail when present, otherwise the small one.
                GlideUtils.load(context, model.thumb_big ?: model.thumb, binding.imageView)
                // Type 1 links show the collaborate icon.
                if (model.type == 1) {
                    binding.ivCollaborate.visible()
                } else {
                    binding.ivCollaborate.gone()
                }
            }
            R.layout.adapter_article_link_item -> {
                val binding = getBinding<AdapterArticleLinkItemBinding>()
                val model = getModel<SharedLink>()
                // The plain row shows a file type icon chosen from the folder flag and the file
                // name.
                GlideUtils.load(
                    context,
                    CommonUtils.getFileIcon(model.is_dir == 1, false, "", model.file_name),
                    binding.ivPoster
                )
                binding.tvFilename.text = model.file_name
                if (model.type == 1) {
                    binding.ivCollaborate.visible()
                } else {
                    binding.ivCollaborate.gone()
                }
            }
        }
    }

    private fun BindingAdapter.BindingViewHolder.loadLinkItem() {
        val model = getModel<SharedLink>()
        scopeLoading {
        }
    }

    /**
     * Opens the share dialog for the link, passing key and password as "" when null.
     */
    private fun BindingAdapter.BindingViewHolder.shareLinkItem() {
        val model = getModel<SharedLink>()
        showDialogFragment(ShareFileDialog.newInstance(model.key ?: "", model.password ?: ""))
    }

    /**
     * Opens the linked file by its fid, "" when null.
     */
    private fun BindingAdapter.BindingViewHolder.openLinkItem() {
        val model = getModel<SharedLink>()
        openFile(model.fid ?: "", model)
    }

    private fun closePage() {
        activity?.finish()
    }

    private fun notifyListenerClick() {
        listenerClick?.onClick()
    }

    private fun openChannel(article: UserArticle) {
        ChannelActivity.start(context, article.uid ?: "")
    }

    /**
     * Copies the article link to the clipboard, then offers it through the system share chooser as
     * plain text; an exception from starting the chooser is only printed.
     */
    private fun shareArticle(article: UserArticle) {
        val link = "https://www.sharebox.example//channel/article/${article.rand}"
        ClipboardUtils.copyText(link)
        ToastUtils.showShort("Link is ready to paste")
        val intent = Intent()
        intent.action = "android.intent.action.SEND"
        intent.putExtra("android.intent.extra.TEXT", link)
        intent.type = "text/plain"
        try {
            startActivity(Intent.createChooser(intent, "Share"))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun runArticleTask(article: UserArticle) {
        scopeLoading {
        }
    }

    private fun editArticle(article: UserArticle) {
        context?.let { PublishArticleActivity.start(it, article) }
    }

    /**
     * Asks for confirmation with the delete hint, themed dark in night mode.
     */
    private fun confirmDelete(article: UserArticle) {
        XPopup.Builder(context)
            .isDarkTheme(SettingManager.isNightMode(context))
            .asConfirm("", getString(com.android.resources.R.string.delete_hint)) {
            }
            .show()
    }

    /**
     * Each tap lowers the saved percentage by 10, for example 100 to 90, and reloads the content
     * at the new size with the same arguments loadText receives.
     */
    private fun decreaseFontSize(topBinding: DialogArticleDetailTopLayoutBinding, article: UserArticle) {
        SettingManager.articleFontSize = SettingManager.articleFontSize - 10
        topBinding.tvTextSize.text = "${SettingManager.articleFontSize}%"
        topBinding.markdownView.smallFontSize(
            this,
            this,
            binding.flContainer,
            binding.ivComment,
            article.content ?: "",
            articleId,
            SettingManager.articleFontSize
        )
    }

    /**
     * Each tap raises the saved percentage by 10, for example 100 to 110; bigFontSize receives
     * only the new size.
     */
    private fun increaseFontSize(topBinding: DialogArticleDetailTopLayoutBinding) {
        SettingManager.articleFontSize = SettingManager.articleFontSize + 10
        topBinding.tvTextSize.text = "${SettingManager.articleFontSize}%"
        topBinding.markdownView.bigFontSize(SettingManager.articleFontSize)
    }

    /**
     * Looks up the file, then decides whether a second check is needed: files with a sub fid other
     * than "0" or marked shared skip it with an empty map, others ask whether they sit in a shared
     * sub directory. filePreview is written inside the chain and read in the success callback,
     * which chooses how to open the file.
     */
    private fun openFile(fid: String, sharedLink: SharedLink) {
        var filePreview: FilePreviewModel? = null
        val observable = Api.getFileInfo(fid).request()
            .compose(RxUtils.rxTranslate2Bean(FileInfoResponse::class.java))
            .flatMap<HashMap<*, *>> { response ->
                val file = response.file
                filePreview = file
                // A missing file also passes this test, but then the sub fid is null and the check
                // falls through to the next step.
                if (file?.sub_fid != "0") {
                    val subFid = filePreview?.sub_fid
                    if (!subFid.isNullOrBlank()) {
                        return@flatMap Observable.just(HashMap<Any, Any>())
                    }
                }
                if (filePreview?.is_shared == 1) {
                    return@flatMap Observable.just(HashMap<Any, Any>())
                }
                // Ask the server whether the file sits inside a shared sub directory
                Api.checkFileSub(fid, "0").request()
                    .compose(RxUtils.rxTranslate2Bean(HashMap::class.java))
            }
        // The loading view is shown on subscribe and hidden in both the error and the success
        // callbacks.
        observable.transform(this).subscribeTo(
            onError = {
                hideLoadingView()
                ToastUtils.showShort("Load failed:" + it.message)
            },
            onSubscribe = {
                showLoadingView()
            },
            onSuccess = { map ->
                hideLoadingView()
                val element = filePreview
                if (element != null) {
                    // An original file owned by someone else is not opened directly; the share
                    // dialog for the link is shown instead.
                    if (element.fid_org == "0") {
                        val ownerUid = element.uid
                        if (UserDataHelper.getInstance().uid != ownerUid) {
                            showDialogFragment(
                                ShareFileDialog.newInstance(sharedLink.key ?: "", sharedLink.password ?: "")
                            )
                            return@subscribeTo
                        }
                    }
                    // Branch order matches the skip rules in the chain: a sub fid opens with that
                    // fid and the owner uid, a shared file opens with flag 1, and otherwise the
                    // sub-directory answer decides the flag.
                    val subFid = element.sub_fid
                    if (element.sub_fid != "0" && !subFid.isNullOrBlank()) {
                        FileOpenUtils.singleOpenFile(
                            context,
                            element,
                            element.sub_fid,
                            element.uid,
                            fragmentManager = childFragmentManager
                        )
                    } else if (element.is_shared == 1) {
                        FileOpenUtils.singleOpenFile(context, element, "", "", 1, fragmentManager = childFragmentManager)
                    } else {
                        val fromDirIsSub = map["from_dir_is_sub"].toString()
                        if (fromDirIsSub != "0" && fromDirIsSub.isNotBlank()) {
                            FileOpenUtils.singleOpenFile(context, element, "", "", 1, fragmentManager = childFragmentManager)
                        } else {
                            FileOpenUtils.singleOpenFile(context, element, "", "", fragmentManager = childFragmentManager)
                        }
                    }
                }
            }
        )
    }

    /**
     * Shows the loading state and reloads the page from scratch: the detail and the first review
     * page are requested together, then author data is stored and the view model is asked for
     * recommendations.
     */
    internal fun refreshData() {
        binding.loadingStatus.showLoading()


        execute {
            // Resets paging before the first page is requested, so later load-more calls continue
            // from page 2.
            index = 1
            //获取文章详情
            val detailResponse = Api.getArticleDetail(articleId).netRequestApiDeferred<ArticleDetail>(this)

            //获取评论
            val reviewResponse = Api.getArticleReviews(articleId, sort, index, 10).netRequestApiDeferred<JsonObject>(this)

            //设置详情
            val data = detailResponse.await().data
            // These fields must be set before getData and before any click reads them, since
            // showNoPermissionDialog and the @-user dialog use them.
            channelUser = data.channelUser
            articleDetail = data
            uid = data.channelUser?.channel_uid ?: ""
            // Triggers the recommendation lists that BottomMainContent collects, passing the title
            // or "" when missing.
            viewModel.getData(articleId, uid, data.article?.title ?: "")

            //设置内容数据
            val article = data.article

            //设置评论数据
            val reviewsJson = reviewResponse.await().data.get("list").toString()
            // Parse errors are caught by runCatching and become null.
            val reviewsList = runCatching {
                GSON.fromJson<List<UserArticle>>(
                    reviewsJson, object : TypeToken<List<UserArticle>>() {}.type
                ) as? List<UserArticle>
            }.getOrNull()!!


            withContext(Dispatchers.Main) {

            }
        }.onError {
            withContext(Dispatchers.Main) {

            }
        }

    }

    /**
     * Text for reading aloud: the title, a comma, then the content cleaned by ReadContentUtils; ""
     * until initTopDetail has stored an article.
     */
    val listenerContent: String
        get() {
            return if (userArticle != null) {
                "${userArticle!!.title},${
                    ReadContentUtils.clearReadContent(
                        userArticle!!.content ?: ""
                    )
                }"
            } else {
                ""
            }
        }

    /**
     * The mention method is chosen before init attaches the context to the comment input.
     */
    override fun initView() {
        methodContext.method = Weibo
        methodContext.init(binding.etContent)
    }

    /**
     * Turning translation off only clears the flag and rebinds the row. Turning it on needs a
     * saved language: each plain text segment is sent for translation and its result stored on
     * that segment, then the row is marked translated and rebound. Without a language the chooser
     * opens and this method runs again after a choice. position is an adapter position, header
     * included.
     */
    internal fun startTranslate(item: ReviewItem, position: Int) {
        if (item.translate) {
            item.translate = false
            adapter.notifyItemChanged(position)
        } else {
            val translate = SettingManager.commentTranslateLang
            if (translate.isNotBlank()) {
                // Each result is written onto its own segment, so the order in which flatMap
                // delivers results does not matter; toList waits for all of them before the row is
                // marked translated.
                Observable.fromIterable(item.comment)
                    .flatMap { comment ->
                        if (comment.uid.isNullOrBlank() && !comment.text.isNullOrBlank()) {
                            Http.getService().translate("https://api.service.example/trans/text", "auto",
                                translate, comment.text)
                                .map {
                                    comment.translateText = it
                                }
                        } else {
                            // Segments with a uid or with blank text are not sent and emit "" only
                            // so the list completes.
                            Observable.just("")
                        }
                    }.toList().toObservable()
                    .transform(this)
                    .subscribeTo({
                        // On failure the row keeps its untranslated state and only a toast is
                        // shown.
                        hideLoadingView()
                        ToastUtils.showShort("Translate failed:${it.message}")
                    }, onSubscribe = {
                        showLoadingView()
                    }, onNext = {
                        hideLoadingView()
                        item.translate = true
                        adapter.notifyItemChanged(position)
                    })
            } else {
                val chooseLanguageDialog =
                    ChooseLanguageDialog.newInstance(SettingManager.commentTranslateLang)
                chooseLanguageDialog.setListener(object : ChooseLanguageDialog.ChooseLanguageListener {
                    override fun onChoose(language: String, languageName: String) {
                        SettingManager.commentTranslateLang = language
                        startTranslate(item, position)
                    }
                })
                chooseLanguageDialog.show(childFragmentManager, "ChooseLanguageDialog")
            }
        }
    }

    /**
     * Convert Chinese or traditional Chinese
     */
    private fun loadSmartLang(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Flips the saved conversion setting, announces the new direction and reloads so the
        // content comes back converted.
        SettingManager.isSmartLang = !SettingManager.isSmartLang
        ToastUtils.showShort("Convert the returned content to ${if (SettingManager.isSmartLang) "converted into Chinese" else "converted into traditional Chinese"}")
        refreshData()
    }

    /**
     * Opens the viewer at the given index over the url list, with no source view passed.
     */
    private fun toImageShow(position: Int, view: View, images: List<String>, imageView: ImageView) {
        XPopup.Builder(context)
            .asImageViewer(null, position, images, null, SmartGlideImageLoader())
            .show()
    }

    override fun onDestroyView() {
        // The markdown view is destroyed before the base class tears down the view hierarchy.
        markdownHtmlView?.destroy()
        super.onDestroyView()
    }

    /**
     * Stored for initTopDetail, which calls it with the channel background.
     */
    fun setBgUpdateListener(bgUpdateListener: DialogAction.EditActionListener) {
        this.bgUpdateListener = bgUpdateListener
    }

    /**
     * Stored for the header's listen button, which calls it through notifyListenerClick.
     */
    fun setListenerClick(listenerClick: DialogAction.ActionListener) {
        this.listenerClick = listenerClick
    }

    fun setTtsReadContentListener(ttsReadContentListener: DialogAction.EditActionListener) {
        this.ttsReadContentListener = ttsReadContentListener
    }

    /**
     * Adds space on both sides of every item and above each one: the first two adapter positions
     * get space on top, every later item twice that, so neighbouring items end up 2*space apart in
     * both directions.
     */
    class SpaceItemDecoration(private val spanCount: Int, private val space: Int) : RecyclerView.ItemDecoration() {
        private var includeEdge = false

        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            // A view with no adapter position gives -1 and takes the 2*space branch.
            val position = parent.getChildAdapterPosition(view)

            outRect.left = space
            outRect.right = space
            // 上边距
            if (position == 0 || position == 1) {
                // With 5px space, positions 0 and 1 get 5px on top and position 2 gets 10px.
                outRect.top = space
            } else {
                outRect.top = space * 2
            }
        }
    }
}
