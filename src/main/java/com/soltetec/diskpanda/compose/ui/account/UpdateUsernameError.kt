/*
 * Shows a short toast reporting a load failure, with the throwable's message appended.
 */
package com.soltetec.diskpanda.compose.ui.account

import com.soltetec.diskpanda.utils.tool.ToastUtils

internal class UpdateUsernameError(){
    suspend operator fun invoke(e: Throwable){
        ToastUtils.showShort("Load failed:${e.message}")
    }
}
