package rede.social.media;

import android.os.Bundle;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import rede.social.R;
import rede.social.views.activities.base.BaseActivity;

/**
 * Plays the YouTube video whose id comes as "videoID", in a WebView on YouTube's embed page.
 */
public class YoutubeVideoPlayer extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_youtube_player);

        WebView webView = (WebView) findViewById(R.id.youtube_web_view);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebChromeClient(new WebChromeClient());
        webView.loadUrl("https://www.youtube.com/embed/" + getIntent().getStringExtra("videoID"));
    }
}
