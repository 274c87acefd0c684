/*
 * Shows a paged history of purchases and recharges. The activity titles its toolbar and places one
 * list fragment in flContainer. The fragment is built on BaseListFragment: it posts "order_list"
 * requests with the current page and page size, and turns each SubscribeHistoryResponse into one
 * flat row list. It binds each row from the item's vip and renew flags, and groups rows under
 * sticky headers taken from each item's add_time. getBundle records the item and page classes as
 * mClass and mPageClass.
 */
package com.soltetec.diskpanda.view.activity

import android.graphics.Color
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gavin.com.library.StickyDecoration
import com.soltetec.diskpanda.R
import com.soltetec.diskpanda.base.BaseBindingActivity
import com.soltetec.diskpanda.base.BaseListFragment
import com.soltetec.diskpanda.databinding.ActivitySubscribeHistoryBinding
import com.soltetec.diskpanda.http.HttpRequest
import com.soltetec.diskpanda.model.PurchaseHistory2
import com.soltetec.diskpanda.model.SubscribeHistoryResponse
import com.soltetec.diskpanda.utils.dp2Px
import com.soltetec.diskpanda.utils.FragmentUtils
import com.soltetec.diskpanda.utils.GlideUtils
import com.soltetec.diskpanda.utils.SettingManager
import com.soltetec.diskpanda.utils.TimeUtils
import com.soltetec.diskpanda.utils.databinding.ActivityDataBindingDelegate
import com.soltetec.diskpanda.utils.gone
import com.soltetec.diskpanda.utils.visible

import io.reactivex.Observable

class SubscribeHistoryActivity : BaseBindingActivity() {
    private val binding by ActivityDataBindingDelegate(ActivitySubscribeHistoryBinding::class.java, this)
    override fun initData() {
        FragmentUtils.add(
            supportFragmentManager,
            SubscribeHistoryListFragment(),
            R.id.flContainer
        )
    }

    override fun initListener() {

    }

    override fun initView() {
        binding.toolbar.tvTitle.text = "History"

    }

    /**
     * The list screen itself. BaseListFragment drives paging and calls back into these overrides
     * for the request, the parsing result, row layout and row binding.
     */
    class  SubscribeHistoryListFragment: BaseListFragment<PurchaseHistory2, SubscribeHistoryResponse>() {
        override fun getBundle(bundle: Bundle?) {
            mClass = PurchaseHistory2::class.java
            mPageClass = SubscribeHistoryResponse::class.java
        }

        override fun getServiceData(): Observable<String> {
            // Sends the page number and page size as form parameters and hands back the raw
            // response string.
            return HttpRequest.post("order_list").param("page",mCurrentPage).param("pagelimit", mPageSize).asRequest()
        }

        override fun initItemLayout(): Int {
            return R.layout.adapter_purchase_history
        }

        override fun initRecyclerView(recyclerView: RecyclerView) {
            // Light-theme header colours are the defaults, and night mode replaces both the
            // background and the text colour.
            var bgColor = android.graphics.Color.parseColor("#FFF3F4F4")
            var textColor = android.graphics.Color.parseColor("#999999")
            if(SettingManager.isNightMode(context)){
                bgColor = android.graphics.Color.parseColor("#1C1E24")
                textColor = android.graphics.Color.parseColor("#4C505C")
            }
            // group headers show the item's formatted add time
            val decoration: StickyDecoration = StickyDecoration.Builder
                .init { position ->
                    formatItemTime(position)
                }
                .setGroupBackground(bgColor) //背景颜色
                .setGroupTextColor(textColor) //字体颜色
                .setGroupTextSize(dp2Px(13)) //字体大小
                .setDivideHeight(0)
                .setGroupHeight(dp2Px(28)) //吸顶高度
                .setTextSideMargin(dp2Px(10)) //吸顶文字左边距离
                .build()
            recyclerView.addItemDecoration(decoration)
        }

        /**
         * Merges both lists into one, with order_list rows first and google_renew_list rows after.
         * Each row is tagged with renew so that initHolder can tell a renewal from a one-off
         * order. A null list adds nothing, so a response with both lists null yields an empty
         * page.
         */
        override fun getData(model: SubscribeHistoryResponse): MutableList<PurchaseHistory2> {
            val list: MutableList<PurchaseHistory2> = ArrayList<PurchaseHistory2>()
            model.order_list?.forEach {
                it.renew = false
            }
            model.google_renew_list?.forEach {
                it.renew = true
            }
            list.addAll(model.order_list?:ArrayList())
            list.addAll(model.google_renew_list?:ArrayList())

            return list
        }

        override fun initHolder(
            helper: BaseViewHolder,
            item: PurchaseHistory2
        ) {
            val  ivAuto= helper.getView<ImageView>(R.id.ivAuto)
            val tvTitle = helper.getView<TextView>(R.id.tvTitle)
            val tvTime = helper.getView<TextView>(R.id.tvTime)
            val tvTime2 = helper.getView<TextView>(R.id.tvTime2)
            tvTitle.text = item.package_name
            // vip == 1 marks a subscription row with the premium tag. Any other value is shown as
            // a coin recharge, which never shows the auto-renew icon.
            if(item.vip==1){
                GlideUtils.load(context,R.mipmap.ic_premium_tag,helper.getView(R.id.ivTag))
                if(item.renew){
                    // Among renewal rows, the auto-renew icon is hidden when is_sub_org == 1.
                    if(item.is_sub_org==1){
                        ivAuto.gone()
                    }else{
                        ivAuto.visible()
                    }
                    // Timestamps are treated as seconds and scaled to milliseconds. For example,
                    // 1600000000 becomes 1600000000000 before formatting.
                    tvTime.text = "Renew ${TimeUtils.formatTime4(item.expires_date*1000L)}"
                    tvTime2.text = "${TimeUtils.formatTime4(item.purchase_date*1000L)} with ${item.platform}"
                }else{
                    ivAuto.gone()
                    tvTime.text = "Expired ${TimeUtils.formatTime4(item.expires_date*1000L)}"
                    tvTime2.text = "${TimeUtils.formatTime4(item.purchase_date*1000L)} with ${item.platform}"
                }

            }else{
                GlideUtils.load(context,R.mipmap.ic_coin,helper.getView(R.id.ivTag))
                tvTime.text = "Recharge "+"${item.package_name}"
                tvTime2.text = "${TimeUtils.formatTime4(item.purchase_date*1000)} with ${item.platform}"
                ivAuto.gone()
            }

        }

        /**
         * Gives the sticky header text for a position. getItemOrNull returns null for a position
         * with no item, and the header label is then null too. add_time is scaled from seconds to
         * milliseconds before formatting.
         */
        private fun formatItemTime(position: Int): String? {
            mAdapter.getItemOrNull(position)?.let {
                return TimeUtils.formatRecentFileTime(context,it.add_time * 1000)
            }
            return null
        }

    }
}
