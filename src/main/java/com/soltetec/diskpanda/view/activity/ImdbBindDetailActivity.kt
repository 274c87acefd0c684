/*
 * Shows one fragment full screen: the companion start method puts the imdbId string into the
 * launching intent under the "imdbId" key, and initData reads that key back and adds an
 * ImdbBindMovieFragment built from it into the frameLayout container.
 */
package com.soltetec.diskpanda.view.activity

import android.content.Context
import android.content.Intent
import androidx.core.os.bundleOf
import com.soltetec.diskpanda.R
import com.soltetec.diskpanda.base.BaseSimpleActivity
import com.soltetec.diskpanda.databinding.ActivityImdbBindDetailBinding
import com.soltetec.diskpanda.utils.FragmentUtils
import com.soltetec.diskpanda.utils.databinding.ActivityDataBindingDelegate
import com.soltetec.diskpanda.view.fragment.detail.ImdbBindMovieFragment

class ImdbBindDetailActivity : BaseSimpleActivity() {

    private val binding by ActivityDataBindingDelegate(ActivityImdbBindDetailBinding::class.java, this)

    override fun initView() {

    }

    override fun initListener() {

    }

    override fun initData() {
        binding.frameLayout.let {
            // The key must match the one start writes; if the extra is absent or was passed as
            // null, getStringExtra gives null and that null goes straight to newInstance.
            FragmentUtils.add(supportFragmentManager, ImdbBindMovieFragment.newInstance(intent.getStringExtra("imdbId")), R.id.frameLayout)
        }
    }

    companion object {
        fun start(context: Context, imdbId: String?) {
            val intent = Intent(context, ImdbBindDetailActivity::class.java).putExtras(
                bundleOf("imdbId" to imdbId)
            )
            context.startActivity(intent)
        }
    }

    override fun needFullscreen() = true
}
