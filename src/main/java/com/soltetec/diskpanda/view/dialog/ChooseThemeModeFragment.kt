/*
 * Shows a bottom sheet that lets the user pick one of three theme modes (Automatic, Light, Dark)
 * and reports the pick through an OnItemClickListener. initData builds the rows, marks the one
 * whose key equals the "theme" argument, and attaches the adapter. initListener then handles taps:
 * it moves the selection, redraws both rows, notifies the listener and dismisses. newInstance
 * supplies the argument, and setListener should be called before the sheet is shown.
 */
package com.soltetec.diskpanda.view.dialog

import android.os.Bundle
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.soltetec.diskpanda.R
import com.soltetec.diskpanda.base.BaseSimpleBottomSheetDialogFragment
import com.soltetec.diskpanda.base.CommBaseAdapter
import com.soltetec.diskpanda.databinding.FragmentThemeModeBinding
import com.soltetec.diskpanda.model.FileSort
import com.soltetec.diskpanda.utils.disableRefreshAnimation
import com.soltetec.diskpanda.utils.gone
import com.soltetec.diskpanda.utils.itemClick
import com.soltetec.diskpanda.utils.visible

class ChooseThemeModeFragment :
    BaseSimpleBottomSheetDialogFragment<FragmentThemeModeBinding>(R.layout.fragment_theme_mode) {

    /**
     * Returning true asks the base bottom sheet to open fully expanded.
     */
    override fun needExpand(): Boolean = true
    private lateinit var adapter: CommBaseAdapter<FileSort>
    /**
     * Index of the row currently marked selected, so a tap only needs to clear and redraw that one
     * row.
     */
    private var lastPos = 0
    override fun initData() {
        val arguments: Bundle? = arguments
        // The argument is compared against each row's sort key ("Automatic", "Light" or "Dark"),
        // not against the translated display name.
        val theme = arguments?.getString("theme")
        val list = mutableListOf<FileSort>()
        list.add(FileSort("Automatic", getString(com.android.resources.R.string.theme_auto)))
        list.add(FileSort("Light", getString(com.android.resources.R.string.theme_light)))
        list.add(FileSort("Dark", getString(com.android.resources.R.string.theme_dark)))
        // If theme is null or matches none of the three keys, no row is marked selected and
        // lastPos keeps its default 0.
        list.forEachIndexed { index, fileSort ->
            if (fileSort.sort == theme) {
                fileSort.isSelect = true
                lastPos = index
            }
        }
        adapter =
            CommBaseAdapter(R.layout.adapter_theme_item, { helper: BaseViewHolder, item: FileSort ->
                helper.setText(R.id.tvName, item.name)
                val container = helper.getView<ConstraintLayout>(R.id.container)
                val ivSelect = helper.getView<ImageView>(R.id.ivSelect)
                // The selected state drives the container's state-dependent background, and the
                // check icon is shown only on the chosen row.
                container.isSelected = item.isSelect
                if (item.isSelect) {
                    visible(ivSelect)
                } else {
                    gone(ivSelect)
                }
                val imageView = helper.getView<ImageView>(R.id.imageView)
                // The icon is picked by the fixed key, so it stays the same whatever language the
                // label is in.
                when (item.sort) {
                    "Automatic" -> imageView.setImageResource(R.mipmap.ic_theme_auto)
                    "Light" -> imageView.setImageResource(R.mipmap.ic_theme_light)
                    "Dark" -> imageView.setImageResource(R.mipmap.ic_theme_dark)
                }

            }, list)
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.disableRefreshAnimation()
        binding.recyclerView.adapter = adapter

    }

    private var listener: OnItemClickListener? = null

    fun setListener(listener: OnItemClickListener) {
        this.listener = listener
    }

    override fun initListener() {
        adapter.itemClick { item, position ->
            if (lastPos == position) return@itemClick
            item.isSelect = true
            // The old row is cleared before both rows are redrawn, so exactly one row shows as
            // selected.
            adapter.getItem(lastPos).isSelect = false
            adapter.notifyItemChanged(position)
            adapter.notifyItemChanged(lastPos)
            // The listener receives the adapter and position; it can read the chosen key via
            // adapter.getItem(position).sort.
            listener?.onItemClick(adapter, binding.recyclerView, position)
            lastPos = position
            dismiss()
        }
    }

    override fun loadData() {

    }

    override fun initView() {

    }

    companion object {
        fun newInstance(theme: String): ChooseThemeModeFragment {
            val fragment = ChooseThemeModeFragment()
            // 设置参数到 Bundle 中
            val args = bundleOf("theme" to theme)
            // 将参数传递给 Fragment
            fragment.arguments = args
            return fragment
        }
    }

}
