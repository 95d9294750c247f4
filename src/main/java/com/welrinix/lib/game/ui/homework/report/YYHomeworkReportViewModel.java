package com.welrinix.lib.game.ui.homework.report;

/**
 * The report of a dino-scene (YY) homework; it is saved and shown as any other homework report.
 */
public class YYHomeworkReportViewModel extends HomeworkReportViewModel {
}
