/*
 * Shows article search results in a paged list. newInstance stores the search type, channel user,
 * reader level and keyword as fragment arguments. initData binds each UserArticle row and
 * registers a loader that calls the search API with the current keyword and the refresh layout's
 * page index. Row binding reads type, channelLevel and channelUser to choose between the article
 * text and a level hint, and refresh(keyword) swaps the term and reloads.
 */
package com.soltetec.diskpanda.view.fragment

import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.drake.brv.utils.setup
import com.drake.net.utils.scope
import com.google.gson.JsonObject
import com.soltetec.diskpanda.R
import com.soltetec.diskpanda.base.BaseBindingFragment
import com.soltetec.diskpanda.databinding.AdapterUserArticleItemBinding
import com.soltetec.diskpanda.databinding.FragmentSearchArticleBinding
import com.soltetec.diskpanda.model.ChannelUser
import com.soltetec.diskpanda.model.UserArticle
import com.soltetec.diskpanda.utils.Api
import com.soltetec.diskpanda.utils.GSON
import com.soltetec.diskpanda.utils.ParameterizedTypeImpl
import com.soltetec.diskpanda.utils.TimeUtils
import com.soltetec.diskpanda.utils.arg
import com.soltetec.diskpanda.utils.doRequest
import com.soltetec.diskpanda.utils.gone
import com.soltetec.diskpanda.utils.linear
import com.soltetec.diskpanda.utils.visible
import com.soltetec.diskpanda.utils.helper.UserDataHelper
import com.soltetec.diskpanda.view.activity.ArticleDetailActivity2

/**
 * Article search results. Type 0 searches inside the channel of [channelUser], type 1 searches
 * every channel; [channelLevel] is the reader's level in that channel.
 */
class SearchArticleFragment : BaseBindingFragment(R.layout.fragment_search_article) {

    private val binding by viewBinding<FragmentSearchArticleBinding>(CreateMethod.BIND)

    private var type: Int by arg()
    private var channelUser: ChannelUser by arg()
    private var channelLevel: Int by arg()

    var keyword: String by arg()
        private set

    override fun initView() {
    }

    override fun initData() {
        binding.recyclerView.linear().setup {
            addType<UserArticle>(R.layout.adapter_user_article_item)
            onBind {
                val itemBinding = getBinding<AdapterUserArticleItemBinding>()
                val model = getModel<UserArticle>()
                // Pin, action and link views are always hidden in search rows, whatever the
                // article holds.
                itemBinding.ivPinTop.gone()
                itemBinding.ivAction.gone()
                itemBinding.llLinks.gone()
                // last_time is multiplied by 1000 before formatting, so it is read as seconds; 90
                // becomes 90000 ms.
                itemBinding.tvTimePermission.text = TimeUtils.formatArticleTime(context, model.last_time * 1000)
                itemBinding.tvPermission.text = ""
                itemBinding.tvTitle.text = model.title
                // Inside a channel, readers below the article's level only see a hint, unless
                // they own the channel.
                if (type == 0 && channelLevel < model.level
                    && UserDataHelper.getInstance().oriUid != channelUser.uid
                ) {
                    // Example: with type 0, channelLevel 2 and model.level 3, a reader who is not
                    // the channel owner reaches this branch; with channelLevel 3, type 1 or the
                    // owner, the else branch shows the text.
                    itemBinding.tvContent.gone()
                    itemBinding.llNoLevel.visible()
                    itemBinding.tvNoLevelContent.text =
                        getString(com.android.resources.R.string.no_permission_view_article)
                } else {
                    itemBinding.llNoLevel.gone()
                    itemBinding.tvContent.visible()
                    // The content carries literal backslash-n sequences, turned into line breaks.
                    itemBinding.tvContent.text = model.content?.replace("\\n", "\n")
                }
                // Only support_status 1 marks the like button as selected.
                itemBinding.llLike.isSelected = model.support_status == 1
                // A zero count shows as empty text rather than "0"; a count of 12 shows "12".
                itemBinding.tvLikeNum.text = if (model.support == 0) "" else model.support.toString()
                itemBinding.tvReplyNum.text = if (model.comment_count == 0) "" else model.comment_count.toString()
            }
            R.id.item.onClick {
                val model = getModel<UserArticle>()
                // A null article id is passed as an empty string, and the channel background goes
                // along to the detail page.
                ArticleDetailActivity2.start(context, model.id ?: "", channelUser.channel_bg)
            }
        }

        // The autoRefresh chained after this listener starts the first load as soon as initData
        // runs.
        binding.pageRefresh.onRefresh {
            scope {
                // Pages of 20, using the refresh layout's page index; a global search sends
                // channel uid "0".
                val channelUid = if (type == 0) channelUser.uid ?: "0" else "0"
                val json = doRequest<JsonObject>(Api.searchArticle(type, keyword, channelUid, index, 20))
                // The article_list element is turned back into JSON text and parsed as a list of
                // UserArticle; a missing field, a parse error or a non-list result all give an
                // empty list, so addData always receives a list.
                val list = json["article_list"]?.toString()?.runCatching {
                    @Suppress("UNCHECKED_CAST")
                    GSON.fromJson<Any?>(this, ParameterizedTypeImpl(UserArticle::class.java)) as? List<UserArticle>
                }?.getOrNull() ?: listOf()
                addData(list)
            }
        }.autoRefresh()
    }

    override fun initListener() {
    }

    /**
     * The keyword is replaced before autoRefresh so the reloaded first page uses the new term.
     */
    fun refresh(keyword: String) {
        this.keyword = keyword
        binding.pageRefresh.autoRefresh()
    }

    companion object {
        fun newInstance(type: Int, channelUser: ChannelUser, channelLevel: Int, keyword: String): SearchArticleFragment {
            return SearchArticleFragment().apply {
                this.type = type
                this.channelUser = channelUser
                this.channelLevel = channelLevel
                this.keyword = keyword
            }
        }
    }
}
