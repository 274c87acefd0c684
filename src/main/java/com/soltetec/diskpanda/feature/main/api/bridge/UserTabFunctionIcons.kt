/*
 * Groups one icon resource id per function entry, with a field matching each of the twelve
 * UserTabFunction constants.
 */
package com.soltetec.diskpanda.feature.main.api.bridge

data class UserTabFunctionIcons(
    val offline: Int,
    val teamActivity: Int,
    val notification: Int,
    val message: Int,
    val hideFile: Int,
    val links: Int,
    val recycleBin: Int,
    val newsCenter: Int,
    val ticket: Int,
    val codeLogin: Int,
    val febCard: Int,
    val febTransfer: Int
)
