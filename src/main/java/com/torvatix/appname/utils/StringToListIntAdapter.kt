package com.torvatix.appname.utils

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

/**
 * A list of numbers that the server sends as one comma-separated string ("1,2,3"; "" is the empty
 * list) or as a JSON array; written back as the string.
 */
class StringToListIntAdapter : TypeAdapter<List<Int>>() {

    override fun read(`in`: JsonReader): List<Int> {
        return when (`in`.peek()) {
            JsonToken.STRING -> `in`.nextString().split(",")
                .map { it.trim() }
                .filter { it.isNotEmpty() }
                .map { it.toInt() }
            JsonToken.BEGIN_ARRAY -> {
                val items = mutableListOf<Int>()
                `in`.beginArray()
                while (`in`.hasNext()) {
                    items.add(`in`.nextInt())
                }
                `in`.endArray()
                items
            }
            else -> throw IllegalStateException("Expected STRING or BEGIN_ARRAY but was " + `in`.peek())
        }
    }

    override fun write(out: JsonWriter, value: List<Int>?) {
        if (value == null) {
            out.nullValue()
            return
        }
        out.value(value.joinToString(","))
    }
}
