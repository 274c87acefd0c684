/*
 * Captures List<ReviewItem> as a Gson type token, so deserializing keeps the element type.
 */
package com.soltetec.diskpanda.view.fragment

import com.google.gson.reflect.TypeToken
import com.soltetec.diskpanda.model.ReviewItem

class ReviewListTypeToken : TypeToken<List<ReviewItem>>()
