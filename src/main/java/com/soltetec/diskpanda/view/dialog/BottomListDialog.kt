/*
 * Builds a bottom-sheet dialog that lists items under an optional title and closes after an item
 * is tapped. The Builder collects a title, strings, a click listener and optionally a ready-made
 * adapter. create() then inflates the layout, wires the list and returns the dialog, which the
 * caller still has to show. Whenever the dialog starts, the sheet is resized to wrap its content
 * and opened fully expanded.
 */
package com.soltetec.diskpanda.view.dialog

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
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

class BottomListDialog(context: Context) : BottomSheetDialog(context, R.style.TransparentDialog) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    /**
     * Runs each time the dialog starts; the !! throws if the Material sheet container is not in
     * the dialog's view tree.
     */
    override fun onStart() {
        super.onStart()
        // 设置 BottomSheetBehavior
        findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)!!.let {
            it as FrameLayout
            //不设置，高度是全屏高度
            it.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT

            val behavior = BottomSheetBehavior.from(it)
            // 设置初始高度
            behavior.peekHeight = 3000
            // 设置展开状态
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    class Builder(private val context: Context) {
        private var title: String? = null
        /**
         * Strings shown by the default row layout; they are ignored when an adapter is set.
         */
        private val data = ArrayList<String>()

        private var listener: ItemClickListener? = null
        private var adapter: BaseQuickAdapter<*, BaseViewHolder>? = null

        /**
         * Appends rather than replaces, so repeated calls accumulate items, duplicates included.
         */
        fun setData(vararg data: String): Builder {
            this.data.addAll(data)
            return this
        }

        fun setData(list: ArrayList<String>): Builder {
            this.data.addAll(list)
            return this
        }

        fun setTitle(title: String?): Builder {
            this.title = title
            return this
        }

        fun setItemClickListener(listener: ItemClickListener): Builder {
            this.listener = listener
            return this
        }

        fun setAdapter(adapter: BaseQuickAdapter<*, BaseViewHolder>): Builder {
            this.adapter = adapter
            return this
        }

        /**
         * Each call inflates a new view and makes a new dialog. The adapter's click listener is
         * overwritten on every call, so a shared adapter reports clicks to the most recently
         * created dialog.
         */
        fun create(): BottomListDialog {
            val dialog = BottomListDialog(context)
            val view = LayoutInflater.from(context).inflate(R.layout.dialog_bottom_list, null)
            dialog.setContentView(view)

            val recyclerView = view.findViewById<RecyclerView>(R.id.recyclerView)
            val tvTitle = view.findViewById<TextView>(R.id.tvTitle)
            // A blank title such as "  " hides the title view just as null does.
            if (!title.isNullOrBlank()) {
                tvTitle.text = title
                tvTitle.visible()
            } else {
                tvTitle.gone()
            }

            // A custom adapter takes precedence: data is not used, and the early return skips the
            // default list setup.
            if (adapter != null) {
                recyclerView.layoutManager = LinearLayoutManager(context)
                recyclerView.adapter = adapter
                adapter!!.setOnItemClickListener { _, _, position ->
                    val item = adapter!!.getItem(position)
                    // When getItem returns null the listener is skipped, but the dialog is still
                    // dismissed.
                    if (item != null) {
                        listener?.onItemClick(position, item)
                    }
                    dialog.dismiss()
                }
                return dialog
            }

            recyclerView.linear().setup(R.layout.adapter_bottom_list_item, data) {
                onBind { holder, item ->
                    holder.setText(R.id.textView, item)
                }
                onItemClick { position, _ ->
                    listener?.onItemClick(position, this.data[position])
                    dialog.dismiss()
                }
            }

            return dialog
        }
    }

    /**
     * text is Any so that items of any adapter type can be passed through.
     */
    interface ItemClickListener {
        fun onItemClick(position: Int, text: Any)
    }
}
