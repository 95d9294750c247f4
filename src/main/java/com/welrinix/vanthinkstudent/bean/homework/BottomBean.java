/*
 * Empty bean in the homework package; it declares no fields or methods.
 */
package com.welrinix.vanthinkstudent.bean.homework;

public class BottomBean {
}
