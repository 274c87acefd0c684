package com.soltetec.diskpanda.view.activity.search

import android.content.Context
import android.content.Intent
import android.view.inputmethod.EditorInfo
import androidx.fragment.app.Fragment
import com.soltetec.diskpanda.adapter.TabLayoutPagerAdapter
import com.soltetec.diskpanda.base.mvp.BaseMvpActivity
import com.soltetec.diskpanda.databinding.ActivitySearchFileBinding
import com.soltetec.diskpanda.utils.KeyboardUtils
import com.soltetec.diskpanda.utils.databinding.ActivityDataBindingDelegate
import com.soltetec.diskpanda.utils.gone
import com.soltetec.diskpanda.utils.invisible
import com.soltetec.diskpanda.utils.visible
import com.soltetec.diskpanda.view.fragment.SearchUserFragment

/**
 * File search screen. The scope comes from the folder it was opened in: parentId is the folder to
 * search under ("0" or blank for all files), ownerId the sharer's uid for a shared folder, shareFid
 * the share root and fromUid the uid the folder was reached through. A search starts when the
 * keyboard's search action is pressed with a non-blank keyword; the results show in a files tab and
 * a users tab.
 */
class SearchFileActivity : BaseMvpActivity<SearchFilePresenter>(), SearchFileContract.View {

    private val binding by ActivityDataBindingDelegate(ActivitySearchFileBinding::class.java, this)

    private var parentId: String? = ""
    private var ownerId: String? = null
    private var shareFid: String? = null
    private var fromUid: String? = null
    private val fragmentList = ArrayList<Fragment>()
    private var fileResultFragment: SearchFileResultFragment? = null
    private var userResultFragment: SearchUserFragment? = null

    companion object {
        fun start(
            context: Context?,
            parentId: String?,
            ownerId: String?,
            shareFid: String?,
            fromUid: String?,
            showInFolder: Boolean = false
        ) {
            context?.startActivity(
                Intent(context, SearchFileActivity::class.java).apply {
                    putExtra("parentId", parentId)
                    putExtra("ownerId", ownerId)
                    putExtra("shareFid", shareFid)
                    putExtra("fromUid", fromUid)
                    putExtra("showInFolder", showInFolder)
                }
            )
        }
    }

    override fun bindPresenter() = SearchFilePresenter(this)

    override fun requestData() {
    }

    override fun initData() {
        parentId = intent.getStringExtra("parentId") ?: ""
        ownerId = intent.getStringExtra("ownerId")
        shareFid = intent.getStringExtra("shareFid")
        fromUid = intent.getStringExtra("fromUid")
    }

    override fun initView() {
        // No results yet: the tabs stay hidden until the first search.
        binding.rvHint.gone()
        binding.tabLayout.gone()
        binding.viewPager.gone()
        binding.ivClear.invisible()
        binding.etKeyword.requestFocus()
        KeyboardUtils.showSoftInput(binding.etKeyword)
    }

    override fun initListener() {
        binding.tvCancel.setOnClickListener { finish() }
        binding.ivClear.setOnClickListener {
            binding.etKeyword.setText("")
            binding.ivClear.invisible()
        }
        binding.etKeyword.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                search(binding.etKeyword.text.toString().trim())
                true
            } else {
                false
            }
        }
    }

    /**
     * A blank keyword leaves the screen as it is. The first search creates the result tabs; later
     * ones reload them with the new keyword.
     */
    private fun search(keyword: String) {
        if (keyword.isBlank()) return
        KeyboardUtils.hideSoftInput(binding.etKeyword)
        binding.ivClear.visible()
        binding.llHistory.gone()
        binding.tabLayout.visible()
        binding.viewPager.visible()
        val fileFragment = fileResultFragment
        if (fileFragment != null) {
            fileFragment.search(keyword)
            userResultFragment?.refresh(keyword)
            return
        }
        fileResultFragment = SearchFileResultFragment.newInstance(keyword, parentId, ownerId, shareFid, fromUid)
            .also { fragmentList.add(it) }
        userResultFragment = SearchUserFragment.instance(keyword).also { fragmentList.add(it) }
        // Titles are in the same order as fragmentList: files, then users.
        binding.viewPager.offscreenPageLimit = fragmentList.size
        binding.viewPager.adapter = TabLayoutPagerAdapter(
            supportFragmentManager,
            fragmentList,
            arrayOf(
                getString(com.android.resources.R.string.file),
                getString(com.android.resources.R.string.all_users)
            )
        )
        binding.tabLayout.setupWithViewPager(binding.viewPager)
    }
}
