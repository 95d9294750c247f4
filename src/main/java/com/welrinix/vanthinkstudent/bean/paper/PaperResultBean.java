/*
 * One answered question in a paper report, extending IndexBean; equality and hashing use only id,
 * a long with no JSON annotation.
 */
package com.welrinix.vanthinkstudent.bean.paper;

import com.google.gson.annotations.SerializedName;

import com.welrinix.vanthinkstudent.bean.exercise.IndexBean;

public class PaperResultBean extends IndexBean {

    public long id;

    @SerializedName("question")
    public String question;

    @SerializedName("right_answer")
    public String right;  //正确答案

    /**
     * Starts empty rather than null when the key is absent.
     */
    @SerializedName("custom_answer")
    public String custom = "";   //我自己的答案

    @SerializedName("is_wrong")
    public int isWrong = 1;  //1-错误，0-正确

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (!(o instanceof PaperResultBean)) {
            return false;
        }

        PaperResultBean that = (PaperResultBean) o;

        return id == that.id;
    }

    @Override
    public int hashCode() {
        // Folds the 64-bit id into 32 bits by XOR of its halves: id 5 gives 5, while 4294967297
        // gives 0.
        return (int) (id ^ (id >>> 32));
    }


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
}
