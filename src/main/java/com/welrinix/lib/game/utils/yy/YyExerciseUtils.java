package com.welrinix.lib.game.utils.yy;

import com.google.gson.Gson;
import com.welrinix.lib.game.bean.yy.game.YYExerciseListBean;

import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

/**
 * Keeps the exercise list of a YY (dino) game as a JSON file, so a replay can start from the
 * answers handed over by the web page. Saving again overwrites the file.
 */
public class YyExerciseUtils {

    private static String exerciseListPath() {
        return YYFileUtils.INSTANCE.getFilePath("exercise", "yy_exercise_list");
    }

    public static void saveExerciseList(YYExerciseListBean bean) {
        try (FileOutputStream out = new FileOutputStream(exerciseListPath())) {
            out.write(new Gson().toJson(bean).getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
