/*
 * Stand-in for the MaterialSearchView library (served by no registry here), written from its
 * callers (FeedActivity, PublishActivity, CreateNewSocialNetworkActivity): a search field that
 * starts hidden, shows itself (showSearch or its menu item), reports each text change and each
 * submit to its OnQueryTextListener, and hides again (closeSearch), telling its SearchViewListener.
 */
package com.miguelcatalan.materialsearchview;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

public class MaterialSearchView extends FrameLayout {

    public interface OnQueryTextListener {
        boolean onQueryTextSubmit(String query);

        boolean onQueryTextChange(String newText);
    }

    public interface SearchViewListener {
        void onSearchViewShown();

        void onSearchViewClosed();
    }

    private final EditText searchText;
    private OnQueryTextListener queryTextListener;
    private SearchViewListener searchViewListener;
    private boolean searchOpen;

    public MaterialSearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.WHITE);
        searchText = new EditText(context);
        searchText.setSingleLine(true);
        searchText.setTextColor(Color.BLACK);
        searchText.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        addView(searchText, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        searchText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (searchOpen && queryTextListener != null) {
                    queryTextListener.onQueryTextChange(s.toString());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        searchText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (event != null && event.getAction() != KeyEvent.ACTION_DOWN) {
                    return true;  // a hardware Enter submits once, on key down
                }
                String query = searchText.getText().toString();
                // Unlike this stub, which passes even an empty query to onQueryTextSubmit and,
                // when the submit goes unhandled, only hides the keyboard, the library ignores a
                // query that is blank once trimmed and, on an unhandled submit, closes the search
                // and clears its text.
                if (queryTextListener == null || !queryTextListener.onQueryTextSubmit(query)) {
                    // unhandled submit: the keyboard goes away and the results stay in view
                    hideKeyboard();
                }
                return true;
            }
        });
        setVisibility(GONE);
    }

    public void setHint(CharSequence hint) {
        searchText.setHint(hint);
    }

    public void setOnQueryTextListener(OnQueryTextListener listener) {
        this.queryTextListener = listener;
    }

    public void setOnSearchViewListener(SearchViewListener listener) {
        this.searchViewListener = listener;
    }

    /** The menu item opens the search when it is tapped. */
    public void setMenuItem(MenuItem menuItem) {
        menuItem.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                showSearch();
                return true;
            }
        });
    }

    public boolean isSearchOpen() {
        return searchOpen;
    }

    public void showSearch() {
        if (searchOpen) {
            return;
        }
        searchOpen = true;
        setVisibility(VISIBLE);
        searchText.requestFocus();
        if (searchViewListener != null) {
            searchViewListener.onSearchViewShown();
        }
    }

    public void closeSearch() {
        if (!searchOpen) {
            return;
        }
        searchOpen = false;
        searchText.setText("");
        hideKeyboard();
        setVisibility(GONE);
        if (searchViewListener != null) {
            searchViewListener.onSearchViewClosed();
        }
    }

    private void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(searchText.getWindowToken(), 0);
    }
}
