/*
 * Backs a ListView of comments. For each GetCommentsResponse it inflates a comments_item row,
 * fills in the author's name, the comment text and a date-plus-time label, and loads the author's
 * avatar through Glide from the server's resize endpoint.
 */
package rede.social.views.components.adapters;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;

import io.github.rockerhieu.emojicon.EmojiconTextView;

import java.util.List;

import rede.social.R;
import rede.social.injection.NetworkModule;
import rede.social.model.inbound.GetCommentsResponse;
import rede.social.views.components.widget.OpenSansTextView;

public class CommentsAdapter extends BaseAdapter {
    Activity mActivity;
    List<GetCommentsResponse> dataset;

    public CommentsAdapter(Activity mActivity, List<GetCommentsResponse> data) {
        this.mActivity = mActivity;
        this.dataset = data;
    }

    @Override
    public int getCount() {
        return dataset.size();
    }

    @Override
    public GetCommentsResponse getItem(int position) {
        return dataset.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View item, ViewGroup parent) {
        GetCommentsResponse d = getItem(position);
        View view = mActivity.getLayoutInflater().inflate(R.layout.comments_item, parent, false);
        ButterKnife.bind(this, view);
        OpenSansTextView lbl = (OpenSansTextView) view.findViewById(R.id.UserName);
        EmojiconTextView comment = (EmojiconTextView) view.findViewById(R.id.Comment);
        OpenSansTextView Date = (OpenSansTextView) view.findViewById(R.id.Date);
        ImageView UserImage = (ImageView) view.findViewById(R.id.UserImage);

        lbl.setText(d.getUser().getName());
        comment.setText(d.getComment());
        // Date and time are joined with one space, so a date "10/02" and a time "14:30" give
        // "10/02 14:30".
        Date.setText(d.getDate() + " " + d.getTime());

        Glide.with(mActivity)
                .load(NetworkModule.serverUrl() + "Imagem/Resize?width=300&path=" + d.getUser().getAvatar())
                .into(UserImage);

        return view;
    }
}
