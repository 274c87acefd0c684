/*
 * Shows a paged history of coin balance changes. The activity only sets the title and adds a
 * CoinHistoryListFragment into flContainer. The fragment supplies the hooks that BaseListFragment
 * calls: the model classes to parse, the "user_amount_log" request for the current page, list
 * extraction, row binding and the load-more switch. It also adds a sticky header that groups rows
 * by formatted time. A swipe refresh reloads the list through the base class and also requests
 * fresh user data.
 */
package com.soltetec.diskpanda.view.activity

import android.graphics.Color
import android.os.Bundle
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gavin.com.library.StickyDecoration
import com.soltetec.diskpanda.R
import com.soltetec.diskpanda.base.BaseBindingActivity
import com.soltetec.diskpanda.base.BaseListFragment
import com.soltetec.diskpanda.databinding.ActivitySubscribeHistoryBinding
import com.soltetec.diskpanda.http.HttpRequest
import com.soltetec.diskpanda.model.CoinHistory
import com.soltetec.diskpanda.model.CoinHistoryResponse
import com.soltetec.diskpanda.utils.FragmentUtils
import com.soltetec.diskpanda.utils.SettingManager
import com.soltetec.diskpanda.utils.TimeUtils
import com.soltetec.diskpanda.utils.colorInt
import com.soltetec.diskpanda.utils.dp2Px
import com.soltetec.diskpanda.utils.databinding.ActivityDataBindingDelegate
import com.soltetec.diskpanda.utils.helper.UserDataHelper
import io.reactivex.Observable

class CoinHistoryActivity : BaseBindingActivity() {

    private val binding by ActivityDataBindingDelegate(ActivitySubscribeHistoryBinding::class.java, this)

    override fun initData() {
        // Added without arguments, so isOpenLoadMore falls back to true.
        FragmentUtils.add(
            supportFragmentManager,
            CoinHistoryListFragment(),
            R.id.flContainer
        )
    }

    override fun initListener() {

    }

    override fun initView() {
        binding.toolbar.tvTitle.text = "History"
    }

    class CoinHistoryListFragment : BaseListFragment<CoinHistory, CoinHistoryResponse>() {

        override fun getBundle(arguments: Bundle?) {
            // Tells the base list which types to parse the page response and its items into.
            mClass = CoinHistory::class.java
            mPageClass = CoinHistoryResponse::class.java
        }

        override fun initHolder(helper: BaseViewHolder, item: CoinHistory) {
            val tvAmount = helper.getView<TextView>(R.id.tvAmount)
            // Negative amounts get a fixed color; zero and positive amounts use the theme's main
            // text color.
            if (item.amount < 0) {
                tvAmount.setTextColor(Color.parseColor("#FF6DD400"))
            } else {
                tvAmount.setTextColor(context.colorInt(R.color.main_text_color))
            }
            tvAmount.text = item.amount.toString()
            helper.setText(R.id.tvTitle, item.remark_en)
            // dateline is multiplied by 1000, so it is treated as seconds and formatted from
            // milliseconds.
            helper.setText(R.id.tvTime, TimeUtils.formatHm(item.dateline * 1000))
            // For example, after_amount 120 shows as "120 Left".
            helper.setText(R.id.tvLeftCoin, item.after_amount.toString() + " Left")
        }

        override fun getServiceData(): Observable<String> {
            return HttpRequest.post("user_amount_log")
                .param("page", mCurrentPage)
                .param("pagelimit", 15)
                .asRequest()
        }

        override fun getData(model: CoinHistoryResponse): MutableList<CoinHistory> {
            // A response with a null list yields an empty page instead of null.
            return model.list ?: arrayListOf()
        }


        override fun initItemLayout(): Int {
            return R.layout.adapter_coin_history_item
        }
        override fun isOpenLoadMore(): Boolean {
            // Missing arguments or a missing key both mean true, so only newInstance(false) turns
            // load-more off.
            return arguments?.getBoolean("needLoadMore", true) ?: true
        }

        override fun onSwipeRefresh() {
            super.onSwipeRefresh()
            // Besides the list reload done by super, it also asks for the user data again.
            UserDataHelper.getInstance().getUserInfoData()
        }

        override fun initRecyclerView(recyclerView: RecyclerView) {
            val color1: Int
            val colorText: Int
            // Night mode picks the darker pair of header background and text colors.
            if (SettingManager.isNightMode(context)) {
                color1 = Color.parseColor("#1C1E24")
                colorText = Color.parseColor("#4C505C")
            } else {
                color1 = Color.parseColor("#FFF3F4F4")
                colorText = Color.parseColor("#999999")
            }
            val decoration =
                StickyDecoration.Builder.init { position: Int ->
                    val model = mAdapter.getItemOrNull(position)
                    if (model != null) {
                        val str =
                            TimeUtils.formatRecentFileTime(context, model.dateline * 1000)
                        return@init str
                    }
                    return@init null
                }.setGroupBackground(color1) //背景色
                    .setGroupTextColor(colorText) //颜色
                    .setGroupTextSize(13.dp2Px()) // 字号
                    .setDivideHeight(0) //下划线的高度
                    .setGroupHeight(28.dp2Px()) //title的高度
                    .setTextSideMargin(10.dp2Px()) // 距左侧间距
                    .build()

            recyclerView.addItemDecoration(decoration)
        }

        companion object {
            /**
             * Lets callers create the fragment with load-more turned on or off through its
             * arguments.
             */
            fun newInstance(needLoadMore: Boolean) =
                CoinHistoryListFragment().apply {
                    arguments = bundleOf(
                        "needLoadMore" to needLoadMore
                    )
                }
        }

    }
}
