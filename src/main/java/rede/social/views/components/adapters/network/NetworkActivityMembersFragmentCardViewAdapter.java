/*
 * Lists network members as cards with an avatar and a name, and hands the User to the Delegate
 * when either one is tapped. Avatars are loaded directly from the stored URL without any server
 * prefix or resize.
 */
package rede.social.views.components.adapters.network;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;

import java.util.List;

import rede.social.R;
import rede.social.model.inbound.base.User;
import rede.social.views.components.viewholders.MemberCardViewHolder;

public class NetworkActivityMembersFragmentCardViewAdapter extends RecyclerView.Adapter<MemberCardViewHolder> {

    List<User> dataset;
    Activity mActivity;
    Delegate delegate;

    /**
     * The list is kept by reference, and getItemCount reads its current size on every call.
     */
    public NetworkActivityMembersFragmentCardViewAdapter(Activity activity, List<User> dataset, Delegate delegate) {

        this.dataset = dataset;
        this.mActivity = activity;
        this.delegate = delegate;
    }



    @Override
    public long getItemId(int position) {

        return position;
    }


    @Override
    public int getItemCount() {
        return dataset.size();
    }

    @Override
    public MemberCardViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.card_member, parent, false);

        MemberCardViewHolder vh = new MemberCardViewHolder(v);

        return vh;
    }

    @Override
    public void onBindViewHolder(MemberCardViewHolder holder, int position) {

        final User link = dataset.get(position);

        // Null and empty avatars both go to Glide.clear. That cancels any pending load into this
        // view and drops the image a reused holder still showed, so a member without an avatar
        // does not inherit someone else's.
        if (link.getAvatar() != null && !"".equals(link.getAvatar())) {
            Glide.with(mActivity).load( link.getAvatar() ).fitCenter().into(holder.heroImage);
        } else {
            Glide.clear(holder.heroImage);
        }

        holder.username.setText(link.getName());

        // The avatar and the name both lead to memberCardItemAction with the same User.
        holder.heroImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                delegate.memberCardItemAction(link);
            }
        });


        holder.username.setText(link.getName());

        holder.username.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                delegate.memberCardItemAction(link);
            }
        });


    }

    /**
     * memberCardItemAction receives the tapped member.
     */
    public interface Delegate{

        void memberCardItemAction(User item);
    }
}
