/*
 * Stand-in for the LoadingLayout library (ezy.ui.layout), written from the app's callers:
 * wrap(view) puts a LoadingLayout in the view's place (same layout params and index) holding the view
 * as content plus a loading view (spinner and "加载中..."), an empty view ("暂无数据") and an error
 * view ("加载失败" and a "重试" button); showLoading/showContent/showEmpty/showError show one of them.
 */
package ezy.ui.layout;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public class LoadingLayout extends FrameLayout {

    private View contentView;
    private final View loadingView;
    private final View emptyView;
    private final View errorView;
    private final Button retryButton;
    private OnClickListener retryListener;

    public LoadingLayout(Context context) {
        this(context, null);
    }

    /**
     * Only the built-in views and texts are used: attrs reach FrameLayout alone, unlike the
     * library, which reads its own attributes to set these views and texts.
     */
    public LoadingLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        LinearLayout loading = column(context);
        ProgressBar progressBar = new ProgressBar(context);
        loading.addView(progressBar);
        loading.addView(label(context, "加载中..."));
        loadingView = loading;

        LinearLayout empty = column(context);
        empty.addView(label(context, "暂无数据"));
        emptyView = empty;

        LinearLayout error = column(context);
        error.addView(label(context, "加载失败"));
        retryButton = new Button(context);
        retryButton.setText("重试");
        retryButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (retryListener != null) {
                    retryListener.onClick(v);
                }
            }
        });
        error.addView(retryButton);
        errorView = error;

        for (View state : new View[]{loadingView, emptyView, errorView}) {
            state.setVisibility(GONE);
            state.setClickable(true);
            addView(state, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
    }

    private static LinearLayout column(Context context) {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        return layout;
    }

    private static TextView label(Context context, String text) {
        TextView textView = new TextView(context);
        textView.setText(text);
        textView.setTextColor(Color.GRAY);
        textView.setGravity(Gravity.CENTER);
        textView.setPadding(0, 16, 0, 16);
        return textView;
    }

    /** Replaces view in its parent by a LoadingLayout that holds it; shows the content at first. */
    public static LoadingLayout wrap(View view) {
        LoadingLayout layout = new LoadingLayout(view.getContext());
        ViewGroup parent = (ViewGroup) view.getParent();
        ViewGroup.LayoutParams params = view.getLayoutParams();
        int index = -1;
        if (parent != null) {
            index = parent.indexOfChild(view);
            parent.removeViewAt(index);
        }
        layout.contentView = view;
        layout.addView(view, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        if (parent != null) {
            if (params != null) {
                parent.addView(layout, index, params);
            } else {
                parent.addView(layout, index);
            }
        } else if (params != null) {
            layout.setLayoutParams(params);
        }
        layout.showContent();
        return layout;
    }

    public void setRetryListener(OnClickListener listener) {
        this.retryListener = listener;
    }

    public void showLoading() {
        show(loadingView);
    }

    public void showContent() {
        show(contentView);
    }

    public void showEmpty() {
        show(emptyView);
    }

    public void showError() {
        show(errorView);
    }

    private void show(View shown) {
        for (View state : new View[]{contentView, loadingView, emptyView, errorView}) {
            if (state != null) {
                state.setVisibility(state == shown ? VISIBLE : GONE);
            }
        }
    }
}
