/*
 * Holds the multi-selector screen's state: the set of chosen share contacts and a newest-first
 * history of every pick. applyData fills both, and the view reads them through getters that hand
 * out the live collections. Both are parcelled as typed lists, set first and history second, and
 * the Parcel constructor reads them back in that order, rebuilding the set from a list.
 */
package com.teltetro.knockknock.flow.path;

import android.os.Parcel;

import com.teltetro.core.apis.MomentsAPI;
import com.teltetro.knockknock.R;
import com.teltetro.knockknock.flow.KnockKnockPath;
import com.teltetro.knockknock.flow.LayoutId;
import com.teltetro.knockknock.flow.PathType;
import com.teltetro.knockknock.flow.transition.ScreenTransition;
import com.teltetro.knockknock.flow.transition.SlideVerticalTransition;
import com.teltetro.knockknock.views.shareinfo.MultiSelector;

import java.util.ArrayList;
import java.util.HashSet;

import flow.path.Path;

@LayoutId(layoutId = R.layout.multi_selector)
public class MultiSelectorPath extends KnockKnockPath {

    private final ScreenTransition transition = new SlideVerticalTransition();
    private final HashSet selectedContacts = new HashSet();
    private final ArrayList contactHistory = new ArrayList();

    public MultiSelectorPath() {
        super(PathType.MULTISELECTOR);
    }

    public MultiSelectorPath(Parcel in) {
        super(PathType.MULTISELECTOR);

        ArrayList<MomentsAPI.ShareContactItem> arrayList = new ArrayList();
        in.readTypedList(arrayList, MomentsAPI.ShareContactItem.CREATOR);
        selectedContacts.addAll(arrayList);

        in.readTypedList(contactHistory, MomentsAPI.ShareContactItem.CREATOR);
    }

    @Override
    public int getTitleRes() {
        return R.string.kMetricScreenMultiSelectorView;
    }

    @Override
    public Class getViewClass() {
        return MultiSelector.Component.class;
    }

    /**
     * Always returns the vertical slide, whatever the previous screen was.
     */
    @Override
    public ScreenTransition getTransition(Path previousScreen) {
        return transition;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        super.writeToParcel(out, flags);
        out.writeTypedList(new ArrayList(selectedContacts));
        out.writeTypedList(contactHistory);
    }

    /**
     * The object must be a ShareContactItem or the cast throws ClassCastException. Picking A, then
     * B, then A again leaves the set as {A, B} while the history becomes [A, B, A], with the
     * latest pick first.
     */
    @Override
    public void applyData(Object object) {
        MomentsAPI.ShareContactItem contactItem = (MomentsAPI.ShareContactItem) object;
        selectedContacts.add(contactItem);
        contactHistory.add(0, contactItem);
    }

    public HashSet getSelectedContacts() {
        return selectedContacts;
    }

    public ArrayList getContactHistory() {
        return contactHistory;
    }
}
