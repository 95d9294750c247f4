/*
 * Plain holder for one result item: an image URL, right and checked flags, and a number, all set
 * by its constructor.
 */
package com.welrinix.vanthinkstudent.bean.exercise.game;

public class TyxtItemResultBean {
    public String imgUrl;
    public boolean isRight;
    public boolean isCheck;
    public int num;

    public TyxtItemResultBean(String imgUrl, boolean isRight, boolean isCheck, int num) {
        this.imgUrl = imgUrl;
        this.isRight = isRight;
        this.isCheck = isCheck;
        this.num = num;
    }
}
