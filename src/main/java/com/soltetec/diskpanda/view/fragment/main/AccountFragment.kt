/*
 * Shows the signed-in user's account panel: avatar, name, package badge, storage bar, theme label
 * and a list of shortcut functions that open other screens. The presenter fetches user info and
 * notice counts, and the results come back through showUserInfo, showNotice and showChannelNotice,
 * while UserInfoLiveData drives the avatar, name and storage display. The list adapter is captured
 * in setupFunctionList and kept in functionAdapter, so red-dot and refresh updates do nothing
 * until initData has set up the list. A theme change goes through SettingManager,
 * AppCompatDelegate, an EventBus ThemeModeEvent and ThemeModeLiveData, and the LiveData rebuilds
 * the list. Several navigation actions then call closeDrawerListener, which the host supplies
 * through setDrawerListener.
 */
package com.soltetec.diskpanda.view.fragment.main

import com.soltetec.diskpanda.livedata.observeInFragment
import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatDelegate
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView

import com.android.resources.R as ResourcesR
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.permissionx.guolindev.PermissionX
import com.permissionx.guolindev.request.ExplainScope
import com.permissionx.guolindev.request.ForwardScope
import com.soltetec.diskpanda.R
import com.soltetec.diskpanda.base.BaseAdapter
import com.soltetec.diskpanda.base.mvp.BaseMvpFragment
import com.soltetec.diskpanda.compose.base.openActivity
import com.soltetec.diskpanda.compose.ui.follow.FollowRecentActivity
import com.soltetec.diskpanda.databinding.FragmentAccountBinding
import com.soltetec.diskpanda.event.OnRefreshUserInfoEvent
import com.soltetec.diskpanda.event.ThemeModeEvent
import com.soltetec.diskpanda.event.UpdateUserAvatarEvent
import com.soltetec.diskpanda.event.UpdateUserNicknameEvent
import com.soltetec.diskpanda.listener.DialogAction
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
import com.soltetec.diskpanda.utils.UriUtils
import com.soltetec.diskpanda.utils.addText
import com.soltetec.diskpanda.utils.helper.UserDataHelper
import com.soltetec.diskpanda.utils.linear
import com.soltetec.diskpanda.utils.setup
import com.soltetec.diskpanda.utils.tool.ToastUtils
import com.soltetec.diskpanda.utils.visibleOrGone
import com.soltetec.diskpanda.view.activity.FebCoinActivity
import com.soltetec.diskpanda.view.activity.OfflineActivity
import com.soltetec.diskpanda.view.activity.UserCardActivity
import com.soltetec.diskpanda.view.activity.file.FileCollectActivity
import com.soltetec.diskpanda.view.activity.file.FileRecycleBinActivity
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

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class AccountFragment :
    BaseMvpFragment<AccountPresenter, FragmentAccountBinding>(R.layout.fragment_account),
    AccountContract.View {

    /**
     * Set only through setDrawerListener and may stay null, so every call site uses a safe call
     * and the drawer is left open when no host listener is given.
     */
    private var closeDrawerListener: DialogAction.ActionListener? = null

    private var outUri: Uri? = null

    /**
     * Stays null until setupFunctionList runs inside initData, and every later list update checks
     * for null first.
     */
    private var functionAdapter: BaseAdapter<FunctionItem>? = null

    /**
     * Kept as a single instance so that repeated initUserInfo calls hand LiveData the same
     * observer and owner, which LiveData ignores instead of adding a second subscription.
     */
    private val userInfoObserver = Observer<UserInfoModel?> { userInfo ->
        updateUserInfoView(userInfo)
    }

    /**
     * Sets the theme label from the stored night-mode flag; onThemeModeChanged repeats the same
     * check when the theme changes later.
     */
    override fun initView() {
        if (SettingManager.isNightMode(context)) {
            binding.tvTheme.text = getString(ResourcesR.string.theme_dark)
        } else {
            binding.tvTheme.text = getString(ResourcesR.string.theme_light)
        }
    }

    override fun loadData() {
    }

    /**
     * Wires the header rows; only settings and the user card close the drawer afterwards, while
     * space payment, avatar, scan and theme leave it open.
     */
    override fun initListener() {
        binding.llSpace.setOnClickListener { openSpacePayment(it) }
        binding.clTop.setOnClickListener { openUserCard(it) }
        binding.llScan.setOnClickListener { requestCameraPermission(it) }
        binding.ivAvatar.setOnClickListener { openUserInfo(it) }
        binding.llSetting.setOnClickListener { openSettings(it) }
        binding.llTheme.setOnClickListener { openThemeChooser(it) }
    }

    override fun enableEventBus(): Boolean = true

    /**
     * The setup lambda runs with the adapter as receiver and the RecyclerView as argument, and
     * setupFunctionList stores that adapter for later updates.
     */
    override fun initData() {
        //功能列表
        binding.rvFunction.linear().setup<FunctionItem>(
            R.layout.adapter_function_item,
            getFunctionItems()
        ) { setupFunctionList(this, it) }
        // Each change of the theme LiveData rebuilds the list from getFunctionItems, so item
        // labels are read again with the current resources.
        ThemeModeLiveData.get().observeInFragment(this) {
            refreshFunctionList(it)
        }
        initUserInfo()
    }

    override fun bindPresenter(): AccountPresenter = AccountPresenter(this)

    /**
     * Public entry point for the host to request fresh notice counts; the answer arrives through
     * showNotice and showChannelNotice.
     */
    fun refreshNotice() {
        mPresenter.getNoticeCount()
    }

    /**
     * A status of exactly 1 shows the red dot on the MY_CHANNEL item, and any other value clears
     * it. Only matching rows are redrawn, by their adapter position.
     */
    override fun showChannelNotice(status: Int) {
        functionAdapter?.let { adapter ->
            for ((index, item) in adapter.data.withIndex()) {
                if (item.function == AccountFunction.MY_CHANNEL) {
                    item.newNotice = status == 1
                    adapter.notifyItemChanged(index)
                }
            }
        }
    }

    /**
     * Each flag is set from its own count: for example user_activity_count 3 and
     * share_activity_count 0 show a dot on NOTIFICATION and clear the one on TEAM_ACTIVITY.
     */
    override fun showNotice(model: NoticeModel) {
        functionAdapter?.let { adapter ->
            for ((index, item) in adapter.data.withIndex()) {
                if (item.function == AccountFunction.NOTIFICATION) {
                    item.newNotice = model.user_activity_count > 0
                    adapter.notifyItemChanged(index)
                } else if (item.function == AccountFunction.TEAM_ACTIVITY) {
                    item.newNotice = model.share_activity_count > 0
                    adapter.notifyItemChanged(index)
                }
            }
        }
    }

    /**
     * 请求相机权限
     */
    private fun requestCameraPermission(view: View) {
        // With explainReasonBeforeRequest, PermissionX shows the rationale through
        // showCameraRationale before asking the system, and it uses showForwardToSettings once the
        // permission has been denied for good; the final outcome goes to onPermissionResult.
        PermissionX.init(this)
            .permissions(Manifest.permission.CAMERA)
            .explainReasonBeforeRequest()
            .onExplainRequestReason { scope, deniedList ->
                showCameraRationale(scope, deniedList)
            }
            .onForwardToSettings { scope, deniedList ->
                showForwardToSettings(scope, deniedList)
            }
            .request { allGranted, grantedList, deniedList ->
                onPermissionResult(allGranted, grantedList, deniedList)
            }
    }

    /**
     * Builds a one-item PermissionRequestDialog for the camera and lets the ExplainScope show it,
     * so that the request continues when the user confirms.
     */
    private fun showCameraRationale(scope: ExplainScope, deniedList: MutableList<String>) {
        val items = arrayListOf(PermissionItem("camera_permission", "Scan QR code", "We need to access to scan QR code"))
        val dialog = PermissionRequestDialog.newInstance(items)
        scope.showRequestReasonDialog(dialog)
    }

    /**
     * Same item as the rationale, but the dialog is created with the extra true flag and handed to
     * ForwardScope, which sends the user to system settings when confirmed.
     */
    private fun showForwardToSettings(scope: ForwardScope, deniedList: MutableList<String>) {
        val items = arrayListOf(PermissionItem("camera_permission", "Scan QR code", "We need to access to scan QR code"))
        val dialog = PermissionRequestDialog.newInstance(items, true)
        scope.showForwardToSettingsDialog(dialog)
    }

    private fun onPermissionResult(allGranted: Boolean, grantedList: MutableList<String>, deniedList: MutableList<String>) {
    }

    /**
     * Stores the fetched info in UserDataHelper and then registers the LiveData observer again;
     * the duplicate registration has no effect because the observer and owner are the same.
     */
    override fun showUserInfo(info: UserInfoModel) {
        UserDataHelper.getInstance().updateUserInfo(info)
        initUserInfo()
    }

    /**
     * Reads the cached user from UserDataHelper and redraws the avatar with setAvatarNoCache,
     * whereas the observer and event paths use setAvatar; nothing happens when no user is cached.
     */
    override fun updateAvatar() {
        val userInfo = UserDataHelper.getInstance().userInfo
        if (userInfo != null) {
            binding.ivAvatar.setAvatarNoCache(userInfo.avatar, userInfo.username)
        }
    }

    private fun openSettings(view: View) {
        SettingActivity.start(context)
        closeDrawerListener?.onClick()
    }

    /**
     * Needs an attached activity, because the avatar, name and package views are passed to
     * UserInfoActivity.start together with it; when the fragment is detached the click is ignored.
     */
    private fun openUserInfo(view: View) {
        activity?.let {
            UserInfoActivity.start(
                it,
                binding.ivAvatar,
                binding.tvName,
                binding.ivPackage
            )
        }

    }

    private fun openSpacePayment(view: View) {
        context?.openActivity(SpacePaymentActivity::class.java)
    }

    /**
     * Opens the chooser with the saved mode as the current selection; the list click is handled by
     * onThemeSelected.
     */
    private fun openThemeChooser(view: View) {
        val currentTheme = SettingManager.getThemeMode()
        val dialog = ChooseThemeModeFragment.newInstance(currentTheme)
        dialog.setListener { adapter, view, position ->
            onThemeSelected(adapter, position)
        }
        dialog.show(childFragmentManager, "ChooseThemeModeFragment")
    }

    /**
     * The chosen item's sort string selects the mode. Light and Dark save both the mode and the
     * night flag, update the label and post ThemeModeEvent. Automatic saves only the mode and
     * hands the choice to the system, so the label and the night flag are left as they were.
     */
    private fun onThemeSelected(adapter: BaseQuickAdapter<*, *>, position: Int) {
        // The cast assumes that the chooser's adapter holds FileSort items.
        val themeMode = (adapter.getItem(position) as FileSort).sort
        when (themeMode) {
            "Light" -> {
                SettingManager.saveThemeMode("Light")
                SettingManager.saveNightMode(false)
                binding.tvTheme.text = getString(ResourcesR.string.theme_light)
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
                EventBus.getDefault().post(ThemeModeEvent())
            }

            "Dark" -> {
                SettingManager.saveThemeMode("Dark")
                SettingManager.saveNightMode(true)
                binding.tvTheme.text = getString(ResourcesR.string.theme_dark)
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
                EventBus.getDefault().post(ThemeModeEvent())
            }

            "Automatic" -> {
                SettingManager.saveThemeMode("Automatic")
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
            }
        }
        // Runs for every choice, and the observer set up in initData then rebuilds the function
        // list.
        ThemeModeLiveData.get().value = SettingManager.isNightMode(context)
    }

    /**
     * Builds a new list each time with labels read through getString, which is why the theme
     * refresh calls it again. Each item starts with default flags and hint, so a rebuild clears
     * any red dots set before it.
     */
    private fun getFunctionItems(): ArrayList<FunctionItem> {
        val functionList = arrayListOf<FunctionItem>()
        functionList.add(
            FunctionItem(
                getString(ResourcesR.string.channel_title),
                R.mipmap.ic_function_channel,
                AccountFunction.MY_CHANNEL
            )
        )
        functionList.add(
            FunctionItem(
                getString(ResourcesR.string.home_tab_offline),
                R.mipmap.ic_function_offline,
                AccountFunction.OFFLINE
            )
        )
        functionList.add(
            FunctionItem(
                getString(ResourcesR.string.function_activity),
                R.mipmap.ic_function_activity,
                AccountFunction.TEAM_ACTIVITY
            )
        )
        functionList.add(
            FunctionItem(
                getString(ResourcesR.string.function_notifications),
                R.mipmap.ic_function_notification,
                AccountFunction.NOTIFICATION
            )
        )
        functionList.add(
            FunctionItem(
                getString(ResourcesR.string.function_links),
                R.mipmap.ic_function_links,
                AccountFunction.LINKS
            )
        )
        functionList.add(
            FunctionItem(
                getString(ResourcesR.string.function_recycle_bin),
                R.mipmap.ic_function_recycle_bin,
                AccountFunction.RECYCLE_BIN
            )
        )
        functionList.add(
            FunctionItem(
                getString(ResourcesR.string.function_hide_file),
                R.mipmap.ic_function_hide_file,
                AccountFunction.HIDE_FILE
            )
        )
        return functionList
    }

    private fun openUserCard(view: View) {
        context?.openActivity(UserCardActivity::class.java)
        closeDrawerListener?.onClick()
    }

    /**
     * Keeps the adapter for later notice and user-info updates and attaches the row binder and the
     * click handler.
     */
    private fun setupFunctionList(adapter: BaseAdapter<FunctionItem>, view: RecyclerView) {
        functionAdapter = adapter
        adapter.onBind { holder, item ->
            bindFunctionItem(holder, item)
        }
        adapter.onItemClick { position, view ->
            onFunctionItemClick(adapter, view, position)
        }
    }

    /**
     * Maps the tapped item's function to a target screen. Function values with no branch do
     * nothing, and the drawer-close call at the end still runs for every tap, including those.
     */
    private fun onFunctionItemClick(adapter: BaseAdapter<FunctionItem>, view: View, position: Int) {
        val model = adapter.getItem(position)
        when (model.function) {
            AccountFunction.MY_CHANNEL -> {
                context?.openActivity(FollowRecentActivity::class.java)
            }
            AccountFunction.RECYCLE_BIN -> {
                context?.openActivity(FileRecycleBinActivity::class.java)
            }

            AccountFunction.NOTIFICATION -> {
                context?.openActivity(NotificationsActivity::class.java)
            }

            AccountFunction.TEAM_ACTIVITY -> {
                context?.openActivity(TeamActivityActivity::class.java)
            }

            AccountFunction.LINKS -> {
                context?.openActivity(SharedLinkFilesActivity::class.java)
            }

            AccountFunction.STARRED -> {
                context?.openActivity(FileCollectActivity::class.java)
            }

            AccountFunction.COIN -> {
                context?.openActivity(FebCoinActivity::class.java)
            }

            AccountFunction.OFFLINE -> {
                context?.openActivity(OfflineActivity::class.java)
            }

            AccountFunction.HIDE_FILE -> {
                // VIP users open one of two password dialogs; others see a toast and are taken
                // into the payment flow.
                if (UserDataHelper.getInstance().isVip) {
                    val userInfo = UserDataHelper.getInstance().userInfo
                    // A null userInfo also counts as blank here, because the safe call yields
                    // null, so the password-setup dialog is shown in that case.
                    if (userInfo?.private_pwd.isNullOrBlank()) {
                        HideFilePswSettingDialog().show(childFragmentManager, "HideFilePswSettingDialog")
                    } else {
                        EnterHideFilePswDialog().show(childFragmentManager, "EnterHideFilePswDialog")
                    }
                } else {
                    ToastUtils.showShort(getString(ResourcesR.string.feature_for_vip))
                    CommonUtils.startPay(context, childFragmentManager)
                }
            }

            else -> {
            }
        }
        // Runs after every branch, including the non-VIP payment path.
        closeDrawerListener?.onClick()
    }

    /**
     * The red dot follows newNotice, and the hint view is shown only when the hint is neither null
     * nor blank.
     */
    private fun bindFunctionItem(holder: BaseViewHolder, item: FunctionItem) {
        holder.getView<View>(R.id.viewRedDot).visibleOrGone(item.newNotice)
        holder.getView<TextView>(R.id.tvName).text = item.name
        holder.getView<ImageView>(R.id.imageView).setImageResource(item.resId)
        holder.getView<TextView>(R.id.tvHint).run {
            text = item.hint
            visibleOrGone(!item.hint.isNullOrBlank())
        }
    }

    private fun initUserInfo() {
        UserInfoLiveData.get().observe(this, userInfoObserver)
    }

    /**
     * A null user is ignored. The coin hint changes only when the last list item has the COIN
     * function; otherwise the list is left untouched.
     */
    private fun updateUserInfoView(userInfo: UserInfoModel?) {
        if (userInfo == null) return
        functionAdapter?.let { adapter ->
            val coinItem = adapter.data.lastOrNull()
            if (coinItem?.function == AccountFunction.COIN) {
                coinItem.hint = userInfo.amount.toString()
                adapter.notifyItemChanged(adapter.data.size - 1)
            }
        }
        binding.ivAvatar.setAvatar(userInfo.avatar, userInfo.username)
        binding.tvName.text = userInfo.username

        // When usage exceeds the quota, the bar's range is the amount used and its fill is the
        // quota. For example, 12 GiB used against a 10 GiB quota gives max 12288 and progress
        // 10240 in MiB, drawn with the out-of-storage shape and the used figure in orange.
        if (userInfo.quota_used > CommonUtils.getUserSpace()) {
            binding.pbStorage.progressDrawable = context?.let {
                ContextCompat.getDrawable(it, R.drawable.out_of_storage_progress_bar_shape)
            }
            // Values are divided down to whole mebibytes and truncated before the Int conversion,
            // so amounts under 1 MiB count as 0.
            binding.pbStorage.max = (userInfo.quota_used / (1024 * 1024)).toInt()
            binding.pbStorage.progress = (CommonUtils.getUserSpace() / (1024 * 1024)).toInt()
            SpanUtils.with(binding.tvStorage)
                .addText(FileUtils.byte2FitMemorySize(userInfo.quota_used), 12, "#FA5D17")
                .addText(context, " of ${FileUtils.byte2FitMemorySize(CommonUtils.getUserSpace())}", 12, R.color.second_main_text_color)
                .create()
        } else {
            // Normal case: the range is the quota and the fill is the amount used, for example
            // 10240 and 2048 MiB for 2 GiB used of 10 GiB.
            binding.pbStorage.max = (CommonUtils.getUserSpace() / (1024 * 1024)).toInt()
            binding.pbStorage.progress = (userInfo.quota_used / (1024 * 1024)).toInt()
            SpanUtils.with(binding.tvStorage)
                .addText(
                    context,
                    "${FileUtils.byte2FitMemorySize(userInfo.quota_used)} of ${FileUtils.byte2FitMemorySize(CommonUtils.getUserSpace())}",
                    12,
                    R.color.second_main_text_color
                )
                .create()
            binding.pbStorage.progressDrawable = context?.let {
                ContextCompat.getDrawable(it, R.drawable.storage_progress_bar_shape)
            }
        }

        // is_vip must equal 1 for a paid badge; among VIP users, any non-zero family value selects
        // the family badge.
        if (userInfo.is_vip == 1) {
            if (userInfo.family != 0) {
                binding.ivPackage.setImageResource(R.mipmap.ic_package_family)
            } else {
                binding.ivPackage.setImageResource(R.mipmap.ic_package_vip)
            }
        } else {
            binding.ivPackage.setImageResource(R.mipmap.ic_package_free)
        }
    }

    /**
     * The isNightMode argument is not read; the list is simply replaced through setList when the
     * adapter exists.
     */
    private fun refreshFunctionList(isNightMode: Boolean?) {
        functionAdapter?.let {
            it.setList(getFunctionItems())
        }
    }

    /**
     * Runs on the main thread, as it touches views; it redraws the label from the stored night
     * flag after Light or Dark is chosen, here or elsewhere.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onThemeModeChanged(event: ThemeModeEvent) {
        if (SettingManager.isNightMode(context)) {
            binding.tvTheme.text = getString(ResourcesR.string.theme_dark)
        } else {
            binding.tvTheme.text = getString(ResourcesR.string.theme_light)
        }
    }

    /**
     * Asks the presenter again, and the result returns through showUserInfo.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshUserInfo(event: OnRefreshUserInfoEvent) {
        mPresenter.getUserInfo()
    }

    /**
     * Handles UpdateUserNicknameEvent; EventBus tells the two onRefreshAvatar overloads apart by
     * event type, and this one updates only the name from the cached user.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshAvatar(event: UpdateUserNicknameEvent) {
        val userInfo = UserDataHelper.getInstance().userInfo
        userInfo?.let { binding.tvName.text = it.username }
    }

    /**
     * Handles UpdateUserAvatarEvent and redraws only the avatar, doing nothing when no user is
     * cached.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshAvatar(event: UpdateUserAvatarEvent) {
        val userInfo = UserDataHelper.getInstance().userInfo
        userInfo?.let { binding.ivAvatar.setAvatar(it.avatar, it.username) }
    }

    /**
     * The first fetch of user info happens when the fragment first becomes visible, not when it is
     * created.
     */
    override fun onFragmentFirstVisible() {
        super.onFragmentFirstVisible()
        mPresenter.getUserInfo()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A return from REQUEST_CODE_NOTICE reloads the counts whatever the result code is.
        if (requestCode == REQUEST_CODE_NOTICE) {
            mPresenter.getNoticeCount()
        }
        // avatar image result
        if (resultCode == Activity.RESULT_OK && requestCode == 69) {
            mPresenter.updateAvatar(UriUtils.uri2File(outUri))
        }
    }

    fun setDrawerListener(closeDrawerListener: DialogAction.ActionListener) {
        this.closeDrawerListener = closeDrawerListener
    }

    companion object {

        /**
         * Request code checked in onActivityResult to reload notice counts.
         */
        const val REQUEST_CODE_NOTICE = 100

        /**
         * Attaches an empty argument Bundle; the fragment reads no arguments in the code here.
         */
        fun newInstance(): AccountFragment {
            val args = Bundle()
            val fragment = AccountFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
