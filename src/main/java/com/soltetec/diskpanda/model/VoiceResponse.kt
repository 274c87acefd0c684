/*
 * Same shape as VoiceListResponse: a nullable ArrayList of TtsNameKey that defaults to null.
 */
package com.soltetec.diskpanda.model

import com.soltetec.diskpanda.utils.tts.TtsNameKey
import java.util.ArrayList

data class VoiceResponse(val list: ArrayList<TtsNameKey>? = null)
