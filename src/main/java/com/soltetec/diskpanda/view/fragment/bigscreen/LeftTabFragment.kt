/*
 * Drives a big-screen side panel that lists the navigation tabs, a set of action buttons and a
 * short list of starred folders, and reports tab picks to a listener. initData builds the tab and
 * action lists and the starred list. initAdapter builds the tab and action adapters, and
 * toggleTabType then shows either the short or the long layout according to
 * SettingManager.lastLongTab. initListener attaches clicks to the adapters built in initAdapter,
 * so it relies on initAdapter having run first. Selection lives in each TabItem's select flag plus
 * lastPos (current tab, -1 when none) and lastPos2 (the tab to restore), which outside callers
 * move with disSelectTab, resetToTab and selectFileTab.
 */
package com.soltetec.diskpanda.view.fragment.bigscreen

import com.soltetec.diskpanda.livedata.observeInFragment
import android.graphics.Canvas
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.listener.OnItemSwipeListener
import com.drake.net.utils.scopeNetLife
import com.soltetec.diskpanda.R
import com.soltetec.diskpanda.base.BaseBindingFragment
import com.soltetec.diskpanda.base.CommBaseAdapter
import com.soltetec.diskpanda.compose.base.RouteBuilder
import com.soltetec.diskpanda.databinding.FragmentLeftTabBinding
import com.soltetec.diskpanda.event.ThemeModeEvent
import com.soltetec.diskpanda.http.HttpRequest
import com.soltetec.diskpanda.livedata.JumpFolderLiveData
import com.soltetec.diskpanda.livedata.RefreshCollectLiveData
import com.soltetec.diskpanda.livedata.ThemeModeLiveData
import com.soltetec.diskpanda.model.FileListResponse
import com.soltetec.diskpanda.model.FilePreviewModel
import com.soltetec.diskpanda.model.FileSort
import com.soltetec.diskpanda.model.TabFunction
import com.soltetec.diskpanda.model.TabItem
import com.soltetec.diskpanda.utils.CommonUtils
import com.soltetec.diskpanda.utils.GlideUtils
import com.soltetec.diskpanda.utils.GridSpacingItemDecoration
import com.bradetro.videoplayer.view.LinearItemDecoration
import com.soltetec.diskpanda.utils.SettingManager
import com.soltetec.diskpanda.utils.argOrDefault
import com.soltetec.diskpanda.utils.dp2Px
import com.soltetec.diskpanda.utils.gone
import com.soltetec.diskpanda.utils.netRequestApiDeferred
import com.soltetec.diskpanda.utils.showDialogFragment
import com.soltetec.diskpanda.utils.visible
import com.soltetec.diskpanda.view.activity.MessageListActivity
import com.soltetec.diskpanda.view.dialog.ChooseThemeModeFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus

class LeftTabFragment : BaseBindingFragment(R.layout.fragment_left_tab) {
    private val binding by viewBinding<FragmentLeftTabBinding>()
    /**
     * Defaults to "recent_tab" when no value was set; initData compares it with each tab key to
     * choose the tab that starts selected.
     */
    private var initType by argOrDefault("recent_tab")

    companion object {
        // Sets initType on the new instance; a key that matches none of the six tab keys leaves
        // every tab unselected.
        fun newInstance(initType: String) = LeftTabFragment().apply {
            this.initType = initType
        }
    }

    /**
     * Six navigation tabs in fixed order (recent, files, share, offline, starred, recycle bin);
     * lastPos and lastPos2 are indexes into this order.
     */
    private val tabList = ArrayList<TabItem>()
    /**
     * Three action buttons (transfer, message, theme mode), shown by both funcAdapter and
     * longFuncAdapter.
     */
    private val functionList = ArrayList<TabItem>()

    override fun initView() {
    }

    override fun initData() {
        //刷新收藏
        RefreshCollectLiveData.get().observeInFragment(this, {
            loadStarredFile()
        })
        // Each row shows only the file name of a FilePreviewModel returned by the starred-folder
        // request.
        starredAdapter = CommBaseAdapter(R.layout.adapter_left_starred_file, { helper, item ->
            helper.setText(R.id.tvFilename, item.file_name)
        })
        binding.rvStarred.layoutManager = LinearLayoutManager(context)
        binding.rvStarred.adapter = starredAdapter
        // Rows can be swiped toward the start edge but not dragged; none of the swipe callbacks
        // below sends a request.
        starredAdapter.draggableModule.isSwipeEnabled = true
        starredAdapter.draggableModule.isDragEnabled = false
        starredAdapter.draggableModule.itemTouchHelperCallback.setSwipeMoveFlags(ItemTouchHelper.START)
        var file: FilePreviewModel? = null
        starredAdapter.draggableModule.setOnItemSwipeListener(object : OnItemSwipeListener {
            override fun onItemSwipeStart(holder: RecyclerView.ViewHolder, pos: Int) {
                file = starredAdapter.getItem(pos)
            }

            override fun clearView(holder: RecyclerView.ViewHolder, pos: Int) {
            }

            override fun onItemSwiped(holder: RecyclerView.ViewHolder, pos: Int) {
                // Hides the starred header once the last row has been swiped away, which matches
                // the empty case in loadStarredFile.
                if (starredAdapter.data.isEmpty()) {
                    binding.tvStarred.gone()
                }
            }

            override fun onItemSwipeMoving(
                canvas: Canvas,
                holder: RecyclerView.ViewHolder,
                dX: Float,
                dY: Float,
                isCurrentlyActive: Boolean
            ) {
            }
        })

        starredAdapter.setOnItemClickListener { _, _, position ->
            val f = starredAdapter.getItem(position)
            // Posts the folder id that CommonUtils.getRealFid picks from fid and fid_org, so
            // observers of JumpFolderLiveData can open that folder.
            JumpFolderLiveData.get()
                .postValue(CommonUtils.getRealFid(f.fid, f.fid_org))
        }

        loadStarredFile()
        // Only the tab whose key equals initType starts selected; for example, the default
        // "recent_tab" selects index 0.
        tabList.add(TabItem(getString(com.android.resources.R.string.home_tab_recent), R.drawable.recent_icon_selector, TabFunction.RECENT, initType == "recent_tab"))
        tabList.add(TabItem(getString(com.android.resources.R.string.home_tab_files), R.drawable.files_icon_selector, TabFunction.FILES, initType == "files_tab"))
        tabList.add(TabItem(getString(com.android.resources.R.string.home_tab_share), R.drawable.share_icon_selector, TabFunction.SHARE, initType == "share_tab"))
        tabList.add(TabItem(getString(com.android.resources.R.string.home_tab_offline), R.drawable.offline_icon_selector, TabFunction.OFFLINE, initType == "offline_tab"))
        tabList.add(
            TabItem(
                getString(com.android.resources.R.string.function_starred),
                R.drawable.collect_icon_selector,
                TabFunction.COLLECT,
                initType == "collect_tab"
            )
        )
        tabList.add(
            TabItem(
                getString(com.android.resources.R.string.function_recycle_bin),
                R.drawable.recycler_icon_selector,
                TabFunction.RECYCLER,
                initType == "recycler_tab"
            )
        )

        //转存
        functionList.add(TabItem(resId = R.mipmap.ic_transfer_action, function = TabFunction.TRANSFER))
        //消息
        functionList.add(TabItem(resId = R.mipmap.ic_msg_action, function = TabFunction.MESSAGE))
        //主题模式
        functionList.add(TabItem(resId = R.mipmap.ic_theme_mode, function = TabFunction.THEME_MODE))

        // Index of the starting tab, or -1 if initType matched no tab; lastPos2 stays 0 here, so
        // resetToTab falls back to the recent tab.
        lastPos = tabList.indexOfFirst { it.select }

        // Must come before toggleTabType, which attaches shortAdapter or longAdapter; both are
        // lateinit until initAdapter assigns them.
        initAdapter()

        // Restores whichever layout, short or long, was saved last.
        toggleTabType(SettingManager.lastLongTab)
    }

    private fun loadStarredFile() {
        // Any failure is swallowed by the empty catch, which leaves the current list and header as
        // they were.
        scopeNetLife {
            // Requests page 1 of the starred list, newest collect time first, at most 10 entries,
            // with dir_only set to 1.
            val info = HttpRequest
                    .post("file_collect_list_v2")
                    .param("order", "collect_time_desc")
                    .param("page", 1)
                    .param("pagelimit", 10)
                    .param("dir_only", 1)
                    .params.netRequestApiDeferred<FileListResponse>(this).await().data
            // Replaces the whole list with the entries in the response.
            withContext(Dispatchers.Main) {
                starredAdapter.setList(info.file_list)
            }
            // The header stays visible only while at least one starred entry exists.
            if (info.file_list.isNotEmpty()) {
                binding.tvStarred.visible()
            } else {
                binding.tvStarred.gone()
            }
        }.catch { }
    }

    override fun initListener() {
        // A click on the tab that is already selected does nothing. Otherwise the new item is
        // marked, the old one is cleared in both adapters, both rows are refreshed, lastPos and
        // lastPos2 move and the listener is told. For example, with files (1) selected, a click on
        // offline (3) clears 1, marks 3 and sets both positions to 3.
        shortAdapter.setOnItemClickListener { adapter, view, position ->
            val item = adapter.getItem(position) as TabItem
            if (position != lastPos) {
                item.select = true
                shortAdapter.getItemOrNull(lastPos)?.select = false
                shortAdapter.notifyItemChanged(position)
                shortAdapter.notifyItemChanged(lastPos)

                // Clears the old selection in the long adapter too, so a switch between layouts
                // shows the same selected tab.
                longAdapter.getItemOrNull(lastPos)?.select = false
                longAdapter.notifyItemChanged(position)
                longAdapter.notifyItemChanged(lastPos)
                lastPos = position
                lastPos2 = position
                tabClickListener?.onTabClick(item)
            }
        }

        // Repeats the steps of the short-layout listener, so both layouts keep a single selection.
        longAdapter.setOnItemClickListener { adapter, view, position ->
            val item = adapter.getItem(position) as TabItem
            if (position != lastPos) {
                item.select = true
                shortAdapter.getItemOrNull(lastPos)?.select = false
                shortAdapter.notifyItemChanged(position)
                shortAdapter.notifyItemChanged(lastPos)

                longAdapter.getItemOrNull(lastPos)?.select = false
                longAdapter.notifyItemChanged(position)
                longAdapter.notifyItemChanged(lastPos)
                lastPos = position
                lastPos2 = position
                tabClickListener?.onTabClick(item)
            }
        }

        // Flips and saves the layout choice, then applies it at once.
        binding.ivToggleTab.setOnClickListener {
            SettingManager.lastLongTab = !SettingManager.lastLongTab
            toggleTabType(SettingManager.lastLongTab)
        }

        // Shared by both action adapters. It reads the item from funcAdapter, and both adapters
        // are built from functionList in the same order.
        val funcClickListener = OnItemClickListener { _, _, position ->
            val item = funcAdapter.getItem(position)
            when (item.function) {
                //转存
                TabFunction.TRANSFER -> {
                    showDialogFragment(TransferDialogFragment())
                }
                //消息
                TabFunction.MESSAGE -> {
                    context?.let { RouteBuilder.openActivity(it, MessageListActivity::class.java) }
                }
                //选择主题模式
                TabFunction.THEME_MODE -> {
                    // Opens the theme picker with the saved mode preselected; a choice is saved
                    // and applied as the app-wide night mode.
                    ChooseThemeModeFragment.newInstance(SettingManager.getThemeMode())
                        .apply {
                            setListener { adapter, view, position ->
                                when ((adapter.getItem(position) as FileSort).sort) {
                                    "Light" -> {
                                        // Light and Dark also store the night flag and post
                                        // ThemeModeEvent on EventBus.
                                        SettingManager.saveThemeMode("Light")
                                        SettingManager.saveNightMode(false)
                                        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
                                        //浅色显示
                                        EventBus.getDefault().post(ThemeModeEvent())
                                    }
                                    "Dark" -> {
                                        SettingManager.saveThemeMode("Dark")
                                        SettingManager.saveNightMode(true)
                                        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
                                        //深色显示
                                        EventBus.getDefault().post(ThemeModeEvent())
                                    }
                                    "Automatic" -> {
                                        // Automatic leaves the stored night flag untouched and
                                        // posts no ThemeModeEvent; the system setting decides.
                                        SettingManager.saveThemeMode("Automatic")
                                        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
                                    }
                                }
                                // Runs after every choice and publishes the resulting night state
                                // through ThemeModeLiveData.
                                ThemeModeLiveData.get().value =
                                    SettingManager.isNightMode(this@LeftTabFragment.context)
                            }
                        }.show(childFragmentManager, "ChooseThemeModeFragment")
                }
                else -> {}
            }
        }
        funcAdapter.setOnItemClickListener(funcClickListener)
        longFuncAdapter.setOnItemClickListener(funcClickListener)
    }

    private lateinit var funcAdapter: CommBaseAdapter<TabItem>
    private lateinit var longFuncAdapter: CommBaseAdapter<TabItem>
    private lateinit var shortAdapter: CommBaseAdapter<TabItem>
    private lateinit var longAdapter: CommBaseAdapter<TabItem>
    /**
     * Index of the selected tab in tabList; it is -1 after disSelectTab or when initType matched
     * no tab.
     */
    private var lastPos = 0//最后一次点击
    /**
     * The tab last picked by a click or by selectFileTab; disSelectTab leaves it alone, so
     * resetToTab can bring that tab back.
     */
    private var lastPos2 = 0//上一次选中的tab
    /**
     * Set by updateTransferNum. Zero shows the static transfer icon; any other value shows the
     * animated one.
     */
    private var transferNum: Long = 0

    private fun initAdapter() {
        // Short-layout actions. Each time the transfer row is bound it picks its image from
        // transferNum; the other rows use their resId.
        funcAdapter = CommBaseAdapter(
            R.layout.adapter_left_function_item,
            { helper, item ->
                if (item.function == TabFunction.TRANSFER) {
                    if (transferNum == 0L) {
                        helper.getView<ImageView>(R.id.imageView).setImageDrawable(context?.let {
                            ContextCompat.getDrawable(it, item.resId)
                        })
                    } else {
                        GlideUtils.load(
                            context,
                            R.drawable.ic_transfer_gif,
                            helper.getView<ImageView>(R.id.imageView),
                        )
                    }
                } else {
                    helper.setImageResource(R.id.imageView, item.resId)
                }
            },
            functionList
        )
        // Long-layout actions, bound the same way as funcAdapter.
        longFuncAdapter = CommBaseAdapter(
            R.layout.adapter_left_long_function_item,
            { helper, item ->
                if (item.function == TabFunction.TRANSFER) {
                    if (transferNum == 0L) {
                        helper.getView<ImageView>(R.id.imageView).setImageDrawable(context?.let {
                            ContextCompat.getDrawable(it, item.resId)
                        })
                    } else {
                        GlideUtils.load(
                            context,
                            R.drawable.ic_transfer_gif,
                            helper.getView<ImageView>(R.id.imageView),
                        )
                    }
                } else {
                    helper.setImageResource(R.id.imageView, item.resId)
                }
            },
            functionList
        )

        // The long layout arranges the actions in a three-column grid, and the short layout stacks
        // them vertically.
        binding.rvBottomLong.layoutManager = GridLayoutManager(context, 3)
        binding.rvBottomLong.addItemDecoration(GridSpacingItemDecoration(3, 8, true))
        binding.rvBottomLong.adapter = longFuncAdapter

        binding.rvBottomShort.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        binding.rvBottomShort.addItemDecoration(LinearItemDecoration(8, true))
        binding.rvBottomShort.adapter = funcAdapter

        // Both tab adapters render tabList, and each row's selected look comes from
        // TabItem.select.
        shortAdapter = CommBaseAdapter(
            R.layout.adapter_short_tab_item,
            { helper, item ->
                helper.getView<ImageView>(R.id.imageView).setImageResource(item.resId)
                helper.setText(R.id.textView, item.name)
                helper.getView<LinearLayout>(R.id.linearLayout).isSelected = item.select
            },
            tabList
        )
        longAdapter = CommBaseAdapter(
            R.layout.adapter_long_tab_item,
            { helper, item ->
                helper.getView<ImageView>(R.id.imageView).setImageResource(item.resId)
                helper.setText(R.id.textView, item.name)
                helper.getView<LinearLayout>(R.id.linearLayout).isSelected = item.select
            },
            tabList
        )
    }

    /**
     * Kept as fields so that toggleTabType can remove the exact instance it added before it adds
     * the other; otherwise each toggle would stack one more decoration.
     */
    private val shortDecoration = LinearItemDecoration(5, true)
    private val longDecoration = LinearItemDecoration(1, true)

    //切换长/短tab
    private fun toggleTabType(isLong: Boolean) {
        // Long mode shows llBottomLong with the long adapter and reloads the starred folders.
        // Short mode shows flBottomShort and adds 10 dp of side padding to the tab list.
        if (isLong) {
            binding.flBottomShort.gone()
            binding.llBottomLong.visible()
            binding.rvTab.setPadding(0, 0, 0, 0)

            binding.rvTab.removeItemDecoration(shortDecoration)
            binding.rvTab.addItemDecoration(longDecoration)
            binding.rvTab.layoutManager = LinearLayoutManager(context)
            binding.rvTab.adapter = longAdapter
            binding.ivToggleTab.setImageResource(R.mipmap.ic_hide_tab)
            loadStarredFile()
        } else {
            binding.flBottomShort.visible()
            binding.llBottomLong.gone()
            binding.rvTab.setPadding(dp2Px(10), 0, dp2Px(10), 0)

            binding.rvTab.removeItemDecoration(longDecoration)
            binding.rvTab.addItemDecoration(shortDecoration)
            binding.rvTab.layoutManager = LinearLayoutManager(context)
            binding.rvTab.adapter = shortAdapter
            binding.ivToggleTab.setImageResource(R.mipmap.ic_show_tab)
        }
    }

    /**
     * Gets each tab change made by a click; disSelectTab, resetToTab and selectFileTab never call
     * it.
     */
    private var tabClickListener: TabClickListener? = null

    interface TabClickListener {
        fun onTabClick(tabItem: TabItem)
    }

    fun setTabClickListener(tabClickListener: TabClickListener) {
        this.tabClickListener = tabClickListener
    }

    /**
     * Clears the highlight in both adapters and sets lastPos to -1. After that, getTabFunctionType
     * returns null and the next click on any tab counts as a change.
     */
    fun disSelectTab() {
        shortAdapter.getItemOrNull(lastPos)?.select = false
        shortAdapter.notifyItemChanged(lastPos)

        longAdapter.getItemOrNull(lastPos)?.select = false
        longAdapter.notifyItemChanged(lastPos)
        lastPos = -1
    }

    /**
     * Returns the function of the selected tab, or null when no tab is selected.
     */
    fun getTabFunctionType(): TabFunction? {
        return shortAdapter.getItemOrNull(lastPos)?.function
    }

    /**
     * 恢复之前选中的tab
     */
    fun resetToTab() {
        // Reselects lastPos2 in both adapters and makes it the current tab again.
        shortAdapter.getItemOrNull(lastPos2)?.select = true
        shortAdapter.notifyItemChanged(lastPos2)

        longAdapter.getItemOrNull(lastPos2)?.select = true
        longAdapter.notifyItemChanged(lastPos2)
        lastPos = lastPos2
    }

    fun selectFileTab() {
        // Finds the files tab, which is index 1 in the fixed order of tabList.
        val initSelect = shortAdapter.data.indexOfFirst { it.function == TabFunction.FILES }

        // Returns early when files is already selected, so nothing is refreshed.
        if (initSelect == lastPos) return

        // Marks the files item in both adapters, clears the old one and moves both positions;
        // unlike a click, this does not call the listener.
        var item = shortAdapter.getItem(initSelect)
        item.select = true
        item = longAdapter.getItem(initSelect)
        item.select = true

        shortAdapter.getItemOrNull(lastPos)?.select = false
        shortAdapter.notifyItemChanged(initSelect)
        shortAdapter.notifyItemChanged(lastPos)

        longAdapter.getItemOrNull(lastPos)?.select = false
        longAdapter.notifyItemChanged(initSelect)
        longAdapter.notifyItemChanged(lastPos)
        lastPos = initSelect
        lastPos2 = initSelect
    }

    /**
     * 更新传输数量，底部显示loading
     */
    fun updateTransferNum(num: Long) {
        // Rebinds every action row, so the transfer icon switches between static and animated when
        // the count becomes zero or non-zero.
        transferNum = num
        funcAdapter.notifyDataSetChanged()
        longFuncAdapter.notifyDataSetChanged()
    }

    /**
     * Assigned in initData before its first loadStarredFile call; the LiveData observer,
     * toggleTabType and initData all reload its data.
     */
    internal lateinit var starredAdapter: CommBaseAdapter<FilePreviewModel>

}
