/*
 * Marker event with no fields, posted on RxBus once a paper submit succeeds.
 */
package com.welrinix.lib.game.ui.paper;

/**
 * @desc : 试卷提交
 */
public class PaperSubmitEvent {
    public PaperSubmitEvent() {
    }
}
