/*
 * Stand-in for the AdvancedWebView library (im.delight.android.webview), written from the app's
 * callers: a WebView that reports page start, finish and error and download requests to its
 * Listener. setWebViewClient wraps the app's client, so the Listener hears of pages whatever client
 * is set, and the app's client still gets every call.
 */
package im.delight.android.webview;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.util.AttributeSet;
import android.webkit.DownloadListener;
import android.webkit.SslErrorHandler;
import android.webkit.URLUtil;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class AdvancedWebView extends WebView {

    public interface Listener {
        void onPageStarted(String url, Bitmap favicon);

        void onPageFinished(String url);

        void onPageError(int errorCode, String description, String failingUrl);

        void onDownloadRequested(String url, String suggestedFilename, String mimeType, long contentLength,
                                 String contentDisposition, String userAgent);

        /**
         * This stub never calls onExternalPageRequest and keeps no permitted hostnames, unlike the
         * library, which calls it for links to hosts outside that list.
         */
        void onExternalPageRequest(String url);
    }

    private Listener listener;

    public AdvancedWebView(Context context) {
        super(context);
        init();
    }

    public AdvancedWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        super.setWebViewClient(new ForwardingClient(null));
        setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype,
                                        long contentLength) {
                if (listener != null) {
                    listener.onDownloadRequested(url, URLUtil.guessFileName(url, contentDisposition, mimetype),
                            mimetype, contentLength, contentDisposition, userAgent);
                }
            }
        });
    }

    /** The activity is not needed by this stand-in. */
    public void setListener(Activity activity, Listener listener) {
        this.listener = listener;
    }

    @Override
    public void setWebViewClient(WebViewClient client) {
        super.setWebViewClient(new ForwardingClient(client));
    }

    /** Passes every call to the app's client (if any) and tells the Listener of page events. */
    private class ForwardingClient extends WebViewClient {
        private final WebViewClient client;

        ForwardingClient(WebViewClient client) {
            this.client = client;
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            if (client != null) {
                client.onPageStarted(view, url, favicon);
            }
            if (listener != null) {
                listener.onPageStarted(url, favicon);
            }
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            if (client != null) {
                client.onPageFinished(view, url);
            }
            // The Listener gets onPageFinished even after onPageError for the same page, unlike
            // the library, which skips it once an error was reported.
            if (listener != null) {
                listener.onPageFinished(url);
            }
        }

        @SuppressWarnings("deprecation")
        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            if (client != null) {
                client.onReceivedError(view, errorCode, description, failingUrl);
            }
            if (listener != null) {
                listener.onPageError(errorCode, description, failingUrl);
            }
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            if (client != null) {
                client.onReceivedError(view, request, error);
            }
            if (listener != null && request != null && request.isForMainFrame()) {
                listener.onPageError(error.getErrorCode(), String.valueOf(error.getDescription()),
                        String.valueOf(request.getUrl()));
            }
        }

        @SuppressWarnings("deprecation")
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            return client != null && client.shouldOverrideUrlLoading(view, url);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            return client != null && client.shouldOverrideUrlLoading(view, request);
        }

        @Override
        public void onLoadResource(WebView view, String url) {
            if (client != null) {
                client.onLoadResource(view, url);
            }
        }

        @SuppressWarnings("deprecation")
        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
            return client != null ? client.shouldInterceptRequest(view, url) : null;
        }

        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
            return client != null ? client.shouldInterceptRequest(view, request) : null;
        }

        @Override
        public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
            if (client != null) {
                client.onReceivedHttpError(view, request, errorResponse);
            }
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            if (client != null) {
                client.onReceivedSslError(view, handler, error);
            } else {
                super.onReceivedSslError(view, handler, error);
            }
        }

        @Override
        public void doUpdateVisitedHistory(WebView view, String url, boolean isReload) {
            if (client != null) {
                client.doUpdateVisitedHistory(view, url, isReload);
            }
        }
    }
}
