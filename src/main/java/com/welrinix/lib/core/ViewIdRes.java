/*
 * Copies view ids from R.id into constants for this module's findViewById calls, such as
 * BaseActivity's status layout and toolbar lookups. Each value equals its R.id constant, so both
 * names find the same view.
 */
package com.welrinix.lib.core;

/**
 * View ids that lib.core's screens, widgets and bindings look up.
 */
public final class ViewIdRes {
    public static final int common_toolbar = R.id.common_toolbar;

    public static final int confirm = R.id.confirm;

    public static final int container = R.id.container;

    public static final int error_img = R.id.error_img;

    public static final int img_area = R.id.img_area;

    public static final int share_area = R.id.share_area;

    public static final int share_img = R.id.share_img;

    public static final int status_content_view = R.id.status_content_view;

    public static final int status_error_hint_view = R.id.status_error_hint_view;

    public static final int status_layout = R.id.status_layout;
}
