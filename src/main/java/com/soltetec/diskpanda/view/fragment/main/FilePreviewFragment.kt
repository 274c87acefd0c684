/*
 * Builds a six-page tab pager. Page order, page fragments and tab titles all come from the one
 * tabTypes key array, so the keys, titles and initType values stay in step. initView installs the
 * adapter and ties the tab layout to the pager. initData then selects the page for initType.
 * getFragmentType maps the page on show back to its key.
 */
package com.soltetec.diskpanda.view.fragment.main

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.soltetec.diskpanda.R
import com.soltetec.diskpanda.base.BaseBindingFragment
import com.soltetec.diskpanda.databinding.FragmentFilePreviewBinding
import com.soltetec.diskpanda.model.FilePreviewModel
import com.soltetec.diskpanda.utils.argOrDefault
import com.soltetec.diskpanda.utils.helper.UserDataHelper
import com.soltetec.diskpanda.view.fragment.FileCollectFragment
import com.soltetec.diskpanda.view.fragment.FileRecycleBinFragment
import com.soltetec.diskpanda.view.fragment.FilesFragment

/**
 * Main screen for narrow layouts: the recent, files, share, starred, offline and recycle bin
 * pages in a tab bar over a view pager. initType picks the first page, with the same keys as
 * MainFragment.
 */
class FilePreviewFragment : BaseBindingFragment(R.layout.fragment_file_preview) {

    /**
     * CreateMethod.BIND binds to the view already inflated from the layout id given to the
     * constructor, rather than inflating a new one.
     */
    private val binding: FragmentFilePreviewBinding by viewBinding(FragmentFilePreviewBinding::class.java, CreateMethod.BIND)

    /**
     * Read with RECENT_TAB as the default, so a fragment created without newInstance opens on the
     * recent page.
     */
    private var initType: String by argOrDefault(RECENT_TAB)

    /**
     * Array order is page order. Keys are matched with when in createPage and pageTitle, and a key
     * matching no other branch falls to the recent page in both.
     */
    private val tabTypes = arrayOf(RECENT_TAB, FILES_TAB, SHARE_TAB, COLLECT_TAB, OFFLINE_TAB, RECYCLER_TAB)

    override fun initView() {
        // Setting the limit to the page count keeps all six pages alive once built.
        // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT still lets only the page on show reach RESUMED.
        binding.viewPager.offscreenPageLimit = tabTypes.size
        binding.viewPager.adapter = object : FragmentPagerAdapter(childFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getCount(): Int = tabTypes.size

            override fun getItem(position: Int): Fragment = createPage(tabTypes[position])

            override fun getPageTitle(position: Int): CharSequence = pageTitle(tabTypes[position])
        }
        binding.tabLayout.setupWithViewPager(binding.viewPager)
    }

    override fun initData() {
        // An initType that names no tab opens the recent page.
        binding.viewPager.currentItem = tabTypes.indexOf(initType).coerceAtLeast(0)
    }

    override fun initListener() {
    }

    private fun createPage(type: String): Fragment {
        return when (type) {
            FILES_TAB -> {
                // The files page is rooted at a built-in directory model with fid, parent_id,
                // fid_org and from_uid all "0", titled with the app name. Its uid is the stored
                // user's uid_org, or null when no user info is stored.
                val root = FilePreviewModel().apply {
                    fid = "0"
                    parent_id = "0"
                    file_name = getString(R.string.app_name)
                    fid_org = "0"
                    is_dir = 1
                    from_uid = "0"
                    uid = UserDataHelper.getInstance().getUserInfo()?.uid_org
                }
                FilesFragment.newInstance(root, 0, true)
            }
            SHARE_TAB -> ShareFragment()
            COLLECT_TAB -> FileCollectFragment.newInstance()
            OFFLINE_TAB -> OfflineFileFragment.newInstance()
            RECYCLER_TAB -> FileRecycleBinFragment.newInstance(true)
            else -> RecentFragment()
        }
    }

    private fun pageTitle(type: String): String {
        return when (type) {
            FILES_TAB -> getString(com.android.resources.R.string.home_tab_files)
            SHARE_TAB -> getString(com.android.resources.R.string.home_tab_share)
            COLLECT_TAB -> getString(com.android.resources.R.string.function_starred)
            OFFLINE_TAB -> getString(com.android.resources.R.string.home_tab_offline)
            RECYCLER_TAB -> getString(com.android.resources.R.string.function_recycle_bin)
            else -> getString(com.android.resources.R.string.home_tab_recent)
        }
    }

    /**
     * The initType key of the page on show, so the activity can reopen it after recreation.
     */
    fun getFragmentType(): String {
        // With no view there is no pager to read, so the key from the arguments is returned
        // instead.
        if (view == null) {
            return initType
        }
        // getOrElse covers a currentItem outside tabTypes; for example, index 6 yields recent_tab.
        return tabTypes.getOrElse(binding.viewPager.currentItem) { RECENT_TAB }
    }

    companion object {
        private const val RECENT_TAB = "recent_tab"
        private const val FILES_TAB = "files_tab"
        private const val SHARE_TAB = "share_tab"
        private const val COLLECT_TAB = "collect_tab"
        private const val OFFLINE_TAB = "offline_tab"
        private const val RECYCLER_TAB = "recycler_tab"

        fun newInstance(initType: String): FilePreviewFragment {
            val fragment = FilePreviewFragment()
            fragment.initType = initType
            return fragment
        }
    }
}
