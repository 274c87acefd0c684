package com.soltetec.diskpanda.compose.ui.theater

// Gives no value for any item.
internal object SectionItemsDefaultKey : (Any?) -> Nothing? {

    /**
     * Always null, whatever the item.
     */
    override fun invoke(item: Any?): Nothing? {
        return null
    }
}
