/*
 * Marker subtype of BaseView that adds no methods.
 */
package com.welrinix.vanthinkstudent.base;

public interface FragmentView extends BaseView {
}
