/*
 * Shows a paged list of channels loaded from "api/sc/channel/follow_list", with the list kind
 * picked by the "type" extra that start puts into the Intent. Each row binds a FollowUser into
 * follow_user_item. Tapping the follow area either subscribes at once or, for a channel already
 * followed, opens a popup anchored to that view whose choices change the notice flag or
 * unsubscribe. Every such change edits the row's FollowUser in place and then calls
 * notifyItemChanged, so onBind re-reads the model and redraws the button, notice icon, article
 * titles and counts. The list request reads type when the refresh runs, so the extra must already
 * be stored by then.
 */
package com.soltetec.diskpanda.view.activity

import android.content.Context
import android.content.Intent
import android.view.View
import com.drake.brv.utils.setup
import com.drake.net.utils.scope
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupPosition
import com.soltetec.diskpanda.R
import com.soltetec.diskpanda.base.BaseBindingActivity
import com.soltetec.diskpanda.databinding.ActivityFollowingBinding
import com.soltetec.diskpanda.databinding.FollowUserItemBinding
import com.soltetec.diskpanda.model.FollowUser
import com.soltetec.diskpanda.utils.Api
import com.soltetec.diskpanda.utils.SettingManager
import com.soltetec.diskpanda.utils.SpanUtils
import com.soltetec.diskpanda.utils.addText
import com.soltetec.diskpanda.utils.gone
import com.soltetec.diskpanda.utils.linear
import com.soltetec.diskpanda.utils.netRequestApiDeferred
import com.soltetec.diskpanda.view.fragment.netRequestApi
import com.soltetec.diskpanda.utils.scopeLoading
import com.soltetec.diskpanda.utils.visible
import com.soltetec.diskpanda.utils.databinding.ActivityDataBindingDelegate
import com.soltetec.diskpanda.view.activity.sub.ChannelActivity
import com.soltetec.diskpanda.view.widget.SubFollowNoticeAttachView

class FollowingActivity : BaseBindingActivity() {
    private val binding by ActivityDataBindingDelegate(ActivityFollowingBinding::class.java, this)
    /**
     * Read from the "type" extra in initData, falling back to 0 (TYPE_FOLLOWING) when the extra is
     * missing; it is sent as the list request's type parameter and also picks the toolbar title.
     */
    var type = 0

    companion object {
        const val TYPE_FOLLOWING = 0
        const val TYPE_FOLLOWER = 1

        /**
         * The int is passed through unchecked; TYPE_FOLLOWING and TYPE_FOLLOWER are the two values
         * defined here.
         */
        fun start(context: Context, type: Int) {
            val intent = Intent(context, FollowingActivity::class.java)
            intent.putExtra("type", type)
            context.startActivity(intent)
        }
    }

    override fun initData() {
        type = intent.getIntExtra("type", 0)
        // Only FollowUser rows are registered; each click handler looks up its model by
        // layoutPosition at the moment of the click.
        binding.recyclerView.linear().setup {
            addType<FollowUser>(R.layout.follow_user_item)
            R.id.llFollow.onClick {
                val model = getModel<FollowUser>(layoutPosition)
                // Only followed == 1 counts as subscribed; 0 or any other value takes the
                // subscribe branch below.
                if (model.followed == 1) {
                    //取消关注
                    val view = SubFollowNoticeAttachView(
                        this@FollowingActivity,
                        model.follow_notice,
                        followNoticeListener { action ->
                        when (action) {
                            // Actions 1 and 2 make no request here; they only flip the local
                            // follow_notice flag and redraw the row, which swaps the bell icon in
                            // onBind.
                            1 -> {
                                model.follow_notice = 0
                                notifyItemChanged(layoutPosition)
                            }

                            2 -> {
                                model.follow_notice = 1
                                notifyItemChanged(layoutPosition)
                            }

                            // Action 3 unfollows. It sends the unfollow request for the row's
                            // uid, then sets followed back to 0 and counts down by one.
                            3 -> {
                                this@FollowingActivity.scopeLoading {
                                    Api.cancelFollowChannel(model.uid).netRequestApiDeferred<String>(this).await()
                                    // The local model is updated only after the request returns.
                                    // If the request throws, scopeLoading ends the block early and
                                    // the row keeps its old state.
                                    model.apply {
                                        followed = 0
                                        follow_count -= 1
                                        notifyItemChanged(layoutPosition)
                                    }
                                }
                            }

                        }
                    })
                    // The popup sits below the clicked view (it is the clicked view's id), follows
                    // night mode, and is destroyed on dismiss, so each click builds a fresh one
                    // from the row's current follow_notice.
                    val popupView = XPopup.Builder(this@FollowingActivity)
                        .atView(findView<View>(it))
                        .isDestroyOnDismiss(true)
                        .popupPosition(PopupPosition.Bottom)
                        .hasShadowBg(false)
                        .isDarkTheme(SettingManager.isNightMode(this@FollowingActivity))
                        .asCustom(view)
                    popupView.show()
                } else {
                    //进行关注
                    this@FollowingActivity.scopeLoading {
                        // Subscribes by sending the row's uid as channel_id; as with unfollowing,
                        // the row changes only after await returns, e.g. a follow_count of 5
                        // becomes 6 and the button switches to the followed text.
                        netRequestApi<String>("api/sc/channel/sub") {
                            param("channel_id", model.uid)
                        }.await()
                        model.apply {
                            followed = 1
                            follow_count += 1
                            notifyItemChanged(layoutPosition)
                        }
                    }
                }
            }
            // A null uid is passed to ChannelActivity as an empty string.
            R.id.item.onClick {
                //跳转到详情
                val model = getModel<FollowUser>(layoutPosition)
                ChannelActivity.start(this@FollowingActivity, model.uid ?: "")
            }

            // Every view state is set in both branches of each check below, because a recycled
            // item view otherwise keeps what the previous row set.
            onBind {
                val model = getModel<FollowUser>()
                val binding = getBinding<FollowUserItemBinding>()
                binding.apply {
                    tvUsername.text = model.username
                    userAvatar.setAvatar(model.avatar, model.username)
                    tvDesc.text = model.channel_desc
                    //订阅
                    if (model.followed == 1) {
                        ivNotice.visible()
                        tvFollow.text = this@FollowingActivity.getString(com.android.resources.R.string.followed)
                        ivDownArrow.visible()
                    } else {
                        ivNotice.gone()
                        tvFollow.text = this@FollowingActivity.getString(com.android.resources.R.string.follow)
                        ivDownArrow.gone()
                    }
                    //通知
                    if (model.follow_notice == 1) {
                        ivNotice.setImageResource(R.mipmap.ic_notice_on)
                    } else {
                        ivNotice.setImageResource(R.mipmap.ic_notice_off)
                    }

                    // Both title views are hidden first and then shown only for indexes 0 and 1; a
                    // null or empty list leaves both hidden, one article shows only tvArticle1,
                    // and articles past the second are skipped.
                    val tvArticleArr = arrayOf(tvArticle1, tvArticle2)
                    for (i in 0 until 2) {
                        tvArticleArr[i].gone()
                    }
                    model.article_list?.forEachIndexed { index, it ->
                        if (index < 2) {
                            tvArticleArr[index].visible()
                            tvArticleArr[index].text = it.title
                        }
                    }

                    // Builds one line: the bold follower count, its plural label, the bold article
                    // count and its plural label, all at size 12 in main_text_color. Each label
                    // gets the same count as its quantity, so follow_count 1 picks the singular
                    // form.
                    SpanUtils.with(tvSubPaperNum)
                        .addText(
                            this@FollowingActivity,
                            model.follow_count.toString(),
                            12,
                            R.color.main_text_color
                        ).setBold()
                        .addText(
                            this@FollowingActivity,
                            " ${
                                this@FollowingActivity.resources.getQuantityString(
                                    com.android.resources.R.plurals.numberOfFollowers,
                                    model.follow_count
                                )
                            } ", 12, R.color.main_text_color
                        )
                        .addText(
                            this@FollowingActivity,
                            model.article_count.toString(),
                            12,
                            R.color.main_text_color
                        ).setBold().addText(
                            this@FollowingActivity,
                            " ${
                                this@FollowingActivity.resources.getQuantityString(
                                    com.android.resources.R.plurals.numberOfArticles,
                                    model.article_count
                                )
                            } ", 12, R.color.main_text_color
                        )
                        .create()
                }
            }
        }
        // Wrapped in post, so onRefresh and autoRefresh run on a later main-thread pass instead of
        // inside initData.
        binding.pageRefresh.post {
            binding.pageRefresh.onRefresh {
                scope {
                    // index is the refresh layout's page counter, so each load asks for the next
                    // page of the same type; addData passes that page's list back to the refresh
                    // layout for the adapter.
                    val response = netRequestApi<List<FollowUser>>("api/sc/channel/follow_list") {
                        param("type", this@FollowingActivity.type)
                        param("page", index)
                    }.await()
                    addData(response.data)
                }
            }.autoRefresh()
        }
    }


    override fun initListener() {
    }

    /**
     * Any type other than TYPE_FOLLOWING, including TYPE_FOLLOWER, gets the followed title.
     */
    override fun initView() {
        binding.toolBar.tvTitle.text =
            getString(
                if (type == TYPE_FOLLOWING) com.android.resources.R.string.following
                else com.android.resources.R.string.followed
            )
    }


}

/**
 * Turns the popup's choices into the action codes used above: 1 notice off, 2 notice on,
 * 3 unfollow.
 */
private fun followNoticeListener(action: (Int) -> Unit) =
    object : SubFollowNoticeAttachView.OnFollowNoticeListener {
        override fun onFollowNotice(notice: Boolean) {
            action(if (notice) 2 else 1)
        }

        override fun cancelFollow() {
            action(3)
        }
    }
