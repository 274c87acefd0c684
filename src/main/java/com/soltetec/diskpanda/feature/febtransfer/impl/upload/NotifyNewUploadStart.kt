/*
 * Reports the start of a new upload to the listener through the defaults helper, giving null as
 * the third value.
 */
package com.soltetec.diskpanda.feature.febtransfer.impl.upload

internal fun UploadTask.notifyNewUploadStart() {
    UploadTaskListenerDefaults.`onStart$default`(taskListener, path, parentId, null, 4, null)
}
