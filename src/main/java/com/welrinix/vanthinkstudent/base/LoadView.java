package com.welrinix.vanthinkstudent.base;

/**
 * A screen that loads its content and shows loading, content and error states.
 */
public interface LoadView extends BaseView {
}
