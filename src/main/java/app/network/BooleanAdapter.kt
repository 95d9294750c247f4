/*
 * A Gson adapter that reads booleans leniently from JSON booleans, numbers, strings or null, and
 * writes them back as plain booleans.
 */
package app.network

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

class BooleanAdapter : TypeAdapter<Boolean> (){

    override fun read(reader: JsonReader) : Boolean {
        val type = reader.peek()
        when(type) {
            JsonToken.BOOLEAN -> {
                return reader.nextBoolean()
            }
            JsonToken.NUMBER -> {
                // Any nonzero number means true, so 2 reads as true; a fractional number such as
                // 1.5 makes nextInt throw.
                return reader.nextInt() != 0
            }
            JsonToken.STRING -> {
                // Only a case-insensitive "true" counts, so "1" reads as false.
                return reader.nextString().toBoolean()
            }
            JsonToken.NULL -> {
                reader.nextNull()
                return false
            }
            else -> {

            }
        }

        return false
    }

    override fun write(writer: JsonWriter, it: Boolean?) {

        if(it == null) {
            writer.nullValue()
        }else {
            writer.value(it)
        }
    }
}
