package com.zenlatro.yinke.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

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

        group.check(R.id.main_info);
        ShadowLooper.idleMainLooper();
        assertEquals("TAG_INFO", tabs.getCurrentTabTag());
        assertEquals(MainMallFragment.class, main.getSupportFragmentManager().findFragmentByTag("TAG_INFO").getClass());

        group.check(R.id.main_me);
        ShadowLooper.idleMainLooper();
        assertEquals(MainMeFragment.class, main.getSupportFragmentManager().findFragmentByTag("TAG_ME").getClass());

        group.check(R.id.main_main_page);
        assertEquals("TAG_MAIN_PAGE", tabs.getCurrentTabTag());

        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals("再按一次退出程序", TestSupport.latestToast());
        assertFalse(main.isFinishing());
    }
}
