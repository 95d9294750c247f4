/*
 * Holds one eagerly created map from words to explanation strings, filled in the private
 * constructor. getExplanation looks a word up and returns an empty string for any word not in the
 * map, so it never returns null.
 */
package com.welrinix.vanthinkstudent.ui.exercise.game.rs;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

public class WordExplanations {

    /**
     * Created in the static initializer when the class loads, so getInstance needs no locking.
     */
    private static WordExplanations instance;
    private HashMap<String, String> explanations;

    static {
        instance = new WordExplanations();
    }

    public static WordExplanations getInstance() {
        return instance;
    }

    private WordExplanations() {
        explanations = new HashMap<>();
        explanations.put("policewomen", join(new String[]{}));
        explanations.put("policewoman", join(new String[]{}));
    }

    /**
     * Keys must match exactly as stored, so a difference in case or surrounding spaces makes the
     * lookup miss.
     */
    public String getExplanation(String word) {
        String explanation = explanations.get(word);
        if (explanation != null) {
            return explanation;
        } else {
            return "";
        }
    }

    private String join(String... more) {
        String[] chars = "".split("");
        List<String> list = new ArrayList<>();
        list.addAll(Arrays.asList(chars));
        for (String str : more) {
            list.remove(str);
        }

        StringBuilder sb = new StringBuilder();
        int size = list.size();
        for (int i = 0; i < size; i++) {
            sb.append(list.get(i));
            if (i < size - 1) {
                sb.append("");
            }
        }
        return sb.toString();
    }
}
