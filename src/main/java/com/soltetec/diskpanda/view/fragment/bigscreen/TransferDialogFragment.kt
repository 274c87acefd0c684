/*
 * Shows a centered dialog with three transfer tabs (downloads, uploads and cloud downloads) in a
 * ViewPager linked to a TabLayout. initData reuses or creates the child fragments and keeps
 * references to them. initListener records the selected page in selectPos and drives the
 * right-hand text button. On the first two tabs that button toggles the tab's edit mode and reads
 * Done or Edit to match. The cloud tab hides the button.
 */
package com.soltetec.diskpanda.view.fragment.bigscreen

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.soltetec.diskpanda.R
import com.soltetec.diskpanda.adapter.TabLayoutPagerAdapter
import com.soltetec.diskpanda.databinding.DialogTransferBinding
import com.soltetec.diskpanda.utils.gone
import com.soltetec.diskpanda.utils.visible
import com.soltetec.diskpanda.view.dialog.BaseBindingCenterDialogFragment
import com.soltetec.diskpanda.view.fragment.CloudTaskDownloadingFragment
import com.soltetec.diskpanda.view.fragment.main.DownloadingFragment
import com.soltetec.diskpanda.view.fragment.main.UploadingFragment

class TransferDialogFragment : BaseBindingCenterDialogFragment() {

    private lateinit var binding: DialogTransferBinding

    private var downloadingFragment: DownloadingFragment? = null

    private var uploadingFragment: UploadingFragment? = null

    private var cloudTaskDownloadingFragment: CloudTaskDownloadingFragment? = null

    private var selectPos: Int = 0

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DialogTransferBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Builds a tag in the same shape FragmentPagerAdapter gives the fragments it adds:
     * "android:switcher:" plus the pager view id and the item id. Lookups by this tag can then
     * find fragments the child fragment manager restored.
     */
    private fun makeFragmentName(id: Long): String? {
        return "android:switcher:" + R.id.viewPager + ":" + id
    }


    override fun initData() {
        val fragments = ArrayList<Fragment>(3)
        // A fragment already registered under position 0's tag is reused before a new one is made.
        // This keeps the field pointing at the instance the pager actually shows after the dialog
        // is recreated.
        downloadingFragment =
            childFragmentManager.findFragmentByTag(makeFragmentName(0L)) as DownloadingFragment?
                ?: DownloadingFragment.newInstance()
        uploadingFragment =
            childFragmentManager.findFragmentByTag(makeFragmentName(1L)) as UploadingFragment?
                ?: UploadingFragment.newInstance()
        cloudTaskDownloadingFragment =
            childFragmentManager.findFragmentByTag(makeFragmentName(2L)) as CloudTaskDownloadingFragment?
                ?: CloudTaskDownloadingFragment()
        fragments.add(downloadingFragment!!)
        fragments.add(uploadingFragment!!)
        fragments.add(cloudTaskDownloadingFragment!!)
        val titles = arrayOf(
            getString(com.android.resources.R.string.download),
            getString(com.android.resources.R.string.upload),
            getString(com.android.resources.R.string.cloud_download)
        )
        val adapter = TabLayoutPagerAdapter(
            childFragmentManager,
            fragments,
            titles
        )
        // Setting the limit to the page count (3) keeps every page alive while the user switches
        // tabs, so their edit state persists.
        binding.viewPager.offscreenPageLimit = fragments.size
        binding.viewPager.adapter = adapter
        binding.tabLayout.setupWithViewPager(binding.viewPager)

    }

    override fun initHeight(): Float = 0.8F

    override fun initWidth(): Float = 0.5F

    override fun initListener() {
        binding.viewPager.addOnPageChangeListener(
            object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

                }

                // Each tab keeps its own edit mode, so the button text is re-synced from the newly
                // shown fragment rather than carried over from the previous tab.
                override fun onPageSelected(position: Int) {
                    selectPos = position
                    when (position) {
                        0 -> {
                            binding.tvRight.visible()
                            if (downloadingFragment?.isEditMode() == true) {
                                setRightText(true)
                            } else {
                                setRightText(false)
                            }
                        }
                        1 -> {
                            binding.tvRight.visible()
                            if (uploadingFragment?.isEditMode() == true) {
                                setRightText(true)
                            } else {
                                setRightText(false)
                            }
                        }
                        2 -> {
                            binding.tvRight.gone()
                        }
                    }
                }


                override fun onPageScrollStateChanged(state: Int) {

                }
            })
        binding.ivClose.setOnClickListener {
            // Allowing state loss lets the dialog close even if its state has already been saved,
            // where a plain dismiss would throw.
            dismissAllowingStateLoss()
        }
        binding.tvRight.setOnClickListener {
            // Only positions 0 and 1 act here; position 2 has no edit mode and its button is
            // hidden.
            when (selectPos) {
                0 -> {
                    downloadingFragment?.switchEditMode()
                    if (downloadingFragment?.isEditMode() == true) {
                        setRightText(true)
                    } else {
                        setRightText(false)
                    }
                }
                1 -> {
                    uploadingFragment?.switchEditMode()
                    if (uploadingFragment?.isEditMode() == true) {
                        setRightText(true)
                    } else {
                        setRightText(false)
                    }
                }
            }
        }
    }

    override fun initView() {

    }

    /**
     * True means the fragment is in edit mode, so the button offers "Done"; otherwise it offers
     * "Edit".
     */
    private fun setRightText(isEdit: Boolean) {
        if (isEdit) {
            binding.tvRight.setText("Done")
        } else {
            binding.tvRight.setText("Edit")
        }

    }
}
