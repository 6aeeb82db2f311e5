package io.re21.util.gson.adapters

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import java.time.YearMonth

/** Reads and writes a YearMonth as its ISO-8601 text; JSON null stays null. */
class YearMonthTypeAdapter : TypeAdapter<YearMonth>() {

    override fun write(out: JsonWriter, value: YearMonth?) {
        if (value == null) out.nullValue() else out.value(value.toString())
    }

    override fun read(reader: JsonReader): YearMonth? {
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull()
            return null
        }
        return YearMonth.parse(reader.nextString())
    }
}
