/*
 * Hosts the three main tabs in a FragmentTabHost, with a RadioGroup choosing the tab. initTab
 * registers one fragment class per tag, then wires the group's listener so each checked button
 * selects the matching tab and records its tag in currentTabTag. onCreate then checks the first
 * button, which fires the listener and shows the main page. The back key is routed to
 * exitBy2Click, which uses a static flag cleared by a timer to require a second press before it
 * finishes and exits the process.
 */
package com.zenlatro.yinke.activities;

import android.os.Bundle;
import android.support.v4.app.FragmentTabHost;
import android.view.KeyEvent;
import android.widget.RadioGroup;
import android.widget.Toast;

import com.chen.mobile.activity.BaseActivity;
import com.chen.mobile.fragment.MainMeFragment;
import com.jaeger.library.StatusBarUtil;
import com.zenlatro.yinke.R;
import com.zenlatro.yinke.fragments.MainMallFragment;
import com.zenlatro.yinke.fragments.MainPageFragment;

import java.util.Timer;
import java.util.TimerTask;

public class MainActivity extends BaseActivity {

    private FragmentTabHost tabHost;
    private static final String TAG_MAIN_PAGE = "TAG_MAIN_PAGE";
    private static final String TAG_INFO = "TAG_INFO";
    private static final String TAG_ME = "TAG_ME";
    private String currentTabTag = TAG_MAIN_PAGE;
    RadioGroup tabGroup;

    /**
     * Static, so every instance shares it, and the Timer's thread clears it, not the UI thread.
     */
    private static Boolean isExit = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        StatusBarUtil.setTransparentForImageView(this, null);
        tabGroup = (RadioGroup) findViewById(R.id.tabGroup);
        tabHost = (FragmentTabHost) findViewById(android.R.id.tabhost);
        initTab();
        // Must follow initTab, since the listener is only attached there and checking a button is
        // what triggers it to select the tab.
        tabGroup.check(R.id.main_main_page);
    }

    @Override
    protected void onStart() {
        super.onStart();

    }

    private void initTab() {
        tabHost.setup(this, getSupportFragmentManager(), android.R.id.tabcontent);
        // These tag strings must match the ones passed to setCurrentTabByTag in the listener
        // below.
        tabHost.addTab(tabHost.newTabSpec(TAG_MAIN_PAGE).setIndicator(TAG_MAIN_PAGE),
                MainPageFragment.class, null);
        tabHost.addTab(tabHost.newTabSpec(TAG_INFO).setIndicator(TAG_INFO),
                MainMallFragment.class, null);
        tabHost.addTab(tabHost.newTabSpec(TAG_ME).setIndicator(TAG_ME),
                MainMeFragment.class, null);


        RadioGroup.OnCheckedChangeListener onCheckedChangeListener = new RadioGroup.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Ids outside these three cases leave the current tab unchanged.
                switch (checkedId) {
                    case R.id.main_main_page:
                        currentTabTag = TAG_MAIN_PAGE;
                        tabHost.setCurrentTabByTag(TAG_MAIN_PAGE);
                        break;
                    case R.id.main_info:
                        currentTabTag = TAG_INFO;
                        tabHost.setCurrentTabByTag(TAG_INFO);
                        break;
                    case R.id.main_me:
                        currentTabTag = TAG_ME;
                        tabHost.setCurrentTabByTag(TAG_ME);
                        break;
                }
            }
        };
        tabGroup.setOnCheckedChangeListener(onCheckedChangeListener);

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            exitBy2Click();
        }
        // super.onKeyDown is not called for any key, so the platform's default back handling is
        // bypassed and leaving goes only through exitBy2Click.
        return false;
    }

    // the app exits only if back is pressed twice within two seconds
    private void exitBy2Click() {
        if (isExit == false) {
            isExit = true;
            Toast.makeText(this, "再按一次退出程序", Toast.LENGTH_SHORT).show();
            // Each first press creates a new Timer that clears the flag after two seconds and then
            // ends its thread.
            final Timer tExit = new Timer();
            tExit.schedule(new TimerTask() {
                @Override
                public void run() {
                    isExit = false;
                    tExit.cancel();
                }
            }, 2000);
        } else {
            finish();
            // System.exit ends the whole process after finish, not just this activity.
            System.exit(0);
        }
    }

}
