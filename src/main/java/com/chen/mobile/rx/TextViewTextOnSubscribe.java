package com.chen.mobile.rx;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import rx.Observable;
import rx.Subscriber;
import rx.android.MainThreadSubscription;

/**
 * Emits a TextView's current text, then its text after each change, through a TextWatcher added
 * to the view (removed on unsubscribe). getTextWatcher() hands out that watcher so a caller can
 * detach it around a programmatic setText.
 */
public class TextViewTextOnSubscribe implements Observable.OnSubscribe<CharSequence> {

    private final TextView view;
    private Subscriber<? super CharSequence> subscriber;

    private final TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            Subscriber<? super CharSequence> current = subscriber;
            if (current != null && !current.isUnsubscribed()) {
                current.onNext(s);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    };

    public TextViewTextOnSubscribe(TextView view) {
        this.view = view;
    }

    @Override
    public void call(final Subscriber<? super CharSequence> subscriber) {
        this.subscriber = subscriber;
        view.addTextChangedListener(textWatcher);
        subscriber.add(new MainThreadSubscription() {
            @Override
            protected void onUnsubscribe() {
                view.removeTextChangedListener(textWatcher);
                if (TextViewTextOnSubscribe.this.subscriber == subscriber) {
                    TextViewTextOnSubscribe.this.subscriber = null;
                }
            }
        });
        // The current text goes out first.
        subscriber.onNext(view.getText());
    }

    /** The watcher this source adds to the view. */
    public TextWatcher getTextWatcher() {
        return textWatcher;
    }
}
