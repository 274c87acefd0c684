/*
 * Shows the recycle bin by placing a FileRecycleBinFragment in the activity's frame layout.
 */
package com.soltetec.diskpanda.view.activity.file

import com.soltetec.diskpanda.base.BaseBindingActivity
import com.soltetec.diskpanda.databinding.ActivityFileRecycleBinBinding
import com.soltetec.diskpanda.utils.FragmentUtils
import com.soltetec.diskpanda.utils.databinding.ActivityViewBindingDelegate
import com.soltetec.diskpanda.view.fragment.FileRecycleBinFragment

class FileRecycleBinActivity : BaseBindingActivity() {

    private val binding by ActivityViewBindingDelegate<ActivityFileRecycleBinBinding>(ActivityFileRecycleBinBinding::class.java, this)

    override fun initData() {

    }

    override fun initListener() {

    }

    override fun initView() {
        // The fragment is added here without checking the container first, so each call adds a new
        // FileRecycleBinFragment.
        FragmentUtils.add(supportFragmentManager, FileRecycleBinFragment(), binding.frameLayout.id)
    }


}
