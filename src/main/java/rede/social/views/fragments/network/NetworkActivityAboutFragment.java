/*
 * Displays a user's profile details from the User passed to the constructor: about text, address
 * with a static map image, website, email and main phone. onCreateView injects, binds the views,
 * then initializeView fills each section. A section's layout is hidden when its value is null or
 * empty. The about text goes through showContentMessage, which shows or hides the expandable
 * description.
 */
package rede.social.views.fragments.network;

import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;

import rede.social.CustomApplication;
import rede.social.R;
import rede.social.model.inbound.base.User;
import rede.social.views.components.widget.ExpandableOpenSansTextView;
import rede.social.views.components.widget.MovieRatioImageView;
import rede.social.views.components.widget.OpenSansTextView;
import rede.social.views.interfaces.network.NetworkActivityAboutFragmentViewInterface;

public class NetworkActivityAboutFragment extends Fragment implements NetworkActivityAboutFragmentViewInterface {

    /**
     * Set only by the constructor. initializeView dereferences it, so it must be non-null.
     */
    private User networkDetailsItem;

    @BindView(R.id.description_textview)
    ExpandableOpenSansTextView mDescription;

    @BindView(R.id.map)
    MovieRatioImageView mMap;

    @BindView(R.id.address_layout)
    LinearLayout mAddressLayout;

    @BindView(R.id.address_label)
    OpenSansTextView mAddressTextView;

    @BindView(R.id.website_layout)
    LinearLayout mWebsiteLayout;

    @BindView(R.id.website_label)
    OpenSansTextView mWebsiteTextView;

    @BindView(R.id.email_layout)
    LinearLayout mEmailLayout;

    @BindView(R.id.email_label)
    OpenSansTextView mEmailTextView;

    @BindView(R.id.phone_layout)
    LinearLayout mPhoneLayout;

    @BindView(R.id.phone_label)
    OpenSansTextView mPhoneTextView;
    @BindView(R.id.geolocalisation_frame)
    LinearLayout mGeolocalisationFrame;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View v = inflater.inflate(R.layout.fragment_network_about, container, false);

        ((CustomApplication) getActivity().getApplication()).getActivityComponent().inject(this);
        ButterKnife.bind(this, v);

        setHasOptionsMenu(false);
        // initializeView writes to the bound views, so it must follow ButterKnife.bind.
        initializeView();
        return v;
    }


    public NetworkActivityAboutFragment(User networkDetailsItem) {
        this.networkDetailsItem = networkDetailsItem;

    }


    private void initializeView() {


        // A null or empty about hides the description.
        if (networkDetailsItem.getAbout() != null && networkDetailsItem.getAbout().length() > 0) {
            showContentMessage(true, networkDetailsItem.getAbout());
        } else {
            showContentMessage(false, "");
        }

        // Repeats the text set just above. For a null about, the already hidden view gets null
        // text, which a TextView shows as empty.
        mDescription.setText(networkDetailsItem.getAbout());

        // The address is encoded once and used as both the map center and the marker position. For
        // example, a space becomes %20.
        if (networkDetailsItem.getAddress() != null && networkDetailsItem.getAddress().length() > 0) {
            // Static map image centered on and marking the address
            String encodedAddress = Uri.encode(networkDetailsItem.getAddress());
            // A fixed 512x512 roadmap image at zoom 16 with a mid-size marker. Each %7C is an
            // encoded pipe separating the marker options.
            String map = "https://maps.googleapis.com/maps/api/staticmap?size=512x512&center=" + encodedAddress + "&zoom=16&scale=1&maptype=roadmap&format=png&visual_refresh=true&markers=size:mid%7Ccolor:0xff0000%7Clabel:%7C" + encodedAddress;
            // centerCrop fills the map view and trims any overflow.
            Glide.with(getActivity()).load(map).centerCrop().into(mMap);

            mAddressTextView.setText(networkDetailsItem.getAddress());
        } else {

            // Without an address, both the map frame and the address row are hidden.
            mGeolocalisationFrame.setVisibility(View.GONE);
            mAddressLayout.setVisibility(View.GONE);

        }

        // Website, email and phone follow the same rule: the label is set when the value is
        // non-empty, otherwise its whole row is hidden.
        if (networkDetailsItem.getSite() != null && networkDetailsItem.getSite().length() > 0) {

            mWebsiteTextView.setText(networkDetailsItem.getSite());
        } else {
            mWebsiteLayout.setVisibility(View.GONE);
        }

        if (networkDetailsItem.getEmail() != null && networkDetailsItem.getEmail().length() > 0) {
            mEmailTextView.setText(networkDetailsItem.getEmail());
        } else {
            mEmailLayout.setVisibility(View.GONE);
        }

        if (networkDetailsItem.getMainPhone() != null && networkDetailsItem.getMainPhone().length() > 0) {
            mPhoneTextView.setText(networkDetailsItem.getMainPhone());
        } else {
            mPhoneLayout.setVisibility(View.GONE);
        }

    }

    /**
     * Shows the description with the given text, or hides it and clears its text.
     */
    public void showContentMessage(boolean show, String message) {

        if (show) {
            mDescription.setText(message);
            mDescription.setVisibility(View.VISIBLE);
        } else {
            mDescription.setVisibility(View.GONE);
            mDescription.setText("");

        }

    }

}
