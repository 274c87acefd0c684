/*
 * Fragment whose loadData shows its frame layout and adds a new ShareListFragment into it as a
 * child, passing on any DirClickListener set beforehand.
 */
package com.soltetec.diskpanda.view.fragment.main

import com.soltetec.diskpanda.R
import com.soltetec.diskpanda.base.BaseSimpleFragment
import com.soltetec.diskpanda.databinding.FragmentShareBinding
import com.soltetec.diskpanda.listener.DirClickListener
import com.soltetec.diskpanda.utils.FragmentUtils
import com.soltetec.diskpanda.utils.visible

class ShareFragment: BaseSimpleFragment<FragmentShareBinding>(R.layout.fragment_share) {

    internal var listener: DirClickListener? = null

    override fun initData() {
    }

    override fun initView() {
    }

    override fun initListener() {

    }

    override fun loadData() {
        binding.frameLayout.visible()
        val listFragment = ShareListFragment()
        // Only a listener set before loadData reaches the child; a later setListener call updates
        // this field but not the child already added.
        if (listener != null) listFragment.setListener(listener!!)
        FragmentUtils.add(childFragmentManager, listFragment, R.id.frameLayout)
    }

    fun setListener(listener: DirClickListener) {
        this.listener = listener
    }
}
