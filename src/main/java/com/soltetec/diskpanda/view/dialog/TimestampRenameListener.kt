/*
 * Names each Luban output file after the current time in milliseconds, with a .jpg suffix.
 */
package com.soltetec.diskpanda.view.dialog

import top.zibin.luban.OnRenameListener

class TimestampRenameListener : OnRenameListener {
    override fun rename(filePath: String): String {
        return System.currentTimeMillis().toString() + ".jpg"
    }
}
