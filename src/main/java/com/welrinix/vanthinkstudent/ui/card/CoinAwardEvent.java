package com.welrinix.vanthinkstudent.ui.card;

/**
 * Posted on the RxBus when the prize draw has awarded coins, so the puzzle details reload.
 */
public class CoinAwardEvent {
}
