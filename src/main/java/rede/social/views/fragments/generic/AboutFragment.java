/*
 * Shows one block of text in the about layout, using the text given to the constructor or a fixed
 * placeholder when there is none.
 */
package rede.social.views.fragments.generic;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import rede.social.R;
import rede.social.views.components.widget.OpenSansTextView;

public class AboutFragment extends Fragment {

    @BindView(R.id.description_textview)
    OpenSansTextView mDescription;
    String description;

    /**
     * Only stores the text; onCreateView applies it once the views are bound.
     */
    public AboutFragment(String description){
        this.description = description;
    }

    public AboutFragment(){}

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_about,container, false);
        // Binding has to come before either load method, since both write to mDescription.
        ButterKnife.bind(this, v);
        setHasOptionsMenu(false);
        // Both null and "" take the placeholder branch; a string of only spaces still counts as
        // text and is shown as is.
        if(description != null && !description.isEmpty()){
            loadDescription();
        } else {
            loadNoDescription();
        }

        return v;
    }

    private void loadDescription(){
        mDescription.setText(description);
    }

    private void loadNoDescription(){
        mDescription.setText("Sem detalhes para exibir");
    }

}
