/*
 * Gson model holding one boolean read from the isSeccuse key.
 */
package com.welrinix.vanthinkstudent.bean.library;

import com.google.gson.annotations.SerializedName;

public class DeleteMyBookBean {

    @SerializedName("isSeccuse")
    public boolean is_seccuss;

}
