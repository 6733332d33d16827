/*
 * Binds ShareInfoRecipientView's layout: the container, send button and phone field are looked up
 * by id, cast and stored. The send and back views get debouncing click listeners that forward to
 * the view's shareInfo and goBack. reset clears only the stored fields.
 */
package com.teltetro.knockknock.views.shareinfo;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.ButterKnife.Finder;
import butterknife.internal.DebouncingOnClickListener;

import com.teltetro.knockknock.R;
import com.teltetro.knockknock.views.widget.TintedImageButton;

public class ShareInfoRecipientView$$ViewInjector implements ButterKnife.Injector<ShareInfoRecipientView> {
  @Override public void inject(Finder finder, final ShareInfoRecipientView target, Object source) {
    View view;
    TintedImageButton tmp;
    // findRequiredView throws if the id is missing from the layout, and the quoted description
    // names the field in that error.
    view = (View) finder.findRequiredView(source, R.id.shareinfo_rec_main_container, "field 'mContainer'");
    target.mContainer = finder.castView(view, R.id.shareinfo_rec_main_container, "field 'mContainer'");
    // The same view serves as a field and as a click target, so its listener is set right after
    // the cast succeeds.
    view = (View) finder.findRequiredView(source, R.id.shareinfo_send_btn, "field 'mSendButton' and method 'shareInfo'");
    tmp = finder.castView(view, R.id.shareinfo_send_btn, "field 'mSendButton'");
    target.mSendButton = tmp;
    view.setOnClickListener(
      new ShareInfoRecipientView$$ViewInjector.ShareInfoRecipientShareClickListener(target));
    view = (View) finder.findRequiredView(source, R.id.shareinfo_edit_text, "field 'mPhoneNumberField'");
    target.mPhoneNumberField = finder.castView(view, R.id.shareinfo_edit_text, "field 'mPhoneNumberField'");
    // The back button only gets a listener and is not stored, so reset has nothing to clear for
    // it.
    view = (View) finder.findRequiredView(source, R.id.shareinfo_back_btn, "method 'goBack'");
    view.setOnClickListener(
      new ShareInfoRecipientView$$ViewInjector.ShareInfoRecipientBackClickListener(target));
  }

  @Override public void reset(ShareInfoRecipientView target) {
    target.mContainer = null;
    target.mSendButton = null;
    target.mPhoneNumberField = null;
  }

  /**
   * DebouncingOnClickListener drops clicks that arrive before the previous one has been posted
   * back, so a double tap calls goBack once.
   */
  static public class ShareInfoRecipientBackClickListener extends DebouncingOnClickListener {
    private final ShareInfoRecipientView target;

    public ShareInfoRecipientBackClickListener(ShareInfoRecipientView target) {
      this.target = target;
    }

    @Override public void doClick(android.view.View v) {
      target.goBack();
    }
  }

  static public class ShareInfoRecipientShareClickListener extends DebouncingOnClickListener {
    private final ShareInfoRecipientView target;

    public ShareInfoRecipientShareClickListener(ShareInfoRecipientView target) {
      this.target = target;
    }

    @Override public void doClick(android.view.View v) {
      target.shareInfo();
    }
  }
}
