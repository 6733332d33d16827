/*
 * KKGroupsLazyList is a moment list of groups that keeps the channels the user administers
 * separately. Each of those channels is passed to removeUser during construction. Further pages
 * come from MomentsAPI.fetchGroupsBefore.
 */
package com.teltetro.core.entities;

import com.teltetro.core.ErrorCallback;
import com.teltetro.core.apis.MomentsAPI;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class KKGroupsLazyList extends KKMomentLazyList {

  public KKGroupsLazyList(KKMoment[] userAdministratedChannels, KKMoment[] items) {
    super(items);
    // A null array becomes an empty ArrayList. Otherwise the list is a fixed-size view backed by
    // the given array.
    this.userAdministratedChannels =
        userAdministratedChannels != null ?
            Arrays.asList(userAdministratedChannels) :
            new ArrayList<KKMoment>();
    for (KKMoment channel : (List<KKMoment>) this.userAdministratedChannels) {
      removeUser(channel);
    }
  }

  @Override
  protected void fetchData(long startCursorTimeMS, long startCursorMomentID, int limit,
      ErrorCallback callback) {
    // Passes the cursor's time, moment id and limit, and the callback, straight to MomentsAPI.
    MomentsAPI.getInstance().fetchGroupsBefore(startCursorTimeMS, startCursorMomentID, limit,
        callback);
  }

  public List getUserAdministratedChannels() {
    return this.userAdministratedChannels;
  }

  private List userAdministratedChannels;
}
