/*
 * Gives Gson a reusable type token for deserializing IMDBInfo.
 */
package com.soltetec.diskpanda.view.dialog

import com.google.gson.reflect.TypeToken
import com.soltetec.diskpanda.model.IMDBInfo

class IMDBInfoTypeToken : TypeToken<IMDBInfo>()
