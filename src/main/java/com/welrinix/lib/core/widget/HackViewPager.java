/*
 * Builds a ViewPager whose swiping is switched off until setEnableScolled(true) is called. When
 * swiping is off, both touch methods return false without passing the event to ViewPager.
 * removeGutter uses reflection to set the inherited mDefaultGutterSize field to 0. findField
 * searches the class chain for the field, and setFieldValue writes it.
 */
package com.welrinix.lib.core.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

import java.lang.reflect.Field;

public class HackViewPager extends ViewPager {

    private boolean enableScroll = false;

    public HackViewPager(Context context) {
        super(context);
    }

    public HackViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void removeGutter() {
        // The 0 is passed as a boxed Integer. Field.set unboxes it when the target field is an
        // int.
        this.setFieldValue(this, "mDefaultGutterSize", 0);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        return super.dispatchTouchEvent(event);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // The && stops at false, so a disabled pager never sees the event. Pages can still change
        // through setCurrentItem.
        return enableScroll && super.onInterceptTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return enableScroll && super.onTouchEvent(event);
    }

    public void setEnableScolled(boolean enableScroller) {
        this.enableScroll = enableScroller;
    }

    public Field findField(Object object, String fieldName) {
        // The search runs from the runtime class up to the class just below Object. The first
        // class that declares the name wins. The result is null if none does.
        for (Class<?> clazz = object.getClass(); clazz != Object.class; clazz = clazz.getSuperclass()) {
            try {
                return clazz.getDeclaredField(fieldName);
            } catch (Exception e) {
                // 当前类没有该字段，继续查找父类
            }
        }
        return null;
    }

    public void setFieldValue(Object object, String fieldName, Object value) {
        Field field = this.findField(object, fieldName);
        // A missing field is ignored silently, so removeGutter then has no effect.
        if (field == null) {
            return;
        }
        // setAccessible is needed because the field is private to a superclass.
        field.setAccessible(true);
        try {
            field.set(object, value);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
    }
}
