package com.welrinix.lib.game.ui.homework.report;

/**
 * Posted on RxBus once a homework report has been submitted, so lists and details reload.
 */
public class HomeworkReportEvent {
}
