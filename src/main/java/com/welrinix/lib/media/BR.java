package com.welrinix.lib.media;

/**
 * Ids of the binding variables lib.media's bindings use. _all keeps the shared BR's 0; the others
 * are lib.media's own, numbered past every shared BR id and lib.core's so none is taken twice.
 */
public final class BR {
    public static final int _all = androidx.databinding.library.baseAdapters.BR._all;

    public static final int videoPath = 1101;

    public static final int selectedItems = 1102;

    public static final int selectMode = 1103;

    public static final int recording = 1104;

    public static final int progress = 1105;
}
