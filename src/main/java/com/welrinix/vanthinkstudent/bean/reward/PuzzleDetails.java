/*
 * Holds the server's description of one puzzle as Gson fills it. Size and grid values sit in
 * private fields behind getters, while the box flag, hint and share data are public fields read
 * directly.
 */
package com.welrinix.vanthinkstudent.bean.reward;

import com.google.gson.annotations.SerializedName;

import com.welrinix.vanthinkstudent.bean.share.ShareBean;

import java.util.ArrayList;
import java.util.List;

/**
 * A puzzle with its picture (w x h), its grid of x columns by y rows and the fragments held.
 */
public class PuzzleDetails {
    @SerializedName("name")
    private String name;
    @SerializedName("origin_name")
    private String originName;
    @SerializedName("author")
    private String author;
    @SerializedName("country")
    private String country;
    @SerializedName("src")
    private String src;
    /**
     * With x = 3 and y = 4 the grid has 12 cells, so fragment indexes run from 1 to 12.
     */
    @SerializedName("x")
    private int x;
    @SerializedName("y")
    private int y;
    @SerializedName("w")
    private int w;
    @SerializedName("h")
    private int h;
    /**
     * The initial empty list stays when the key is absent. An explicit JSON null replaces it with
     * null.
     */
    @SerializedName("fragment_list")
    private List<PuzzleFragBean> fragList = new ArrayList<>();
    /**
     * Public and read directly, unlike the private grid and picture fields above.
     */
    @SerializedName("can_get_box")
    public boolean canGetBox;
    @SerializedName("hint_text")
    public String hintText;
    @SerializedName("share")
    public ShareBean share;
    @SerializedName("share_text_list")
    public List<String> shareTextList = new ArrayList<>();

    public String getName() {
        return name;
    }

    public String getOriginName() {
        return originName;
    }

    public String getAuthor() {
        return author;
    }

    public String getCountry() {
        return country;
    }

    public String getSrc() {
        return src;
    }

    public int getX() {
        return x;
    }

    public int getY() {
        return y;
    }

    public int getW() {
        return w;
    }

    public int getH() {
        return h;
    }

    /**
     * Returns the list itself, not a copy, so changes made by callers show up here.
     */
    public List<PuzzleFragBean> getFragList() {
        return fragList;
    }
}
