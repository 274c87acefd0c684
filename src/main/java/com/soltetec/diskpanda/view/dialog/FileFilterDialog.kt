/*
 * Shows sort options as a bottom-sheet dialog: each outer row is a FileFilter group with a title
 * and its own nested list of FileFilterItem options. newInstance stores the current sort key,
 * initData marks the option whose sort matches it, and the outer RecyclerView binds each group
 * through bindFilterHolder. Tapping an option passes its sort and resId to the listener, then
 * closes the dialog. setListener must be called before the user taps for the choice to be
 * reported.
 */
package com.soltetec.diskpanda.view.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.soltetec.diskpanda.R
import com.soltetec.diskpanda.base.BaseAdapter
import com.soltetec.diskpanda.base.BaseBindingBottomDialogFragment
import com.soltetec.diskpanda.databinding.DialogFilterFileBinding
import com.soltetec.diskpanda.model.FileFilter
import com.soltetec.diskpanda.model.FileFilterItem
import com.soltetec.diskpanda.utils.gone
import com.soltetec.diskpanda.utils.GlideUtils
import com.soltetec.diskpanda.utils.linear
import com.soltetec.diskpanda.utils.setup
import com.soltetec.diskpanda.utils.visible

class FileFilterDialog: BaseBindingBottomDialogFragment() {

    private lateinit var binding: DialogFilterFileBinding

    /**
     * Stays null until setListener is called; a tap then only dismisses the dialog.
     */
    private var listener: ChooseSortListener? = null

    companion object{

        /**
         * The "order" key written here is the one initData reads back to decide which option gets
         * the check mark.
         */
        fun newInstance(order: String) = FileFilterDialog().apply {
            arguments = bundleOf(
                "order" to order
            )
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_filter_file, container, false)
        return binding.root
    }

    override fun initView() {

    }

    override fun initListener() {
    }

    override fun needFullscreen(): Boolean {
        return true
    }

    override fun initData() {
        // A missing key falls back to "update_desc". If arguments itself is null, order is null
        // and no option is marked.
        val order = arguments?.getString("order", "update_desc")

        val list = arrayListOf<FileFilter>()


        // Mark the item matching the current order as selected
        for ((_, filterModel) in list.withIndex()){
            // Groups with null items are skipped. Every item whose sort equals order is flagged,
            // so duplicate keys would show several check marks.
            filterModel.items?.forEach {  item ->
                if (item.sort == order){
                    item.select = true
                }
            }
        }

        binding.recyclerView.linear().setup(R.layout.adapter_file_filter, list){
            bindSetupLambda(this@FileFilterDialog, it)
        }

    }

    fun setListener(listener: ChooseSortListener) {
        this.listener = listener
    }


    interface ChooseSortListener {
        fun chooseSort(sort: String, name: String, resId: Int)
    }

    private fun BaseAdapter<FileFilter>.bindSetupLambda(dialog: FileFilterDialog, recyclerView: RecyclerView) {
        onBind { holder, item -> bindFilterHolder(dialog, holder, item) }
    }

    private fun bindFilterHolder(dialog: FileFilterDialog, holder: BaseViewHolder, item: FileFilter) {
        val rvFilter = holder.getView<RecyclerView>(R.id.recyclerView)
        // A new adapter is built on every bind, so a recycled row never keeps another group's
        // options. Null items give an empty inner list.
        val filterAdapter = FilterItemAdapter(item.items ?: arrayListOf())
        rvFilter.layoutManager = LinearLayoutManager(dialog.context)
        rvFilter.adapter = filterAdapter
        // Without this, the inner list would try to scroll on its own inside the outer list.
        rvFilter.isNestedScrollingEnabled = false

        holder.setText(R.id.tvTitle, item.title)
        filterAdapter.setOnItemClickListener { adapter, view, pos ->
            onFilterItemClick(filterAdapter, dialog, adapter, view, pos)
        }
    }

    private fun onFilterItemClick(
        filterAdapter: FilterItemAdapter,
        dialog: FileFilterDialog,
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        pos: Int
    ) {

        // pos indexes this group's own adapter, not the outer list. A null sort is reported as an
        // empty string.
        val item = filterAdapter.getItem(pos)
        dialog.listener?.chooseSort(item.sort ?: "", "", item.resId)
        dialog.dismiss()
    }

    class FilterItemAdapter(data: java.util.ArrayList<FileFilterItem>) :
        BaseQuickAdapter<FileFilterItem, BaseViewHolder>(R.layout.adapter_filter_item, data) {

        override fun convert(holder: BaseViewHolder, item: FileFilterItem) {
            holder.setText(R.id.tvTitle, item.title)
            holder.setText(R.id.tvDesc, item.desc)

            val ivSelect = holder.getView<ImageView>(R.id.ivSelect)
            // The check mark appears only on items flagged in initData.
            if (item.select) ivSelect.visible() else ivSelect.gone()

            // This is the same resId that a tap passes to chooseSort.
            GlideUtils.load(context, item.resId, holder.getView<ImageView>(R.id.imageView))
        }
    }
}
