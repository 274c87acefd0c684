/*
 * Closed set of search filters: data-class variants carry their query values, while the
 * parameterless objects stand for fixed categories and compare by identity.
 */
package com.soltetec.diskpanda.feature.search.impl.pages.search

sealed class SearchType {
    data class AllFileType(val keyword:String) : SearchType()
    data class Media(val type: Int) : SearchType()
    data object Music : SearchType()
    data object Books :SearchType()
    data object Article :SearchType()
    data object Channel :SearchType()
    data class Tag(val keyword:String,val displayName:String) : SearchType()
    data class MusicTag(val keyword:String,val displayName:String): SearchType()
    /**
     * Only extType must be given, and extName defaults to empty.
     */
    data class FileExt(val extType:String,val extName:String="") : SearchType()
}
