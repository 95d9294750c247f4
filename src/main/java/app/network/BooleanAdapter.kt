package app.network

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

class BooleanAdapter : TypeAdapter<Boolean> (){

    override fun read(reader: JsonReader) : Boolean {
        val type = reader.w()
        when(type) {
            JsonToken.BOOLEAN -> {
                return reader.n() as Boolean
            }
            JsonToken.NUMBER -> {
                return reader.p() != 0
            }
            JsonToken.STRING -> {
                return reader.v().toBoolean()
            }
            JsonToken.NULL -> {
                reader.u()
                return false
            }
            else -> {

            }
        }

        return false
    }

    override fun write(writer: JsonWriter, it: Boolean?) {

        if(it == null) {
            writer.l()
        }else {
            writer.d(it)
        }
    }
}
