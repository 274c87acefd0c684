/*
 * Shows the user's storage screen: quota totals and a segmented quota breakdown drawn with Compose
 * inside a data-binding layout, above a RecyclerView of family members that ends in an add-member
 * footer. UserInfoLiveData feeds two observers, one rebuilding the Compose content and one
 * toggling the footer. SpacePaymentViewModel supplies the family list and a loading flag, and both
 * of them end the pull-to-refresh. A FamilyMemberChangeEvent on the main thread reloads the list.
 * Click handlers check the cached UserDataHelper user, sending non-premium or non-family users to
 * payment or plan dialogs and the rest to add-member navigation or the extra-space dialog.
 */
package com.soltetec.diskpanda.view.activity.payment

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.soltetec.diskpanda.R
import com.soltetec.diskpanda.base.BaseAdapter
import com.soltetec.diskpanda.base.BaseBindingActivity
import com.soltetec.diskpanda.compose.theme.FebTheme
import com.soltetec.diskpanda.compose.ui.common.composables.SpaceList
import com.soltetec.diskpanda.compose.ui.common.composables.SpaceColorProgress
import com.soltetec.diskpanda.compose.ui.main.user.UserScreenUiState
import com.soltetec.diskpanda.feature.account.impl.pages.spacepayment.components.UserSpace
import com.soltetec.diskpanda.databinding.ActivitySpacePaymentBinding
import com.soltetec.diskpanda.event.FamilyMemberChangeEvent
import com.soltetec.diskpanda.livedata.UserInfoLiveData
import com.soltetec.diskpanda.model.FamilyMember
import com.soltetec.diskpanda.model.UserInfoModel
import com.soltetec.diskpanda.utils.CommonUtils
import com.soltetec.diskpanda.utils.FileUtils
import com.soltetec.diskpanda.utils.GlideUtils
import com.soltetec.diskpanda.utils.linear
import com.soltetec.diskpanda.utils.linearDecoration
import com.soltetec.diskpanda.utils.setup
import com.soltetec.diskpanda.utils.SpanUtils
import com.soltetec.diskpanda.utils.TimeUtils
import com.soltetec.diskpanda.utils.addText
import com.soltetec.diskpanda.utils.gone
import com.soltetec.diskpanda.utils.textColor
import com.soltetec.diskpanda.utils.visible
import com.soltetec.diskpanda.utils.databinding.ActivityDataBindingDelegate
import com.soltetec.diskpanda.utils.helper.UserDataHelper
import com.soltetec.diskpanda.utils.tool.ToastUtils
import com.soltetec.diskpanda.feature.account.api.navigation.AddFamilyMemberNavKey
import com.soltetec.diskpanda.platform.MainActivityNavLauncher
import com.soltetec.diskpanda.view.activity.FamilyMemberDetailActivity
import com.soltetec.diskpanda.view.dialog.FamilyPlanRequiredDialog
import com.soltetec.diskpanda.view.dialog.MsgHintDialog
import com.soltetec.diskpanda.view.dialog.PayDialog
import com.soltetec.diskpanda.view.dialog.SpacePaymentDialog
import com.soltetec.diskpanda.view.widget.UserAvatarView
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class SpacePaymentActivity : BaseBindingActivity() {
    private val binding: ActivitySpacePaymentBinding by ActivityDataBindingDelegate(
        ActivitySpacePaymentBinding::class.java, this
    )
    private val viewModel: SpacePaymentViewModel by viewModels()
    /**
     * Assigned only inside setupFamilyAdapter, from the setup callback, so the list setup must run
     * before onFamilyListLoaded is first called.
     */
    private lateinit var familyAdapter: BaseAdapter<FamilyMember>
    /**
     * Null until setupFamilyAdapter inflates the footer; the safe calls in
     * updateAddMemberVisibility make an update that arrives earlier do nothing.
     */
    private var addMemberBtnView: View? = null
    private lateinit var extraSpaceAdapter: BaseAdapter<UserInfoModel.ExtraSpace>

    override fun enableEventBus(): Boolean = true

    override fun initData() {
        binding.vm = viewModel
        viewModel.setLoadingView(this)
        viewModel.initData(this)
        // A null emission is ignored by bindUserInfo, so the Compose views keep their last
        // content.
        UserInfoLiveData.get().observe(this) { userInfo ->
            bindUserInfo(userInfo)
        }
        // The setup lambda gets the adapter as receiver and the RecyclerView as its argument; it
        // runs here, before the familyList observer below is registered, so familyAdapter exists
        // when a list is delivered.
        binding.rvMembers.linear()
            .linearDecoration(16, false)
            .setup<FamilyMember>(com.soltetec.diskpanda.R.layout.adapter_share_space_user_item) {
                setupFamilyAdapter(this, it)
            }
        viewModel.familyList.observe(this) {
            onFamilyListLoaded(it)
        }
        viewModel.loading.observe(this) { onLoadingChanged(it) }
        // A second observer on the same LiveData, registered after the footer is built, keeps the
        // add-member footer in step with the family flag.
        UserInfoLiveData.get().observe(this) { userInfo ->
            updateAddMemberVisibility(userInfo)
        }
        GlideUtils.load(this, R.drawable.share_space_hint, binding.ivShareSpaceHint)
    }

    override fun initListener() {
        // A pull reloads through refreshData; the spinner is stopped either by the loading flag
        // turning false or by a new family list.
        binding.smartRefreshLayout.setOnRefreshListener { onRefresh(it) }
        binding.clFlow.setOnClickListener { onTrafficFlowClicked() }
        binding.tvUpgrade.setOnClickListener { onUpgradeClicked() }
        binding.tvRenew.setOnClickListener { onRenewClicked() }
        binding.tvMoreSpace.setOnClickListener { onExtraSpaceClicked() }
        binding.ivShareSpaceHint.setOnClickListener { onShareSpaceHintClicked() }
    }

    @SuppressLint("SetTextI18n")
    override fun initView() {
        // Only pull-to-refresh is used; the member list is never paged.
        binding.smartRefreshLayout.setEnableLoadMore(false)
        binding.toolBar.tvTitle.text = "My Storage"
    }

    /**
     * MAIN mode delivers the event on the UI thread, where the reload and its later adapter update
     * happen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshFamilyMember(event: FamilyMemberChangeEvent) {
        viewModel.getFamilyList()
    }

    private fun onRefresh(layout: RefreshLayout) {
        viewModel.refreshData()
    }

    private fun onTrafficFlowClicked() {
        startActivity(Intent(this, TrafficFlowActivity::class.java))
    }

    /**
     * Upgrade and renew start the same payment flow.
     */
    private fun onUpgradeClicked() {
        CommonUtils.startPay(this, supportFragmentManager)
    }

    private fun onRenewClicked() {
        CommonUtils.startPay(this, supportFragmentManager)
    }

    private fun onShareSpaceHintClicked() {
        val ui = UserDataHelper.getInstance().userInfo
        // Only a loaded user with family == 0 is sent to payment. A null user info falls through
        // to the add family member page.
        if (ui != null && ui.family == 0) {
            ToastUtils.showShort("You need to upgrade to family plan.")
            CommonUtils.startPay(this, supportFragmentManager)
            return
        }
        // Reached when the user has family != 0 or no user info is cached.
        MainActivityNavLauncher.dispatch(this, AddFamilyMemberNavKey)
    }

    /**
     * A non-premium user gets a hint dialog whose positive button opens PayDialog; a premium user
     * gets the extra-space purchase dialog directly.
     */
    private fun onExtraSpaceClicked() {
        if (!UserDataHelper.getInstance().isVip) {
            MsgHintDialog.Builder(this)
                .setContent("Extra space is only available to Premium user")
                .setPositiveText(getString(com.android.resources.R.string.upgrade)).setActionListener {
                    showPayDialog()
                }.create().show()
            return
        }
        SpacePaymentDialog().show(supportFragmentManager, "SpacePaymentDialog")
    }

    private fun onLoadingChanged(isLoading: Boolean) {
        // Only the false edge acts; a true value leaves the refresh layout unchanged.
        if (!isLoading) {
            binding.smartRefreshLayout.finishRefresh()
        }
    }

    private fun onFamilyListLoaded(list: ArrayList<FamilyMember>) {
        familyAdapter.setList(list)
        // Ending the refresh here as well stops the spinner when a list arrives even if the
        // loading flag never changes.
        binding.smartRefreshLayout.finishRefresh()
    }

    private fun setupFamilyAdapter(
        adapter: BaseAdapter<FamilyMember>, recyclerView: RecyclerView
    ) {
        familyAdapter = adapter
        // Add "Add member" footer
        addMemberBtnView = LayoutInflater.from(this)
            .inflate(R.layout.add_family_memeber_foot_view, binding.rvMembers.parent as ViewGroup, false)
        addMemberBtnView!!.setOnClickListener { onAddMemberClicked() }
        adapter.addFooterView(addMemberBtnView!!)
        // Default visibility based on cached user info
        val ui = UserDataHelper.getInstance().userInfo
        // Sets the first visibility from the cached user; later changes come through
        // updateAddMemberVisibility, which uses the same family == 1 test.
        if (ui != null && ui.family == 1) addMemberBtnView?.visible() else addMemberBtnView?.gone()
        adapter.onBind { holder, item ->
            bindFamilyMember(holder, item)
        }
        adapter.onItemClick { position, _ ->
            onFamilyMemberClicked(adapter, position)
        }
    }

    /**
     * Status -1 shows the default avatar and the email, status 0 and -1 both show the waiting text
     * in mainBlue with the arrow and role hidden, and status 1 shows used space and the role from
     * is_master. Any other status changes none of those three views, so a recycled holder keeps
     * what it showed before.
     */
    private fun bindFamilyMember(holder: BaseViewHolder, item: FamilyMember) {
        val userAvatar = holder.getView<UserAvatarView>(com.soltetec.diskpanda.R.id.userAvatar)
        if (item.status == -1) {
            userAvatar.setAvatar(
                com.soltetec.diskpanda.R.mipmap.ic_default_avatar, item.username
            )
        } else {
            userAvatar.setAvatar(item.avatar, item.username)
        }
        val mainTxtColor = R.color.main_text_color
        val font14Color = R.color.second_main_text_color
        // The row at adapter position 0 is taken to be the current user and gets two spans: its
        // username at size 16 and " (me)" at size 14 in the secondary color.
        if (holder.adapterPosition == 0) {
            val tvNickname = holder.getView<TextView>(com.soltetec.diskpanda.R.id.tvNickname)
            SpanUtils.with(tvNickname)
                .addText(this@SpacePaymentActivity, item.username ?: "", 16, mainTxtColor)
                .addText(this@SpacePaymentActivity, " (me)", 14, font14Color).create()
        } else {
            if (item.status == -1) {
                holder.setText(com.soltetec.diskpanda.R.id.tvNickname, item.email)
            } else {
                holder.setText(com.soltetec.diskpanda.R.id.tvNickname, item.username)
            }
        }

        val ivArrow = holder.getView<ImageView>(com.soltetec.diskpanda.R.id.ivArrow)
        val tvMember = holder.getView<TextView>(com.soltetec.diskpanda.R.id.tvMember)
        val tvSpace = holder.getView<TextView>(com.soltetec.diskpanda.R.id.tvSpace)
        //isMaster : 1 创建者 0成员
        if (item.status == 0) {
            tvSpace.text = "Waiting for confirmation..."
            tvSpace.textColor(this@SpacePaymentActivity, R.color.mainBlue)
            tvSpace.visible()
            ivArrow.gone()
            tvMember.gone()
        } else if (item.status == 1) {
            tvSpace.textColor(this@SpacePaymentActivity, R.color.main_text_light_color)
            tvSpace.text = item.usedSpace
            tvSpace.visible()
            ivArrow.visible()
            tvMember.visible()
            if (item.is_master == 1) {
                tvMember.text = "Organizer"
            } else {
                tvMember.text = "Member"
            }
        } else if (item.status == -1) {
            tvSpace.text = "Waiting for confirmation..."
            tvSpace.textColor(this@SpacePaymentActivity, R.color.mainBlue)
            tvSpace.visible()
            ivArrow.gone()
            tvMember.gone()
        }
    }

    private fun onAddMemberClicked() {
        // Non-premium users are shown FamilyPlanRequiredDialog; a premium user whose family is not
        // 1, or with no cached user info, gets no response.
        if (!UserDataHelper.getInstance().isVip) {
            FamilyPlanRequiredDialog().show(
                supportFragmentManager, "FamilyPlanRequiredDialog"
            )
            return
        }
        val ui = UserDataHelper.getInstance().userInfo
        if (ui != null && ui.family == 1) {
            MainActivityNavLauncher.dispatch(this, AddFamilyMemberNavKey)
        }
    }

    /**
     * A premium user's used and total space both include quota_used_subscribe. Example: with
     * quota_used_subscribe 2 GB, quota_used 3 GB and quota_total 10 GB, a premium user sees 5 GB
     * of 12 GB and a non-premium user sees 3 GB of 10 GB.
     */
    private fun bindUserInfo(userInfo: UserInfoModel?) {
        val model = userInfo ?: return
        val usedSpace =
            if (model.is_vip == 1) model.quota_used_subscribe + model.quota_used else model.quota_used
        val usedSpaceText = FileUtils.byte2FitMemorySize(usedSpace)
        val totalSpaceText = if (model.is_vip == 1) {
            FileUtils.byte2FitMemorySize(model.quota_used_subscribe + model.quota_total)
        } else {
            FileUtils.byte2FitMemorySize(model.quota_total)
        }
        val usedSubSpaceText = FileUtils.byte2FitMemorySize(model.quota_used_subscribe)
        val originTotalSpaceText = FileUtils.byte2FitMemorySize(model.quota_total)
        val usedSpaceLong = usedSpace
        val totalSpaceLong =
            if (model.is_vip == 1) model.quota_used_subscribe + model.quota_total else model.quota_total
        // Compares only quota_used with quota_total, without the subscribed amount, so in the
        // example above it is false for both kinds of user.
        val spaceOver = model.quota_used > model.quota_total
        val spacePercent = TimeUtils.calPercentCanOver(usedSpaceLong, totalSpaceLong)
        val state = UserScreenUiState(
            usedSpaceText = usedSpaceText,
            totalSpaceText = totalSpaceText,
            usedSubSpaceText = usedSubSpaceText,
            originTotalSpaceText = originTotalSpaceText,
            usedSpace = usedSpaceLong,
            usedSubSpace = model.quota_used_subscribe,
            totalSpace = totalSpaceLong,
            spaceOver = spaceOver,
            spacePercent = spacePercent,
            username = model.username,
            avatar = model.avatar,
            vip = model.is_vip,
            family = model.family,
            vipExpires = if (model.expire_time == 0L) "" else TimeUtils.formatTime2(model.expire_time * 1000)
        )
        // Each emission replaces the content of both views with a fresh snapshot built from this
        // model.
        binding.spaceView.setContent { renderUserScreen(state = state) }
        binding.totalSpaceView.setContent { renderTotalSpace(model) }
    }

    private fun updateAddMemberVisibility(userInfo: UserInfoModel?) {
        // A null user makes family null, which is not 1, so the footer is hidden.
        if (userInfo?.family == 1) addMemberBtnView?.visible() else addMemberBtnView?.gone()
    }

    private fun onFamilyMemberClicked(adapter: BaseAdapter<FamilyMember>, position: Int) {
        // The position comes from the item click, so it indexes the list given to setList.
        val item = adapter.getItem(position)
        FamilyMemberDetailActivity.start(this, item)
    }

    @Composable
    private fun renderUserScreen(state: UserScreenUiState) {
        FebTheme { renderUserSpace(state) }
    }

    @Composable
    private fun renderUserSpace(state: UserScreenUiState) {
        // Only the used, total and subscribed-used figures from the state reach UserSpace; the
        // other state fields are not read here.
        UserSpace(
            state.usedSpace,
            state.totalSpace,
            state.usedSubSpace,
            Modifier.fillMaxWidth()
        )
    }

    @Composable
    private fun renderTotalSpace(model: UserInfoModel) {
        FebTheme { renderSpaceDetails(model) }
    }

    @Composable
    private fun renderSpaceDetails(model: UserInfoModel) {
        Column(modifier = Modifier.fillMaxWidth()) {
            Spacer(modifier = Modifier.height(12.dp))
            // The bold total is worked out the same way as totalSpaceText in bindUserInfo, with
            // the subscribed amount added only for premium users.
            Text(
                text = if (model.is_vip == 1) {
                    FileUtils.byte2FitMemorySize(model.quota_used_subscribe + model.quota_total)
                } else {
                    FileUtils.byte2FitMemorySize(model.quota_total)
                },
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold
            )
            Spacer(modifier = Modifier.height(12.dp))
            // Segments of the progress bar: free, premium and extra space
            val segments = arrayListOf<Pair<Long, Color>>()
            // The free segment is always first; the premium and extra segments follow only when
            // they apply, so the bar has one to three segments.
            segments.add(model.quota_free to Color(0xFF32C5FF))
            if (model.is_vip == 1) {
                segments.add(model.quota_vip_2 to Color(0xFFF7B500))
            }
            if (model.quota_extra != 0L) {
                segments.add(model.quota_extra to Color(0xFF44D7B6))
            }
            // Gets the segment list together with quota_used_subscribe and the premium flag.
            SpaceColorProgress(
                segments,
                model.quota_used_subscribe,
                model.is_vip == 1,
                Modifier.fillMaxWidth().height(8.dp)
            )
            Spacer(modifier = Modifier.height(20.dp))
            // For non-premium users the premium size and expiry arguments are empty strings. The
            // extra-space text is empty when quota_extra is 0, and a null quota_extra_list becomes
            // an empty list.
            SpaceList(
                FileUtils.byte2FitMemorySize(model.quota_free),
                if (model.is_vip == 1) FileUtils.byte2FitMemorySize(model.quota_vip_2) else "",
                if (model.is_vip == 1) {
                    stringResource(
                        com.android.resources.R.string.expires_on,
                        TimeUtils.formatTime3(1000 * model.expire_time)
                    )
                } else {
                    ""
                },
                model.quota_extra_list ?: emptyList(),
                if (model.quota_extra != 0L) FileUtils.byte2FitMemorySize(model.quota_extra) else "",
                FileUtils.byte2FitMemorySize(model.quota_used_subscribe),
                model.is_vip == 1,
                Modifier.fillMaxWidth()
            )
        }
    }

    private fun showPayDialog() {
        PayDialog.start(this.supportFragmentManager, false)
    }

    companion object {
        fun start(context: Context?) {
            // A null context makes this a no-op.
            context?.startActivity(Intent(context, SpacePaymentActivity::class.java))
        }

        fun startNewTask(context: Context?) {
            // FLAG_ACTIVITY_NEW_TASK is what Android requires to start an activity from a context
            // that is not an Activity; setting flags replaces any others on this new intent.
            context?.startActivity(
                Intent(
                    context,
                    SpacePaymentActivity::class.java
                ).apply { flags = (Intent.FLAG_ACTIVITY_NEW_TASK) })
        }
    }
}
