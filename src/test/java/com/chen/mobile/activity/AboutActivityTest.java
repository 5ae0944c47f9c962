/*
 * A single Robolectric test drives the About screen from the Me tab. It waits for the company
 * info, then checks the phone, hours, version and title texts. It taps the phone number, whose
 * confirmation dialog starts a dial intent on its positive button. Finally it taps the info row
 * and checks which activity starts. Each tap is followed by idling the main looper so posted work,
 * such as starting activities and showing dialogs, runs before the checks.
 */
package com.chen.mobile.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.widget.TextView;

import com.zenlatro.yinke.R;
import com.zenlatro.yinke.TestSupport;
import com.zenlatro.yinke.activities.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

/** About from the Me tab: version and company info, dialling the phone, the news entry. */
@RunWith(RobolectricTestRunner.class)
public class AboutActivityTest {

    @Before
    public void setUp() {
        TestSupport.freshServer();
    }

    @Test
    public void showsCompanyInfoDialsThePhoneAndOpensTheNews() {
        MainActivity main = TestSupport.openMeTab();
        main.findViewById(R.id.about_yinke_layout).performClick();
        ShadowLooper.idleMainLooper();
        final AboutActivity about = TestSupport.launchNext();
        // The test waits on the address text alone and then reads the other fields at once, so
        // those fields must be filled no later than the address.
        TestSupport.waitUntil("the company info", () -> "深圳市南山区科技园路1号".equals(about.viewCompanyAddress.getText().toString()));
        assertEquals("400-800-8888", about.viewTelphone.getText().toString());
        assertEquals("周一至周日 9:00-18:00", about.viewTimeTable.getText().toString());
        assertEquals("版本:1.0.0", about.viewVersionName.getText().toString());
        assertEquals("关于引客", ((TextView) about.findViewById(R.id.title)).getText().toString());

        about.viewTelphone.performClick();
        ShadowLooper.idleMainLooper();
        AlertDialog dialog = (AlertDialog) TestSupport.latestDialog();
        // The prefix check expects the dialog's title text to come first among all texts in its
        // window.
        assertTrue(TestSupport.allText(dialog.getWindow().getDecorView()).startsWith("拨打号码|"));
        assertEquals("400-800-8888", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        // The dial intent is read from the application's shadow, so it does not matter which
        // activity started it.
        Intent dial = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:400-800-8888", dial.getDataString());

        about.findViewById(R.id.yinke_info_layout).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(InfoMationListActivity.class.getName(), TestSupport.nextStartedIntent().getComponent().getClassName());
    }
}
