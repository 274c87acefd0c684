/*
 * Shows a refreshable, paged list of users found for a keyword. initData sets up the RecyclerView
 * adapter for FollowUser rows, binds each row and wires the row and follow-area clicks. It then
 * calls autoRefresh, so the refresh layout's onRefresh loads the first page. A tap on the follow
 * area either anchors a popup to that view or runs a follow action under a loading scope.
 * refresh() swaps the keyword and reloads.
 */
package com.soltetec.diskpanda.view.fragment

import android.view.View
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.drake.brv.BindingAdapter
import com.drake.brv.utils.setup
import com.drake.net.utils.scope
import com.lxj.xpopup.XPopup
import com.soltetec.diskpanda.R
import com.soltetec.diskpanda.base.BaseBindingFragment
import com.soltetec.diskpanda.databinding.FollowUserItemBinding
import com.soltetec.diskpanda.databinding.FragmentSearchArticleBinding
import com.soltetec.diskpanda.model.FollowUser
import com.soltetec.diskpanda.utils.addText
import com.soltetec.diskpanda.utils.arg
import com.soltetec.diskpanda.utils.gone
import com.soltetec.diskpanda.utils.linear
import com.soltetec.diskpanda.utils.scopeLoading
import com.soltetec.diskpanda.utils.visible
import com.soltetec.diskpanda.utils.SettingManager
import com.soltetec.diskpanda.utils.SpanUtils
import com.soltetec.diskpanda.view.activity.sub.ChannelActivity
import com.soltetec.diskpanda.view.widget.SubFollowNoticeAttachView

/**
 * 查询频道
 */
class SearchUserFragment : BaseBindingFragment(R.layout.fragment_search_article) {

    /**
     * CreateMethod.BIND binds to the fragment's already-inflated layout rather than inflating a
     * new one.
     */
    private val binding by viewBinding<FragmentSearchArticleBinding>(CreateMethod.BIND)

    /**
     * The setter is private, so outside code changes the keyword only through instance() or
     * refresh().
     */
    var keyword: String by arg()
        private set

    override fun initView() {

    }

    override fun initData() {
        binding.recyclerView.linear().setup {
            addType<FollowUser>(R.layout.follow_user_item)
            // Handlers receive the adapter so they can look up the model at the holder's
            // layoutPosition when the click happens.
            R.id.item.onClick { openChannel(this@setup) }
            R.id.llFollow.onClick { onFollowClick(this@setup, it) }
            onBind {
                val itemBinding = getBinding<FollowUserItemBinding>()
                val item = getModel<FollowUser>()
                itemBinding.tvUsername.text = item.username
                itemBinding.userAvatar.setAvatar(item.avatar, item.username)
                itemBinding.tvDesc.text = item.channel_desc
                // Only followed == 1 counts as followed. Any other value hides the notice icon and
                // the arrow and shows the follow label.
                if (item.followed == 1) {
                    itemBinding.ivNotice.visible()
                    itemBinding.tvFollow.text = getString(com.android.resources.R.string.followed)
                    itemBinding.ivDownArrow.visible()
                } else {
                    itemBinding.ivNotice.gone()
                    itemBinding.tvFollow.text = getString(com.android.resources.R.string.follow)
                    itemBinding.ivDownArrow.gone()
                }
                // The notice image is set even when the icon is hidden, so it is already correct
                // if the row later shows it.
                if (item.follow_notice == 1) {
                    itemBinding.ivNotice.setImageResource(R.mipmap.ic_notice_on)
                } else {
                    itemBinding.ivNotice.setImageResource(R.mipmap.ic_notice_off)
                }
                // Rows are recycled, so both article views are hidden first. Without this, a row
                // reused from an item with two articles would keep stale titles. A null or empty
                // list leaves both hidden, and a list of three shows only the first two.
                val tvArticles = arrayOf(itemBinding.tvArticle1, itemBinding.tvArticle2)
                for (i in tvArticles.indices) {
                    tvArticles[i].gone()
                }
                item.article_list?.forEachIndexed { index, userArticle ->
                    if (index < 2) {
                        tvArticles[index].visible()
                        tvArticles[index].text = userArticle.title
                    }
                }
                // Each count is bold and is followed by a plural label that getQuantityString
                // picks for that same count.
                SpanUtils.with(itemBinding.tvSubPaperNum)
                    .addText(context, "${item.follow_count}", 12, R.color.main_text_color).setBold()
                    .addText(context, " ${resources.getQuantityString(com.android.resources.R.plurals.numberOfFollowers, item.follow_count)} ", 12, R.color.main_text_color)
                    .addText(context, "${item.article_count}", 12, R.color.main_text_color).setBold()
                    .addText(context, " ${resources.getQuantityString(com.android.resources.R.plurals.numberOfArticles, item.article_count)} ", 12, R.color.main_text_color)
                    .create()
            }
        }

        binding.pageRefresh.onRefresh {
            scope {
                // SearchUserLoadAction fetches the page at the refresh layout's index (10 users
                // a page) and appends it to the list.
                SearchUserLoadAction(this@SearchUserFragment, this@onRefresh).invoke(this)
            }
        }.autoRefresh()
    }

    override fun initListener() {
    }

    /**
     * viewId is the clicked view's id, which serves as the popup's anchor.
     */
    private fun BindingAdapter.BindingViewHolder.onFollowClick(adapter: BindingAdapter, viewId: Int) {
        val item = adapter.getModel<FollowUser>(layoutPosition)
        if (item.followed == 1) {
            val attachView = SubFollowNoticeAttachView(context, item.follow_notice, FollowNoticeListener(this@SearchUserFragment, item, adapter, this))
            XPopup.Builder(context)
                .atView(findView<View>(viewId))
                .isDestroyOnDismiss(true)
                .hasShadowBg(false)
                .isDarkTheme(SettingManager.isNightMode(context))
                .asCustom(attachView)
                .show()

        } else {
            // For an unfollowed user, the follow action runs inside a loading scope.
            scopeLoading {
                FollowUserAction(item, adapter, this@onFollowClick).invoke(this)
            }
        }
    }

    private fun BindingAdapter.BindingViewHolder.openChannel(adapter: BindingAdapter) {
        val item = adapter.getModel<FollowUser>(layoutPosition)
        // A null uid is passed on as an empty string.
        ChannelActivity.start(context, item.uid ?: "")
    }

    /**
     * This touches binding, so it needs the fragment's view to exist.
     */
    fun refresh(keyword: String) {
        this.keyword = keyword
        binding.pageRefresh.autoRefresh()
    }

    companion object {
        /**
         * The keyword is set before the fragment is shown, so the first autoRefresh in initData
         * searches with it.
         */
        fun instance(keyword: String): SearchUserFragment {
            return SearchUserFragment().apply {
                this.keyword = keyword
            }
        }
    }
}
