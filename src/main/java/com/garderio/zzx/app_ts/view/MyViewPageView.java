/*
 * Extends ViewPager with a flag that, when true, blocks both swipe handling and touch
 * interception, while setCurrentItem still changes pages from code. The flag starts false, so the
 * pager swipes normally until setSlide(true) is called.
 */
package com.garderio.zzx.app_ts.view;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class MyViewPageView extends ViewPager {
    private boolean isSlide = false;

    public MyViewPageView(@NonNull Context context) {
        super(context);
    }

    public MyViewPageView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public boolean isSlide() {
        return isSlide;
    }

    public void setSlide(boolean slide) {
        isSlide = slide;
    }

    // When isSlide is set, touches are swallowed so the pager cannot be swiped
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if(isSlide) return true;
        return super.onTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Returning false leaves touches with the child views instead of taking them for paging,
        // so children stay interactive while swiping is off.
        if(isSlide) return false;
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public void setCurrentItem(int item, boolean smoothScroll) {
        super.setCurrentItem(item, smoothScroll);
    }

    @Override
    public void setCurrentItem(int item) {
        super.setCurrentItem(item);
    }
}
