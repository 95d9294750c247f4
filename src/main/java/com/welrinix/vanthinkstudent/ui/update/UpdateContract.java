package com.welrinix.vanthinkstudent.ui.update;

import com.welrinix.vanthinkstudent.base.Subscribable;

/**
 * 应用宝更新
 * */
public interface UpdateContract extends Subscribable {
}
