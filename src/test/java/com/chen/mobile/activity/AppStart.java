package com.chen.mobile.activity;

import android.app.Activity;

import com.zenlatro.yinke.TestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The README's start command: starts the backend stand-in, then runs the app under Robolectric as a
 * phone starts it (UserApplication, the launcher SplashActivity, the start-up ad, MainActivity) and
 * prints each screen it reaches with the texts it shows.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() {
        TestSupport.freshServer();
        Activity screen = Robolectric.buildActivity(SplashActivity.class).setup().get();
        show(screen);
        for (int i = 0; i < 3 && !screen.getClass().getSimpleName().equals("MainActivity"); i++) {
            final Activity current = screen;
            TestSupport.waitUntil("the next screen", new TestSupport.Condition() {
                @Override
                public boolean holds() {
                    return org.robolectric.Shadows.shadowOf(current).peekNextStartedActivity() != null;
                }
            });
            screen = TestSupport.launchNext(current);
            settle();
            show(screen);
        }
        org.junit.Assert.assertEquals("MainActivity", screen.getClass().getSimpleName());
        // the mall and me tabs of MainActivity
        for (int tab : new int[] {com.zenlatro.yinke.R.id.main_info, com.zenlatro.yinke.R.id.main_me}) {
            screen.findViewById(tab).performClick();
            settle();
            show(screen);
        }
    }

    /** Gives the screen's requests 1.5 s to answer (a screen has no single sign of being loaded). */
    private static void settle() {
        TestSupport.waitUntil("the screen's data", new TestSupport.Condition() {
            @Override
            public boolean holds() {
                return false;
            }
        }, 1500);
    }

    private static void show(Activity screen) {
        System.out.println("== " + screen.getClass().getName());
        for (String text : TestSupport.texts(screen.getWindow().getDecorView())) {
            System.out.println("   " + text);
        }
    }
}
