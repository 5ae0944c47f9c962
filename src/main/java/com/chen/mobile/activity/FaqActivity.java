/*
 * Fills a WebViewActivity.Data with the title and the help page for the app's role, and passes it
 * as the intent's "data" extra before the parent screen starts.
 */
package com.chen.mobile.activity;

import android.os.Bundle;

import com.chen.mobile.application.BaseApplication;

/**
 * The FAQ page: the web page screen showing the help page of the app's role.
 */
public class FaqActivity extends WebViewActivity {

    private static final String USER_HELP_URL = "https://api.shop-help.example/help-api/resources/web/html/userHelp.html";
    private static final String BUSINESS_HELP_URL = "https://api.shop-help.example/help-api/resources/web/html/businessHelp.html";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        WebViewActivity.Data data = new WebViewActivity.Data();
        data.title = "常见问题";
        data.url = BaseApplication.getInstance().getRole() == BaseApplication.Role.BUSINESS ? BUSINESS_HELP_URL : USER_HELP_URL;
        // The extra goes on before super.onCreate, so it is on the intent while the parent's
        // onCreate runs.
        getIntent().putExtra("data", data);
        super.onCreate(savedInstanceState);
        setTitle(data.title);
    }
}
