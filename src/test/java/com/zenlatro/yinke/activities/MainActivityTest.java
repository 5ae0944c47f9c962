/*
 * Checks MainActivity's bottom tabs and its back-key exit. Checking a radio button switches the
 * FragmentTabHost to the matching tag and fragment. One back press only shows a toast, and a
 * second one finishes the activity and calls System.exit. A temporary SecurityManager catches that
 * exit so the test JVM keeps running.
 */
package com.zenlatro.yinke.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.support.v4.app.FragmentTabHost;
import android.view.KeyEvent;
import android.widget.RadioGroup;

import com.chen.mobile.fragment.MainMeFragment;
import com.zenlatro.yinke.R;
import com.zenlatro.yinke.TestSupport;
import com.zenlatro.yinke.fragments.MainMallFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Before
    public void setUp() {
        TestSupport.freshServer();
    }

    @Test
    public void theRadioGroupSwitchesTabsAndOneBackAsksForAnother() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RadioGroup group = main.findViewById(R.id.tabGroup);
        FragmentTabHost tabs = main.findViewById(android.R.id.tabhost);

        // Idling the looper lets the tab host attach the fragment before it is looked up by its
        // tag.
        group.check(R.id.main_info);
        ShadowLooper.idleMainLooper();
        assertEquals("TAG_INFO", tabs.getCurrentTabTag());
        assertEquals(MainMallFragment.class, main.getSupportFragmentManager().findFragmentByTag("TAG_INFO").getClass());

        group.check(R.id.main_me);
        ShadowLooper.idleMainLooper();
        assertEquals(MainMeFragment.class, main.getSupportFragmentManager().findFragmentByTag("TAG_ME").getClass());

        // Asserted without idling, so the tab changes inside check itself; only attaching the
        // fragment needs the looper.
        group.check(R.id.main_main_page);
        assertEquals("TAG_MAIN_PAGE", tabs.getCurrentTabTag());

        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals("再按一次退出程序", TestSupport.latestToast());
        assertFalse(main.isFinishing());

        // the second press within 2 s finishes and ends the process (the exit is caught here)
        SecurityManager previous = System.getSecurityManager();
        // checkPermission allows everything else, including putting the previous manager back in
        // finally. checkExit turns System.exit into an exception that carries the status.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(java.security.Permission permission) {
            }

            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }
        });
        try {
            main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
            fail("the app did not exit");
        } catch (SecurityException e) {
            // Status 0 is the exit code the activity passes.
            assertEquals("exit 0", e.getMessage());
        } finally {
            System.setSecurityManager(previous);
        }
        // The second press finished the activity as well, even though the exit call threw.
        assertTrue(main.isFinishing());
    }
}
