/*
 * Receives the move-success callback from MoveFileActivity, shows a saved toast and closes the
 * share dialog.
 */
package com.soltetec.diskpanda.view.dialog

import android.os.Bundle
import com.android.resources.R
import com.soltetec.diskpanda.utils.tool.ToastUtils
import com.soltetec.diskpanda.view.activity.MoveFileActivity

/**
 * 文件转存成功回调
 */
class ShareFileMoveListener(private val dialog: ShareFileDialog) : MoveFileActivity.OnMoveFileListener {

    /**
     * 转存成功，提示消息并关闭弹窗
     */
    override fun onMoveFileSuccess(folder: Bundle?) {
        ToastUtils.showShort(dialog.getString(R.string.saved))
        // This dismiss still works if the dialog's state was already saved.
        dialog.dismissAllowingStateLoss()
    }
}
