/*
 * Popup menu shown beside selected text, whose only wired action is copy, which calls the listener
 * and closes the menu. The constructor sets the content view and the touch and focus flags. show
 * measures that content and places the popup above the selection, below its start or below its
 * end, using the given screen coordinates.
 */
package com.soltetec.diskpanda.view.widget

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.PopupWindow
import com.soltetec.diskpanda.databinding.TextSelectPopupViewBinding

class TextActionMenu(private val context: Context, // 上下文，用于获取系统级服务
                     val listener: OnTextActionListener  // 回调接口，用于处理各项功能点击事件
) : PopupWindow(WRAP_CONTENT, WRAP_CONTENT) { // 继承自PopupWindow，初始化尺寸为包裹内容
    private val binding = TextSelectPopupViewBinding.inflate(LayoutInflater.from(context))



    init {
        contentView = binding.root// 设置菜单的根布局视图
        isTouchable = true// 允许手指触摸弹窗使其内容响应点击
        isOutsideTouchable = false // 禁止外部触摸导致弹窗消失
        isFocusable = false// 不获取焦点
        // 设置复制选项的点击事件监听
        binding.tvCopy.setOnClickListener {
            listener.onCopy()
            dismiss()
        }
    }


    // 显示弹窗的方法
    fun show(view: View, windowHeight: Int, startX: Int, startTopY: Int, startBottomY: Int, endX: Int, endBottomY: Int) {
        contentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED) // 测量弹窗高度

        val popupHeight = contentView.measuredHeight
        if (startBottomY > 200) { // 如果文字起始位置距离顶部有足够空间，则菜单显示在文字上方
            // Y is the selection top minus the measured popup height; for example, a top of 500
            // and a height of 120 put the popup at 380, flush above the text.
            showAtLocation(view, Gravity.TOP or Gravity.START, startX, startTopY - popupHeight)
        }else if (endBottomY-startBottomY>200){// 如果文字结束位置与文字起始位置间隔较远，则显示在文字起始位置下方
            showAtLocation(view, Gravity.TOP or Gravity.START, startX, startBottomY )
        }else {
            // Reached when the start bottom is at most 200 and the gap is at most 200; for
            // example, a start bottom of 150 and an end bottom of 300 put the menu below the
            // selection end.
            showAtLocation(view, Gravity.TOP or Gravity.START, endX, endBottomY)
        }
    }


    interface OnTextActionListener {
        fun onCopy()
        fun onAddFilter()
    }
}
