package com.torvatix.appname.utils

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

/**
 * Reads ids the server sends as one comma-separated string ("1,2,3") into a List<Int>; a null or
 * empty string gives an empty list. Writes the list back as such a string.
 */
class StringToListIntAdapter : TypeAdapter<List<Int>>() {

    override fun read(`in`: JsonReader): List<Int> {
        if (`in`.peek() == JsonToken.NULL) {
            `in`.nextNull()
            return emptyList()
        }
        return `in`.nextString().split(",").map { it.trim() }.filter { it.isNotEmpty() }.map { it.toInt() }
    }

    override fun write(out: JsonWriter, value: List<Int>?) {
        if (value == null) {
            out.nullValue()
            return
        }
        out.value(value.joinToString(","))
    }
}
