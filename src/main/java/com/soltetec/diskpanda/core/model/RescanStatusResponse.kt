/*
 * Holds one optional queue count, which stays null unless it is supplied.
 */
package com.soltetec.diskpanda.core.model

data class RescanStatusResponse(
    //前方等待任务数
    val queue:Int? = null)
