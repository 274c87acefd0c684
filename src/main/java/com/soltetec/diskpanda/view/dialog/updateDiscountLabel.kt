/*
 * Shows the discount label as percentage off when yearDiscount differs from 100, and hides it
 * otherwise.
 */
package com.soltetec.diskpanda.view.dialog

import com.soltetec.diskpanda.utils.gone
import com.soltetec.diskpanda.utils.visible

internal fun JoinChannelDialog.updateDiscountLabel() {
    if (yearDiscount != 100) {
        binding.tvDiscount.visible()
        // For example, yearDiscount 80 shows "20% OFF".
        binding.tvDiscount.text = "${100 - yearDiscount}% OFF"
    } else {
        binding.tvDiscount.gone()
    }
}
