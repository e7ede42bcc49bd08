/*
 * Shows the result of a check on a proposed network name as a fixed single row: the proposed
 * title, the server's message, and a check or close icon chosen by the response's success flag.
 */
package rede.social.views.components.adapters;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;

import rede.social.R;
import rede.social.model.inbound.GetVerifyNewNetworkNameResponse;
import rede.social.views.components.viewholders.CreateNewSocialNetworkSearchResultAdapterViewHolder;

// SUMMARY:
//      Recyclerview Adapter showing the single result of a new network name check
public class CreateNewSocialNetworkSearchResultFragmentAdapter
        extends RecyclerView.Adapter<CreateNewSocialNetworkSearchResultAdapterViewHolder> {

    /**
     * One response backs the one row; it is set only by the constructor.
     */
    GetVerifyNewNetworkNameResponse dataset;
    String title;

    Activity mActivity;

    public CreateNewSocialNetworkSearchResultFragmentAdapter(
            GetVerifyNewNetworkNameResponse dataset, String title, Activity activity) {
        this.dataset = dataset;
        this.title = title;
        this.mActivity = activity;
    }

    @Override
    public CreateNewSocialNetworkSearchResultAdapterViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View v = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.createnewnetworksuggestioncell, viewGroup, false);
        CreateNewSocialNetworkSearchResultAdapterViewHolder vh =
                new CreateNewSocialNetworkSearchResultAdapterViewHolder(v);
        return vh;
    }

    @Override
    public void onBindViewHolder(CreateNewSocialNetworkSearchResultAdapterViewHolder viewHolder, int i) {
        // Every bind writes all fields from the same response, so the row never keeps stale data.
        viewHolder.networkTitle.setText(this.title);
        viewHolder.message.setText(dataset.getMessage());
        // Glide loads the drawable resource into the icon view: check when the name passed, close
        // otherwise.
        if (dataset.isSuccess()){
            Glide.with(mActivity).load(R.drawable.ic_check_circle_white_48dp).into(viewHolder.icon);
        }else {
            Glide.with(mActivity).load(R.drawable.ic_close_circle_white_48dp).into(viewHolder.icon);
        }
        viewHolder.suggestionCellLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public int getItemCount() {
        // Always one row, whatever the response holds.
        return 1;
    }

    // SUMMARY:
    //      Returns recyclerview dataset cell data
    public GetVerifyNewNetworkNameResponse getDataset(int position) {
        // The position is ignored; every position maps to the same response, matching the single
        // row.
        return dataset;
    }

    public String getTitle(){
        return this.title;
    }

}
