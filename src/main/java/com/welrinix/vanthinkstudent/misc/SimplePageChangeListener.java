/*
 * Gives empty bodies to two page-change callbacks, so subclasses need only implement
 * onPageSelected, which stays abstract.
 */
package com.welrinix.vanthinkstudent.misc;

import androidx.viewpager.widget.ViewPager;

public abstract class SimplePageChangeListener implements ViewPager.OnPageChangeListener {

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
