package com.teltetro.knockknock.views.nearby;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.BaseInputConnection;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.teltetro.core.entities.KKTeltetro;
import com.teltetro.core.util.NormalizationUtils;
import com.teltetro.knockknock.R;
import com.teltetro.knockknock.utils.NameUtils;
import com.tokenautocomplete.TokenCompleteTextView;

/**
 * The view to set the search action by keyboard
 */
public class NearbySearchView extends TokenCompleteTextView<SearchItem> {

  /**
   * Null until setTokenizer is called; getSearchText and clearLastSearchText both need it.
   */
  private Tokenizer tokenizer;

  /**
   * Initial the search bar
   *
   * @param context Host context
   */
  public NearbySearchView(Context context) {
    super(context);
  }

  public NearbySearchView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public NearbySearchView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
  }

  /**
   * If the token is selected, the selected user name will be inflated as a view in the search bar
   * @param object SearchItem object
   * @return generated View for contact name
   */
  @Override
  protected View getViewForObject(SearchItem object) {
    LayoutInflater l = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    // attachToRoot is false, so the parent only supplies layout params and the view is not added
    // to it.
    LinearLayout view = (LinearLayout) l.inflate(R.layout.component_nearby_search_token, (ViewGroup) getParent(), false);
    String displayName;
    // Types 0 and 1 show the formatted name and type 2 the formatted phone number. Any other type
    // returns the token with its text unset.
    switch (object.getType()) {
      case 0:
        displayName = NameUtils.formatName(object.getTeltetro());
        ((TextView) view.findViewById(R.id.search_token_text)).setText(displayName);
        break;
      case 1:
        displayName = NameUtils.formatName(object.getTeltetro());
        ((TextView) view.findViewById(R.id.search_token_text)).setText(displayName);
        break;
      case 2:
        displayName = NormalizationUtils.formatInternational(object.getTeltetro().getPhoneNumber());
        ((TextView) view.findViewById(R.id.search_token_text)).setText(displayName);
        break;
    }

    return view;
  }

  @Override
  protected SearchItem defaultObject(String completionText) {
    // No SearchItem is ever built from raw completion text.
    return null;
  }

  public String getSearchText() {
    String sourceText = getText().toString();
    // The first six characters are left out, and only the text after the last token start is
    // returned.
    sourceText = sourceText.subSequence(6, sourceText.length()).toString();
    int tokenStart = tokenizer.findTokenStart(sourceText, sourceText.length());
    return sourceText.substring(tokenStart);
  }

  /**
   * Delete the typed search name
   *
   */
  public void clearLastSearchText() {
    CharSequence text = getText().toString();
    int keyCount = text.length();
    // One DEL key event is sent per character after the last token start: a length of 12 with a
    // token start of 8 sends four.
    int last = tokenizer.findTokenStart(text, keyCount);
    BaseInputConnection inputConnection = new BaseInputConnection(this, true);
    for (int i = 0; i < keyCount - last; i++) {
      inputConnection.sendKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
    }
  }

  /**
   * Override setTokenizer to save the tokenizer object for different sub-class to use
   *
   * @param t The tokenizer to use
   */
  @Override
  public void setTokenizer(Tokenizer t) {
    super.setTokenizer(t);
    tokenizer = t;
  }

  /**
   * Find the token item in the search view that holds the given teltetro
   *
   * @param teltetro KKTeltetro object of the selected contact
   *
   * @return SearchItem object in searcher to be used when remove token, or null if not found
   */
  public SearchItem findSearchItem(KKTeltetro teltetro) {
    SearchItem item = null;
    for (SearchItem searchItem : getObjects()) {
      // The first match by equals wins, and the result is null if none matches.
      if (searchItem.getTeltetro().equals(teltetro)) {
        item = searchItem;
        break;
      }
    }
    return item;
  }
}
