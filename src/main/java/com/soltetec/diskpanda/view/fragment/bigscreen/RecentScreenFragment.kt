/*
 * Shows the recent-files screen and fills its child container with either a list fragment or a
 * thumbnail fragment, depending on the recent mode saved in SettingManager. initData builds the
 * child from the stored mode. Each mode icon's click listener saves its own mode and then rebuilds
 * the child through the same path, and that path also sets the two icons' selected flags.
 */
package com.soltetec.diskpanda.view.fragment.bigscreen

import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.soltetec.diskpanda.R
import com.soltetec.diskpanda.base.BaseBindingFragment
import com.soltetec.diskpanda.databinding.FragmentRecentScreenBinding
import com.soltetec.diskpanda.utils.FragmentUtils
import com.soltetec.diskpanda.utils.SettingManager

class RecentScreenFragment : BaseBindingFragment(R.layout.fragment_recent_screen) {

    private val binding: FragmentRecentScreenBinding by viewBinding(createMethod = CreateMethod.BIND)

    private fun initFragment() {
        // A stored value other than these two strings matches no branch, which leaves the
        // container empty and neither icon selected.
        when (SettingManager.getRecentMode()) {
            "recent_mode_group" -> {
                // Removing every existing child first keeps only one fragment in flContainer,
                // however often the mode is switched.
                FragmentUtils.removeAll(childFragmentManager)
                FragmentUtils.add(childFragmentManager, RecentScreenListFragment(), R.id.flContainer)
                binding.ivListMode.isSelected = true
                binding.ivThumbMode.isSelected = false
            }

            "recent_mode_thumb" -> {
                FragmentUtils.removeAll(childFragmentManager)
                FragmentUtils.add(childFragmentManager, RecentScreenThumbFragment(), R.id.flContainer)
                binding.ivListMode.isSelected = false
                binding.ivThumbMode.isSelected = true
            }
        }
    }

    override fun initData() {
        initFragment()
    }

    override fun initListener() {
        binding.ivListMode.setOnClickListener {
            // Tapping the icon that is already selected does nothing, so the current child
            // fragment is not rebuilt.
            if (!binding.ivListMode.isSelected) {
                SettingManager.saveRecentMode("recent_mode_group")
                binding.ivListMode.isSelected = !binding.ivListMode.isSelected
                initFragment()
            }
        }

        binding.ivThumbMode.setOnClickListener {
            if (!binding.ivThumbMode.isSelected) {
                SettingManager.saveRecentMode("recent_mode_thumb")
                binding.ivThumbMode.isSelected = !binding.ivThumbMode.isSelected
                initFragment()
            }
        }
    }

    override fun initView() {
        binding.tvName.paint.isFakeBoldText = true
        binding.tvType.paint.isFakeBoldText = true
        binding.tvSize.paint.isFakeBoldText = true
        binding.tvModified.paint.isFakeBoldText = true
    }
}
