package com.soltetec.diskpanda.view.fragment

import android.annotation.SuppressLint
import android.graphics.Rect
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.util.SmartGlideImageLoader
import com.soltetec.diskpanda.R
import com.soltetec.diskpanda.adapter.BaseBindingQuickAdapter
import com.soltetec.diskpanda.adapter.VBViewHolder
import com.soltetec.diskpanda.base.CommBaseAdapter
import com.soltetec.diskpanda.databinding.AdapterArticleReviewsItemBinding
import com.soltetec.diskpanda.http.Http
import com.soltetec.diskpanda.listener.DialogAction
import com.soltetec.diskpanda.livedata.ShowClickImageLiveData
import com.soltetec.diskpanda.model.ReviewImage
import com.soltetec.diskpanda.model.ReviewItem
import com.soltetec.diskpanda.model.UserArticle
import com.soltetec.diskpanda.utils.CommonUtils
import com.soltetec.diskpanda.utils.GridSpacingItemDecoration
import com.soltetec.diskpanda.utils.ReadContentUtils
import com.soltetec.diskpanda.utils.SettingManager
import com.soltetec.diskpanda.utils.arg
import com.soltetec.diskpanda.utils.disableRefreshAnimation
import com.soltetec.diskpanda.utils.grid
import com.soltetec.diskpanda.utils.gridDecoration
import com.soltetec.diskpanda.utils.linear
import com.soltetec.diskpanda.utils.linearDecoration
import com.soltetec.diskpanda.utils.subscribeTo
import com.soltetec.diskpanda.utils.transform
import com.soltetec.diskpanda.utils.tool.ToastUtils
import com.soltetec.diskpanda.view.widget.MarkdownHtmlView
import com.soltetec.diskpanda.view.widget.at.MethodContext
import com.soltetec.diskpanda.feature.comment.impl.composer.mention.Weibo
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.Observable

@AndroidEntryPoint
class ArticleDetailFragment : Hilt_ArticleDetailFragment() {
    private var articleId: String by arg()
    private var bgUrl: String by arg()
    private var review: Boolean by arg()
    private lateinit var adapter: BaseBindingQuickAdapter<AdapterArticleReviewsItemBinding, ReviewItem>
    private lateinit var sendImageAdapter: CommBaseAdapter<ReviewImage>

    private var userArticle: UserArticle? = null

    private var sort = "update_time_desc"

    private var markdownHtmlView: MarkdownHtmlView? = null

    private var bgUpdateListener: DialogAction.EditActionListener? = null

    private var listenerClick: DialogAction.ActionListener? = null

    private var ttsReadContentListener: DialogAction.EditActionListener? = null

    private val methodContext = MethodContext()

    val listenerContent: String
        get() {
            // Empty when the article has not loaded yet. Otherwise it gives the title and the
            // cleaned content joined by a comma. A null content counts as an empty string.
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

    @SuppressLint("SetTextI18n", "NotifyDataSetChanged")
    override fun initData() {
        // Send starts disabled. From then on, the text watcher enables it when the text is not
        // blank or at least one image is attached.
        binding.ivSend.isEnabled = false
        sendImageAdapter = CommBaseAdapter<ReviewImage>(R.layout.adapter_send_review_item, ::convertSendImage)
            .apply {
                addChildClickViewIds(R.id.ivDelete)
            }
        binding.rvImage.layoutManager = GridLayoutManager(context, 4)
        binding.rvImage.addItemDecoration(GridSpacingItemDecoration(4, 8, true))
        binding.rvImage.disableRefreshAnimation()
        binding.rvImage.adapter = sendImageAdapter
        // Loads the saved sort order, which replaces the default before the first refreshData
        // below.
        sort = SettingManager.articleReviewSort
        adapter = object : BaseBindingQuickAdapter<AdapterArticleReviewsItemBinding, ReviewItem>() {
            @SuppressLint("SetTextI18n")
            override fun convert(holder: VBViewHolder<AdapterArticleReviewsItemBinding>, item: ReviewItem) {
                initReviews(holder.vb, item)
            }
        }.apply {
            addChildClickViewIds(R.id.avatarView, R.id.llLike, R.id.ivTranslate)
        }
        adapter.addChildLongClickViewIds(R.id.ivTranslate)
        adapter.setOnItemChildLongClickListener { adapter, view, position ->
            loadSmartLang(adapter, view, position)
            true
        }
        adapter.setOnItemChildClickListener(::onReviewChildClick)
        adapter.setOnItemClickListener(::onReviewItemClick)
        // Big screens use a two-column grid for reviews, and other screens use a single linear
        // list. Both use 12 spacing with no outer edge.
        if (CommonUtils.isNeedShowBigScreen(context)) {
            binding.recyclerView.grid(2).gridDecoration(2, 12, false)
        } else {
            binding.recyclerView.linear().linearDecoration(12, false)
        }
        binding.recyclerView.adapter = adapter
        binding.loadingStatus.setListener(::onLoadRetryClick)
        // Runs after the RecyclerView has been laid out, so its size is known by then.
        binding.recyclerView.post(::onRecyclerViewPost)
        ShowClickImageLiveData.get()
            .observeInFragment(
                this,
                ::onShowClickImage
            )

        // The load-more listener must be set before refreshData, so that paging is ready when the
        // first page arrives.
        adapter.loadMoreModule.setOnLoadMoreListener(::onLoadReviewMore)
        refreshData()
        binding.loadingStatus.setListener(::onLoadRetryClick)
    }

    override fun initListener() {
        binding.etContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                binding.ivSend.isEnabled =
                    s?.toString().isNullOrBlank().not() || sendImageAdapter.data.isNotEmpty()
                // Shows the current length against a limit of 400. This counter does not enforce
                // the limit itself.
                binding.tvCommentNum.text = "${s?.length ?: 0}/400"
            }
        })
        binding.ivHide.setOnClickListener(::hidePanel)
        binding.ivAt.setOnClickListener(::onAtClick)
        binding.ivSend.setOnClickListener(::onSendClick)
        binding.ivComment.setOnClickListener(::onTopDetailClick)
        binding.ivImage.setOnClickListener(::onAddImageClick)
        sendImageAdapter.setOnItemChildClickListener(::onSendImageChildClick)
    }

    override fun initView() {
        methodContext.method = Weibo
        methodContext.init(binding.etContent)
    }

    /**
     * Toggles the review's translation. A second call on a translated item only clears the flag
     * and redraws it, with no request. A first call translates every comment that has no uid and
     * has non-blank text.
     */
    private fun startTranslate(item: ReviewItem, position: Int) {
        if (item.translate) {
            item.translate = false
            adapter.notifyItemChanged(position)
        } else {
            val translate = SettingManager.commentTranslateLang
            if (translate.isNotBlank()) {
                // One request per comment runs through flatMap, so results may arrive out of
                // order. Each result is written onto its own comment object, so order does not
                // matter. toList waits for all of them, and the item is redrawn once.
                Observable.fromIterable(item.comment)
                    .flatMap { comment ->
                        if (comment.uid.isNullOrBlank() && !comment.text.isNullOrBlank()) {
                            Http.getService().translate("https://api.service.example/trans/text", "auto",
                                translate, comment.text)
                                .map {
                                    comment.translateText = it
                                }
                        } else {
                            // A comment that is skipped still emits a value. This keeps the stream
                            // going, so toList also completes when no comment needs translating.
                            Observable.just("")
                        }
                    }.toList().toObservable()
                    .transform(this)
                    .subscribeTo({
                        // A failure in any single request ends the whole stream. The item is not
                        // marked translated, but comments that already succeeded keep their
                        // translateText.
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
                // With no target language saved yet, ask for one. Choosing a language saves it and
                // re-enters this method, which then takes the translate branch because the setting
                // is no longer blank.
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
        // Each long press on the translate icon flips the saved conversion setting and reloads all
        // data, so the new setting applies to the whole list, not just the pressed item.
        SettingManager.isSmartLang = !SettingManager.isSmartLang
        ToastUtils.showShort("Convert the returned content to ${if (SettingManager.isSmartLang) "converted into Chinese" else "converted into traditional Chinese"}")
        refreshData()
    }

    private fun toImageShow(position: Int, view: View, images: List<String>, imageView: ImageView) {
        XPopup.Builder(context)
            .asImageViewer(null, position, images, null, SmartGlideImageLoader())
            .show()
    }

    /**
     * Releases the markdown view before the view hierarchy is torn down. The field is nullable
     * because it may never have been created.
     */
    override fun onDestroyView() {
        markdownHtmlView?.destroy()
        super.onDestroyView()
    }

    fun setBgUpdateListener(bgUpdateListener: DialogAction.EditActionListener) {
        this.bgUpdateListener = bgUpdateListener
    }

    fun setListenerClick(listenerClick: DialogAction.ActionListener) {
        this.listenerClick = listenerClick
    }

    fun setTtsReadContentListener(ttsReadContentListener: DialogAction.EditActionListener) {
        this.ttsReadContentListener = ttsReadContentListener
    }

    class SpaceItemDecoration(private val spanCount: Int, private val space: Int) : RecyclerView.ItemDecoration() {
        private var includeEdge = false

        /**
         * Every item gets the same left and right space. The first two adapter positions, which
         * are the first row with two columns, get a single top space. All later items get double
         * top space.
         */
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            val position = parent.getChildAdapterPosition(view)

            outRect.left = space
            outRect.right = space
            // 上边距
            if (position == 0 || position == 1) {
                outRect.top = space
            } else {
                outRect.top = space * 2
            }
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(articleId: String, bgUrl: String, review: Boolean = false): ArticleDetailFragment {
            val fragment = ArticleDetailFragment()
            fragment.articleId = articleId
            fragment.bgUrl = bgUrl
            fragment.review = review
            return fragment
        }
    }
}
