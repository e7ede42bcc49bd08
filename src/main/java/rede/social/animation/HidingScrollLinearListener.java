/*
 * Each scroll event drives two separate state machines. One adds up vertical scroll in the current
 * direction and calls onHide or onShow once the total passes 20 pixels. The other watches the item
 * count and calls onLoadMore with the next page number when the last visible row comes within 5 of
 * the end. Subclasses supply the three callbacks.
 */
package rede.social.animation;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

/**
 * Tells when a list scrolls far enough down to hide the controls over it, back up to show them,
 * and near its end to load the next page.
 */
public abstract class HidingScrollLinearListener extends RecyclerView.OnScrollListener {

    private static final int HIDE_THRESHOLD = 20;
    private static final int VISIBLE_THRESHOLD = 5;

    private final LinearLayoutManager layoutManager;
    private int scrolledDistance = 0;
    private boolean controlsVisible = true;
    private int previousTotal = 0;
    private boolean loading = true;
    private int currentPage = 1;

    public HidingScrollLinearListener(LinearLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);

        // At the top of the list, hidden controls are always shown again, whatever distance has
        // built up.
        if (layoutManager.findFirstVisibleItemPosition() == 0) {
            if (!controlsVisible) {
                onShow();
                controlsVisible = true;
            }
        } else if (scrolledDistance > HIDE_THRESHOLD && controlsVisible) {
            onHide();
            controlsVisible = false;
            scrolledDistance = 0;
        } else if (scrolledDistance < -HIDE_THRESHOLD && !controlsVisible) {
            onShow();
            controlsVisible = true;
            scrolledDistance = 0;
        }
        // Only movement toward the other state counts: down while shown, up while hidden. For
        // example, dy of 8, 8 and 8 adds up to 24, and the controls hide on the next event,
        // because the check runs before the addition.
        if ((controlsVisible && dy > 0) || (!controlsVisible && dy < 0)) {
            scrolledDistance += dy;
        }

        int totalItemCount = layoutManager.getItemCount();
        // loading starts true, so the first time the item count grows past previousTotal, the next
        // request is allowed.
        if (loading && totalItemCount > previousTotal) {
            loading = false;
            previousTotal = totalItemCount;
        }
        // Each onLoadMore sets loading until the adapter grows again, so only one page is
        // requested at a time.
        if (!loading && layoutManager.findLastVisibleItemPosition() + VISIBLE_THRESHOLD >= totalItemCount) {
            currentPage++;
            onLoadMore(currentPage);
            loading = true;
        }
    }

    public abstract void onHide();

    public abstract void onShow();

    public abstract void onLoadMore(int page);
}
