/*
 * Hosts a CollectFragment in a single frame layout; the activity only supplies the container and
 * sets up no listeners or views of its own.
 */
package com.soltetec.diskpanda.view.activity.file

import com.soltetec.diskpanda.base.BaseBindingActivity
import com.soltetec.diskpanda.databinding.ActivityFileCollectBinding
import com.soltetec.diskpanda.utils.FragmentUtils
import com.soltetec.diskpanda.utils.databinding.ActivityDataBindingDelegate
import com.soltetec.diskpanda.view.fragment.CollectFragment

class FileCollectActivity : BaseBindingActivity() {
    /**
     * The delegate supplies the binding whose frameLayout serves as the fragment container.
     */
    private val binding by ActivityDataBindingDelegate<ActivityFileCollectBinding>(ActivityFileCollectBinding::class.java, this)

    override fun initData() {
        // The fragment is added in initData, unless a restored CollectFragment already
        // occupies the frame layout.
        if (supportFragmentManager.findFragmentById(binding.frameLayout.id) == null) {
            FragmentUtils.add(supportFragmentManager,CollectFragment(), binding.frameLayout.id)
        }
    }

    override fun initListener() {

    }

    override fun initView() {
    }
}
