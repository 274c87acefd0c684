/*
 * A bottom popup whose only role here is to provide file_info_layout as its content layout.
 */
package com.soltetec.diskpanda.view.dialog

import android.content.Context
import com.lxj.xpopup.core.BottomPopupView
import com.soltetec.diskpanda.R

class FileInfoView(context: Context) : BottomPopupView(context) {

    public override fun getImplLayoutId(): Int {
        return R.layout.file_info_layout
    }
}
