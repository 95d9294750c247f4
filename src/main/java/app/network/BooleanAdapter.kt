package app.network

import b.h.b.v
import b.h.b.z.a
import b.h.b.z.b_2
import b.h.b.z.c_2

class BooleanAdapter : v<Boolean> (){

    override fun read(reader: a) : Boolean {
        val type = reader.w()
        when(type) {
            b_2.BOOLEAN -> {
                return reader.n() as Boolean
            }
            b_2.NUMBER -> {
                return reader.p() != 0
            }
            b_2.STRING -> {
                return reader.v().toBoolean()
            }
            b_2.NULL -> {
                reader.u()
                return false
            }
            else -> {

            }
        }

        return false
    }

    override fun write(writer: c_2, it: Boolean?) {

        if(it == null) {
            writer.l()
        }else {
            writer.d(it)
        }
    }
}
