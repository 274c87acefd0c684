package com.soltetec.diskpanda.feature.music.impl.pages.audiodetail

// Default content type for list items: always null.
object AudioDetailItemsNullContentType : Function1<Any?, Void?> {

    /**
     * Returning null gives every item the same content type, so any item may reuse another's
     * layout.
     */
    override fun invoke(item: Any?): Void? {
        return null
    }
    
}
