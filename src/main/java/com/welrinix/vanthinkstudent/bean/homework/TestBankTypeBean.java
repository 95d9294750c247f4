/*
 * Pairs a type name with a test bank count, both set through the constructor.
 */
package com.welrinix.vanthinkstudent.bean.homework;

public class TestBankTypeBean {
    public TestBankTypeBean(String typeName, int testBankNum) {
        this.typeName = typeName;
        this.testBankNum = testBankNum;
    }

    public String typeName;
    public int testBankNum;
}
