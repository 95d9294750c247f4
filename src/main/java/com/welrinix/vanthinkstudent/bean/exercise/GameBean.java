/*
 * Plain Gson-mapped record of a game entry: numeric id, name, type string, icon, description, URL,
 * a label-id string, power, an integer active flag and created/updated timestamps kept as strings.
 * It has no convert step.
 */
package com.welrinix.vanthinkstudent.bean.exercise;

import com.google.gson.annotations.SerializedName;

public class GameBean {

    @SerializedName(value = "id")
    public int id;
    @SerializedName(value = "name")
    public String name;
    @SerializedName(value = "game_type")
    public String gameType;
    @SerializedName(value = "icon")
    public String icon;
    @SerializedName(value = "description")
    public String description;
    @SerializedName(value = "game_url")
    public String gameUrl;
    @SerializedName(value = "game_label_ids")
    public String gameLabelIds;
    @SerializedName(value = "power")
    public int power;
    @SerializedName(value = "is_active")
    public int isActive;
    @SerializedName(value = "updated_at")
    public String updatedAt;
    @SerializedName(value = "created_at")
    public String createdAt;
}
