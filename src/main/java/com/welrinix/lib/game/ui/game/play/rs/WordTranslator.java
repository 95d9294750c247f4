/*
 * Looks up a replacement string for a word from a fixed table in one eagerly created, shared
 * instance. The constructor fills the table with two word forms that map to the same joined text,
 * and translate returns an empty string rather than null for any word not in the table.
 */
package com.welrinix.lib.game.ui.game.play.rs;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

public class WordTranslator {
    private static WordTranslator instance = new WordTranslator();

    private HashMap<String, String> translations = new HashMap<>();


    private WordTranslator() {
        // joinExcept is called with no exclusions here, so the full split text is joined
        // unchanged.
        translations.put("policewomen", joinExcept());
        translations.put("policewoman", joinExcept());
    }

    public static WordTranslator getInstance() {
        return instance;
    }

    public String translate(String word) {
        String s = translations.get(word);
        if (s != null) {
            return s;
        }
        return "";
    }

    /**
     * Splits the source text and joins the parts that are not listed in {@code except}.
     */
    private String joinExcept(String... except) {
        // List.remove(Object) drops only the first matching part, so a part that appears twice in
        // the split text is removed once for each time it is listed in except.
        List<String> slots = new ArrayList<>();
        slots.addAll(Arrays.asList("".split("")));
        for (String s : except) {
            slots.remove(s);
        }

        StringBuilder builder = new StringBuilder();

        for (int i = 0, sz = slots.size(); i < sz; i++) {
            builder.append(slots.get(i));
            // The separator goes only between parts, never after the last one.
            if (i < sz - 1) {
                builder.append("");
            }
        }
        return builder.toString();
    }
}
