package com.welrinix.vanthinkstudent.bean.reward;

import b.h.b.x.c_2;

/**
 * Appears as the box field of RewardFragBean; coin is a plain int count.
 */
public class CoinBean {
    @c_2("coin")
    public int coin;
    @c_2("hint_text")
    public String hintText;
}
