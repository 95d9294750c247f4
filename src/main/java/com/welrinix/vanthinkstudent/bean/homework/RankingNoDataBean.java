/*
 * Empty class with no fields or methods; its instances differ only by type.
 */
package com.welrinix.vanthinkstudent.bean.homework;

public class RankingNoDataBean {
}
