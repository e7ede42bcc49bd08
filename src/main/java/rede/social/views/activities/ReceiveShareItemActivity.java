package rede.social.views.activities;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import rede.social.helpers.FilePath;
import rede.social.model.inbound.base.AlbumMediaItem;
import rede.social.model.inbound.base.User;
import rede.social.views.activities.base.BaseActivity;

/**
 * Receives shared content and forwards it to PublishActivity as a single intent, then closes
 * itself.
 */
public class ReceiveShareItemActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        String extra = "";
        Intent i = getIntent();
        Intent it = null;

        if (getIntent().hasExtra(Intent.EXTRA_TEXT))
            extra = getIntent().getExtras().get(Intent.EXTRA_TEXT).toString();

        // A shared image goes to a contact ("Enviar para..."), as the file behind its Uri.
        if (i.hasExtra(Intent.EXTRA_STREAM)) {
            it = new Intent(this, ContactsActivity.class).putExtra("url", FilePath.getPath(this, (Uri) i.getParcelableExtra(Intent.EXTRA_STREAM)));
        }

        if (i.hasExtra("albumItem")) {
            AlbumMediaItem albumMediaItem = (AlbumMediaItem) getIntent().getSerializableExtra("albumItem");
            it = new Intent(this, PublishActivity.class).putExtra("albumItem", albumMediaItem);
        }

        // If both "albumItem" and "user" are present, this intent replaces the album one, so only
        // the user is forwarded.
        if (i.hasExtra("user")) {
            User albumMediaItem = (User) getIntent().getSerializableExtra("user");
            it = new Intent(this, PublishActivity.class).putExtra("user", albumMediaItem);
        }

        // Text with the post URL prefix (the app's own share link) is turned into a post id.
        // Text that does not leave a valid number once the prefix is removed is forwarded as text.
        // Any other text is forwarded as it is.
        if (extra != null && extra.length() > 0) {
            if (it == null) {
                if(isPostLink(extra)){
                    it = new Intent(this, PublishActivity.class).putExtra("post_id", Long.parseLong(extra.replace("https://timeline-host.example/Post/","")));
                }
                else {
                    it = new Intent(this, PublishActivity.class).putExtra(Intent.EXTRA_TEXT, extra);
                }
            } else {
                if(isPostLink(extra)){
                    it.putExtra("post_id", Long.parseLong(extra.replace("https://timeline-host.example/Post/","")));
                }
                else {
                    it.putExtra(Intent.EXTRA_TEXT, extra);
                }
            }
        }
        if (it != null)
            forwardToView(it);
        finish();
    }

    private void forwardToView(Intent intent) {
        startActivity(intent);
    }

    private boolean isPostLink(String extra) {
        if (!extra.contains("https://timeline-host.example/Post/"))
            return false;
        try {
            Long.parseLong(extra.replace("https://timeline-host.example/Post/", ""));
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }
}
