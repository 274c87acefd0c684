/*
 * Applies a colour chosen in a colour picker dialog to the reader and saves it through
 * SettingManager. The dialog id picks the target: 1 is background, 2 is body text, 3 is title, and
 * 4 is title and body together. Each case recolours only the view that matches the current flip
 * style, then saves the colour. The colour is saved even when that view is null.
 */
package com.soltetec.diskpanda.view.activity.read

import com.android.read.utils.SettingManager
import com.soltetec.diskpanda.view.dialog.ColorPickerDialog

internal class FontColorPickerListener(private val activity: ReadActivity) : ColorPickerDialog.ColorPickerListener {
    // 翻页方式为3时使用滚动阅读视图，否则使用普通阅读视图
    override fun onColorChanged(color: Int, dialogId: Int) {
        // Any other dialog id changes neither the views nor the settings.
        when (dialogId) {
            1 -> {
                if (SettingManager.getInstance().flipStyle != 3) {
                    activity.readView?.changeBgColor(color) //自定义背景
                } else {
                    activity.scrollReadView?.changeBgColor(color) //自定义背景
                }
                SettingManager.getInstance().saveCustomBgColor(color) //保存自定义背景颜色
            }

            2 -> {
                if (SettingManager.getInstance().flipStyle != 3) {
                    activity.readView?.setTextColor(color) //设置文字颜色
                } else {
                    activity.scrollReadView?.changeTextColor(color) //设置文字颜色
                }
                SettingManager.getInstance().saveCustomTextColor(color) //保存性子文字颜色
            }

            3 -> {
                if (SettingManager.getInstance().flipStyle != 3) {
                    activity.readView?.setTitleColor(color) //设置标题颜色
                } else {
                    activity.scrollReadView?.changeTitleColor(color) //设置标题颜色
                }
                SettingManager.getInstance().saveCustomTitleColor(color) //保存自定义标题颜色
            }

            4 -> {
                // The normal view takes both colours in one setFontText call, while the scroll
                // view needs two separate calls.
                if (SettingManager.getInstance().flipStyle != 3) {
                    //设置标题和正文颜色
                    activity.readView?.setFontText(color, color)
                } else {
                    //设置标题和正文颜色
                    activity.scrollReadView?.changeTitleColor(color) //设置标题颜色
                    activity.scrollReadView?.changeTextColor(color) //设置文字颜色
                }
                // Both the title and text settings get the same colour, so either one reads back
                // this value later.
                SettingManager.getInstance().saveCustomTitleColor(color) //保存自定义标题颜色
                SettingManager.getInstance().saveCustomTextColor(color) //保存性子文字颜色
            }
        }
    }
}
