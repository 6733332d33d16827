/*
 * Drives the manual add screen. Phone text is normalized into the current navigation path, and a
 * lookup sends that number to the server, whose answer comes back through MatchLookupCallback.
 * When there are matches, showMatches opens a single-choice dialog whose rows come from
 * HumanizeListAdapter. onMatchSelected then either adds the chosen person to the path's moment or,
 * for the extra row after the matches, replaces the screen with the details path. The open dialog
 * is kept in one field so that selection, cancel and dropView can each dismiss and clear it.
 */
package com.teltetro.knockknock.views.capture;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListAdapter;

import com.teltetro.core.apis.TeltetroAPI;
import com.teltetro.core.apis.MomentsAPI;
import com.teltetro.core.entities.KKTeltetro;
import com.teltetro.core.util.NormalizationUtils;
import com.teltetro.knockknock.R;
import com.teltetro.knockknock.activity.KnockKnockActivity;
import com.teltetro.knockknock.creation.MomentManager;
import com.teltetro.knockknock.flow.path.AddManualDetailsPath;
import com.teltetro.knockknock.flow.path.AddManualPath;
import com.teltetro.knockknock.utils.KnockKnockNavigator;

import java.util.Arrays;
import java.util.List;
import mortar.ViewPresenter;
import timber.log.Timber;

class AddManualPresenter extends ViewPresenter {
    MomentManager flow;
    KnockKnockActivity activity;
    LayoutInflater inflater;
    /**
     * Non-null only while the match dialog is showing; cancel, selection and dropView each set it
     * back to null.
     */
    private AlertDialog dialog;

    public AddManualPresenter() {
    }

    private AddManualPath currentPath(AddManualView view) {
      return (AddManualPath) KnockKnockNavigator.currentPath(view);
    }

    public String getPhone(AddManualView view) {
      return currentPath(view).description;
    }

    /**
     * When the text cannot be normalized, the raw text is stored so the path keeps what was typed
     * and Next stays disabled. Otherwise the path holds the E.164 form: a valid number typed
     * without formatting is saved in E.164 and the field is then shown in international form.
     */
    public void setPhone(AddManualView view, String phone) {
      String e164 = NormalizationUtils.toE164(phone);
      if (e164 == null || e164.length() < 1) {
        // Invalid input, next cannot be enabled
        currentPath(view).description = phone;
        view.setNextEnabled(false);
        return;
      }
      currentPath(view).description = e164;
      view.setNextEnabled(true);

      String international = NormalizationUtils.formatInternational(phone);
      // Comparing first leaves the field untouched when it already shows the international form.
      if (!phone.equals(international)) {
        view.setPhone(international);
      }
    }

    /**
     * The lookup uses whatever setPhone last stored, which is normalized only if it was accepted;
     * the view serves both as the error reporter and as the target for the result.
     */
    public void lookupMatches(AddManualView view) {
      AddManualPath path = currentPath(view);

      TeltetroAPI.getInstance().findPeopleMatching(path.description,
          new MatchLookupCallback(this, view, path, view));
    }

    void showMatches(final AddManualView view, final List<KKTeltetro> matches) {
      // Next stays disabled while the dialog is open; only cancelling it turns Next back on here.
      view.setNextEnabled(false);

      AlertDialog.Builder builder = new AlertDialog.Builder(activity);
      // The title combines the stored number in international form with the number of matches
      // found.
      builder.setTitle(activity.getString(R.string.message_matches_found,
          NormalizationUtils.formatInternational(currentPath((AddManualView) getView()).description),
          matches.size()));
      // Item 0 is pre-checked. The adapter adds one extra row after the matches, so the list has
      // matches.size() + 1 entries.
      builder.setSingleChoiceItems(createMatchAdapter(view, matches),
          0, new MatchChoiceListener(this, view, matches));
      builder.setCancelable(true);

      dialog = builder.create();
      dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
        @Override
        public void onCancel(DialogInterface d) {
          dialog = null;
          view.setNextEnabled(true);
        }
      });
      dialog.show();
    }

    /**
     * option indexes the adapter rows: any value below matches.size() is a person, and the one
     * past the end is the extra row. Example: with 2 matches, options 0 and 1 add that person, and
     * option 2 replaces the screen with AddManualDetailsPath carrying the stored number and
     * moment.
     */
    final void onMatchSelected(AddManualView view, int option, List<KKTeltetro> matches) {
      Timber.d("User clicked on: %d", option);
      if (option < matches.size()) {
        KKTeltetro selected = matches.get(option);

        addTeltetro(view, selected);
      } else {
        AddManualPath path = currentPath(view);
        KnockKnockNavigator.replace(view, new AddManualDetailsPath(path.description, path.moment));
      }

      if (dialog != null) {
        dialog.dismiss();
        dialog = null;
      }
    }

    private ListAdapter createMatchAdapter(final AddManualView view, List<KKTeltetro> items) {
      return new HumanizeListAdapter(this, items, view);
    }

    /**
     * Sends a one-element list for the moment in the current path; ParticipantUploadCallback goes
     * back on success or shows a toast on failure.
     */
    private void addTeltetro(AddManualView view, KKTeltetro added) {
      Timber.d("adding from huminize: %s - %s", currentPath(view).moment, added);
      MomentsAPI.getInstance().addParticipants(currentPath((AddManualView) getView()).moment,
          Arrays.asList(added), new ParticipantUploadCallback(this, view));
    }

    public void close() {
      KnockKnockNavigator.goBack((View) getView());
    }

    @Override
    public void dropView(Object view) {
      // Dismissing here keeps the dialog from outliving the view it was built for.
      if (dialog != null) {
        dialog.dismiss();
        dialog = null;
      }
      super.dropView(view);
    }

    // Mortar's getView() is protected; this presenter's callbacks reach the view through here.
    AddManualView view() {
      return (AddManualView) getView();
    }
  }
