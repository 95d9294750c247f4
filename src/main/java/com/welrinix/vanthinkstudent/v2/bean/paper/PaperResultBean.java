/*
 * One exercise result on top of IndexBean: the question, the right answer, the given answer and a
 * wrong flag, with identity taken from id alone.
 */
package com.welrinix.vanthinkstudent.v2.bean.paper;

import com.google.gson.annotations.SerializedName;
import com.welrinix.vanthinkstudent.bean.exercise.IndexBean;

public class PaperResultBean extends IndexBean {

    @Override
    public String toString() {
        return "PaperResultBean{" +
                "id=" + id +
                ", question='" + question + '\'' +
                ", right='" + right + '\'' +
                ", custom='" + custom + '\'' +
                ", isWrong=" + isWrong +
                '}';
    }

    /**
     * No annotation, so Gson fills id from the key "id".
     */
    public int id;

    @SerializedName(value = "question")
    public String question;

    @SerializedName(value = "right_answer")
    public String right;

    /**
     * The implicit no-arg constructor runs before Gson sets fields, so when a key is missing the
     * given answer stays "" and the result counts as wrong (1).
     */
    @SerializedName(value = "custom_answer")
    public String custom = "";

    @SerializedName(value = "is_wrong")
    public int isWrong = 1;

    /**
     * Equality and hash use only id, so two results with id 7 but different answers are equal, and
     * a HashSet or List.remove treats them as one.
     */
    @Override
    public boolean equals(Object obj) {
        if(this == obj) {
            return true;
        }

        if(obj instanceof PaperResultBean) {
            PaperResultBean bean = (PaperResultBean) obj;
            return this.id == bean.id;
        }

        return false;
    }

    @Override
    public int hashCode() {
        return id;
    }
}
