/*
 * Exercises post 7's comments and its full-screen image as Ana against the stub server, checking
 * both the screens and the shared Store. Each test starts from the feed, finds the post's row
 * through TimelineTest.row, follows a button to the next activity and polls with waitFor for
 * changes that depend on the server.
 */
package rede.social;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import rede.social.media.FullScreenImageActivity;
import rede.social.views.activities.CommentsActivity;
import rede.social.views.activities.FeedActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The comments of Carla's post 7 "Pôr do sol." (none yet), read and
 * written by Ana, and the post's image full screen.
 */
public class CommentsTest extends AppTest {

    /** The empty state, an empty comment is not sent, a written one is stored and listed. */
    @Test
    public void readAndWriteComments() {
        FeedActivity feed = home("ana@rede.social");
        RecyclerView list = feed.findViewById(R.id.postsList);
        waitFor(() -> texts(list).contains("Pôr do sol."));
        TimelineTest.row(list, "Pôr do sol.").findViewById(R.id.single_image_post_footer_comment_button).performClick();
        CommentsActivity comments = next(feed, CommentsActivity.class);
        View empty = comments.findViewById(R.id.empty);
        waitFor(empty::isShown);

        EditText field = comments.findViewById(R.id.CommentWrapper);
        // Gives the activity a current focus, so that a send handler reading getCurrentFocus finds
        // the field.
        shadowOf(comments).setCurrentFocus(field);
        comments.findViewById(R.id.CommentBtn).performClick();
        // Runs pending main-thread work, so any dialog the empty send would open exists before the
        // check.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        field.setText("Que cores!");
        comments.findViewById(R.id.CommentBtn).performClick();
        // The field is cleared as soon as the comment is sent, before the server answers.
        assertEquals("", field.getText().toString());
        waitFor(() -> texts(comments).contains("Que cores!"));
        assertTrue(texts(comments).contains("Ana Souza"));
        assertFalse(empty.isShown());
        // Read under the store's lock, which the stub server shares.
        synchronized (store) {
            assertEquals(1, store.post(7).comentarios.size());
            assertEquals("Que cores!", store.post(7).comentarios.get(0).texto);
        }
    }

    /** From the post's image full screen, like it (the server records it), its comments, share. */
    @Test
    public void fullScreenImageActions() {
        FeedActivity feed = home("ana@rede.social");
        RecyclerView list = feed.findViewById(R.id.postsList);
        waitFor(() -> texts(list).contains("Pôr do sol."));
        TimelineTest.row(list, "Pôr do sol.").findViewById(R.id.single_image_post_previewImage).performClick();
        FullScreenImageActivity images = next(feed, FullScreenImageActivity.class);
        ImageView likeIcon = images.findViewById(R.id.like_icon);
        // The icon's tint is compared with the red selector's default color: not red before the
        // like, red after.
        int red = images.getResources().getColorStateList(R.color.like_button_color_selector_red).getDefaultColor();
        assertTrue(likeIcon.getBackgroundTintList().getDefaultColor() != red);

        images.findViewById(R.id.like_button).performClick();
        // The like is checked in the Store first (user 1 among post 7's likes), then on the icon.
        waitFor(() -> {
            synchronized (store) {
                return store.post(7).curtidas.contains(1L);
            }
        });
        waitFor(() -> likeIcon.getBackgroundTintList().getDefaultColor() == red);

        images.findViewById(R.id.comment_button).performClick();
        CommentsActivity comments = next(images, CommentsActivity.class);
        assertEquals(7, comments.getIntent().getLongExtra("timeline_id", 0));
        waitFor(() -> comments.findViewById(R.id.empty).isShown());

        images.findViewById(R.id.share_button).performClick();
        // The share goes through a chooser, whose wrapped intent in EXTRA_INTENT carries the
        // post's link.
        Intent share = shadowOf(images).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("https://app.example/Post/7", share.getStringExtra(Intent.EXTRA_TEXT));
    }
}
