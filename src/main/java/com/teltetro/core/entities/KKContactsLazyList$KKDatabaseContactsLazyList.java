package com.teltetro.core.entities;

import com.teltetro.core.ErrorCallback;
import com.teltetro.core.TeltetroCore;
import com.teltetro.core.apis.TeltetroAPI;
import com.teltetro.core.apis.SearchAPI;

import java.util.ArrayList;
import java.util.Arrays;

public class KKContactsLazyList$KKDatabaseContactsLazyList implements KKContactsLazyList {

  /**
   * Null or empty input leaves items null and marks the list exhausted. Then size() is 0 and
   * expand returns early.
   */
  public KKContactsLazyList$KKDatabaseContactsLazyList(int pageSize, KKTeltetro[] humins) {
    this.items = null;
    this.exhausted = false;
    this.expanding = false;
    int itemCount = humins != null ? humins.length : 0;
    if (itemCount > 0) {
      this.items = new ArrayList<>(Arrays.asList(humins));
      // A short first page means nothing follows, and a negative pageSize disables paging. For
      // example, pageSize 20 with 12 humins is exhausted.
      this.exhausted = pageSize < 0 || itemCount < pageSize;
    } else {
      this.exhausted = true;
    }
  }


  @Override
  public void performSearch(String query, ErrorCallback errorCallback) {
    SearchAPI.getInstance().searchPhoneContacts(query, errorCallback);
  }

  @Override
  public int size() {
    return this.items != null ? this.items.size() : 0;
  }

  @Override
  public KKTeltetro get(int index) {
    if (index < 0 || index >= this.size()) {
      throw new IndexOutOfBoundsException();
    }
    return (KKTeltetro) this.items.get(index);
  }

  @Override
  public boolean isExhausted() {
    return this.exhausted;
  }

  @Override
  public boolean isExpanding() {
    return this.expanding;
  }

  @Override
  public void expand(int pageSize, ErrorCallback errorCallback) {
    TeltetroCore.checkMainThread();
    TeltetroCore.checkCoreReady();
    // Because a non-exhausted list always holds at least one item, items.get below cannot hit an
    // empty or null list.
    if (this.expanding || this.exhausted || pageSize == 0) {
      return;
    }
    this.expanding = true;

    // the next page starts after the last loaded entry
    KKTeltetro lastTeltetro = (KKTeltetro) this.items.get(this.items.size() - 1);
    ContactsLoadCallback innerCallback = new ContactsLoadCallback(this, pageSize, errorCallback);
    TeltetroAPI.getInstance().fetchKnownParticipantsAfter(lastTeltetro.getFirstName(), lastTeltetro.getLastName(),
        lastTeltetro.getPhoneNumber(), lastTeltetro.getAccountID(), pageSize, innerCallback);
  }

  ArrayList items;
  boolean exhausted;
  boolean expanding;

}
