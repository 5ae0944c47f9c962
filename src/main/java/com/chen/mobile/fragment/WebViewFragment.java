/*
 * Hosts a web page in an AdvancedWebView, loading the url from the WebViewActivity.Data passed in
 * the "data" argument, and intercepts the links it follows. tel: links go to the dialer, links on
 * AUTHORITY with path "web" or "shopDetail" open native screens through BaseIntentManager, and any
 * other url loads in the same view. A WebViewClient given by the host through setWebViewClient is
 * told about each intercepted url and each finished page. A JavaScript bridge named
 * "javaInterface" lets page scripts open another web screen or the share dialog. canGoBack and
 * goBack let the host send the back key into the page history.
 */
package com.chen.mobile.fragment;

import android.content.Context;
import android.content.Intent;
import android.content.UriMatcher;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chen.mobile.activity.WebViewActivity;
import com.chen.mobile.manager.BaseIntentManager;
import com.chen.mobile.utils.ShareUtils;
import com.zenlatro.yinke.R;

import im.delight.android.webview.AdvancedWebView;

public class WebViewFragment extends BaseFragment {
    public static final String AUTHORITY = "com.jzyk.yinke";
    private static final int WEB = 1, SHOP_DETAIL = 2;
    /**
     * Matches on authority and path only; the query parameters are read separately. For example, a
     * link with authority com.jzyk.yinke, path /web and ?url=...&title=... matches WEB.
     */
    private static UriMatcher uriMatcher = new UriMatcher(UriMatcher.NO_MATCH);

    static {
        uriMatcher.addURI(AUTHORITY, "shopDetail", SHOP_DETAIL);
        uriMatcher.addURI(AUTHORITY, "web", WEB);
    }

    @BindView(R.id.shop_detail_show_comment_layout)
    ProgressBar progressBar;
    @BindView(R.id.shop_detail_recommend_layout)
    AdvancedWebView viewWebview;


    private WebViewActivity.Data data;
    /**
     * Optional observer supplied by the host; it is not installed on the WebView itself, and the
     * fragment's own client and listener forward calls to it.
     */
    WebViewClient webViewClient;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(com.chen.mobile.R.layout.fragment_web_view, container, false);
        try {
            // A missing arguments bundle or a value of another type throws here and is caught,
            // which leaves data null.
            data = (WebViewActivity.Data) getArguments().get("data");
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Without data no view is returned and binding is skipped, so the bound views stay null;
        // canGoBack and goBack check for that.
        if (data == null) {
            showMsg("没有找到该界面");
            return null;
        } else {
            ButterKnife.bind(this, rootView);
            initViews();
        }
        return rootView;
    }

    private void initViews() {
        WebSettings webSettings = viewWebview.getSettings();
        viewWebview.setHorizontalScrollBarEnabled(false);
        viewWebview.setVerticalScrollBarEnabled(false);

        // Exposes the @JavascriptInterface methods of MyJavaScriptInterface to page scripts as
        // window.javaInterface; it needs JavaScript enabled, which is set below.
        viewWebview.addJavascriptInterface(new MyJavaScriptInterface(getContext()), "javaInterface");
        webSettings.setSupportZoom(true);
        webSettings.setUseWideViewPort(true);
        // Pages are always fetched from the network and never served from the WebView cache.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setBlockNetworkImage(false);
        webSettings.setUseWideViewPort(true);// 设置此属性，可任意比例缩放
        webSettings.setLoadWithOverviewMode(true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Lets an https page load http resources; the setter exists only from API 21.
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        viewWebview.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Stays false for every handled link and also when handling throws, so a failed
                // native jump never falls back to loading the url.
                boolean loadInWebView = false;
                try {
                    Uri uri = Uri.parse(url);
                    if (url.startsWith("tel:")) {
                        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                        startActivity(intent);
                    } else if (uriMatcher.match(uri) == WEB) {
                        WebViewActivity.Data pageData = new WebViewActivity.Data();
                        pageData.url = uri.getQueryParameter("url");
                        String title = uri.getQueryParameter("title");
                        if (TextUtils.isEmpty(title))
                            title = "详情";
                        pageData.title = title;
                        BaseIntentManager.startWebViewActivity(getContext(), pageData);
                    } else if (uriMatcher.match(uri) == SHOP_DETAIL) {
                        // A missing or non-numeric commodityID makes parseLong throw; the
                        // exception is caught below and nothing opens.
                        long commodityID = Long.parseLong(uri.getQueryParameter("commodityID"));
                        BaseIntentManager.startShopCommodityDetailActivity(getContext(), commodityID);
                    } else
                        loadInWebView = true;

                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (loadInWebView)
                    if (!TextUtils.isEmpty(url))
                        view.loadUrl(url);
                if (WebViewFragment.this.webViewClient != null)
                    WebViewFragment.this.webViewClient.shouldOverrideUrlLoading(view, url);
                // Returning true means the WebView never navigates by itself; urls that should
                // stay in the page were loaded explicitly above. The observer's own return value
                // is ignored.
                return true;
            }
        });

        viewWebview.setListener(getActivity(), new AdvancedWebView.Listener() {
            @Override
            public void onPageStarted(String url, Bitmap favicon) {
                // The progress bar shows from page start until the page finishes or fails.
                progressBar.setVisibility(View.VISIBLE);
            }

            @Override
            public void onPageFinished(String url) {
                progressBar.setVisibility(View.GONE);
                if (WebViewFragment.this.webViewClient != null)
                    WebViewFragment.this.webViewClient.onPageFinished(viewWebview, url);
            }

            @Override
            public void onPageError(int errorCode, String description, String failingUrl) {
                progressBar.setVisibility(View.GONE);
            }

            @Override
            public void onDownloadRequested(String url, String suggestedFilename, String mimeType, long contentLength, String contentDisposition, String userAgent) {
            }

            @Override
            public void onExternalPageRequest(String url) {
            }
        });
        viewWebview.setWebChromeClient(new WebChromeClient(){
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                // newProgress runs from 0 to 100 and drives the determinate bar.
                progressBar.setProgress(newProgress);
            }
        });

        // data is non-null here because initViews runs only after onCreateView has checked it.
        viewWebview.loadUrl(data.url);
    }

    public boolean canGoBack() {
        return viewWebview != null ? viewWebview.canGoBack() : false;
    }

    public void goBack() {
        if (viewWebview != null)
            viewWebview.goBack();
    }

    public WebViewClient getWebViewClient() {
        return webViewClient;
    }

    public void setWebViewClient(WebViewClient webViewClient) {
        this.webViewClient = webViewClient;
    }

    /**
     * An inner class rather than a static one, so shareDetail can reach the fragment's
     * getContext(), while clickGetPoints uses the context passed in.
     */
    public class MyJavaScriptInterface {

        private Context ctx;

        public MyJavaScriptInterface(Context ctx) {
            this.ctx = ctx;
        }

        @Override
        @JavascriptInterface
        public String toString() {
            return "this is interface";
        }

        @JavascriptInterface
        public void call() {
        }

        /**
         * Opens a new web screen for the url given by the page script, with a fixed title.
         */
        @JavascriptInterface
        public void clickGetPoints(String url) {
            WebViewActivity.Data pageData = new WebViewActivity.Data();
            pageData.url = url;
            pageData.title = "如何获取积分";
            BaseIntentManager.startWebViewActivity(ctx, pageData);
        }

        @JavascriptInterface
        public void shareDetail(String url, String imageUrl, String title, String content) {
            ShareUtils.showShare(getContext(), title, content, url, imageUrl);
        }
    }

}
