/*
 * Shows a channel's subscription packages as a list where the user switches between monthly and
 * yearly pricing and can join, quit or rejoin a plan. start passes a parcelled ChannelUser and a
 * level; initData sets up the list and its click handlers, then getData loads the user's channel
 * info and the package list together and hands the packages to the adapter. Each row is drawn from
 * the shared fields month and level, so the period tabs only flip month and rebind every row. Any
 * action that changes a subscription ends by calling getData, and each RenewChannelLiveData
 * emission also triggers a reload.
 */
package com.soltetec.diskpanda.view.activity

import com.soltetec.diskpanda.livedata.observeInActivity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import com.android.resources.R as ResourcesR
import com.bradetro.videoplayer.R as PlayerR
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.drake.net.utils.scopeNetLife
import com.soltetec.diskpanda.R
import com.soltetec.diskpanda.databinding.AdapterChannelSubPackageItemBinding
import com.soltetec.diskpanda.databinding.DialogJoinChannelBinding
import com.soltetec.diskpanda.livedata.RenewChannelLiveData
import com.soltetec.diskpanda.model.ChannelSubPackage
import com.soltetec.diskpanda.model.ChannelSubResponse
import com.soltetec.diskpanda.model.ChannelUser
import com.soltetec.diskpanda.model.UserArticleResponse
import com.soltetec.diskpanda.utils.Api
import com.soltetec.diskpanda.utils.CommonUtils
import com.soltetec.diskpanda.utils.GlideUtils
import com.soltetec.diskpanda.utils.SpanUtils
import com.soltetec.diskpanda.utils.TimeUtils
import com.soltetec.diskpanda.utils.addText
import com.soltetec.diskpanda.utils.colorInt
import com.soltetec.diskpanda.utils.dp2Px
import com.soltetec.diskpanda.utils.gone
import com.soltetec.diskpanda.utils.linear
import com.soltetec.diskpanda.utils.linearDecoration
import com.soltetec.diskpanda.utils.netRequestApiDeferred
import com.soltetec.diskpanda.utils.scopeLoading
import com.soltetec.diskpanda.utils.visible
import com.soltetec.diskpanda.utils.coroutine.execute
import com.soltetec.diskpanda.utils.databinding.ActivityDataBindingDelegate
import com.soltetec.diskpanda.view.dialog.MsgHintDialog
import com.soltetec.diskpanda.view.widget.CustomClickableSpan
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

@AndroidEntryPoint
class JoinChannelActivity : Hilt_JoinChannelActivity() {

    internal val binding: DialogJoinChannelBinding by ActivityDataBindingDelegate(DialogJoinChannelBinding::class.java, this)

    /**
     * Comes from the intent in initData and is then replaced by the copy returned in getData; it
     * must be set before getData runs, because both requests read its uid.
     */
    internal lateinit var channelUser: ChannelUser

    /**
     * The user's current level in this channel, compared with each row's level to pick the join
     * button's label; the intent, the LiveData observer and getData all overwrite it.
     */
    private var level: Int = 0
    /**
     * True shows monthly prices and monthly subscription state, false shows yearly; it starts true
     * to match the tab selected in initView.
     */
    private var month: Boolean = true

    /**
     * Annual discount from the subscribe list response, forwarded unchanged to
     * ChannelRenewActivity.
     */
    internal var yearDiscount = 0

    companion object {
        /**
         * The extra keys "channelUser" and "level" must match the ones read in initData.
         */
        fun start(context: Context, channelUser: ChannelUser, level: Int) {
            val intent = Intent(context, JoinChannelActivity::class.java)
            intent.putExtra("channelUser", channelUser)
            intent.putExtra("level", level)
            context.startActivity(intent)
        }
    }

    override fun initData() {
        // The !! throws if the activity was started without the channelUser extra; a missing level
        // falls back to 0.
        channelUser = intent.getParcelableExtra<ChannelUser>("channelUser")!!
        level = intent.getIntExtra("level", 0)
        if (CommonUtils.isScreenLandscape(this)) {
            val freeAdLp = binding.ivBg.layoutParams
            freeAdLp.width = 400.dp2Px()
            binding.ivBg.layoutParams = freeAdLp
        }
        GlideUtils.load(this, R.drawable.join_channel_top_bg, binding.ivBg)
        binding.recyclerView.linear().linearDecoration(16, true).setup {
            addType<ChannelSubPackage>(R.layout.adapter_channel_sub_package_item)
            onBind {
                val model: ChannelSubPackage = getModel()
                // Binds the row view once and caches it in viewBinding, so rebinding a recycled
                // holder reuses the same binding.
                val binding = if (viewBinding == null) {
                    AdapterChannelSubPackageItemBinding.bind(itemView).apply {
                        viewBinding = this
                    }
                } else {
                    viewBinding as AdapterChannelSubPackageItemBinding
                }
                // mutate() gives this badge its own drawable state, so setting the package colour
                // does not recolour other views that share the same background.
                val pa = binding.tvLevel.background.mutate() as GradientDrawable
                pa.setColor(Color.parseColor(model.color))
                binding.tvLevel.text = "LV" + model.level
                binding.tvName.text = model.name
                if (month) {
                    binding.tvPrice.text = "US$ " + model.amount_month + "/Month"
                    binding.tvPerPrice.gone()
                } else {
                    binding.tvPerPrice.visible()
                    binding.tvPrice.text = "US$ " + model.amount_year + "/Year"
                    // The yearly amount is divided by 12 as a float and rounded to two decimals,
                    // e.g. 30 becomes "(US$ 2.50/Month)".
                    binding.tvPerPrice.text = "(US$ " + String.format("%.2f", model.amount_year / 12f) + "/Month)"
                }
                binding.tvDesc.text = model.description

                // A row shows member state only when it is subscribed and its subscription period
                // matches the selected tab; a row subscribed yearly, for example, still shows Join
                // while the Monthly tab is active.
                if (model.subscribed == 1 && ((month && model.subscribe_type == "month") || (!month && model.subscribe_type == "year"))) {
                    binding.tvJoin.gone()
                    binding.tvAlreadyMember.visible()
                    // auto == 1 means the plan renews, so Quit is offered and the badge is a
                    // disabled "joined"; otherwise the badge becomes an enabled rejoin button.
                    if (model.auto == 1) {
                        binding.tvQuit.visible()
                        binding.tvAlreadyMember.setBackgroundResource(R.drawable.third_color_16corner_shape)
                        binding.tvAlreadyMember.text = getString(ResourcesR.string.joined)
                        binding.tvAlreadyMember.isEnabled = false
                    } else {
                        binding.tvQuit.gone()
                        binding.tvAlreadyMember.setBackgroundResource(PlayerR.drawable.blue_16corner_shape)
                        binding.tvAlreadyMember.text = getString(ResourcesR.string.rejoin)
                        binding.tvAlreadyMember.isEnabled = true
                    }
                } else {
                    binding.tvQuit.gone()
                    binding.tvJoin.visible()
                    binding.tvAlreadyMember.gone()
                }
                // Without a subscription type the label is always join; otherwise it depends on
                // the tab, the row's subscription type and how model.level compares with level.
                if (model.subscribe_type.isNullOrBlank()) {
                    binding.tvJoin.text = getString(ResourcesR.string.join)
                } else {
                    if (month) {
                        // On the Monthly tab with a yearly subscription, rows at or below the
                        // current level read degrade and higher rows read join, e.g. level 2 gives
                        // LV1 and LV2 degrade and LV3 join.
                        if (model.subscribe_type == "year") {
                            if (model.level <= level) {
                                binding.tvJoin.text = getString(ResourcesR.string.degrade)
                            } else {
                                binding.tvJoin.text = getString(ResourcesR.string.join)
                            }
                        } else {
                            // Same period as the subscription: the equal level can be
                            // unsubscribed, a lower level is a downgrade, a higher one a join.
                            if (level == model.level) {
                                binding.tvJoin.text = getString(ResourcesR.string.unsubscribe)
                            } else if (level > model.level) {
                                binding.tvJoin.text = getString(ResourcesR.string.degrade)
                            } else {
                                binding.tvJoin.text = getString(ResourcesR.string.join)
                            }
                        }
                    } else {
                        if (model.subscribe_type == "year") {
                            if (level == model.level) {
                                binding.tvJoin.text = getString(ResourcesR.string.unsubscribe)
                            } else if (level > model.level) {
                                binding.tvJoin.text = getString(ResourcesR.string.degrade)
                            } else {
                                binding.tvJoin.text = getString(ResourcesR.string.join)
                            }
                        } else {
                            // On the Yearly tab a monthly subscription never blocks joining, so
                            // every row reads join.
                            binding.tvJoin.text = getString(ResourcesR.string.join)
                        }
                    }
                }

                // The time row is only shown for the plan matching the selected billing period
                if ((model.expire_time == 0L && model.next_renewal_time == 0L) || !((month && model.subscribe_type == "month") || (!month && model.subscribe_type == "year"))) {
                    binding.tvExpiredTime.gone()
                } else {
                    // Timestamps are multiplied by 1000 before formatting, i.e. they are treated
                    // as seconds and converted to milliseconds; renewing plans show the next
                    // charge, others show the expiry in red.
                    if (model.auto == 1) {
                        binding.tvExpiredTime.text =
                            getString(ResourcesR.string.next_recharge_time) + " " + TimeUtils.formatTime3(model.next_renewal_time * 1000)
                        binding.tvExpiredTime.setTextColor(colorInt(R.color.second_main_text_color))
                    } else {
                        binding.tvExpiredTime.setTextColor(colorInt(R.color.mainRed))
                        binding.tvExpiredTime.text =
                            getString(ResourcesR.string.expires_on, TimeUtils.formatTime3(model.expire_time * 1000))
                    }
                    binding.tvExpiredTime.visible()
                }
            }
            // After the user confirms, cancels the subscription under a loading scope and reloads
            // so the rows show the new state.
            onClick(R.id.tvQuit) {
                MsgHintDialog.Builder(this@JoinChannelActivity)
                    .setContent(getString(ResourcesR.string.are_you_sure_to_unsubscribe))
                    .setActionListener {
                        scopeLoading {
                            Api.cancelSubscribe(channelUser.uid).netRequestApiDeferred<Any>(this).await()
                            getData()
                        }
                    }.create().show()
            }
            // Rejoin reports progress and errors through loadingView instead of a loading dialog,
            // then reloads on success.
            onClick(R.id.tvAlreadyMember) {
                MsgHintDialog.Builder(this@JoinChannelActivity)
                    .setContent("Are you sure to rejoin?")
                    .setActionListener {
                        execute {
                            Api.rejoinChannel(channelUser.uid).netRequestApiDeferred<Any>(this).await()
                        }.onStart {
                            binding.loadingView.showLoading()
                        }.onSuccess {
                            getData()
                        }.onError {
                            binding.loadingView.showError(it.message ?: "")
                        }
                    }
                    .create().show()
            }
            // Opens the renew screen with the tapped package, the annual discount and the current
            // period.
            onClick(R.id.tvJoin) {
                ChannelRenewActivity.start(
                    this@JoinChannelActivity,
                    channelUser.channel_name,
                    getModel(),
                    yearDiscount,
                    month
                )
            }
        }
        // The loading view's retry action repeats the whole load.
        binding.loadingView.setListener {
            getData()
        }
        getData()
        // Each emission must carry a non-null level (the !! throws otherwise); it is stored and
        // then getData reloads and recomputes level from the server.
        RenewChannelLiveData.get().observeInActivity(this) {
            level = it!!
            getData()
        }
    }

    /**
     * Runs both requests concurrently with async and waits for both, so a failure in either one
     * reaches onError; only after both finish are channelUser, level, yearDiscount and the list
     * updated.
     */
    internal fun getData() {
        execute {
            val userArticleResponseDeferred = async {
                Api.getUserArticleList(channelUser.uid, 1, 1, 0).netRequestApiDeferred<UserArticleResponse>(this).await().data
            }
            val dataDeferred = async {
                Api.getSubscribeList(channelUser.uid).netRequestApiDeferred<ChannelSubResponse>(this).await().data
            }
            val resp1 = userArticleResponseDeferred.await()
            val resp2 = dataDeferred.await()
            // The !! throws here if the response has no channel_user.
            channelUser = resp1.channel_user!!
            level = resp1.subscribe_info?.level ?: 0
            yearDiscount = resp2.channel_level_annual_discount
            val packages = resp2.level_list
            // The subscribed package decides the current level
            level = packages?.find {
                it.subscribed == 1
            }?.level ?: 0
            // The adapter is updated on the main thread because the execute block may run on
            // another dispatcher; a null level_list leaves the current rows in place.
            withContext(Dispatchers.Main) {
                packages?.apply {
                    binding.recyclerView.models = this
                }
            }
        }.onStart {
            binding.loadingView.showLoading()
        }.onSuccess {
            // Success hides the loading view and makes llContainer visible.
            binding.loadingView.hideLoading()
            binding.llContainer.visible()
        }.onError {
            binding.loadingView.showError(it.message ?: "")
        }
    }

    /**
     * Loads only the subscribe list through scopeNetLife and updates the discount, level and rows;
     * a failure shows the load_error text followed by the exception message.
     */
    private fun getPackages() {
        scopeNetLife {
            val params = Api.getSubscribeList(channelUser.uid)
            val resp = params.netRequestApiDeferred<ChannelSubResponse>(this).await().data
            yearDiscount = resp.channel_level_annual_discount
            val packages = resp.level_list
            level = packages?.find {
                it.subscribed == 1
            }?.level ?: 0
            binding.recyclerView.models = packages
            binding.loadingView.hideLoading()
            withContext(Dispatchers.Main) {
                binding.llContainer.visible()
            }
        }.catch {
            binding.loadingView.showError(getString((ResourcesR.string.load_error)) + ":" + it.message)
        }.finally {
        }
    }

    override fun initListener() {
        binding.ivBack.setOnClickListener {
            finish()
        }
        // Every row's price, buttons and time line depend on month, so both tabs refresh the whole
        // adapter instead of single items.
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

    /**
     * Selects the Monthly tab to match month's initial value and builds the description text with
     * a tappable "learn more" span that opens a page in the browser.
     */
    override fun initView() {
        binding.tvMonthly.isSelected = true
        SpanUtils.with(binding.tvDesc)
            .addText(this, getString(ResourcesR.string.join_channel_vip_desc), 12, R.color.main_text_light_color)
            .addText(this, getString(ResourcesR.string.learn_more), 12, R.color.mainBlue)
            .setClickSpan(object : CustomClickableSpan(colorInt(R.color.mainBlue), true) {
                override fun onClick(widget: View) {
                    CommonUtils.startBrowser(this@JoinChannelActivity, "https://www.cloudbox.example/article/37")
                }
            })
            .create()
    }
}
