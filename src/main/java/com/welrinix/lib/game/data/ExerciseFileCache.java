/*
 * Persists three kinds of exercise data as JSON files through Gson: one homework file, one
 * word-book file, and one file per paper. Each paper file is named by the MD5 of the paper's id.
 * Each kind has has, load, save and clear methods that share the private path helpers, so a save
 * and a later load for the same kind, or the same paper id, use the same file. Loads return null
 * when the file does not exist. Read and write errors are printed and swallowed, so a failed read
 * hands an empty string to Gson.
 */
package com.welrinix.lib.game.data;

import com.google.gson.Gson;
import com.welrinix.lib.core.utils.AppUtils;
import com.welrinix.vanthinkstudent.utils.Md5Utils;
import com.welrinix.lib.game.bean.homework.HomeworkItemBean;
import com.welrinix.lib.game.bean.paper.PaperExerciseBean;
import com.welrinix.lib.game.bean.wordbook.WordBookExerciseBean;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;

public class ExerciseFileCache {

  private static String paperExercisePath(int paperId) {
    // Paper 42 is stored under the MD5 hex of the string "42", passed to AppUtils.getFilePath as
    // the file name.
    return AppUtils.getFilePath(Md5Utils.md5(String.valueOf(paperId)));
  }

  private static String homeworkPath() {
    return AppUtils.getFilePath("homework_data");
  }

  private static String wordBookPath() {
    return AppUtils.getFilePath("word_data");
  }

  public static boolean hasHomework() {
    return new File(homeworkPath()).exists();
  }

  public static boolean hasWordBook() {
    return new File(wordBookPath()).exists();
  }

  public static HomeworkItemBean loadHomework() {
    HomeworkItemBean data = null;
    if (hasHomework()) {
      String json = readFile(homeworkPath());
      data = new Gson().fromJson(json, HomeworkItemBean.class);
    }
    return data;
  }

  public static WordBookExerciseBean loadWordBook() {
    WordBookExerciseBean data = null;
    if (hasWordBook()) {
      String json = readFile(wordBookPath());
      data = new Gson().fromJson(json, WordBookExerciseBean.class);
    }
    return data;
  }

  public static boolean hasPaperExercise(int pid) {
    return new File(paperExercisePath(pid)).exists();
  }

  public static void clearHomework() {
    // Deleting a missing file only returns false, and that result is ignored.
    new File(homeworkPath()).delete();
  }

  public static void saveHomework(HomeworkItemBean data) {
    String json = new Gson().toJson(data);
    writeFile(homeworkPath(), json);
  }

  public static void clearWordBook() {
    new File(wordBookPath()).delete();
  }

  public static void clearPaperExercise(int pid) {
    new File(paperExercisePath(pid)).delete();
  }

  public static PaperExerciseBean loadPaperExercise(int pid) {
    PaperExerciseBean paperExerciseBean = null;
    if (hasPaperExercise(pid)) {
      String json = readFile(paperExercisePath(pid));
      paperExerciseBean = new Gson().fromJson(json, PaperExerciseBean.class);
    }
    return paperExerciseBean;
  }

  public static void savePaperExercise(PaperExerciseBean data) {
    String json = new Gson().toJson(data);
    // The path comes from data.id, so loadPaperExercise must be given the same id to read this
    // file back.
    writeFile(paperExercisePath(data.id), json);
  }

  public static void saveWordBook(WordBookExerciseBean data) {
    String json = new Gson().toJson(data);
    writeFile(wordBookPath(), json);
  }

  private static void writeFile(String path, String content) {
    try (FileOutputStream outputStream = new FileOutputStream(path)) {
      // String.getBytes uses the platform default charset, which on Android is UTF-8 and matches
      // readFile's decoding.
      outputStream.write(content.getBytes());
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  private static String readFile(String path) {
    String content = "";
    try (FileInputStream inputStream = new FileInputStream(path)) {
      // The buffer is sized by available(), the stream's count of remaining bytes in the file.
      byte[] buffer = new byte[inputStream.available()];
      inputStream.read(buffer);
      content = new String(buffer, "UTF-8");
    } catch (Exception e) {
      e.printStackTrace();
    }

    return content;
  }

}
