/*
 * Builds a bottom-sheet dialog that lists items, marks the selected one and reports a choice to an
 * ItemClickListener. The Builder collects the data, an optional adapter and the listener. create()
 * inflates the layout, expands the sheet, and wires either the supplied adapter or a default row
 * adapter. Tapping a row records its position, refreshes the list, notifies the listener and
 * dismisses the dialog.
 */
package com.soltetec.diskpanda.base

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.soltetec.diskpanda.R
import com.soltetec.diskpanda.utils.gone
import com.soltetec.diskpanda.utils.linear
import com.soltetec.diskpanda.utils.setup
import com.soltetec.diskpanda.utils.visible

class BottomSelectListDialog(context: Context) : BottomSheetDialog(context) {

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onStart() {
        super.onStart()
    }

    class Builder<T>(private val context: Context) {

        /**
         * Index of the marked row, starting at 0, so the default adapter marks the first row until
         * another one is chosen.
         */
        private  var selectPos: Int = 0

        private  var listener: ItemClickListener<T>? = null

        private  var adapter: BaseQuickAdapter<T, BaseViewHolder>? = null

        private  var title: String? = null

        /**
         * Both setData overloads append to this list rather than replace it, so repeated calls add
         * up.
         */
        private val data: ArrayList<T> = arrayListOf()


        fun setTitle(title: String?): Builder<T> {
            this.title = title
            return this
        }

        fun setData(data: ArrayList<T>): Builder<T> {
            this.data.addAll(data)
            return this
        }

        fun setData(vararg data: T): Builder<T> {
            for (item in data) {
                this.data.add(item)
            }
            return this
        }

        fun setSelectPos(selectPos: Int): Builder<T> {
            this.selectPos = selectPos
            return this
        }

        fun setAdapter(selectPos: Int, adapter: BaseQuickAdapter<T, BaseViewHolder>): Builder<T> {
            this.adapter = adapter
            this.selectPos = selectPos
            return this
        }

        fun setItemClickListener(listener: ItemClickListener<T>): Builder<T> {
            this.listener = listener
            return this
        }

        fun create(): BottomSelectListDialog {
            val dialog = BottomSelectListDialog(context)
            val view = LayoutInflater.from(context).inflate(R.layout.dialog_bottom_select_list, null)
            dialog.setContentView(view)
            // setContentView places the view inside the sheet container, so its parent exists here
            // and carries the BottomSheetBehavior used to open the sheet fully expanded.
            val parent = view.parent as View
            val behavior = BottomSheetBehavior.from(parent)
            behavior.state = BottomSheetBehavior.STATE_EXPANDED

            view.findViewById<TextView>(R.id.tvDone).setOnClickListener {
                // Done reports the item at selectPos, so selectPos must index a row of the list.
                listener?.let { listener ->
                    val select = adapter?.getItem(selectPos
                    )
                    listener.onItemClick(selectPos, select!!)
                }
            }
            val recyclerView = view.findViewById<RecyclerView>(R.id.recyclerView)
            if (adapter != null) {
                // setList gives the builder's data to the supplied adapter, replacing whatever
                // items the adapter already held.
                adapter!!.setList(data)
                recyclerView.layoutManager = LinearLayoutManager(context)
                recyclerView.adapter = adapter
                adapter!!.setOnItemClickListener { _, _, position ->
                    val select = adapter!!.getItem(position)
                    selectPos = position
                    adapter?.notifyDataSetChanged()
                    listener?.onItemClick(position, select)
                    dialog.dismiss()
                }

            } else {
                // Rows bind item as String, so the default adapter needs T to be String.
                recyclerView.linear().setup(R.layout.adapter_bottom_select_list_item, data) {
                    // Storing this adapter in the field lets the Done button read items through
                    // it.
                    adapter = this
                    onBind { holder, item ->
                        holder.setText(R.id.textView, item as String)
                        val ivSelect = holder.getView<ImageView>(R.id.ivSelect)
                        // Example: with selectPos 2, only the third row shows ivSelect. After a
                        // tap on row 0, notifyDataSetChanged rebinds every row, so the mark moves
                        // to the first row.
                        if (selectPos == holder.adapterPosition) {
                            ivSelect.visible()
                        } else {
                            ivSelect.gone()
                        }
                    }
                    onItemClick { position, view ->
                        selectPos = position
                        notifyDataSetChanged()
                        listener?.onItemClick(position, getItem(position))
                        dialog.dismiss()
                    }
                }
            }
            return dialog
        }
    }

    interface ItemClickListener<T> {

        fun onItemClick(position: Int, item: T)
    }

}
