/*
 * Shows the account pop-up panel: a user header with avatar, name, plan badge and storage bar, a
 * two-column grid of shortcut functions, and rows for space, scan, settings and theme. Data comes
 * in from AccountViewModel (notice count, channel status), UserInfoLiveData, ThemeModeLiveData and
 * EventBus events. Each source either writes straight into the bound views or changes items held
 * by functionAdapter and then notifies the changed positions. initData has to build the grid
 * before those observers can do anything, because they reach it only through functionAdapter and
 * do nothing while it is null. Choosing a theme writes SettingManager, switches
 * AppCompatDelegate's night mode and pushes the resulting night flag into ThemeModeLiveData, which
 * rebuilds the grid.
 */
package com.soltetec.diskpanda.view.fragment

import com.soltetec.diskpanda.livedata.observeInFragment
import android.Manifest
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.permissionx.guolindev.PermissionX
import com.soltetec.diskpanda.R
import com.soltetec.diskpanda.base.BaseAdapter
import com.soltetec.diskpanda.base.BaseBindingFragment
import com.soltetec.diskpanda.compose.base.RouteBuilder
import com.soltetec.diskpanda.compose.ui.follow.FollowRecentActivity
import com.soltetec.diskpanda.databinding.FragmentPopAccountBinding
import com.soltetec.diskpanda.event.OnRefreshUserInfoEvent
import com.soltetec.diskpanda.event.ThemeModeEvent
import com.soltetec.diskpanda.event.UpdateUserAvatarEvent
import com.soltetec.diskpanda.event.UpdateUserNicknameEvent
import com.soltetec.diskpanda.livedata.ThemeModeLiveData
import com.soltetec.diskpanda.livedata.UserInfoLiveData
import com.soltetec.diskpanda.model.AccountFunction
import com.soltetec.diskpanda.model.FileSort
import com.soltetec.diskpanda.model.FunctionItem
import com.soltetec.diskpanda.model.NoticeModel
import com.soltetec.diskpanda.model.PermissionItem
import com.soltetec.diskpanda.model.UserInfoModel
import com.soltetec.diskpanda.utils.CommonUtils
import com.soltetec.diskpanda.utils.FileUtils
import com.soltetec.diskpanda.utils.SettingManager
import com.soltetec.diskpanda.utils.SpanUtils
import com.soltetec.diskpanda.utils.addText
import com.soltetec.diskpanda.utils.grid
import com.soltetec.diskpanda.utils.helper.UserDataHelper
import com.soltetec.diskpanda.utils.setup
import com.soltetec.diskpanda.utils.tool.ToastUtils
import com.soltetec.diskpanda.utils.visibleOrGone
import com.soltetec.diskpanda.view.activity.FebCoinActivity
import com.soltetec.diskpanda.view.activity.UserCardActivity
import com.soltetec.diskpanda.view.activity.notice.NotificationsActivity
import com.soltetec.diskpanda.view.activity.notice.TeamActivityActivity
import com.soltetec.diskpanda.view.activity.payment.SpacePaymentActivity
import com.soltetec.diskpanda.view.activity.setting.SettingActivity
import com.soltetec.diskpanda.view.activity.setting.SharedLinkFilesActivity
import com.soltetec.diskpanda.view.activity.setting.UserInfoActivity
import com.soltetec.diskpanda.view.dialog.ChooseThemeModeFragment
import com.soltetec.diskpanda.view.dialog.PermissionRequestDialog
import com.soltetec.diskpanda.view.dialog.hidefile.EnterHideFilePswDialog
import com.soltetec.diskpanda.view.dialog.hidefile.HideFilePswSettingDialog
import com.soltetec.diskpanda.viewmodel.AccountViewModel
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class PopAccountFragment : BaseBindingFragment(R.layout.fragment_pop_account) {
    companion object {
        const val REQUEST_CODE_NOTICE = 100
        /**
         * Gives the fragment an empty arguments bundle, so arguments is never null when the
         * fragment starts.
         */
        fun newInstance(): PopAccountFragment = PopAccountFragment().apply {
            arguments = Bundle()
        }
    }

    /**
     * Binds to the view the fragment has already inflated from fragment_pop_account rather than
     * inflating a new one, so binding is only usable while that view exists.
     */
    private val binding: FragmentPopAccountBinding by viewBinding(
        FragmentPopAccountBinding::class.java,
        CreateMethod.BIND
    ) { }
    private val viewModel: AccountViewModel by viewModels()

    /**
     * Set from inside the grid setup callback. Stays null until then, and every later update goes
     * through it with ?. so it does nothing before the grid exists.
     */
    private var functionAdapter: BaseAdapter<FunctionItem>? = null
    /**
     * A getter, not a cached list: each read calls createFunctionItems and returns new
     * FunctionItem objects. Flags or hints set on earlier items are not carried over.
     */
    private val functionItems get() = this.createFunctionItems()

    override fun enableEventBus(): Boolean {
        return true
    }

    override fun initData() {
        viewModel.init(this)
        // Builds the two-column grid first so that functionAdapter is assigned before the LiveData
        // observers below try to update it.
        binding.rvFunction.grid(spanCount = 2).setup<FunctionItem>(
            R.layout.adapter_function_item,
            functionItems
        ) {
            this@PopAccountFragment.setupFunctionAdapter(this, it)
        }
        // Each theme value replaces the whole grid with freshly built items, which reloads the
        // localized names.
        ThemeModeLiveData.get().observeInFragment(this) { this@PopAccountFragment.refreshFunctionList(it) }
        this.initUserInfo()
        this.viewModel.noticeCount.observe(this) {
            this@PopAccountFragment.onNoticeCountChanged(it)
        }
        this.viewModel.channelNewStatus.observe(this) {
            this@PopAccountFragment.onChannelStatusChanged(it)
        }
        // Paints the container colour at start; onThemeModeChanged calls this again later so the
        // colour follows the current mode.
        this.initBackground()
    }

    private fun initBackground() {
        // Night mode gives a dark opaque colour and day mode gives white; both are full ARGB or
        // RGB hex strings that Color.parseColor accepts.
        if (SettingManager.isNightMode(this.context)) {
            this.binding.llContainer.setBackgroundColor(Color.parseColor("#FF1D2026"))
        } else {
            this.binding.llContainer.setBackgroundColor(Color.parseColor("#FFFFFF"))
        }
    }

    /**
     * Keeps the adapter for the later update methods, then installs the binding and click logic
     * for every grid cell.
     */
    private fun setupFunctionAdapter(adapter: BaseAdapter<FunctionItem>, recyclerView: RecyclerView) {
        this.functionAdapter = adapter
        adapter.onBind { holder, item ->
            val viewRedDot = holder.getView<View>(R.id.viewRedDot)
            // Clears the bold flag on a recycled holder, then turns it back on while the name is
            // set.
            holder.getView<TextView>(R.id.tvName).paint.isFakeBoldText = false
            // newNotice is written by onNoticeCountChanged and onChannelStatusChanged and drives
            // the red dot.
            viewRedDot.visibleOrGone(item.newNotice)
            holder.getView<TextView>(R.id.tvName).apply {
                this.text = item.name
                this.paint.isFakeBoldText = true
            }
            holder.getView<ImageView>(R.id.imageView).setImageResource(item.resId)
            holder.getView<TextView>(R.id.tvHint).apply {
                this.text = item.hint
                // A null, empty or whitespace-only hint hides the hint view completely instead of
                // leaving an empty gap.
                this.visibleOrGone(!item.hint.isNullOrBlank())
            }
        }
        adapter.onItemClick { position, view ->
            val function = adapter.getItem(position).function
            when (function) {
                AccountFunction.MY_CHANNEL -> {
                    this@PopAccountFragment.context?.let {
                        RouteBuilder.start(it, FollowRecentActivity::class.java)
                    }
                }
                AccountFunction.NOTIFICATION -> {
                    this@PopAccountFragment.context?.let {
                        RouteBuilder.start(it, NotificationsActivity::class.java)
                    }
                }
                AccountFunction.TEAM_ACTIVITY -> {
                    this@PopAccountFragment.context?.let {
                        RouteBuilder.start(it, TeamActivityActivity::class.java)
                    }
                }
                AccountFunction.LINKS -> {
                    this@PopAccountFragment.context?.let {
                        RouteBuilder.start(it, SharedLinkFilesActivity::class.java)
                    }
                }
                AccountFunction.STARRED -> {
                    this@PopAccountFragment.context?.let {
                        RouteBuilder.start(it, com.soltetec.diskpanda.view.activity.file.FileCollectActivity::class.java)
                    }
                }
                AccountFunction.COIN -> {
                    this@PopAccountFragment.context?.let {
                        RouteBuilder.start(it, FebCoinActivity::class.java)
                    }
                }
                AccountFunction.OFFLINE -> {
                    this@PopAccountFragment.context?.let {
                        RouteBuilder.start(it, FebCoinActivity::class.java)
                    }
                }
                AccountFunction.HIDE_FILE -> {
                    // Only VIP users reach the hidden-file dialogs. Others see a toast and are
                    // sent to the payment flow through CommonUtils.startPay.
                    if (UserDataHelper.getInstance().isVip) {
                        val userInfo = UserDataHelper.getInstance().userInfo
                        // A missing userInfo or a blank private_pwd both count as no password yet,
                        // so the user is asked to set one. Otherwise they are asked to enter the
                        // existing one.
                        if (userInfo?.private_pwd.isNullOrBlank()) {
                            HideFilePswSettingDialog().show(
                                childFragmentManager,
                                "HideFilePswSettingDialog"
                            )
                        } else {
                            EnterHideFilePswDialog().show(
                                childFragmentManager,
                                "EnterHideFilePswDialog"
                            )
                        }
                    } else {
                        ToastUtils.showShort(getString(com.android.resources.R.string.feature_for_vip))
                        CommonUtils.startPay(this@PopAccountFragment.context, childFragmentManager)
                    }
                }
                // The pop-up list only offers the functions above; the others do nothing here.
                else -> {}
            }
        }
    }

    /**
     * The nightMode argument is not read. The list is simply rebuilt through functionItems.
     */
    private fun refreshFunctionList(nightMode: Boolean?) {
        this.functionAdapter?.setList(this.functionItems)
    }

    /**
     * Sets the grid order: channel, activity, links, notifications, hidden files. onItemClick uses
     * each item's function, not its position, so reordering here is harmless.
     */
    private fun createFunctionItems(): ArrayList<FunctionItem> {
        return arrayListOf<FunctionItem>().apply {
            add(
                FunctionItem(
                    name = getString(com.android.resources.R.string.channel_title),
                    resId = R.mipmap.ic_function_channel,
                    function = AccountFunction.MY_CHANNEL
                )
            )
            add(
                FunctionItem(
                    name = getString(com.android.resources.R.string.function_activity),
                    resId = R.mipmap.ic_function_activity,
                    function = AccountFunction.TEAM_ACTIVITY
                )
            )
            add(
                FunctionItem(
                    name = getString(com.android.resources.R.string.function_links),
                    resId = R.mipmap.ic_function_links,
                    function = AccountFunction.LINKS
                )
            )
            add(
                FunctionItem(
                    name = getString(com.android.resources.R.string.function_notifications),
                    resId = R.mipmap.ic_function_notification,
                    function = AccountFunction.NOTIFICATION
                )
            )
            add(
                FunctionItem(
                    name = getString(com.android.resources.R.string.function_hide_file),
                    resId = R.mipmap.ic_function_hide_file,
                    function = AccountFunction.HIDE_FILE
                )
            )
        }
    }

    /**
     * Looks items up by function rather than a fixed index, so the red dots follow the items
     * wherever they sit in the grid.
     */
    private fun onNoticeCountChanged(model: NoticeModel) {
        this.functionAdapter?.apply {
            data.forEachIndexed { index, functionItem ->
                if (functionItem.function == AccountFunction.NOTIFICATION) {
                    // The user activity count drives the notification dot and the share activity
                    // count drives the team activity dot. For example, counts 0 and 3 turn the
                    // notification dot off and the activity dot on.
                    functionItem.newNotice = (model.user_activity_count > 0)
                    this.notifyItemChanged(index)
                } else if (functionItem.function == AccountFunction.TEAM_ACTIVITY) {
                    functionItem.newNotice = (model.share_activity_count > 0)
                    this.notifyItemChanged(index)
                }
            }
        }
    }

    /**
     * Only the value 1 lights the channel dot. Null, 0 or any other number clears it.
     */
    private fun onChannelStatusChanged(integer: Int?) {
        this.functionAdapter?.apply {
            data.forEachIndexed { index, functionItem ->
                if (functionItem.function == AccountFunction.MY_CHANNEL) {
                    functionItem.newNotice = (integer != null && integer == 1)
                    this.notifyItemChanged(index)
                }
            }
        }
    }

    /**
     * Sets the initial theme label from the saved night flag. onThemeModeChanged and
     * onThemeItemClick keep it current later.
     */
    override fun initView() {
        if (SettingManager.isNightMode(this.context)) {
            this.binding.tvTheme.text = getString(com.android.resources.R.string.theme_dark)
        } else {
            this.binding.tvTheme.text = getString(com.android.resources.R.string.theme_light)
        }
    }

    override fun initListener() {
        this.binding.llSpace.setOnClickListener { this.onSpaceClick(it) }
        this.binding.clTop.setOnClickListener { this.onUserCardClick(it) }
        this.binding.llScan.setOnClickListener { this.onScanClick(it) }
        this.binding.ivAvatar.setOnClickListener { this.onAvatarClick(it) }
        this.binding.llSetting.setOnClickListener { this.onSettingClick(it) }
        this.binding.llTheme.setOnClickListener { this.onThemeClick(it) }
    }

    /**
     * Loads the user info and notice count once, the first time the panel is shown. refreshNotice
     * and onRefreshUserInfo reload them later.
     */
    override fun onFragmentFirstVisible() {
        super.onFragmentFirstVisible()
        this.viewModel.getUserInfo()
        this.viewModel.loadNoticeCount()
    }

    private fun onSpaceClick(view: View) {
        this.context?.let {
            RouteBuilder.start(it, SpacePaymentActivity::class.java)
        }
    }

    private fun onUserCardClick(view: View) {
        this.context?.let {
            RouteBuilder.start(it, UserCardActivity::class.java)
        }
    }

    private fun onScanClick(view: View) {
        // Asks for camera access through PermissionX. Before the system prompt it shows
        // PermissionRequestDialog with the reason, and after a permanent denial it shows the same
        // dialog, with the extra true flag, when pointing the user to settings.
        PermissionX.init(this)
            .permissions(Manifest.permission.CAMERA)
            .explainReasonBeforeRequest()
            .onExplainRequestReason { scope, deniedList ->
                scope.showRequestReasonDialog(
                    PermissionRequestDialog.newInstance(
                        arrayListOf(
                            PermissionItem(
                                "camera_permission",
                                "Scan QR code",
                                "We need to access to scan QR code"
                            )
                        )
                    )
                )
            }
            .onForwardToSettings { scope, deniedList ->
                scope.showForwardToSettingsDialog(
                    PermissionRequestDialog.newInstance(
                        arrayListOf(
                            PermissionItem(
                                "camera_permission",
                                "Scan QR code",
                                "We need to access to scan QR code"
                            )
                        ),
                        true
                    )
                )
            }
            .request { allGranted, grantedList, deniedList -> }
    }

    private fun onAvatarClick(view: View) {
        // Uses the host activity rather than the context and passes the avatar, name and package
        // views to UserInfoActivity.start. Nothing happens if the fragment is detached.
        this.activity?.let {
            UserInfoActivity.start(it, this.binding.ivAvatar, this.binding.tvName, this.binding.ivPackage)
        }
    }

    private fun onSettingClick(view: View) {
        SettingActivity.start(this.context)
    }

    private fun onThemeClick(view: View) {
        // Passes the saved theme mode into the chooser dialog. The dialog's item clicks come back
        // to onThemeItemClick.
        val themeMode = SettingManager.getThemeMode()
        ChooseThemeModeFragment.newInstance(themeMode).apply {
            setListener { adapter, view, position -> this@PopAccountFragment.onThemeItemClick(adapter, view, position) }
        }.show(childFragmentManager, "ChooseThemeModeFragment")
    }

    private fun onThemeItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Assumes every row in the chooser adapter is a FileSort whose sort string names the mode;
        // any other item type makes the cast throw.
        val themeItem = (adapter.getItem(position) as FileSort).sort
        when (themeItem) {
            "Light" -> {
                SettingManager.saveThemeMode("Light")
                SettingManager.saveNightMode(false)
                this.binding.tvTheme.text = getString(com.android.resources.R.string.theme_light)
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
                EventBus.getDefault().post(ThemeModeEvent())
            }
            "Dark" -> {
                SettingManager.saveThemeMode("Dark")
                SettingManager.saveNightMode(true)
                this.binding.tvTheme.text = getString(com.android.resources.R.string.theme_dark)
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
                EventBus.getDefault().post(ThemeModeEvent())
            }
            "Automatic" -> {
                // Automatic saves only the mode name and lets AppCompat follow the system setting.
                // It neither writes the night flag nor posts ThemeModeEvent.
                SettingManager.saveThemeMode("Automatic")
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
            }
        }
        // Runs for every choice, including unknown strings: it publishes the current night state
        // so that refreshFunctionList rebuilds the grid.
        ThemeModeLiveData.get().value = SettingManager.isNightMode(this.context)
    }

    private fun initUserInfo() {
        // Observes with the fragment as the lifecycle owner, so updates arrive only while it is
        // started and stop when it is destroyed.
        UserInfoLiveData.get().observe(this) {
            this@PopAccountFragment.onUserInfoChanged(it)
        }
    }

    private fun onUserInfoChanged(model: UserInfoModel?) {
        // A null user, such as before any load, leaves the header as it is.
        if (model == null) {
            return
        }
        this.functionAdapter?.let {
            // Only changes the last grid item, and only when that item is the COIN function; its
            // hint shows the amount.
            it.data.lastOrNull()?.let { item ->
                if (item.function == AccountFunction.COIN) {
                    item.hint = model.amount.toString()
                    it.notifyItemChanged(it.data.size - 1)
                }
            }
        }
        this.binding.ivAvatar.setAvatar(model.avatar, model.username)
        this.binding.tvName.text = model.username
        // When usage exceeds the allowance, the bar swaps roles. Max becomes the usage and
        // progress becomes the allowance, both in megabytes. For example, 12 GiB used against 10
        // GiB gives max 12288 and progress 10240, drawn with the out-of-storage shape and with the
        // used figure in orange.
        if (model.quota_used > CommonUtils.getUserSpace()) {
            this.binding.pbStorage.progressDrawable = this.context?.let {
                ContextCompat.getDrawable(it,
                    R.drawable.out_of_storage_progress_bar_shape)
            }
            // Dividing twice by 1024 turns bytes into megabytes, so the values fit the Int the
            // progress bar takes. For example, 3221225472 bytes becomes 3072.
            this.binding.pbStorage.max = (model.quota_used / 1024 / 1024).toInt()
            this.binding.pbStorage.progress = (CommonUtils.getUserSpace() / 1024 / 1024).toInt()
            SpanUtils.with(this.binding.tvStorage)
                .addText(FileUtils.byte2FitMemorySize(model.quota_used), 12, "#FA5D17")
                .addText(this.context, " of " + FileUtils.byte2FitMemorySize(CommonUtils.getUserSpace()), 12, R.color.second_main_text_color).create()
        } else {
            // In the normal case the allowance is the max and the usage is the progress. For
            // example, 2 GiB used of 10 GiB gives 2048 of 10240.
            this.binding.pbStorage.max = (CommonUtils.getUserSpace() / 1024 / 1024).toInt()
            this.binding.pbStorage.progress = (model.quota_used / 1024 / 1024).toInt()
            this.binding.pbStorage.progressDrawable = this.context?.let {
                ContextCompat.getDrawable(it,
                    R.drawable.storage_progress_bar_shape)
            }
            SpanUtils
                .with(this.binding.tvStorage)
                .addText(this.context, FileUtils.byte2FitMemorySize(model.quota_used) + " of " + FileUtils.byte2FitMemorySize(CommonUtils.getUserSpace()), 12, R.color.second_main_text_color).create()
        }
        // The badge comes from two flags: is_vip 1 with a nonzero family gives the family icon,
        // is_vip 1 with family 0 gives the VIP icon, and any other is_vip gives the free icon.
        if (model.is_vip == 1) {
            if (model.family != 0) {
                this.binding.ivPackage.setImageResource(R.mipmap.ic_package_family)
            } else {
                this.binding.ivPackage.setImageResource(R.mipmap.ic_package_vip)
            }
        } else {
            this.binding.ivPackage.setImageResource(R.mipmap.ic_package_free)
        }
    }

    /**
     * Runs on the main thread because it touches views. It redraws only the avatar from the cached
     * user in UserDataHelper and skips the update if that user is null.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshAvatar(event: UpdateUserAvatarEvent) {
        UserDataHelper.getInstance().userInfo?.apply {
            this@PopAccountFragment.binding.ivAvatar.setAvatar(this.avatar, this.username)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshUserInfo(event: OnRefreshUserInfoEvent) {
        // Reloads the full user info through the view model instead of patching single views.
        this.viewModel.getUserInfo()
    }


    /**
     * Receives the event that onThemeItemClick posts for Light and Dark, and brings the label and
     * background in line with the saved night flag.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onThemeModeChanged(event: ThemeModeEvent) {
        if (SettingManager.isNightMode(this.context)) {
            this.binding.tvTheme.text = getString(com.android.resources.R.string.theme_dark)
        } else {
            this.binding.tvTheme.text = getString(com.android.resources.R.string.theme_light)
        }
        this.initBackground()
    }

    /**
     * Public entry point so the host screen can reload the notice counts and red dots on demand.
     */
    fun refreshNotice() {
        this.viewModel.loadNoticeCount()
    }

    /**
     * Overloads onRefreshAvatar by event type: EventBus picks the handler by its parameter class,
     * so this one runs only for UpdateUserNicknameEvent and updates just the name from the cached
     * user.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshAvatar(event: UpdateUserNicknameEvent) {
        UserDataHelper.getInstance().userInfo?.apply {
            this@PopAccountFragment.binding.tvName.text = this.username
        }
    }
}
