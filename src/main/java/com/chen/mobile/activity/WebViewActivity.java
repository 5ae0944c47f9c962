/*
 * Shows a web page inside a fragment, using a serialized Data (title and url) taken from the
 * intent extra "data". If that extra is missing, a message is shown and onCreate returns before
 * any layout is set or fragment is created. The fragment receives the whole intent extras as its
 * arguments. Its WebViewClient retitles the screen once each page finishes loading. The back key
 * and the back icon step through page history before closing the screen.
 */
package com.chen.mobile.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chen.mobile.R;
import com.chen.mobile.fragment.WebViewFragment;

import java.io.Serializable;

public class WebViewActivity extends BaseActivity {


    private Data data;

    private WebViewFragment fragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Null when the extra is absent or holds null, which stops setup below.
        data = (Data) getIntent().getSerializableExtra("data");
        if (data == null) {
            showMsg("没有找到页面");
            return;
        }
        setContentView(getContextView());
        ButterKnife.bind(this);
        initViews();
    }

    private void initViews() {
        fragment = new WebViewFragment();
        // The fragment gets the same extras bundle, "data" included, as its arguments.
        fragment.setArguments(getIntent().getExtras());
        fragment.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                String title = view.getTitle();
                // A page with no title, or an empty one, falls back to the title passed in Data.
                setTitle(TextUtils.isEmpty(title)?data.title:title);
            }
        });
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container,fragment).commit();

    }

    public  int getContextView(){
        return R.layout.activity_web_view;
    }

    /**
     * Back steps through page history first and then closes the screen; any other key goes on to
     * the page and the system.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode != KeyEvent.KEYCODE_BACK) {
            return super.onKeyDown(keyCode, event);
        }
        // fragment is not created when the page data is missing
        if(fragment != null && fragment.canGoBack()){
            fragment.goBack();
        }else{
            finish();
        }
        return true;
    }

    @OnClick(R.id.action_back_iv)
    public void onViewClicked() {
        if(fragment.canGoBack()){
            fragment.goBack();
        }else{
            finish();
        }
    }


    /**
     * Passed between screens as a Serializable intent extra under the key "data".
     */
    public static class Data implements Serializable {
        public String title;
        public String url;
    }

}
