/*
 * Subclassing TypeToken keeps HashMap<String,String> available to Gson despite erasure.
 */
package com.soltetec.diskpanda.view.fragment

import com.google.gson.reflect.TypeToken

class StringMapTypeToken: TypeToken<HashMap<String,String>>() {
}
