/*
 * One speed result sent as feedback, annotated for both Gson and fastjson so either serializer
 * writes the key test_url_id.
 */
package com.soltetec.diskpanda.core.network.settings.speedtest.model

import com.alibaba.fastjson.annotation.JSONField
import com.google.gson.annotations.SerializedName

data class SpeedTestFeedbackDto(
    @SerializedName("test_url_id") @get:JSONField(name = "test_url_id") val testUrlId: String,
    val group: String,
    val average: Int,
)
