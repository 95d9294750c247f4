/*
 * Finds where a word first stands as a whole word in a text, or returns -1.
 */
package com.welrinix.vanthinkstudent.utils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class WordPositionUtils {
    public static int indexOfWord(String content, String word) {

        // \b requires a word boundary before the word, and the lookahead requires a non-letter
        // after it. The space appended below lets a word at the very end still match. For example,
        // for "cats cat" and "cat", "cats" is rejected and 5 is returned.
        Pattern pattern = Pattern.compile("\\b(" + Pattern.quote(word) + ")(?=[^a-zA-Z])");
        Matcher matcher = pattern.matcher(content + " ");
        if (matcher.find()) {
            return matcher.start(1);
        }

        return -1;
    }
}
