/*
 * Lets the user reorder the cards by dragging and show or hide each one, then stores the result.
 * initData loads the list from the "card_sort" preference, or falls back to four defaults, and
 * builds the drag-enabled adapter. Tapping a row's ivVisible icon flips that item's visible flag.
 * Save writes the adapter's current order back as JSON and returns RESULT_OK.
 */
package com.soltetec.diskpanda.view.activity

import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.fastjson.JSON
import com.soltetec.diskpanda.R
import com.soltetec.diskpanda.base.BaseBindingActivity
import com.soltetec.diskpanda.base.CommBaseDragAdapter
import com.soltetec.diskpanda.databinding.ActivitySortCardBinding
import com.soltetec.diskpanda.core.model.CardSort
import com.soltetec.diskpanda.utils.colorInt
import com.soltetec.diskpanda.utils.disableRefreshAnimation
import com.soltetec.diskpanda.utils.gone
import com.soltetec.diskpanda.utils.GlideUtils
import com.soltetec.diskpanda.utils.toJson
import com.soltetec.diskpanda.utils.visible
import com.soltetec.diskpanda.utils.databinding.ActivityDataBindingDelegate
import com.soltetec.diskpanda.utils.tool.SPStaticUtils

class SortCardActivity : BaseBindingActivity() {

    private val binding: ActivitySortCardBinding by ActivityDataBindingDelegate(ActivitySortCardBinding::class.java, this)
    private lateinit var adapter: CommBaseDragAdapter<CardSort>

    override fun initView() {
        binding.titleBar.tvTitle.text = "Cards Setting"
        binding.titleBar.tvRight.visible()
        binding.titleBar.tvRight.text = "Save"
        binding.titleBar.tvRight.setTextColor(colorInt(R.color.mainBlue))
    }

    /**
     * This must run after initData. adapter is lateinit and the child-click listener is attached
     * to it immediately, while the save lambda reads it only when tapped.
     */
    override fun initListener() {
        binding.titleBar.llRight.setOnClickListener {
            // adapter.data holds the items in their dragged order, so the saved JSON keeps both
            // the order and each visible flag.
            SPStaticUtils.put("card_sort", adapter.data.toJson())
            setResult(RESULT_OK)
            finish()
        }
        adapter.setOnItemChildClickListener { _, _, pos ->
            val item = adapter.getItem(pos)
            // The item is changed in place and only that row is redrawn; nothing is persisted
            // until Save.
            item.visible = !item.visible
            adapter.notifyItemChanged(pos)
        }
    }

    override fun initData() {
        val list = arrayListOf<CardSort>(
            CardSort(0, "VIP Plan"),
            CardSort(1, "Space Usage"),
            CardSort(2, "Febcoins"),
            CardSort(3, "Speed Limited"),
        )
        val copyList = arrayListOf<CardSort>()
        val sort = SPStaticUtils.getString("card_sort")
        // A stored value fully replaces the defaults. With no value, or a blank one, the four
        // defaults are shown in type order 0 to 3.
        if (sort.isNullOrBlank()) {
            copyList.addAll(list)
        } else {
            val newList = JSON.parseArray(sort, CardSort::class.java)
            copyList.addAll(newList)
        }
        adapter = CommBaseDragAdapter<CardSort>(R.layout.adapter_sort_card_item, { helper, item ->
            val tvTitle = helper.getView<TextView>(R.id.tvTitle)
            if (item.visible) {
                tvTitle.setTextColor(colorInt(R.color.main_text_color))
                GlideUtils.load(this, R.mipmap.ic_visible, helper.getView(R.id.ivVisible))
            } else {
                tvTitle.setTextColor(colorInt(R.color.main_text_light_color))
                GlideUtils.load(this, R.mipmap.ic_invisible, helper.getView(R.id.ivVisible))
            }
            val ivDrag = helper.getView<ImageView>(R.id.imageView)
            val isVisible = helper.getView<ImageView>(R.id.ivVisible)
            // Rows whose type is 1000 show neither the drag handle nor the visibility icon, so
            // their toggle cannot be tapped.
            if (item.type == 1000) {
                ivDrag.gone()
                isVisible.gone()
            } else {
                ivDrag.visible()
                isVisible.visible()
            }
            tvTitle.text = item.title
        }, copyList)
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter
        adapter.draggableModule.isDragEnabled = true
        adapter.draggableModule.isSwipeEnabled = false
        // Registering ivVisible as a child-click view is what routes its taps to the listener set
        // in initListener.
        adapter.addChildClickViewIds(R.id.ivVisible)
        binding.recyclerView.disableRefreshAnimation()
    }
}
