/*
 * Maps numeric speech-recognition error codes to user-facing Chinese hint strings. getHintMessage
 * handles small codes and always returns text, ending with the code itself when the code is
 * unknown. getErrorMessage handles specific five-digit codes and returns an empty string for
 * anything else, so the caller can supply its own text.
 */
package com.welrinix.vanthinkstudent.library.manager;

/**
 * 错误提示信息
 */

public class ErrorMessages {

    /**
     * Codes 1 and 2 return the same network text as the starting value. Code 5 and any unlisted
     * code get the retry text with the code appended directly, with no separator; for example, 42
     * yields the retry text followed by "errorCode : 42".
     */
    public static String getHintMessage(int errorCode) {
        String message = "网络信号不稳定，请使用WiFi或4G网络。";
        switch (errorCode) {
            case 1:
            case 2:
                message = "网络信号不稳定，请使用WiFi或4G网络。";
                break;
            case 3:
                message = "麦克风被占用了，请关闭其他后台运行的程序。";
                break;
            case 4:
                message = "网络信号不稳定，再读一次试试？";
                break;
            case 5:
                message = "识别结果出现问题，请再试一次" + "errorCode : " + errorCode;
                break;
            case 6:
                message = "大点声试试？";
                break;
            case 7:
                message = "周围太吵了？大点声试试？";
                break;
            case 8:
                message = "遇到问题了，请重启软件或联系微信客服【微信公众号：示例客服号】";
                break;
            case 9:
                message = "权限不足,请在设置中开启麦克风权限";
                break;
            default:
                message = "识别结果出现问题，请再试一次" + "errorCode : " + errorCode;
                break;
        }

        return message;
    }

    public static String getErrorMessage(int errorCode) {

        // Codes 10118 and 20008 share one message. SpeechRecognitionHelper treats the empty result
        // of an unmatched code as a signal to use the SDK's own description instead.
        switch (errorCode) {
            case 10118:
            case 20008:
                return "大点声试试？";
            case 20999:
                return "识别结果出现问题，请再试一次" + "errorCode : " + errorCode;
            case 21005:
                return "遇到问题了，请重启软件或联系微信客服【微信公众号：示例客服号】";
            case 20005:
                return "周围太吵了？大点声试试？";
            case 20006:
                return "麦克风被占用了，请关闭其他后台运行的程序。";
            case 20001:
            case 20002:
                return "网络信号不稳定，请使用WiFi或4G网络。";
        }
        return "";
    }
}
