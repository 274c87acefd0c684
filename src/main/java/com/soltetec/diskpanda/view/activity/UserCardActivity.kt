/*
 * Shows the signed-in user's account as a grid of cards: a fixed info card first, then premium,
 * space, coin and speed cards in an order the user can save. initData builds the card list and the
 * multi-type adapter, then starts the LiveData observers. Each resume triggers a pull-to-refresh
 * that asks the view model to reload. When a value changes, the observers redraw only the card
 * that shows it, and bindCard reads the latest values from UserInfoLiveData, the view model and
 * the cached currentPlan. The adapter is lateinit and assigned in initData, so initListener and
 * the observers depend on initData having run first.
 */
package com.soltetec.diskpanda.view.activity

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.fastjson.JSON
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.soltetec.diskpanda.R
import com.soltetec.diskpanda.adapter.CommMultiBaseAdapter
import com.soltetec.diskpanda.compose.theme.FebTheme
import com.soltetec.diskpanda.compose.ui.main.user.UserScreenUiState
import com.soltetec.diskpanda.compose.ui.main.user.UserStorageProgress
import com.soltetec.diskpanda.databinding.ActivityUserCardBinding
import com.soltetec.diskpanda.event.PaySuccessEvent
import com.soltetec.diskpanda.livedata.UserInfoLiveData
import com.soltetec.diskpanda.core.model.CardSort
import com.soltetec.diskpanda.core.model.CardType
import com.soltetec.diskpanda.model.CurrentPlan
import com.soltetec.diskpanda.model.TrafficFlow
import com.soltetec.diskpanda.model.UserInfoCard
import com.soltetec.diskpanda.model.UserInfoModel
import com.soltetec.diskpanda.utils.CommonUtils
import com.soltetec.diskpanda.utils.FileUtils
import com.soltetec.diskpanda.utils.GlideUtils
import com.soltetec.diskpanda.utils.GridSpacingItemDecoration
import com.soltetec.diskpanda.utils.SpanUtils
import com.soltetec.diskpanda.utils.TimeUtils
import com.soltetec.diskpanda.utils.addText
import com.soltetec.diskpanda.utils.databinding.ActivityDataBindingDelegate
import com.soltetec.diskpanda.utils.disableRefreshAnimation
import com.soltetec.diskpanda.utils.dp2Px
import com.soltetec.diskpanda.utils.gone
import com.soltetec.diskpanda.utils.helper.UserDataHelper
import com.soltetec.diskpanda.utils.tool.SPStaticUtils
import com.soltetec.diskpanda.utils.visible
import com.soltetec.diskpanda.view.activity.payment.SpacePaymentActivity
import com.soltetec.diskpanda.view.activity.payment.TrafficFlowActivity
import com.soltetec.diskpanda.view.dialog.AccountManagerDialog
import com.soltetec.diskpanda.view.widget.UserAvatarView
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Hilt-enabled activity; the base class supplies the initData, initView, initListener and
 * enableEventBus hooks overridden below.
 */
@AndroidEntryPoint
class UserCardActivity : Hilt_UserCardActivity() {

    /**
     * Rebuilds the card list after the sort screen returns and replaces the adapter's data. The
     * INFO card is always first. Each visible CardSort entry then appends datas[type]; for example
     * [{type:2,visible:true},{type:0,visible:true},{type:1,visible:false}] gives INFO, COIN,
     * PREMIUM. With no saved order, all four cards follow INFO in default order.
     */
    private fun refreshList() {
        val viewTypes = mutableListOf<Pair<Int, Int>>()
        viewTypes.add(Pair(CARD_INFO, R.layout.user_info_card_layout))
        viewTypes.add(Pair(CARD_PREMIUM, R.layout.premium_card_layout))
        viewTypes.add(Pair(CARD_SPACE, R.layout.space_card_layout))
        viewTypes.add(Pair(CARD_COIN, R.layout.coin_card_layout))
        viewTypes.add(Pair(CARD_SPEED, R.layout.speed_card_layout))
        val originDatas = mutableListOf<UserInfoCard>()
        originDatas.add(UserInfoCard(CardType.INFO))
        val datas =
            arrayListOf(
                UserInfoCard(CardType.PREMIUM),
                UserInfoCard(CardType.SPACE),
                UserInfoCard(CardType.COIN),
                UserInfoCard(CardType.SPEED)
            )
        // The saved order is a JSON array of CardSort stored under this key; a null or blank value
        // means the default order is used.
        val sortStr = SPStaticUtils.getString("card_sort")
        if (!sortStr.isNullOrBlank()) {
            val sortList = JSON.parseArray(sortStr, CardSort::class.java)
            sortList.forEach { sort ->
                if (sort.visible) {
                    // sort.type indexes datas directly, so 0..3 select PREMIUM, SPACE, COIN and
                    // SPEED in the order the list is built above.
                    originDatas.add(datas[sort.type])
                }
            }
        } else {
            originDatas.addAll(datas)
        }
        // setList replaces the whole data set, so cards hidden on the sort screen disappear and
        // reordered cards move.
        adapter.setList(originDatas)
    }

    /**
     * Assigned only in initData; touching it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var adapter: CommMultiBaseAdapter<UserInfoCard>
    private val binding: ActivityUserCardBinding by ActivityDataBindingDelegate(ActivityUserCardBinding::class.java, this)
    /**
     * Scoped to this activity, so the same instance survives configuration changes and backs every
     * observer in observeData.
     */
    private val viewModel: UserInfoViewModel by viewModels()
    /**
     * Registered as a property initializer because result callbacks must be registered before the
     * activity reaches STARTED.
     */
    private val resultLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            // Only RESULT_OK rebuilds the list; a cancelled sort screen leaves the current order
            // untouched.
            refreshList()
        }
    }
    /**
     * Latest plan from the view model, null until its first emission. bindCard reads it for the
     * auto-renew icon on the INFO card, and the plan click reads it to choose between the pay flow
     * and MyPlanActivity.
     */
    private var currentPlan: CurrentPlan? = null

    /**
     * Opts this screen into EventBus delivery, which paySuccess depends on.
     */
    override fun enableEventBus(): Boolean {
        return true
    }

    override fun initData() {
        val viewTypes = mutableListOf<Pair<Int, Int>>()
        viewTypes.add(Pair(CARD_INFO, R.layout.user_info_card_layout))
        viewTypes.add(Pair(CARD_PREMIUM, R.layout.premium_card_layout))
        viewTypes.add(Pair(CARD_SPACE, R.layout.space_card_layout))
        viewTypes.add(Pair(CARD_COIN, R.layout.coin_card_layout))
        viewTypes.add(Pair(CARD_SPEED, R.layout.speed_card_layout))
        val originDatas = mutableListOf<UserInfoCard>()
        originDatas.add(UserInfoCard(CardType.INFO))
        val datas =
            arrayListOf(
                UserInfoCard(CardType.PREMIUM),
                UserInfoCard(CardType.SPACE),
                UserInfoCard(CardType.COIN),
                UserInfoCard(CardType.SPEED)
            )
        val sortStr = SPStaticUtils.getString("card_sort")
        if (!sortStr.isNullOrBlank()) {
            val sortList = JSON.parseArray(sortStr, CardSort::class.java)
            sortList.forEach { sort ->
                if (sort.visible) {
                    originDatas.add(datas[sort.type])
                }
            }
        } else {
            originDatas.addAll(datas)
        }
        // The adapter binds every holder through bindCard and picks its layout through
        // getCardViewType. viewTypes maps each type constant to a layout, so every value
        // getCardViewType can return must appear there.
        adapter = CommMultiBaseAdapter(
            { helper: BaseViewHolder, item: UserInfoCard -> bindCard(this, helper, item) },
            { item: UserInfoCard -> getCardViewType(item) },
            viewTypes
        )
        // Column count comes from screen width in dp divided by 300. For example, 720 dp gives 2
        // and 950 dp gives 3, while 400 dp gives 1 and 200 dp gives 0, which the check below
        // raises to 1 because GridLayoutManager rejects a span count below 1.
        val maxWidth: Int = CommonUtils.getScreenWidthDP()
        var columns = maxWidth / 300
        if (columns < 2) {
            columns = 1
        }
        binding.recyclerView.apply {
            layoutManager = GridLayoutManager(this@UserCardActivity, columns)
            // The decoration is given the same span count as the layout manager; changing one
            // without the other misaligns the 16 dp spacing.
            addItemDecoration(
                GridSpacingItemDecoration(
                    spanCount = columns,
                    spacingDp = 16,
                    includeEdge = true
                )
            )
            // Qualified with this@UserCardActivity because inside apply a bare adapter would refer
            // to the RecyclerView's own property.
            adapter = this@UserCardActivity.adapter
            this.disableRefreshAnimation()
        }
        // Child clicks fire only for registered ids. Not every card layout contains every id, and
        // each one is handled in onCardChildClick.
        adapter.addChildClickViewIds(
            R.id.avatarView,
            R.id.tvNickname,
            R.id.llPlan,
            R.id.ivSwitchAccount
        )
        adapter.setList(originDatas)
        // Started after the adapter exists because every observer searches adapter.data.
        observeData()
    }

    override fun onResume() {
        super.onResume()
        // Every resume, including returns from payment or plan screens, fires the refresh listener
        // and so reloads data through onRefresh.
        binding.smartRefreshLayout.autoRefresh()
    }

    override fun initListener() {
        // Load-more is disabled in initView, so pull-to-refresh is the only refresh gesture wired
        // here.
        binding.smartRefreshLayout.setOnRefreshListener(::onRefresh)
        binding.titleBar.llRight.setOnClickListener(::onSortButtonClick)
        adapter.setOnItemChildClickListener(::onCardChildClick)
        adapter.setOnItemClickListener(::onCardClick)
    }

    private fun onRefresh(layout: RefreshLayout) {
        // The refresh layout is handed to the view model; this method does not stop the refresh
        // indicator itself.
        viewModel.getData(binding.smartRefreshLayout)
    }

    private fun onSortButtonClick(view: View) {
        // Started through resultLauncher so that a RESULT_OK from the sort screen rebuilds the
        // card order.
        resultLauncher.launch(Intent(this@UserCardActivity, SortCardActivity::class.java))
    }

    private fun onCardChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val item = this.adapter.getItem(position)
        when (view.id) {
            R.id.avatarView, R.id.tvNickname -> {
            }
            R.id.ivSwitchAccount -> {
                val accountDialog = AccountManagerDialog()
                accountDialog.show(
                    supportFragmentManager,
                    "AccountManagerDialog"
                )
            }
            // A VIP opens the plan screen. A non-VIP with no last order, including when
            // currentPlan is still null, goes to the pay flow. A non-VIP with an earlier order
            // also opens the plan screen.
            R.id.llPlan -> {
                if (UserDataHelper.getInstance().isVip()) {
                    startActivity(Intent(this, MyPlanActivity::class.java))
                } else {
                    if (currentPlan?.last_order == null) {
                        CommonUtils.startPay(this, supportFragmentManager)
                    } else {
                        startActivity(Intent(this, MyPlanActivity::class.java))
                    }
                }
            }
        }
    }

    /**
     * Handles taps on a whole card. Each card type opens its own screen, and the INFO card falls
     * through to the empty branch.
     */
    private fun onCardClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val item = this.adapter.getItem(position)
        when (item.cardType) {
            CardType.PREMIUM -> {
                CommonUtils.startPay(this, supportFragmentManager)
            }
            CardType.SPACE -> {
                // The space payment screen opens only once user info has loaded; before that the
                // tap does nothing.
                val userInfo = UserDataHelper.getInstance().userInfo
                if (userInfo != null) {
                    startActivity(Intent(this@UserCardActivity, SpacePaymentActivity::class.java))
                }
            }
            CardType.COIN -> {
                startActivity(Intent(this@UserCardActivity, FebCoinActivity::class.java))
            }
            CardType.SPEED -> {
                startActivity(Intent(this@UserCardActivity, TrafficFlowActivity::class.java))
            }
            else -> {

            }
        }
    }

    /**
     * Observers are tied to this activity's lifecycle. Each handler only redraws the affected
     * card, and bindCard re-reads current values itself, so the emitted value is only stored in
     * the currentPlan case.
     */
    private fun observeData() {
        viewModel.currentPlan.observe(this) { onCurrentPlanChanged(this, it) }
        viewModel.familyCount.observe(this) { onFamilyCountChanged(this, it) }
        viewModel.userTraffic.observe(this) { onTrafficFlowChanged(this, it) }
        UserInfoLiveData.get().observe(this) { onUserInfoChanged(this, it) }
    }

    private fun onCurrentPlanChanged(activity: UserCardActivity, currentPlan: CurrentPlan?) {
        // Stored before the notify so that the rebind of the INFO card sees the new plan's
        // auto-renew status.
        activity.currentPlan = currentPlan
        var index = activity.adapter.data.indexOfFirst { it.cardType == CardType.INFO }
        if (index != -1) {
            activity.adapter.notifyItemChanged(index)
        }
    }


    //群组变化
    private fun onFamilyCountChanged(activity: UserCardActivity, integer: Int?) {
        // The SPACE card's user count comes from familyCount.value at composition time, so it is
        // rebound here to pick up the new count.
        var index = activity.adapter.data.indexOfFirst { it.cardType == CardType.SPACE }
        if (index != -1) {
            activity.adapter.notifyItemChanged(index)
        }
    }

    /**
     * User info feeds the INFO, COIN and PREMIUM cards, so each one found in the list is rebound.
     * A card hidden by the saved order gives index -1 and is skipped.
     */
    private fun onUserInfoChanged(activity: UserCardActivity, model: UserInfoModel?) {
        var index = activity.adapter.data.indexOfFirst { it.cardType == CardType.INFO }
        if (index != -1) {
            activity.adapter.notifyItemChanged(index)
        }
        index = activity.adapter.data.indexOfFirst { it.cardType == CardType.COIN }
        if (index != -1) {
            activity.adapter.notifyItemChanged(index)
        }
        index = activity.adapter.data.indexOfFirst { it.cardType == CardType.PREMIUM }
        if (index != -1) {
            activity.adapter.notifyItemChanged(index)
        }
    }

    private fun onTrafficFlowChanged(activity: UserCardActivity, flow: TrafficFlow?) {
        // Rebinds the SPEED card, which reads userTraffic.value directly for its today and
        // yesterday lines.
        val index = activity.adapter.data.indexOfFirst { it.cardType == CardType.SPEED }
        if (index != -1) {
            activity.adapter.notifyItemChanged(index)
        }
    }

    companion object {
        /**
         * View-type ids. PREMIUM through SPEED equal their positions in the datas list and
         * therefore the CardSort.type values; INFO uses a value outside that range.
         */
        const val CARD_INFO = 1000
        const val CARD_PREMIUM = 0
        const val CARD_SPACE = 1
        const val CARD_COIN = 2
        const val CARD_SPEED = 3
    }

    private fun getCardViewType(card: UserInfoCard): Int {
        // Any type not listed, INFO included, maps to CARD_INFO.
        return when (card.cardType) {
            CardType.PREMIUM -> CARD_PREMIUM
            CardType.SPACE -> CARD_SPACE
            CardType.COIN -> CARD_COIN
            CardType.SPEED -> CARD_SPEED
            else -> CARD_INFO
        }
    }

    /**
     * The item only selects the branch; every displayed value is read at bind time from
     * UserInfoLiveData, UserDataHelper, the view model or currentPlan. Views in a recycled holder
     * keep their old content in any branch that skips setting them.
     */
    private fun bindCard(activity: UserCardActivity, baseViewHolder: BaseViewHolder, item: UserInfoCard) {
        val imageView: ImageView = baseViewHolder.getView(R.id.imageView)
        when (item.cardType) {
            CardType.PREMIUM -> {
                GlideUtils.load(activity, R.drawable.card_premium_bg, imageView)
                val tvVipStatus = baseViewHolder.getView<TextView>(R.id.tvVipStatus)
                val user = UserInfoLiveData.get().value
                // While user info is still null, the button text is left unset.
                if (user != null) {
                    if (user.is_vip == 1) {
                        tvVipStatus.text = "Renew"
                    } else {
                        tvVipStatus.text = "Update to VIP"
                    }
                }
            }

            CardType.SPACE -> {
                GlideUtils.load(activity, R.drawable.card_space_bg, imageView)
                val tvSpaceTitle = baseViewHolder.getView<TextView>(R.id.tvSpaceTitle)
                val user = UserInfoLiveData.get().value
                if (user != null) {
                    val composeView = baseViewHolder.getView<ComposeView>(R.id.composeView)
                        // For a VIP, used and total both include the subscribed quota. For
                        // example, quota_used 2 GB, quota_used_subscribe 1 GB and quota_total 10
                        // GB show 3 GB / 11 GB for a VIP and 2 GB / 10 GB otherwise.
                        val userUsedSpace =
                            if (user.is_vip == 1) {
                                user.quota_used + user.quota_used_subscribe
                            } else {
                                user.quota_used
                            }
                        val usedSpace = FileUtils.byte2FitMemorySize(userUsedSpace)
                        val totalSpace =
                            if (user.is_vip == 1) {
                                FileUtils.byte2FitMemorySize(user.quota_total + user.quota_used_subscribe)
                            } else {
                                FileUtils.byte2FitMemorySize(user.quota_total)
                            }
                        val usedSubSpace = FileUtils.byte2FitMemorySize(user.quota_used_subscribe)
                        val oriTotalSpace = FileUtils.byte2FitMemorySize(user.quota_total)
                        val uiState = UserScreenUiState(
                            usedSpaceText = usedSpace,
                            totalSpaceText = totalSpace,
                            usedSubSpaceText = usedSubSpace,
                            originTotalSpaceText = oriTotalSpace,
                            usedSpace = userUsedSpace,
                            usedSubSpace = user.quota_used_subscribe,
                            totalSpace = if (user.is_vip == 1) {
                                user.quota_total + user.quota_used_subscribe
                            } else {
                                user.quota_total
                            },
                            spaceOver = user.quota_used > user.quota_total,
                            spacePercent = TimeUtils.calPercentCanOver(
                                if (user.is_vip == 1) {
                                    userUsedSpace
                                } else {
                                    user.quota_used
                                },
                                if (user.is_vip == 1) {
                                    user.quota_total + user.quota_used_subscribe
                                } else {
                                    user.quota_total
                                }
                            ),
                            username = user.username,
                            avatar = user.avatar,
                            vip = user.is_vip,
                            family = user.family,
                            vipExpires = if (user.expire_time == 0L) "" else TimeUtils.formatTime2(user.expire_time * 1000)
                        )
                        // setContent runs on every bind, replacing the recycled ComposeView's
                        // composition with one built from this uiState.
                        composeView.setContent {
                            FebTheme {
                                composeSpaceCardContent(activity,
                                    uiState
                                )
                            }
                        }
                        // family 0 shows the sharing prompt; any other value shows the management
                        // title.
                        if (user.family == 0) {
                            tvSpaceTitle.text = "Share storage with friends"
                        } else {
                            tvSpaceTitle.text =
                                "Manage Space"
                        }
                }

            }

            CardType.COIN -> {
                GlideUtils.load(activity, R.drawable.card_coin_bg, imageView)
                // Coin balance is taken from UserDataHelper's user info rather than
                // UserInfoLiveData.
                baseViewHolder.setText(R.id.tvCoin, UserDataHelper.getInstance().userInfo?.amount.toString())
            }

            CardType.SPEED -> {
                GlideUtils.load(activity, R.drawable.card_speed_bg, imageView)
                // Compared with true so that a null limitSpeed counts as not limited.
                if (viewModel.limitSpeed.value == true) {
                    baseViewHolder.setText(R.id.tvLimit, "SPEED LIMITED")
                } else {
                    baseViewHolder.setText(R.id.tvLimit, "NO LIMITED")
                }
                val todayTraffic = baseViewHolder.getView<TextView>(R.id.tvTodayTraffic)
                val yesTraffic = baseViewHolder.getView<TextView>(R.id.tvYesTraffic)
                // A null traffic value or a 0 MB usage hides the line. The shown text uses the
                // separate preformatted usage string, not the MB number.
                if ((viewModel.userTraffic.value?.traffic_today_usage_mb ?: 0f) == 0f) {
                    gone(todayTraffic)
                } else {
                    visible(todayTraffic)
                    todayTraffic.text = viewModel.userTraffic.value?.traffic_today_usage + " Used Today"
                }
                if ((viewModel.userTraffic.value?.traffic_yesterday_usage_mb ?: 0f) == 0f) {
                    gone(yesTraffic)
                } else {
                    visible(yesTraffic)
                    yesTraffic.text = viewModel.userTraffic.value?.traffic_yesterday_usage + " Used Yesterday"
                }
            }

            CardType.INFO -> {
                val user = UserInfoLiveData.get().value
                GlideUtils.load(activity, R.drawable.card_user_info_bg, imageView)
                val avatarView = baseViewHolder.getView<UserAvatarView>(R.id.avatarView)
                if (user != null) {
                    val tvUid = baseViewHolder.getView<TextView>(R.id.tvUid)
                    // UIDs of up to 8 characters are parsed and zero-padded to 8 digits, for
                    // example "1234" becomes "00001234"; longer ones are shown as they are.
                    val uid = if (user.uid_org.length <= 8) {
                        String.format("%08d", user.uid_org.toLong())
                    } else {
                        user.uid_org
                    }
                    val spanUtils = SpanUtils.with(tvUid)
                    // Each character is followed by two spaces at size 18, spreading the digits
                    // across tvUid.
                    for (char in uid) {
                        spanUtils.addText(
                            "$char  ",
                            18,
                            "#52FFFFFF"
                        )
                    }
                    spanUtils.create()
                    avatarView.setAvatar(user.avatar, user.username)
                    baseViewHolder.setText(R.id.tvNickname, user.username)
                    val ivAutoRenew = baseViewHolder.getView<ImageView>(R.id.ivAutoRenew)
                    // VIP users get the family or single package icon and an expiry line, with
                    // expire_time converted from seconds to milliseconds and formatted as
                    // MMM/dd/yyyy.
                    if (user.is_vip == 1) {
                        if (user.family != 0) {
                            GlideUtils.load(activity, R.mipmap.ic_package_family, baseViewHolder.getView<ImageView>(R.id.ivPackage))
                            baseViewHolder.setText(R.id.tvExpireDate, "Family Plan Expired " + TimeUtils.formatTime(user.expire_time * 1000, "MMM/dd/yyyy"))
                        } else {
                            GlideUtils.load(activity, R.mipmap.ic_package_vip, baseViewHolder.getView<ImageView>(R.id.ivPackage))
                            baseViewHolder.setText(R.id.tvExpireDate, "Single Plan Expired " + TimeUtils.formatTime(user.expire_time * 1000, "MMM/dd/yyyy"))
                        }
                        // The auto-renew icon depends on the cached currentPlan, so it stays
                        // hidden until the plan has loaded and onCurrentPlanChanged rebinds this
                        // card.
                        if (activity.currentPlan?.renew_info?.auto_renew_status == 1) {
                            visible(ivAutoRenew)
                        } else {
                            gone(ivAutoRenew)
                        }
                    } else {
                        // Non-VIP users never show the auto-renew icon.
                        gone(ivAutoRenew)
                        baseViewHolder.setText(R.id.tvExpireDate, "Not a VIP")
                        GlideUtils.load(activity, R.mipmap.ic_package_free, baseViewHolder.getView<ImageView>(R.id.ivPackage))
                    }
                    baseViewHolder.setText(R.id.tvEmail, user.email)
                }
            }

            else -> {

            }
        }
    }

    /**
     * Sets up the title bar; the right-hand edit icon is made visible here and opens the sort
     * screen through the llRight listener.
     */
    override fun initView() {
        binding.smartRefreshLayout.setEnableLoadMore(false)
        binding.titleBar.tvTitle.text = "FebCards"
        binding.titleBar.ivRight.setImageResource(R.mipmap.ic_edit)
        binding.titleBar.ivRight.setPadding(
            dp2Px(5),
            dp2Px(5),
            dp2Px(5),
            dp2Px(5)
        )
        visible(binding.titleBar.ivRight)
    }

    /**
     * Draws the space card's summary line, an optional user count and the storage progress bar
     * from a prepared UserScreenUiState.
     */
    @Composable
    private fun SpaceContent(state: UserScreenUiState, itemCount: Int) {
        Column(
            modifier = Modifier
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top
        ) {
            // 空间信息卡片
            val overSpaceColor = colorResource(R.color.overSpaceColor)
            // The styled string is rebuilt only when one of the listed keys changes; otherwise the
            // remembered value is reused across recompositions.
            val string =
                remember(
                    state.spaceOver,
                    state.totalSpaceText,
                    state.originTotalSpaceText,
                    state.usedSpaceText
                ) {
                    androidx.compose.ui.text.buildAnnotatedString {
                        withStyle(
                            style = SpanStyle(
                                color = if (state.spaceOver) overSpaceColor else Color.White,
                                fontSize = 16.sp,
                                fontWeight = FontWeight.Bold
                            )
                        ) {
                            append(state.usedSpaceText)
                        }
                        withStyle(
                            style = SpanStyle(
                                color = Color.White,
                                fontSize = 16.sp,
                                fontWeight = FontWeight.Bold
                            )
                        ) {
                            append(" / ")
                        }
                        withStyle(
                            style = SpanStyle(
                                color = Color.White,
                                fontSize = 16.sp,
                                fontWeight = FontWeight.Bold
                            )
                        ) {
                            append(state.totalSpaceText)
                        }

                        withStyle(
                            style = SpanStyle(
                                color = Color.White.copy(alpha = 0.8f),
                                fontSize = 14.sp,
                                fontWeight = FontWeight.Bold
                            )
                        ) {
                            // Reads, for example, "3 GB / 11 GB · 27%" when the texts are 3 GB and
                            // 11 GB and spacePercent is 27.
                            append(" · " + state.spacePercent + "%")
                        }
                    }
                }
            Row(
                modifier = Modifier
                    .fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    modifier = Modifier
                        .weight(1f),
                    text = string
                )
                // The user count appears only for family accounts and uses the singular form for
                // exactly one.
                if (state.family != 0) {
                    Text(
                        text = if (itemCount == 1) {
                            "1 user"
                        } else {
                            "$itemCount users"
                        },
                        color = Color.White,
                        fontSize = 14.sp
                    )
                }
            }
            // Progress Bar
            Spacer(modifier = Modifier.height(10.dp))
            // Filled from the raw byte values in state, not the formatted texts, with VIP status
            // passed on so subscribed space can be drawn separately.
            UserStorageProgress(
                usedSpace = state.usedSpace,
                usedSubSpace = state.usedSubSpace,
                totalSpace = state.totalSpace,
                spaceOver = state.spaceOver,
                isVip = state.vip == 1,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(8.dp),
            )
        }
    }

    @Composable
    private fun composeSpaceCardContent(activity: UserCardActivity, state: UserScreenUiState) {
        // familyCount is read once at composition with 0 as the default, not observed here; the
        // count updates because onFamilyCountChanged rebinds the card and bindCard sets new
        // content.
        activity.SpaceContent(state, activity.viewModel.familyCount.value ?: 0)
    }

    /**
     * Runs on the main thread after a payment. Reloading the plan makes currentPlan emit, and
     * onCurrentPlanChanged then rebinds the INFO card.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun paySuccess(event: PaySuccessEvent) {
        viewModel.getPlan()
    }
}
