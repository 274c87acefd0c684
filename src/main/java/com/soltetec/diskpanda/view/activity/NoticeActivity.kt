/*
 * Hosts two notice tabs, "Team Activity" and "Notifications", in a ViewPager linked to a
 * TabLayout. initData builds the fragment list and the titles in matching order, so index 0 is
 * ShareFileUpdateFragment and index 1 is ShareFileNoticeFragment. start opens the screen for a
 * result from a fragment, and the back button finishes it.
 */
package com.soltetec.diskpanda.view.activity

import android.content.Intent
import androidx.fragment.app.Fragment
import com.soltetec.diskpanda.adapter.TabLayoutPagerAdapter
import com.soltetec.diskpanda.base.BaseSimpleActivity
import com.soltetec.diskpanda.databinding.ActivityNoticeBinding
import com.soltetec.diskpanda.utils.databinding.ActivityDataBindingDelegate
import com.soltetec.diskpanda.view.fragment.notice.ShareFileNoticeFragment
import com.soltetec.diskpanda.view.fragment.notice.ShareFileUpdateFragment

class NoticeActivity : BaseSimpleActivity() {

    private val binding by ActivityDataBindingDelegate(ActivityNoticeBinding::class.java, this)

    companion object{
        // The calling fragment receives onActivityResult with this requestCode. Nothing here calls
        // setResult, so finishing returns RESULT_CANCELED.
        fun start(fragment: Fragment,requestCode:Int){
            fragment.startActivityForResult(Intent(fragment.context,NoticeActivity::class.java),requestCode)
        }
    }

    override fun initData() {
       val list= ArrayList<Fragment>().apply {
           add(ShareFileUpdateFragment())
           add(ShareFileNoticeFragment())

       }
        val adapter= TabLayoutPagerAdapter(
            supportFragmentManager,
            list,
            arrayOf("Team Activity", "Notifications")
        )

        binding.viewPager.apply {
            // Setting the limit to the list size (2) keeps both tab fragments alive while the user
            // switches tabs.
            offscreenPageLimit=list.size
            setAdapter(adapter)
        }

        // Must run after setAdapter, so the tabs are created from the populated adapter.
        binding.tabLayout.setupWithViewPager(binding.viewPager)
    }

    override fun initView() {
        binding.toolBar.tvTitle.text="Activity"
    }

    override fun initListener() {
        binding.toolBar.llBack.setOnClickListener {
            finish()
        }
    }
}
