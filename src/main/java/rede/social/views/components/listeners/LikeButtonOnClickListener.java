/*
 * Toggles the like state of a timeline item. On each click it finds the like button in whichever
 * post footer layout the clicked view holds, swaps its image, and recomputes the count by parsing
 * the counter label's own text. It then rewrites the label with singular or plural wording and
 * notifies the delegate with the item's id. The liked field carries the state between clicks and
 * starts from the value the caller passes in.
 */
package rede.social.views.components.listeners;

import android.app.Activity;
import android.view.View;
import android.widget.ImageButton;

import rede.social.R;
import rede.social.views.components.widget.OpenSansTextView;

public class LikeButtonOnClickListener implements View.OnClickListener {

    Activity mActivity;
    OpenSansTextView likesCounter;
    long timelineId;
    boolean liked;

    // Delegate
    public interface Delegate {
        public void handleLikeAction(long id);
    }

    Delegate delegate;

    public LikeButtonOnClickListener(OpenSansTextView likesCounter, Activity mActivity, long timelineId, boolean liked, Delegate delegate) {
        this.likesCounter = likesCounter;
        this.mActivity = mActivity;
        this.timelineId = timelineId;
        this.liked = liked;
        this.delegate = delegate;
    }

    @Override
    public void onClick(View v) {
        // The clicked view is searched for each footer variant's like button id in turn, and the
        // search stops at the first one found.
        ImageButton likeBtn = (ImageButton) v.findViewById(R.id.single_image_post_footer_like_button);

        if(likeBtn == null){
            likeBtn = (ImageButton) v.findViewById(R.id.shared_post_footer_like_button);
            if(likeBtn == null){
                likeBtn = (ImageButton) v.findViewById(R.id.single_image_shared_post_footer_like_button);
                if(likeBtn == null){
                    likeBtn = (ImageButton) v.findViewById(R.id.multimage_post_footer_like_button);
                }
            }
        }

        if(liked == false) {
            likeBtn.setImageResource(R.drawable.new_like_full);

            // The count is read back from the label: removing " curtida" turns "3 curtidas" into
            // "3s", removing "s" leaves "3", and the increment gives 4.
            int count = Integer.parseInt(likesCounter.getText().toString()
                    .replace(" curtida", "")
                    .replace("s", "")) + 1;


            likesCounter.setText(Integer.toString(count));

            if(count > 0){
                if(count == 1)
                    likesCounter.setText(Integer.toString(count) + " curtida");
                else
                    likesCounter.setText(Integer.toString(count) + " curtidas");

                likesCounter.setVisibility(View.VISIBLE);
            } else {
                // At zero or below, the label keeps plural wording but is hidden with GONE, so the
                // next parse still finds a number.
                likesCounter.setText(Integer.toString(count) + " curtidas");
                likesCounter.setVisibility(View.GONE);
            }

            liked = true;
        } else {
            likeBtn.setImageResource(R.drawable.new_like);

            // This is the same parse followed by a decrement: "1 curtida" gives 0, which falls to
            // the hidden branch.
            int count = Integer.parseInt(likesCounter.getText().toString()
                    .replace(" curtida", "")
                    .replace("s", "")) - 1;

            if(count > 0){
                if(count == 1)
                    likesCounter.setText(Integer.toString(count) + " curtida");
                else
                    likesCounter.setText(Integer.toString(count) + " curtidas");

                likesCounter.setVisibility(View.VISIBLE);
            } else {
                likesCounter.setText(Integer.toString(count) + " curtidas");
                likesCounter.setVisibility(View.GONE);
            }

            liked = false;
        }
        this.delegate.handleLikeAction(timelineId);
    }
}
