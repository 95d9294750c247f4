package com.welrinix.lib.game.bean.ai;

/**
 * Report the AI course returns after a score is saved.
 */
public class AiReportBean {
}
