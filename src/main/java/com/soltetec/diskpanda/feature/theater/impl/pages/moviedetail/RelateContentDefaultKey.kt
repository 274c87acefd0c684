package com.soltetec.diskpanda.feature.theater.impl.pages.moviedetail

import com.soltetec.diskpanda.core.model.RecommendMovie

// Default content type for the related list: every item gets the null type.
internal object RelateContentDefaultKey : (RecommendMovie) -> Any? {
    /**
     * Null for every recommendation, so all items share one reusable slot type.
     */
    override fun invoke(item: RecommendMovie): Any? = null
}
