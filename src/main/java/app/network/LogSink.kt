package app.network

object LogSink: j.h0.a.b_2 {
    override fun log(message: String) {
        n.a.a.a("" + message)
    }
}
