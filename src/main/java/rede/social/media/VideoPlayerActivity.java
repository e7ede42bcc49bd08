package rede.social.media;

import android.net.Uri;
import android.os.Bundle;
import android.widget.MediaController;
import android.widget.VideoView;

import rede.social.R;
import rede.social.model.inbound.GetMediaResponseItem;
import rede.social.model.inbound.base.TimelineItem;
import rede.social.views.activities.base.BaseActivity;

/**
 * Plays one video with the platform's VideoView. It comes as a post ("item", its first media), a
 * profile, page or network video ("mediaItem") or a chat link ("uri").
 */
public class VideoPlayerActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_player);

        String link;
        if (getIntent().hasExtra("item")) {
            link = ((TimelineItem) getIntent().getSerializableExtra("item")).getMediaItems().get(0).getLink();
        } else if (getIntent().hasExtra("mediaItem")) {
            link = ((GetMediaResponseItem) getIntent().getSerializableExtra("mediaItem")).getLink();
        } else {
            link = getIntent().getStringExtra("uri");
        }

        VideoView videoView = (VideoView) findViewById(R.id.video_view);
        MediaController controller = new MediaController(this);
        controller.setAnchorView(videoView);
        videoView.setMediaController(controller);
        videoView.setVideoURI(Uri.parse(link));
        videoView.start();
    }
}
