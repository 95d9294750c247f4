/*
 * Collects the web page URLs the app opens. Some get "?flavor=<flavor>" appended and the rest are
 * fixed strings. helpCenterUrl is computed once, when the class is loaded.
 */
package com.welrinix.vanthinkstudent.d;

public class WebUrls {
    /**
     * This is evaluated when the class initialises. getHelpCenterUrl() and contactUsUrl()
     * recompute the value on every call.
     */
    public static final String helpCenterUrl = getHelpCenterUrl();

    /**
     * The url is expected to have no query string yet. For example, agreement.html with flavor
     * "main" becomes agreement.html?flavor=main.
     */
    private static String appendFlavor(String url) {
        return url + "?flavor=" + BuildFlavor.getFlavor();
    }

    public static String getHelpCenterUrl() {
        // == compares references here. It matches because getFlavor returns string literals, and
        // equal literals are interned to the same instance. For example, "main" gives the
        // help-center URL with no flavor, while "master" would give contact.html?flavor=master.
        if (BuildFlavor.getFlavor()==("main")) {
            return "https://h5.learnsite.example/s/help-center";
        }
        return appendFlavor("https://m.learnsite.example/term/student/contact.html");

    }

    public static String getUserAgreementUrl() {
        return appendFlavor("https://m.learnsite.example/term/student/protocol/agreement.html");
    }

    public static String getProtectedPolicyUrl() {
        return appendFlavor("https://m.learnsite.example/term/student/protocol/protected.html");
    }

    public static String getPrivacyUrl() {
        return "https://m.learnsite.example/term/student/protocol/privacy.html";
    }

    public static String getChildPrivacyUrl() {
        return "https://m.learnsite.example/term/student/protocol/child-privacy.html";
    }

    public static String getWriteoffUrl() {
        return "https://h5.learnsite.example/writeoff/index";
    }

    public static String getInventoryShareUrl() {
        return "https://h5.learnsite.example/s/inventory/share";
    }

    public static String getInventoryListUrl() {
        return "https://h5.learnsite.example/s/inventory/list";
    }

    /**
     * The arguments are inserted as given. For example, studentId 7 and token "abc" give
     * ...index.html?student_id=7&token=abc.
     */
    public static String getAnalysisUrl(int studentId, String token) {
        return "https://www.learnsite.example/static/wap/analysing/index.html?student_id=" + studentId + "&token=" + token;
    }

    /**
     * Alias for getAnalysisUrl with the same arguments.
     */
    public static String learningReportUrl(int studentId, String token) {
        return getAnalysisUrl(studentId, token);
    }

    /**
     * Alias that recomputes the help-center URL on each call.
     */
    public static String contactUsUrl() {
        return getHelpCenterUrl();
    }

    public static String getPayAgreementUrl() {
        return "https://dev-h5.devsite.example/pay/agreement";
    }
}
