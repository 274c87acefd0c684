/*
 * Holds the package name and device language globally; both stay empty strings until init runs.
 */
package com.bradetro.videoplayer

object VideoPlayerApp {
    var packageName: String = ""
    var deviceLang: String = ""

    fun init(packageName: String, deviceLang: String) {
        this.packageName = packageName
        this.deviceLang = deviceLang
    }
}
