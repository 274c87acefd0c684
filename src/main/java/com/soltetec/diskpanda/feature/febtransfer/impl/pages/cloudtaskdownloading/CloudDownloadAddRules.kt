/*
 * Decides whether a cloud download may be added: only VIP users pass.
 */
package com.soltetec.diskpanda.feature.febtransfer.impl.pages.cloudtaskdownloading

object CloudDownloadAddRules {
    fun canAdd(isVip: Boolean): Boolean {
        return isVip
    }
}
