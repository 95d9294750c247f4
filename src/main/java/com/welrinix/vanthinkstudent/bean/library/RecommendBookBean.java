/*
 * Adds nothing to BaseBookListBean; it gives recommended book lists their own type.
 */
package com.welrinix.vanthinkstudent.bean.library;

public class RecommendBookBean extends BaseBookListBean {
}
