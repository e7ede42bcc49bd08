/*
 * Adapts TextWatcher to one callback. After each edit, subclasses receive the watched view
 * together with its current text through validate.
 */
package rede.social.views.components.listeners;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

/**
 * Text watcher that hands the watched view's text to validate after every change.
 */
public abstract class TextValidator implements TextWatcher {
    private final TextView textView;

    public TextValidator(TextView textView) {
        this.textView = textView;
    }

    public abstract void validate(TextView textView, String text);

    @Override
    public final void afterTextChanged(Editable s) {
        // The text is read from the stored view rather than from s, so validate always sees that
        // view's full current text.
        validate(textView, textView.getText().toString());
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    /**
     * Both earlier callbacks are final and empty, so subclasses can only react through validate.
     */
    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
