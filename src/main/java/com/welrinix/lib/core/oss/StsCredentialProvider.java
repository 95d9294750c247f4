/*
 * Supplies temporary OSS credentials by fetching JSON from a token URL whenever the OSS SDK asks
 * for a federation token. A reply with StatusCode 200 becomes an OSSFederationToken. Any other
 * status, and any network or parsing failure, ends in a ClientException.
 */
package com.welrinix.lib.core.oss;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.common.auth.OSSFederationCredentialProvider;
import com.alibaba.sdk.android.oss.common.auth.OSSFederationToken;

import okhttp3.Request;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

public class StsCredentialProvider extends OSSFederationCredentialProvider {

    private final String tokenUrl;
    private final Interceptor cookieJar;

    private OkHttpClient httpClient;

    public StsCredentialProvider(String tokenUrl, Interceptor cookieJar) {
        this.tokenUrl = tokenUrl;
        this.cookieJar = cookieJar;
    }

    @Override
    public OSSFederationToken getFederationToken() throws ClientException {
        String response;
        try {
            // Built on the first request and reused after that, with the given interceptor and a
            // 10-second connect timeout.
            if (this.httpClient == null) {
                OkHttpClient.Builder builder = new OkHttpClient.Builder();
                builder.addInterceptor(cookieJar);
                builder.connectTimeout(10L, TimeUnit.SECONDS);
                httpClient = builder.build();
            }
            Request.Builder requestBuilder = new Request.Builder();
            requestBuilder.url(tokenUrl);
            requestBuilder.get();

            // Runs synchronously on the caller's thread.
            response = httpClient.newCall(requestBuilder.build()).execute().body().string();
            JSONObject object = new JSONObject(response);
            if (object.getInt("StatusCode") == 200) {
                String ak = object.getString("AccessKeyId");
                String sk = object.getString("AccessKeySecret");
                String token = object.getString("SecurityToken");
                String expiration = object.getString("Expiration");
                return new OSSFederationToken(ak, sk, token, expiration);
            }

            // If either field is missing, getString throws. The ClientException thrown here is
            // also caught below and becomes the cause of the one actually thrown.
            String errorCode = object.getString("ErrorCode");
            String errorMessage = object.getString("ErrorMessage");
            throw new ClientException("ErrorCode: " + errorCode + "| ErrorMessage: " + errorMessage);

        } catch (Exception e) {
            throw new ClientException(e);
        }
    }
}
