package com.welrinix.lib.core;

import androidx.databinding.library.baseAdapters.BR;

/**
 * Ids of the binding variables and bindable properties lib.core uses. Names the shared BR holds
 * keep its ids; the others are lib.core's own, numbered past every BR id so none is taken twice.
 */
public final class BindingVariables {
    public static final int activity = BR.activity;

    public static final int item = BR.item;

    public static final int text = BR.text;

    public static final int event = 1001;

    public static final int position = 1002;

    public static final int count = 1003;
}
