/*
 * Gives this module's code short constant names for layout ids. Each value is the R.layout id
 * itself.
 */
package com.welrinix.lib.core;

/**
 * Layouts that lib.core's screens and widgets inflate.
 */
public final class Layouts {
    /**
     * The field name drops the core_ prefix of the resource name.
     */
    public static final int fragment_base_web = R.layout.core_fragment_base_web;

    public static final int status_empty_view = R.layout.status_empty_view;

    public static final int status_error_img_view = R.layout.status_error_img_view;

    public static final int status_error_view = R.layout.status_error_view;

    public static final int status_loading_view = R.layout.status_loading_view;
}
