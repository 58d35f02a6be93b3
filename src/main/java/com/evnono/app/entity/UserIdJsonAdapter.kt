package com.evnono.app.entity

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

/**
 * Reads an id that the server may send as either a JSON number or a string, and always yields a
 * String.
 */
class UserIdJsonAdapter : TypeAdapter<String>() {
    override fun write(out: JsonWriter?, value: String?) {
        out!!.value(value)
    }

    override fun read(`in`: JsonReader?): String {
        // nextLong throws on a fraction or on a value outside Long range. A JSON null token fails in
        // nextString.
        return if (`in`!!.peek() == JsonToken.NUMBER) {
            `in`.nextLong().toString()
        } else {
            `in`.nextString()
        }
    }
}
