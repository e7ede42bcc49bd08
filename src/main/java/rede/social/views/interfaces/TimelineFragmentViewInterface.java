/*
 * View contract for a timeline fragment. It has options, edit and maintenance screens for a
 * TimelineItem, exclusion by long id, dataset add and update calls, a refresh flag, and Intent
 * forwarding and sharing.
 */
package rede.social.views.interfaces;

import android.content.Intent;

import java.util.List;

import rede.social.model.inbound.base.TimelineItem;
import rede.social.views.interfaces.base.BaseViewInterface;

public interface TimelineFragmentViewInterface extends BaseViewInterface {

    void showPostOptionsMenu(TimelineItem timelineItem);
    /**
     * Four boolean queries tell which kind of timeline the view shows: profile, page, social
     * network or single.
     */
    boolean isProfileTimeline();
    boolean isPageTimeline();
    boolean isSocialNetworkTimeline();
    boolean isSingleTimeline();
    void showEditPostDialog(TimelineItem timelineItem);
    void showPostExclusionDialog(long itemId);
    void addDataSet(List<TimelineItem> dataset);
    void updateDataSet(List<TimelineItem> dataset);
    void forwardToView(Intent intent);
    void sharePost(Intent intent);
    void refresh(boolean refreshingNow);
    void showPostMaintenanceScreen(TimelineItem timelineItem);
}
