/*
 * Gson type token that keeps the generic HashMap<String, String> type for deserialization.
 */
package com.soltetec.diskpanda.view.dialog

import com.google.gson.reflect.TypeToken
import java.util.HashMap

class StringMapTypeToken : TypeToken<HashMap<String, String>>()
