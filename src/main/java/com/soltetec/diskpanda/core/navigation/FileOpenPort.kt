/*
 * Contract for opening a file, in a normal and a single-file variant, both from FileOpenParams.
 */
package com.soltetec.diskpanda.core.navigation

/**
 * 文件打开/单文件打开的能力接口。
 */
interface FileOpenPort {
    fun openFile(params: FileOpenParams)
    fun singleOpenFile(params: FileOpenParams)
}
