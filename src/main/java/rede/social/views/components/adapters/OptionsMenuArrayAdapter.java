package rede.social.views.components.adapters;

import android.content.Context;
import android.widget.ArrayAdapter;

import java.util.List;

/**
 * Rows of an options dialog: each option's text in the given row layout, whose root is a text
 * view (R.layout.timelinepostoptionsmenucell).
 */
public class OptionsMenuArrayAdapter extends ArrayAdapter<String> {

    public OptionsMenuArrayAdapter(Context context, int resource, List<String> objects) {
        super(context, resource, objects);
    }
}
