package com.welrinix.vanthinkstudent.data;

/**
 * Share data held by the share screens. FlauntShareActivity keeps one as a field and calls no
 * member of it.
 */
public class ShareStore {
}
