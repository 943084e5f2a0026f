package com.torvatix.appname.utils

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

/**
 * A Boolean that the server sends as a number (1 true, anything else false) or as true/false;
 * written back as 1 or 0.
 */
class IntAsBooleanAdapter : TypeAdapter<Boolean>() {

    override fun read(`in`: JsonReader): Boolean {
        return when (`in`.peek()) {
            JsonToken.NUMBER -> `in`.nextInt() == 1
            JsonToken.BOOLEAN -> `in`.nextBoolean()
            else -> throw IllegalStateException("Expected NUMBER or BOOLEAN but was " + `in`.peek())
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
