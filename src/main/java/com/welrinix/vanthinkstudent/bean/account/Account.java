/*
 * Plain holder for a user's identity, contact handles, school details, token and password, with no
 * serialization annotations or logic of its own.
 */
package com.welrinix.vanthinkstudent.bean.account;

public class Account {

    public String name;
    public String nickName;
    public int id;
    public int typeId;
    public String typeName;
    public String headUrl;
    public String adCover;

    public String token;
    public String password;
    public String phone;
    public String email;
    public String qq;
    public String wechat;

    public String schoolName;
    public String schoolLogo;

    public boolean isSetLabel;

}
