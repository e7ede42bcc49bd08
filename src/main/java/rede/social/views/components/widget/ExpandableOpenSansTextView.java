/*
 * Starts collapsed at COLLAPSED_LINES lines with an end ellipsis. Each tap toggles between that
 * limit and no limit; the view registers itself as its own click listener.
 */
package rede.social.views.components.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

/**
 * Open Sans text view for long texts: shows the first COLLAPSED_LINES lines and expands or
 * collapses again when tapped.
 */
public class ExpandableOpenSansTextView extends OpenSansTextView implements View.OnClickListener {
    public static final int COLLAPSED_LINES = 5;

    /**
     * The view starts collapsed, which matches this field's default of false.
     */
    private boolean expanded;

    public ExpandableOpenSansTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Both constructors apply the collapsed state.
        collapse();
    }

    public ExpandableOpenSansTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        collapse();
    }

    private void collapse() {
        setMaxLines(COLLAPSED_LINES);
        setEllipsize(TextUtils.TruncateAt.END);
        // A later setOnClickListener call replaces this listener, and taps then no longer toggle.
        setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        expanded = !expanded;
        // Integer.MAX_VALUE lifts the line limit; the end ellipsis setting stays, but there is
        // nothing left to cut.
        setMaxLines(expanded ? Integer.MAX_VALUE : COLLAPSED_LINES);
    }
}
