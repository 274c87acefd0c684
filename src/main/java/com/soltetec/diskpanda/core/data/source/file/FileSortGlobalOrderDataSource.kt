/*
 * Declares a non-suspending getter for a sort order that takes no folder argument.
 */
package com.soltetec.diskpanda.core.data.source.file

interface FileSortGlobalOrderDataSource {

    fun getGlobalSortOrder(): String

}
