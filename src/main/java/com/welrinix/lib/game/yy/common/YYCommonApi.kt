package com.welrinix.lib.game.yy.common

import okhttp3.ResponseBody
import retrofit2.http.GET
import retrofit2.http.Streaming
import retrofit2.http.Url

/**
 * Calls of the YY games that are not about one game: file downloads.
 */
interface YYCommonApi {

    /**
     * The file at url, streamed rather than read into memory.
     */
    @Streaming
    @GET
    suspend fun download(@Url url: String): ResponseBody
}
