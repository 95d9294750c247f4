/*
 * Hashes a string with MD5 and returns the digest as lowercase hex.
 */
package com.welrinix.vanthinkstudent.utils;

import android.text.TextUtils;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class Md5Utils {

    public static String md5(String origin) {
        // Null or empty input gives an empty string, not a hash.
        if (TextUtils.isEmpty(origin)) {
            return "";
        }

        String encodeStr = "";
        try {
            MessageDigest md5 = MessageDigest.getInstance("MD5");
            byte[] bytes = md5.digest(origin.getBytes());
            for (byte b : bytes) {
                // Each byte is masked to an unsigned value and padded to two hex digits, so the
                // result is always 32 characters long.
                int i = b & 0xFF;
                String s = Integer.toHexString(i);
                if (s.length() == 1) {
                    s = "0" + s;
                }

                encodeStr += s;
            }
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }

        return encodeStr;
    }
}
