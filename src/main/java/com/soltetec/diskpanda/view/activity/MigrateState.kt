/*
 * Migration progress: total files, files handled so far, current file name.
 */
package com.soltetec.diskpanda.view.activity

data class MigrateState(val totalNum: Int, val movedNum: Int, val movingName: String)
