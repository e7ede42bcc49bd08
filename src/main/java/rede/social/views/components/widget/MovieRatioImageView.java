/*
 * Sets its height to nine sixteenths of its measured width, ignoring the height it is offered.
 */
package rede.social.views.components.widget;

import android.content.Context;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

/**
 * Image view whose height is 9/16 of its width, the frame of a video.
 */
public class MovieRatioImageView extends AppCompatImageView {

    public MovieRatioImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MovieRatioImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The product is computed before dividing to keep precision, and the integer division then
        // truncates; a width of 1080 gives 9720 / 16 = 607.
        setMeasuredDimension(getMeasuredWidth(), getMeasuredWidth() * 9 / 16);
    }
}
