package app.util

import app.net.ResponseInterceptor

/**
 * The response interceptor of NetManager's secondary client; it handles answers like the primary one.
 */
abstract class SecondaryInterceptor(debug: Boolean) : ResponseInterceptor(debug)
