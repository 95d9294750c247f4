package com.welrinix.lib.core.oss

import com.alibaba.sdk.android.oss.ClientConfiguration
import com.alibaba.sdk.android.oss.OSSClient
import com.alibaba.sdk.android.oss.common.OSSLog
import com.welrinix.lib.core.base.BaseApplication
import okhttp3.Interceptor
import java.net.URI

class OssClientBuilder constructor(
    bucketName: String,
    baseUrl: String,
    serveUrl: String,
    private val interceptor: Interceptor
) {
    private var clientConfig: ClientConfiguration? = null

    /**
     * Creating a builder rewrites the shared bucket and endpoint at once, even if build() is never
     * called.
     */
    init {
        bucket = bucketName
        com.welrinix.lib.core.oss.baseUrl = baseUrl + serveUrl
        when (bucketName) {
            "welrinix-fpc-dev" -> {
                endpoint = "oss-cn-beijing.aliyuncs.com"
            }
            "welrinix-fpc" -> {
                endpoint = "oss-cn-beijing.aliyuncs.com"
            }
        }
    }

    fun enableLog(enable: Boolean): OssClientBuilder {
        when {
            enable -> OSSLog.enableLog()
            else -> OSSLog.disableLog()
        }
        return this
    }

    fun setListener(interceptor: UploadListener): OssClientBuilder {
        listener = interceptor
        return this
    }

    /**
     * Uses the endpoint set in init and replaces any earlier client for all later uploads.
     */
    fun build() {
        // A server set as the endpoint is reached at its IP address, which the Host header names.
        // It is the client's proxy too, so that each request names the object's whole address: the
        // client writes an object at the bucket's root as "//name", which alone reads as a host.
        if (endpoint.contains("://")) {
            val server = URI(endpoint)
            clientConfig = ClientConfiguration().apply {
                ipWithHeader = server.authority
                proxyHost = server.host
                proxyPort = server.port
            }
        }
        ossClient = OSSClient(BaseApplication.getContext(), endpoint, StsCredentialProvider(
            com.welrinix.lib.core.oss.baseUrl, interceptor
        ), clientConfig)
    }
}
