/*
 * Presents a channel's subscription levels in a full-screen dialog with a monthly/yearly toggle,
 * letting the user see prices, membership state and a join, upgrade or downgrade action per level.
 * initData builds the header and the list adapter, then calls getPackages, which fetches the level
 * list, updates the shared level and yearDiscount fields and hands the rows to the adapter. Each
 * row's onBind reads the shared month flag and level to choose price text, visible buttons and the
 * join label. The toggle listeners flip month and rebind every row, and RenewChannelLiveData or
 * the error view's retry trigger a fresh fetch.
 */
package com.soltetec.diskpanda.view.dialog

import com.soltetec.diskpanda.livedata.observeInFragment
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import androidx.core.view.updateLayoutParams
import com.drake.brv.utils.setModels
import com.drake.brv.utils.setup
import com.drake.net.utils.scopeNetLife
import com.soltetec.diskpanda.R
import com.soltetec.diskpanda.databinding.AdapterChannelSubPackageItemBinding
import com.soltetec.diskpanda.databinding.DialogJoinChannelBinding
import com.soltetec.diskpanda.livedata.RenewChannelLiveData
import com.soltetec.diskpanda.model.ChannelSubPackage
import com.soltetec.diskpanda.model.ChannelSubResponse
import com.soltetec.diskpanda.model.ChannelUser
import com.soltetec.diskpanda.utils.Api
import com.soltetec.diskpanda.utils.CommonUtils
import com.soltetec.diskpanda.utils.GlideUtils
import com.soltetec.diskpanda.utils.SpanUtils
import com.soltetec.diskpanda.utils.TimeUtils
import com.soltetec.diskpanda.utils.addText
import com.soltetec.diskpanda.utils.arg
import com.soltetec.diskpanda.utils.colorInt
import com.soltetec.diskpanda.utils.dp2Px
import com.soltetec.diskpanda.utils.gone
import com.soltetec.diskpanda.utils.linear
import com.soltetec.diskpanda.utils.linearDecoration
import com.soltetec.diskpanda.utils.netRequestApiDeferred
import com.soltetec.diskpanda.utils.visible
import com.soltetec.diskpanda.utils.scopeLoading
import com.soltetec.diskpanda.view.widget.CustomClickableSpan
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@AndroidEntryPoint
class JoinChannelDialog : BaseDialogExpand<DialogJoinChannelBinding>(R.layout.dialog_join_channel) {
    var yearDiscount = 0
    var channelUser by arg<ChannelUser>()
        private set
    private var level by arg<Int>()
    private var month = true
    /**
     * Loads the subscription levels for channelUser.uid and replaces the list's rows. level
     * becomes the level of the first row with subscribed == 1, or 0 when none is subscribed or the
     * list is null, so later binds compare each row against the user's current level. On failure
     * the loading view shows the load_error text followed by the exception message.
     */
    internal fun getPackages() {
        scopeNetLife {
            val params = Api.getSubscribeList(channelUser.uid)
            val res = params.netRequestApiDeferred<ChannelSubResponse>(this).await()
            yearDiscount = res.data.channel_level_annual_discount
            // Overwrites the level passed to newInstance with the server's answer, so the server
            // value wins once the request succeeds.
            level = res.data.level_list?.filter {
                it.subscribed == 1
            }?.firstOrNull()?.level?:0
            binding.recyclerView.setModels(res.data.level_list)
            binding.loadingView.hideLoading()
            withContext(Dispatchers.Main) {
                binding.loadingView.hideLoading()
            }
        }.catch {
            binding.loadingView.showError(getString(com.android.resources.R.string.load_error) + ":" + it.message)
        }.finally {

        }
    }

    override fun initData() {
        // In landscape the top background is fixed to 400dp wide instead of its layout width.
        if (CommonUtils.isScreenLandscape(context)) {
            binding.ivBg.updateLayoutParams {
                width = dp2Px(400)
            }
        }
        GlideUtils.load(context, R.drawable.join_channel_top_bg, binding.ivBg)
        binding.recyclerView.linear()
            .linearDecoration(16, true)
            .setup {
                addType<ChannelSubPackage>(R.layout.adapter_channel_sub_package_item)
                onBind {
                    val item = getModel<ChannelSubPackage>()
                    val binding = getBinding<AdapterChannelSubPackageItemBinding>()
                    // mutate() gives this row its own drawable copy, so setting the level colour
                    // does not recolour the shared background of other rows.
                    val bg = binding.tvLevel.background.mutate() as GradientDrawable
                    bg.setColor(Color.parseColor(item.color))
                    binding.tvLevel.text = "LV" + item.level
                    binding.tvName.text = item.name
                    // The month flag is shared by all rows and is only changed by the
                    // Monthly/Yearly tabs, which then rebind the whole list.
                    if (month) {
                        binding.tvPrice.text = "US$ ${item.amount_month}/Month"
                        binding.tvPerPrice.gone()
                    } else {
                        binding.tvPerPrice.visible()
                        binding.tvPrice.text = "US$ ${item.amount_year}/Year"
                        // Yearly view also shows the per-month equivalent rounded to two decimals,
                        // e.g. 60.0 a year shows (US$ 5.00/Month).
                        binding.tvPerPrice.text = "(US$ ${"%.2f".format(item.amount_year / 12)}/Month)"
                    }
                    binding.tvDesc.text = item.description
                    // 处于会员期间
                    if (item.subscribed == 1 ) {
                        // A subscribed row counts as the current membership only when its
                        // subscribe_type matches the selected tab; a yearly subscriber looking at
                        // the Monthly tab still sees the join button for that level. The quit
                        // button appears only when auto is 1.
                        if ((month && item.subscribe_type == "month") || (!month && item.subscribe_type == "year")) {
                            binding.tvJoin.gone()
                            binding.tvAlreadyMember.visible()
                            if (item.auto == 1) {
                                binding.tvQuit.visible()
                            } else {
                                binding.tvQuit.gone()
                            }
                        } else {
                            binding.tvQuit.gone()
                            binding.tvJoin.visible()
                            binding.tvAlreadyMember.gone()
                        }
                    } else {
                        binding.tvQuit.gone()
                        binding.tvJoin.visible()
                        binding.tvAlreadyMember.gone()
                    }
                    // The join label compares the tab, the row's subscribe_type and the shared
                    // level. Example: Monthly tab, user level 2, row level 1 with type "month"
                    // gives degrade; the same row with level 1 gives unsubscribe, and a row at
                    // level 3 gives join. A null or blank type always gives join.
                    val type = item.subscribe_type
                    if (!type.isNullOrBlank()) {
                        // 当前为月付
                        if (month) {
                            // 当前续费年付
                            if (item.subscribe_type == "year") {
                                binding.tvJoin.text = getString(com.android.resources.R.string.degrade)
                            } else {
                                if (level == item.level) {
                                    binding.tvJoin.text = getString(com.android.resources.R.string.unsubscribe)
                                } else if (level > item.level) {
                                    binding.tvJoin.text = getString(com.android.resources.R.string.degrade)
                                } else {
                                    binding.tvJoin.text = getString(com.android.resources.R.string.join)
                                }
                            }
                        } else {
                            // 当前为续费年付
                            if (item.subscribe_type == "year") {
                                if (level == item.level) {
                                    binding.tvJoin.text = getString(com.android.resources.R.string.unsubscribe)
                                } else if (level > item.level) {
                                    binding.tvJoin.text = getString(com.android.resources.R.string.degrade)
                                } else {
                                    binding.tvJoin.text = getString(com.android.resources.R.string.join)
                                }
                            } else {
                                binding.tvJoin.text = getString(com.android.resources.R.string.join)
                            }
                        }
                    } else {
                        binding.tvJoin.text = getString(com.android.resources.R.string.join)
                    }
                    // The expiry line is shown only for a nonzero expire_time whose subscribe_type
                    // matches the selected tab. The value is multiplied by 1000 before formatting,
                    // so it is treated as seconds.
                    if (item.expire_time == 0L || (month && item.subscribe_type != "month") || (!month && item.subscribe_type != "year") ) {
                        binding.tvExpiredTime.gone()
                    } else {
                        binding.tvExpiredTime.visible()
                        binding.tvExpiredTime.text = getString(com.android.resources.R.string.expires_on, TimeUtils.formatTime3(item.expire_time * 1000))
                    }
                }
                onClick(R.id.tvQuit) {
                    scopeLoading {
                    }
                }
                onClick(R.id.tvJoin) {
                }
            }
        // Header shows the channel owner's avatar, name and counts. Follower and article numbers
        // are bold, and each word is chosen by quantity, e.g. 1 follower versus 5 followers.
        binding.userAvatar.setAvatar(channelUser.avatar, channelUser.username)
        binding.tvUsername.text = channelUser.username
        SpanUtils.with(binding.tvSubPaperNum).addText(context,  channelUser.follow_count.toString(), 12, R.color.main_text_color)
            .setBold().addText(context, " " + resources.getQuantityString(com.android.resources.R.plurals.numberOfFollowers, channelUser.follow_count) + " ", 12, R.color.main_text_color)
            .addText(context,  channelUser.article_count.toString(), 12, R.color.main_text_color)
            .setBold().addText(context, " " + resources.getQuantityString(com.android.resources.R.plurals.numberOfArticles, channelUser.article_count) + " ", 12, R.color.main_text_color)
            .create()
        // The error view's retry reruns the same fetch.
        binding.loadingView.setListener(onClickListener = {
            getPackages()
        })
        getPackages()
        // A renewal event sets level from the emitted value and then refetches, so rows rebind
        // against the new level while the request runs and again once it returns.
        RenewChannelLiveData.get().observeInFragment(this) {
            level = it
            getPackages()
        }
    }

    override fun initListener() {
        binding.ivBack.setOnClickListener {
            this.dismissAllowingStateLoss()
        }
        // Monthly and Yearly are kept mutually exclusive through isSelected. Changing month alone
        // changes no row, so notifyDataSetChanged is needed to rerun onBind for every row.
        binding.tvMonthly.setOnClickListener {
            binding.tvMonthly.isSelected = true
            binding.tvYearly.isSelected = false
            month = true
            binding.recyclerView.adapter?.notifyDataSetChanged()
        }
        binding.tvYearly.setOnClickListener {
            binding.tvMonthly.isSelected = false
            binding.tvYearly.isSelected = true
            month = false
            binding.recyclerView.adapter?.notifyDataSetChanged()
        }
    }

    override fun initView() {
        // Monthly is the default tab, matching the initial value of month.
        binding.tvMonthly.isSelected = true
        // The description is plain light text followed by a blue clickable "learn more" span that
        // opens an article in the browser.
        SpanUtils.with(binding.tvDesc).addText(context, getString(com.android.resources.R.string.join_channel_vip_desc), 12, R.color.main_text_light_color)
            .addText(context, getString(com.android.resources.R.string.learn_more), 12, R.color.mainBlue).setClickSpan(object : CustomClickableSpan(context.colorInt(R.color.mainBlue), true) {
                override fun onClick(widget: View) {
                    CommonUtils.startBrowser(context, "https://www.storage.example/article/37")
                }
            }).create()
    }

    override fun needExpand(): Boolean {
        return true
    }

    override fun needFullscreen(): Boolean {
        return true
    }

    companion object {
        /**
         * Sets both delegated arguments before the dialog is shown. channelUser has a private
         * setter, so inside the companion is the outside way to supply it; level is only the
         * starting value until getPackages replaces it.
         */
        fun newInstance(channelUser: ChannelUser, level: Int): JoinChannelDialog {
            val dialog = JoinChannelDialog()
            dialog.channelUser = channelUser
            dialog.level = level
            return dialog
        }
    }
}
