/*
 * Hosts the app's main screen: a list of function tabs that swaps one child fragment into the
 * shared container, plus top-bar shortcuts, banner hints and a transfer indicator. initData builds
 * the tabs, and it builds them again on each theme change. Each tab click calls dealItemClick,
 * which hides every child page and then creates or re-shows the chosen one, so each page is made
 * only once. A single throttled Rx stream counts active transfers and swaps the transfer icon;
 * resume and transfer events feed it through the stored emitter. getFragmentType turns the
 * selected tab back into the same key strings that newInstance accepts as initType.
 */
package com.soltetec.diskpanda.view.fragment

import com.soltetec.diskpanda.livedata.observeInFragment
import android.Manifest
import android.os.Build
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.fragment.app.viewModels
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.permissionx.guolindev.PermissionX
import com.soltetec.diskpanda.MyApplication
import com.soltetec.diskpanda.R
import com.soltetec.diskpanda.base.BaseAdapter
import com.soltetec.diskpanda.base.BaseBindingFragment
import com.soltetec.diskpanda.compose.base.RouteBuilder as ActivityLauncher
import com.soltetec.diskpanda.compose.ui.drawer.DrawerFragment
import com.soltetec.diskpanda.databinding.FragmentMainBinding
import com.soltetec.diskpanda.event.TransferChangeEvent
import com.soltetec.diskpanda.livedata.ThemeModeLiveData
import com.soltetec.diskpanda.livedata.UserInfoLiveData
import com.soltetec.diskpanda.model.DownloadingCloudTaskResponse
import com.soltetec.diskpanda.model.FilePreviewModel
import com.soltetec.diskpanda.model.PermissionItem
import com.soltetec.diskpanda.model.TabFunction
import com.soltetec.diskpanda.model.TabItem
import com.soltetec.diskpanda.utils.Api
import com.soltetec.diskpanda.utils.CommonUtils
import com.soltetec.diskpanda.utils.FragmentUtils
import com.soltetec.diskpanda.utils.GlideUtils
import com.soltetec.diskpanda.utils.LogUtils
import com.soltetec.diskpanda.utils.SpanUtils
import com.soltetec.diskpanda.utils.addText
import com.soltetec.diskpanda.utils.argOrDefault
import com.soltetec.diskpanda.utils.colorInt
import com.soltetec.diskpanda.utils.gone
import com.soltetec.diskpanda.utils.invisible
import com.soltetec.diskpanda.utils.linear
import com.soltetec.diskpanda.utils.request
import com.soltetec.diskpanda.utils.setup
import com.soltetec.diskpanda.utils.subscribeTo
import com.soltetec.diskpanda.utils.visible
import com.soltetec.diskpanda.utils.helper.DownloadFileHelper
import com.soltetec.diskpanda.utils.helper.UploadFileHelper
import com.soltetec.diskpanda.utils.helper.UserDataHelper
import com.soltetec.diskpanda.utils.tool.RxUtils
import com.soltetec.diskpanda.view.activity.MainActivity
import com.soltetec.diskpanda.view.activity.MessageListActivity
import com.soltetec.diskpanda.view.activity.file.TransferActivity
import com.soltetec.diskpanda.view.activity.payment.TrafficFlowActivity
import com.soltetec.diskpanda.view.activity.search.SearchFileActivity
import com.soltetec.diskpanda.view.activity.setting.EmailActivity
import com.soltetec.diskpanda.view.dialog.AddFileFragmentFragment
import com.soltetec.diskpanda.view.dialog.PermissionRequestDialog
import com.soltetec.diskpanda.view.fragment.main.OfflineFileFragment
import com.soltetec.diskpanda.view.fragment.main.RecentFragment
import com.soltetec.diskpanda.view.fragment.main.ShareFragment
import com.soltetec.diskpanda.view.widget.CustomClickableSpan
import com.soltetec.diskpanda.viewmodel.MainFragmentViewModel
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.concurrent.TimeUnit

/**
 * Child pages are kept in nullable fields and are reused across tab switches. They are not
 * rebuilt, so their state survives while they are hidden.
 */
class MainFragment : BaseBindingFragment(R.layout.fragment_main) {

    private val binding: FragmentMainBinding by viewBinding(FragmentMainBinding::class.java, CreateMethod.BIND)
    private val viewModel: MainFragmentViewModel by viewModels()
    /**
     * lateinit: it is assigned only inside the setup block of initTab, so getFragmentType throws
     * if it is called before initData has run.
     */
    private lateinit var tabAdapter: BaseAdapter<TabItem>
    /**
     * Index of the selected tab in the current list. onItemClick uses it to clear the old
     * selection and to ignore a repeat click on the same tab.
     */
    private var lastPos: Int = 0
    private var recentFilesFragment: RecentFragment? = null
    private var filesFragment: FilesFragment? = null
    private var shareFragment: ShareFragment? = null
    private var offlineFragment: OfflineFileFragment? = null
    private var collectFragment: FileCollectFragment? = null
    private var recycleBinFragment: FileRecycleBinFragment? = null
    private var accountFragment: DrawerFragment? = null
    /**
     * Set only when the user closes the email banner. After that the user-info observer leaves the
     * banner's visibility alone for the rest of this fragment's life.
     */
    private var closeEmail: Boolean = false
    /**
     * Cold source for the transfer-count chain. Its subscriber runs once, when the chain is first
     * subscribed in checkTransferNum.
     */
    private var checkTransferNumObservable: Observable<String>? = null
    /**
     * Captured from inside Observable.create. Pushing "" through it starts a new count request
     * without building a new chain.
     */
    private var checkTransferNumObservableEmitter: ObservableEmitter<String>? = null
    /**
     * Key of the tab to select on first build. It must match one of the strings checked in
     * initTab, such as "files_tab". If it matches none, initTab falls back to the first tab.
     */
    private var initType: String by argOrDefault("recent_tab")
    /**
     * Folder to open when the files tab is first created. "0" opens the root folder model; any
     * other value is passed to FilesFragment as a fid.
     */
    private var initFid: String by argOrDefault("0")

    /**
     * Called from onFragmentResume and from onTransferChange. The first call builds and subscribes
     * the chain. Later calls only emit a signal, unless the emitter has been disposed, for example
     * after the lifecycle binding ended; then a new chain is built.
     */
    private fun checkTransferNum() {
        // The stream is created once; later calls only push a new refresh signal into it
        if (checkTransferNumObservable == null || (checkTransferNumObservableEmitter)?.isDisposed == true) {
            // The initial onNext fires as soon as the chain subscribes, so the icon is correct on
            // the first call without waiting for an event.
            checkTransferNumObservable = Observable.create {
                checkTransferNumObservableEmitter = it
                it.onNext("")
            }
            // throttleLatest with emitLast true lets at most one signal through per 500 ms and
            // keeps the newest one pending. A burst of transfer events therefore causes few
            // requests, and the last state is still fetched. switchMap then drops a request that
            // is still running when a newer signal arrives.
            checkTransferNumObservable?.throttleLatest(500, TimeUnit.MILLISECONDS, true)
                ?.switchMap {
                    LogUtils.logD("checkTransferNum", "checkTransferNum")
                    // Asks for one item of the "active" list. Only the downloading_count field of
                    // the parsed response is used.
                    Api.getCloudDownloadList("active", 1, 1)
                        .request()
                        .compose(RxUtils.rxTranslate2Bean(DownloadingCloudTaskResponse::class.java))
                        .compose(RxUtils.rxSchedulerHelper())
                        .map { data ->
                            val parseCount = DownloadFileHelper.getInstance().downloadingCount()
                            // Adds the locally tracked download and upload counts to the server
                            // count, so transfers that exist only on the device also switch the
                            // icon to animated.
                            val uploadCount = UploadFileHelper.getInstance().uploadingCount()
                            // Example: 2 from the server, 1 local download and 0 uploads give 3.
                            // Because 3 > 0, the animated transfer image is loaded; a total of 0
                            // loads the static icon.
                            data.downloading_count + parseCount + uploadCount
                        }
                }?.compose(RxUtils.rxSchedulerHelper())
                ?.`as`(RxUtils.bindLifecycleOwner(this))
                ?.subscribeTo(onSubscribe = {
                }, onNext = {
                    if (it > 0) {
                        // Glide is handed the fragment's context, and the chain is bound to this
                        // fragment's lifecycle, so updates stop when it ends.
                        GlideUtils.load(context, R.drawable.ic_transfer_gif, binding.ivTransfer)
                    } else {
                        GlideUtils.load(context, R.mipmap.ic_file_transfer, binding.ivTransfer)
                    }
                })
        } else {
            // Reuses the live chain. The throttle and switchMap above merge rapid calls into the
            // newest result.
            checkTransferNumObservableEmitter?.onNext("")
        }
    }

    /**
     * Shows the child page for one tab. Every page is hidden first, then the chosen page is added
     * to R.id.container on its first use or shown again after that. The title text follows the
     * tab, and the top bar is hidden only for FILES.
     */
    private fun dealItemClick(type: TabFunction) {
        // Must run before the add or show below; otherwise more than one child page would be
        // visible in the same container.
        hideAllFragment()
        // The files page presumably draws its own header, so the shared top bar is hidden only for
        // that tab.
        if (type == TabFunction.FILES) {
            binding.flTop.gone()
        } else {
            binding.flTop.visible()
        }
        when (type) {
            TabFunction.RECENT -> {
                binding.tvTitleName.text = getString(com.android.resources.R.string.home_tab_recent)
                if (recentFilesFragment == null) {
                    recentFilesFragment = RecentFragment()
                    FragmentUtils.add(childFragmentManager, recentFilesFragment!!, R.id.container)
                } else {
                    FragmentUtils.show(recentFilesFragment!!)
                }
            }

            TabFunction.FILES -> {
                binding.tvTitleName.text = getString(com.android.resources.R.string.home_tab_files)
                if (filesFragment == null) {
                    val filePreviewModel = FilePreviewModel().apply {
                        fid = "0"
                        parent_id = "0"
                        file_name = getString(R.string.app_name)
                        fid_org = "0"
                        is_dir = 1
                        from_uid = "0"
                        uid = UserDataHelper.getInstance().getUserInfo()?.uid_org
                    }
                    // initFid is read only when the files page is first created. Changing it later
                    // has no effect while filesFragment exists.
                    filesFragment = when (initFid) {
                        "0" -> FilesFragment.newInstance(filePreviewModel, 0, true)
                        else -> FilesFragment.newInstance(initFid, "", "", null, null, 0, 0, true)
                    }
                    // Added once. On later visits filesFragment is non-null and is only shown,
                    // keeping the folder the user had navigated to.
                    FragmentUtils.add(childFragmentManager, filesFragment!!, R.id.container)
                } else {
                    FragmentUtils.show(filesFragment!!)
                }
            }

            TabFunction.SHARE -> {
                binding.tvTitleName.text = getString(com.android.resources.R.string.home_tab_share)
                if (shareFragment == null) {
                    shareFragment = ShareFragment()
                    FragmentUtils.add(childFragmentManager, shareFragment!!, R.id.container)
                } else {
                    FragmentUtils.show(shareFragment!!)
                }
            }

            TabFunction.OFFLINE -> {
                binding.tvTitleName.text = getString(com.android.resources.R.string.home_tab_offline)
                if (offlineFragment == null) {
                    offlineFragment = OfflineFileFragment.newInstance()
                    FragmentUtils.add(childFragmentManager, offlineFragment!!, R.id.container)
                } else {
                    FragmentUtils.show(offlineFragment!!)
                }
            }

            TabFunction.COLLECT -> {
                binding.tvTitleName.text = getString(com.android.resources.R.string.function_starred)
                if (collectFragment == null) {
                    collectFragment = FileCollectFragment.newInstance()
                    FragmentUtils.add(childFragmentManager, collectFragment!!, R.id.container)
                } else {
                    FragmentUtils.show(collectFragment!!)
                }
            }

            TabFunction.RECYCLER -> {
                binding.tvTitleName.text = getString(com.android.resources.R.string.function_recycle_bin)
                if (recycleBinFragment == null) {
                    recycleBinFragment = FileRecycleBinFragment.newInstance(true)
                    FragmentUtils.add(childFragmentManager, recycleBinFragment!!, R.id.container)
                } else {
                    FragmentUtils.show(recycleBinFragment!!)
                }
            }

            else -> {}
        }
    }

    /**
     * Hides every child page that exists; pages never created stay null and are skipped. The
     * account drawer is not among them.
     */
    private fun hideAllFragment() {
        offlineFragment?.let {
            FragmentUtils.hide(it)
        }
        recentFilesFragment?.let {
            FragmentUtils.hide(it)
        }
        filesFragment?.let {
            FragmentUtils.hide(it)
        }
        shareFragment?.let {
            FragmentUtils.hide(it)
        }
        collectFragment?.let {
            FragmentUtils.hide(it)
        }
        recycleBinFragment?.let {
            FragmentUtils.hide(it)
        }
    }

    /**
     * Builds the tab list and then selects one page through dealItemClick. On a landscape tablet
     * the items have icons and use the pad layout. Otherwise they are text-only rows with a
     * selection marker view. It runs again on each theme change, and each run selects by initType,
     * not by the last tab clicked.
     */
    private fun initTab() {
        // Tablet and landscape are both required for the icon layout; a tablet in portrait gets
        // the phone list.
        if (CommonUtils.isPad() && CommonUtils.isScreenLandscape(context)) {
            CommonUtils.setMargin(binding.avatarView, 0, 40, 0, 0)
            val list = arrayListOf<TabItem>().apply {
                add(
                    TabItem(
                        getString(com.android.resources.R.string.home_tab_recent),
                        R.drawable.recent_icon_selector,
                        TabFunction.RECENT,
                        initType == "recent_tab"
                    )
                )
                add(
                    TabItem(
                        getString(com.android.resources.R.string.home_tab_files),
                        R.drawable.files_icon_selector,
                        TabFunction.FILES,
                        initType == "files_tab"
                    )
                )
                add(
                    TabItem(
                        getString(com.android.resources.R.string.home_tab_share),
                        R.drawable.share_icon_selector,
                        TabFunction.SHARE,
                        initType == "share_tab"
                    )
                )
                add(
                    TabItem(
                        getString(com.android.resources.R.string.home_tab_offline),
                        R.drawable.offline_icon_selector,
                        TabFunction.OFFLINE,
                        initType == "offline_tab"
                    )
                )
                add(
                    TabItem(
                        getString(com.android.resources.R.string.function_starred),
                        R.drawable.collect_icon_selector,
                        TabFunction.COLLECT,
                        initType == "collect_tab"
                    )
                )
                add(
                    TabItem(
                        getString(com.android.resources.R.string.function_recycle_bin),
                        R.drawable.recycler_icon_selector,
                        TabFunction.RECYCLER,
                        initType == "recycler_tab"
                    )
                )
            }
            // indexOfFirst returns -1 when initType matches no key. The check after setup turns
            // that into 0.
            lastPos = list.indexOfFirst { it.select }
            binding.recyclerView.linear(1)
                .setup(R.layout.adapter_function_pad, list) {
                    tabAdapter = this
                    onBind { holder, item ->
                        holder.getView<ImageView>(R.id.imageView).setImageResource(item.resId)
                        holder.setText(R.id.textView, item.name)
                        holder.getView<LinearLayout>(R.id.linearLayout).isSelected = item.select
                    }

                    onItemClick { position, _ ->
                        val item = getItem(position)
                        // A repeat click on the current tab does nothing, so the page is not
                        // hidden and shown again.
                        if (position == lastPos) {
                            return@onItemClick
                        }
                        // Moves the selection flag between the two rows and rebinds only those
                        // rows, so their selected look updates without refreshing the whole list.
                        item.select = true
                        getItem(lastPos).select = false
                        notifyItemChanged(position)
                        notifyItemChanged(lastPos)
                        lastPos = position
                        dealItemClick(item.function!!)
                    }
                }
            // Covers the -1 from indexOfFirst. With an unknown initType, the first tab, Recent, is
            // opened.
            if (list.getOrNull(lastPos) == null) {
                lastPos = 0
            }
            // Opens the start page. On a rebuild after a theme change, the child pages already
            // exist and are shown again, not recreated.
            dealItemClick(list[lastPos].function!!)
        } else {
            // Phone or portrait branch: the avatar's top margin is 20 here, against 40 in the
            // tablet branch.
            CommonUtils.setMargin(binding.avatarView, 0, 20, 0, 0)
            // Same six tabs in a different order: COLLECT comes before OFFLINE here, so those two
            // have different indexes than in the tablet list. FILES is at index 1 in both lists,
            // which needBack relies on.
            val list = arrayListOf<TabItem>().apply {
                add(
                    TabItem(
                        getString(com.android.resources.R.string.home_tab_recent),
                        function = TabFunction.RECENT,
                        select = initType == "recent_tab"
                    )
                )
                add(
                    TabItem(
                        getString(com.android.resources.R.string.home_tab_files),
                        function = TabFunction.FILES,
                        select = initType == "files_tab"
                    )
                )
                add(TabItem(getString(com.android.resources.R.string.home_tab_share), function = TabFunction.SHARE, select = initType == "share_tab"))
                add(TabItem(getString(com.android.resources.R.string.function_starred), function = TabFunction.COLLECT, select = initType == "collect_tab"))
                add(TabItem(getString(com.android.resources.R.string.home_tab_offline), function = TabFunction.OFFLINE, select = initType == "offline_tab"))
                add(TabItem(getString(com.android.resources.R.string.function_recycle_bin), function = TabFunction.RECYCLER, select = initType == "recycler_tab"))
            }
            lastPos = list.indexOfFirst { it.select }
            binding.recyclerView.linear(1).setup(R.layout.adapter_function_ori, list) {
                tabAdapter = this
                onBind { holder, item ->
                    holder.setText(R.id.textView, item.name)
                    holder.getView<LinearLayout>(R.id.linearLayout).isSelected = item.select
                    // The marker view is made invisible, not gone, so rows keep the same layout
                    // whether selected or not.
                    val view = holder.getView<View>(R.id.view)
                    if (item.select) {
                        view.visible()
                    } else {
                        view.invisible()
                    }
                }

                onItemClick { position, _ ->
                    val item = getItem(position)
                    if (position == lastPos) {
                        return@onItemClick
                    }
                    item.select = true
                    getItem(lastPos).select = false
                    notifyItemChanged(position)
                    notifyItemChanged(lastPos)
                    lastPos = position
                    dealItemClick(item.function!!)
                }
            }
            if (list.getOrNull(lastPos) == null) {
                lastPos = 0
            }
            dealItemClick(list[lastPos].function!!)
        }
    }

    /**
     * Order matters: the view model is set up before the tabs, and the theme observer rebuilds the
     * whole tab list whenever the theme mode changes.
     */
    override fun initData() {
        viewModel.init(this)
        initTab()
        ThemeModeLiveData.get().observeInFragment(this) {
            initTab()
        }
        observeData()
    }

    /**
     * Wires all top-bar and banner clicks. Each activity launch goes through context?.let, so
     * nothing opens once the fragment is detached.
     */
    override fun initListener() {
        binding.apply {
            ivToggleTab.setOnClickListener {
                // Toggles the tab list and swaps the toggle icon to match its new visibility.
                if (llTab.visibility == View.VISIBLE) {
                    llTab.gone()
                    ivToggleTab.setImageResource(R.mipmap.ic_show_tab)
                } else {
                    llTab.visible()
                    ivToggleTab.setImageResource(R.mipmap.ic_hide_tab)
                }
            }

            ivTransfer.setOnClickListener {
                context?.let { ActivityLauncher.start(it, TransferActivity::class.java) }
            }

            ivSearch.setOnClickListener {
                SearchFileActivity.start(context, "0", null, "", "", false)
            }

            ivAdd.setOnClickListener {
                // From Android 13 on, the add dialog opens directly with no storage permission
                // request. On older versions it opens only after both storage permissions are
                // granted.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    AddFileFragmentFragment.show(childFragmentManager, "0", "", null, UserDataHelper.getInstance().oriUid, false)
                } else {
                    // PermissionX flow: a reason dialog is shown before the system request. If the
                    // permissions were permanently denied, a dialog sends the user to the settings
                    // page. The add dialog opens only when every permission is granted.
                    PermissionX.init(this@MainFragment)
                        .permissions(
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                        )
                        .explainReasonBeforeRequest()
                        .onExplainRequestReason { scope, deniedList ->
                            scope.showRequestReasonDialog(
                                PermissionRequestDialog.newInstance(
                                    arrayListOf(
                                        PermissionItem(
                                            "storage_permission",
                                            getString(com.android.resources.R.string.upload_or_download_file),
                                            getString(com.android.resources.R.string.we_need_to_access_to_upload_or_download_file)
                                        )
                                    )
                                )
                            )

                        }.onForwardToSettings { scope, deniedList ->
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                                AddFileFragmentFragment.show(
                                    childFragmentManager,
                                    "0",
                                    "",
                                    null,
                                    UserDataHelper.getInstance().oriUid,
                                    false
                                )
                            } else {
                                scope.showForwardToSettingsDialog(
                                    PermissionRequestDialog.newInstance(
                                        arrayListOf(
                                            PermissionItem(
                                                "storage_permission",
                                                getString(com.android.resources.R.string.upload_or_download_file),
                                                getString(com.android.resources.R.string.we_need_to_access_to_upload_or_download_file)
                                            )
                                        ), true
                                    )
                                )
                            }
                        }.request { allGranted, grantedList, deniedList ->
                            if (allGranted) {
                                AddFileFragmentFragment.show(
                                    childFragmentManager,
                                    "0",
                                    "",
                                    null,
                                    UserDataHelper.getInstance().oriUid,
                                    false
                                )
                            }
                        }
                }
            }

            flMessage.setOnClickListener {
                context?.let { ActivityLauncher.start(it, MessageListActivity::class.java) }
            }

            // Hides the email banner and records it, so later user-info updates do not show it
            // again.
            ivCloseEmail.setOnClickListener {
                closeEmail = true
                flEmailHint.gone()
            }

            llNoFlow.setOnClickListener {
                context?.let { ActivityLauncher.start(it, TrafficFlowActivity::class.java) }
            }

            ivCloseFlow.setOnClickListener {
                // Stored on MainActivity, not on this fragment. observeData and onFragmentResume
                // read it, so closing the hint once keeps it closed there too.
                MainActivity.closeTrafficHint = true
                llNoFlow.gone()
            }

            flContainer.setOnClickListener {
                flContainer.gone()
            }

            // Shows the overlay with the account drawer. The drawer is added to R.id.flAccount on
            // the first click only; later clicks just refresh its notices. A click on the overlay
            // itself hides it again.
            avatarView.setOnClickListener {
                flContainer.visible()
                if (accountFragment == null) {
                    accountFragment = DrawerFragment.newInstance(true)
                    FragmentUtils.add(childFragmentManager, accountFragment!!, R.id.flAccount)
                } else {
                    accountFragment?.refreshNotice()
                }
            }
        }
    }

    /**
     * Keeps the avatar in step with user info. A null value leaves the current avatar unchanged.
     */
    override fun initView() {
        UserInfoLiveData.get().observe(this) {
            it?.let {
                binding.avatarView.setAvatar(it.avatar, it.nickname)
            }
        }
    }

    /**
     * Sets up observers for the traffic banner and the email banner; they are registered with this
     * fragment as lifecycle owner.
     */
    private fun observeData() {
        viewModel.trafficFlow.observe(this) {
            // The banner appears only when usage is strictly over the limit. For example, 1025 MB
            // used against a 1024 MB limit shows it, while 1024 against 1024 does not. This
            // observer never hides it; only the close and tap handlers do.
            if (it.traffic_usage_mb > it.traffic_limit_mb && !MainActivity.closeTrafficHint) {
                binding.llNoFlow.visible()
            }
        }

        UserInfoLiveData.get().observe(this) {
            // The email banner exists only for the "internal_channel" build channel. Every other
            // channel always has it gone.
            if (MyApplication.channel == "internal_channel") {
                if (!closeEmail) {
                    // A null user counts as unverified, so the banner is shown. Only
                    // email_verified == 1 hides it.
                    if (it != null && it.email_verified == 1) {
                        binding.flEmailHint.gone()
                    } else {
                        binding.flEmailHint.visible()
                        SpanUtils.with(binding.tvEmail)
                            .addText(getString(com.android.resources.R.string.email_not_verify), 12, "#80000000")
                            .setBold()
                            .addText(context, "立即验证", 12, R.color.mainBlue)
                            .setBold()
                            .setClickSpan(
                                object : CustomClickableSpan(colorInt(context, R.color.mainBlue), false) {
                                    override fun onClick(widget: View) {
                                        context?.let { ActivityLauncher.start(it, EmailActivity::class.java) }
                                    }
                                }
                            ).create()
                    }
                }
            } else {
                binding.flEmailHint.gone()
            }
        }
    }


    /**
     * Returns true only when the files tab is selected and its page reports it can still go back,
     * presumably so the caller can pass a back press on instead of leaving. Index 1 is the files
     * tab in both tab layouts.
     */
    fun needBack(): Boolean {
        if (lastPos == 1) {
            return filesFragment?.needBack() == true
        }
        return false
    }

    /**
     * Each resume fetches traffic data, unless the hint has been closed, and sends a new
     * transfer-count signal.
     */
    override fun onFragmentResume() {
        super.onFragmentResume()
        if (!MainActivity.closeTrafficHint) {
            viewModel.requestTrafficFlow()
        }
        checkTransferNum()
    }

    /**
     * Folder id of the files page, or "0" when that page has never been created.
     */
    fun getCurrFolderFid(): String {
        return filesFragment?.getCurrFolderFid() ?: "0"
    }

    /**
     * Maps the selected tab back to the key strings used for initType, so the result can be passed
     * to newInstance to reopen the same tab. If no tab is selected, or RECENT is selected, it
     * returns "recent_tab".
     */
    fun getFragmentType(): String {
        val item = tabAdapter.data.find {
            it.select
        }
        return when (item?.function) {
            TabFunction.FILES -> "files_tab"
            TabFunction.SHARE -> "share_tab"
            TabFunction.COLLECT -> "collect_tab"
            TabFunction.OFFLINE -> "offline_tab"
            TabFunction.RECYCLER -> "recycler_tab"
            else -> "recent_tab"
        }
    }

    /**
     * Runs on the main thread for each TransferChangeEvent. Rapid events are merged by the
     * throttle in checkTransferNum.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onTransferChange(event: TransferChangeEvent) {
        checkTransferNum()
    }

    companion object {
        /**
         * Sets initType and initFid through their delegates before the fragment is attached. Keys
         * that initTab does not recognise fall back to the first tab.
         */
        fun newInstance(initType: String, initFid: String): MainFragment {
            val fragment = MainFragment()
            fragment.initType = initType
            fragment.initFid = initFid
            return fragment
        }
    }
}
