/*
 * Subclass of Gson's TypeToken that captures IMDBInfo as a full generic type for deserialization.
 */
package com.soltetec.diskpanda.view.widget

import com.google.gson.reflect.TypeToken
import com.soltetec.diskpanda.model.IMDBInfo

class ImdbInfoTypeToken : TypeToken<IMDBInfo>()
