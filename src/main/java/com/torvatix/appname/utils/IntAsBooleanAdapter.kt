package com.torvatix.appname.utils

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

/**
 * Reads a flag the server sends as 0/1 (a true/false is taken as it is) into a Boolean; 1 is true.
 * The reverse of BooleanAsIntAdapter: it writes the Boolean back as true/false.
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
        out.value(value)
    }
}
