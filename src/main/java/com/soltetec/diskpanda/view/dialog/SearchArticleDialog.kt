/*
 * Shows a full-screen bottom dialog for searching articles within one channel, using the level and
 * ChannelUser that newInstance assigns. initData places the header below the status bar, loads the
 * channel background, and opens the soft keyboard on the keyword field. initListener turns each
 * edit of the field into a trimmed keyword and updates the clear icon at once. It then waits for a
 * 500 ms pause before calling onKeywordSearch. The first non-blank keyword adds a
 * SearchArticleFragment to flContainer, and later keywords refresh that same fragment.
 */
package com.soltetec.diskpanda.view.dialog

import android.annotation.SuppressLint
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.soltetec.diskpanda.R
import com.soltetec.diskpanda.base.BaseBindingBottomFullScreenDialog
import com.soltetec.diskpanda.databinding.DialogSearchArticleBinding
import com.soltetec.diskpanda.model.ChannelUser
import com.soltetec.diskpanda.utils.CommonUtils
import com.soltetec.diskpanda.utils.FragmentUtils
import com.soltetec.diskpanda.utils.GlideUtils
import com.soltetec.diskpanda.utils.KeyboardUtils
import com.soltetec.diskpanda.utils.arg
import com.soltetec.diskpanda.utils.invisible
import com.soltetec.diskpanda.core.common.rxbinding.textChanges
import com.soltetec.diskpanda.utils.subscribeTo
import com.soltetec.diskpanda.utils.visible
import com.soltetec.diskpanda.view.fragment.SearchArticleFragment
import io.reactivex.android.schedulers.AndroidSchedulers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.util.concurrent.TimeUnit

class SearchArticleDialog :
    BaseBindingBottomFullScreenDialog<DialogSearchArticleBinding>(R.layout.dialog_search_article) {

    private var channelLevel by arg<Int>()
    private var channelUser by arg<ChannelUser>()
    /**
     * Stays null until the first non-blank search, so the child fragment is added once and reused
     * afterwards.
     */
    private var fragment: SearchArticleFragment? = null

    companion object {
        fun newInstance(channelLevel: Int, channelUser: ChannelUser) =
            SearchArticleDialog().also {
                it.channelLevel = channelLevel
                it.channelUser = channelUser
            }
    }

    @SuppressLint("SetTextI18n")
    override fun initData() {
        activity?.let { ctx ->
            CommonUtils.addMarginTopEqualStatusBarHeight(binding.llTop, ctx)
            // A blank channel_bg falls back to the bundled sub_top_bg drawable; otherwise the
            // channel's own background is loaded.
            if (channelUser.channel_bg.isBlank()) {
                GlideUtils.load(context, R.drawable.sub_top_bg, binding.ivBg)
            } else {
                GlideUtils.load(context, channelUser.channel_bg, binding.ivBg, ContextCompat.getColor(ctx, R.color.action_bg_color))
            }
        }


        lifecycleScope.launch(Dispatchers.Main) {
            // Waits 200 ms on the main thread before asking for the soft keyboard.
            delay(200)
            KeyboardUtils.showSoftInput(binding.etKeyword)
        }
    }


    override fun initView() {
    }

    override fun initListener() {
        binding.tvCancel.setOnClickListener { dismissAllowingStateLoss() }
        // skipInitialValue stops the empty starting text from emitting when the listener is
        // attached.
        binding.etKeyword.textChanges().skipInitialValue()
            .map {
                if (it.toString().isNotEmpty()) {
                    binding.ivClear.visible()
                } else {
                    binding.ivClear.invisible()
                }
                mapKeyword(it.toString())
            }
            .debounce(500, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeTo(onNext = this::onKeywordSearch)
        binding.ivClear.setOnClickListener { onClearClick(it) }
    }

    private fun mapKeyword(keyword: String) = keyword.trim()

    private fun onKeywordSearch(keyword: String) {
        // Blank keywords are dropped, so clearing the field leaves the previous results on screen.
        if (keyword.isNotBlank()) {
            // With a fragment present it is refreshed in place; only when fragment is null is a
            // new one created with the keyword.
            fragment?.refresh(keyword) ?: kotlin.run {

                fragment = SearchArticleFragment.newInstance(0, channelUser, channelLevel, keyword).also {
                    FragmentUtils.add(childFragmentManager, it, R.id.flContainer)
                }

            }
        }
    }

    private fun onClearClick(view: View) {
        // Emptying the text emits through textChanges, which hides the clear icon; the resulting
        // empty keyword is then ignored by onKeywordSearch.
        binding.etKeyword.setText("")
    }
}
