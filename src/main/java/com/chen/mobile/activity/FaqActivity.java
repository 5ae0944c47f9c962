package com.chen.mobile.activity;

import android.os.Bundle;

import com.chen.mobile.R;
import com.chen.mobile.application.BaseApplication;
import com.chen.mobile.fragment.WebViewFragment;

/**
 * The FAQ page: the help page of the app's role in a WebViewFragment.
 */
public class FaqActivity extends BaseActivity {

    private static final String USER_HELP_URL = "https://api.shop-help.example/help-api/resources/web/html/userHelp.html";
    private static final String BUSINESS_HELP_URL = "https://api.shop-help.example/help-api/resources/web/html/businessHelp.html";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view);
        setTitle("常见问题");
        if (savedInstanceState == null) {
            WebViewActivity.Data data = new WebViewActivity.Data();
            data.title = "常见问题";
            data.url = role == BaseApplication.Role.BUSINESS ? BUSINESS_HELP_URL : USER_HELP_URL;
            Bundle args = new Bundle();
            args.putSerializable("data", data);
            WebViewFragment fragment = new WebViewFragment();
            fragment.setArguments(args);
            getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, fragment).commit();
        }
    }
}
