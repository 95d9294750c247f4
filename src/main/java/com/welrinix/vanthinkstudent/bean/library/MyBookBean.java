/*
 * Adds nothing of its own; a separate type for the same labelled book-bill list.
 */
package com.welrinix.vanthinkstudent.bean.library;

public class MyBookBean extends BaseBookListBean {
}
