/*
 * Lets Gson read a Boolean from either a JSON boolean or a number, and always writes it back as 1
 * or 0, with null written as JSON null.
 */
package com.torvatix.appname.utils

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

class BooleanAsIntAdapter : TypeAdapter<Boolean>() {

    override fun read(`in`: JsonReader): Boolean {
        return when (`in`.peek()) {
            JsonToken.BOOLEAN -> `in`.nextBoolean()
            // Only 1 maps to true, and 0, 2 or -1 all read as false.
            JsonToken.NUMBER -> `in`.nextInt() == 1
            else -> throw IllegalStateException("Expected BOOLEAN or NUMBER but was " + `in`.peek())
        }
    }

    override fun write(out: JsonWriter, value: Boolean?) {
        if (value == null) {
            out.nullValue()
            return
        }
        out.value(if (value) 1L else 0L)
    }
}
