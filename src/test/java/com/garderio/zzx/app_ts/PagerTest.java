/*
 * Robolectric tests drive a MyViewPageView backed by a ViewPageAdapter over a two-fragment list
 * that the test holds. Before each test, show() attaches the pager to a real activity and drains
 * the main looper. drag() then feeds it synthetic touch streams, and the tests check paging, page
 * titles and the setSlide lock.
 */
package com.garderio.zzx.app_ts;

import static android.view.MotionEvent.*;
import static org.junit.Assert.*;

import android.support.v4.app.*;
import com.garderio.zzx.app_ts.adapter.ViewPageAdapter;
import com.garderio.zzx.app_ts.view.MyViewPageView;
import java.util.*;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class PagerTest {
    FragmentManager fm;
    /**
     * The adapter receives this same list, so the first test can add to it and expect the pager to
     * show a third page.
     */
    List<Fragment> pages = new ArrayList<>(Arrays.asList(new Fragment(), new Fragment()));
    MyViewPageView pager;

    @Before
    public void show() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        fm = activity.getSupportFragmentManager();
        pager = new MyViewPageView(activity);
        pager.setId(1);
        pager.setAdapter(new ViewPageAdapter(fm, pages));
        activity.setContentView(pager);
        // Runs pending main-looper work so the first pages are attached before any test makes
        // assertions.
        ShadowLooper.idleMainLooper();
    }

    /**
     * Sends DOWN, nine MOVEs and UP, 10 ms apart, along y=100; drag(300, 20) moves x from 300 to
     * 20 in steps of 28, which is a leftward swipe.
     */
    int drag(float from, float to) {
        for (int i = 0; i <= 10; i++)
            pager.dispatchTouchEvent(obtain(0, 10 * i, i == 0 ? ACTION_DOWN : i < 10 ? ACTION_MOVE : ACTION_UP, from + (to - from) * i / 10, 100, 0));
        return pager.getCurrentItem();
    }

    @Test
    public void pagesTheCallersListInOrder() {
        assertFalse(pages.get(1).getUserVisibleHint());
        pages.add(new Fragment());
        pager.getAdapter().notifyDataSetChanged();
        pager.setCurrentItem(2);
        assertTrue(pages.get(2).isAdded());
    }

    @Test
    public void titlesComeFromTheArrayElseTheBaseClass() {
        assertEquals("Two", new ViewPageAdapter(fm, pages, new String[]{"One", "Two"}).getPageTitle(1));
        assertNull(pager.getAdapter().getPageTitle(0));
        assertNull(new ViewPageAdapter(fm, pages, new String[0]).getPageTitle(0));
    }

    @Test
    public void swipeTurnsPagesOnlyWhileUnlocked() {
        assertEquals(1, drag(300, 20));
        // true locks swiping: the rightward drag stays on page 1, and the pager declines to
        // intercept a move.
        pager.setSlide(true);
        assertEquals(1, drag(20, 300));
        assertFalse(pager.onInterceptTouchEvent(obtain(0, 10, ACTION_MOVE, 200, 100, 0)));
        pager.setSlide(false);
        assertEquals(0, drag(20, 300));
    }

    @Test
    public void codeTurnsPagesWhileLocked() {
        pager.setSlide(true);
        pager.setCurrentItem(1);
        assertEquals(1, pager.getCurrentItem());
        pager.setCurrentItem(0, true);
        assertEquals(0, pager.getCurrentItem());
    }
}
