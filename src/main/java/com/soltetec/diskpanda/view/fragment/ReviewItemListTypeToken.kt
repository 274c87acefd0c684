/*
 * Subclassing TypeToken records List<ReviewItem> so Gson keeps the element type.
 */
package com.soltetec.diskpanda.view.fragment

import com.google.gson.reflect.TypeToken
import com.soltetec.diskpanda.model.ReviewItem

class ReviewItemListTypeToken : TypeToken<List<ReviewItem>>()
