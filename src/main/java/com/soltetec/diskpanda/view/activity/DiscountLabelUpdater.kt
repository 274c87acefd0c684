/*
 * Shows the discount label as 100 minus yearDiscount percent off (for example, 80 gives "20% OFF")
 * and hides it when yearDiscount is exactly 100.
 */
package com.soltetec.diskpanda.view.activity

import com.soltetec.diskpanda.utils.gone
import com.soltetec.diskpanda.utils.visible

/**
 * 根据yearDiscount更新折扣标签文本的辅助类
 * @param activity 依赖的页面
 */
class DiscountLabelUpdater( private val activity: JoinChannelActivity) {
    fun update() {
        if ((activity.yearDiscount) != 100) {
            activity.binding.tvDiscount.visible()
            activity.binding.tvDiscount.text = "${100 - activity.yearDiscount}% OFF"
        } else {
            activity.binding.tvDiscount.gone()//折扣
        }
    }
}
