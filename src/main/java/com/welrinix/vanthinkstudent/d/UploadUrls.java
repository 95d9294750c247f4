/*
 * Builds the STS token endpoint once, by appending a relative path to Api.baseUrl.
 */
package com.welrinix.vanthinkstudent.d;

import com.welrinix.vanthinkstudent.c.Api;

public interface UploadUrls {
    String stsTokenUrl = Api.baseUrl + "api/tool/upload/getStsToken";
}
