/*
 * KKContactsLazyList defines a paged contact source that can also start a search. The database
 * variant starts from an initial page of KKTeltetro entries. It grows by asking TeltetroAPI for
 * the contacts after its last entry, passing a ContactsLoadCallback that holds a reference to the
 * list. The system variant builds one sorted, deduplicated in-memory list from device contacts and
 * selected participants, and indexes it in a KKSearchIndex. It never expands, and it runs searches
 * as a core operation posted with the main handle.
 */
package com.teltetro.core.entities;

import com.teltetro.core.ErrorCallback;
import com.teltetro.core.IndexType;
import com.teltetro.core.PagedSource;
import com.teltetro.core.TeltetroCore;
import com.teltetro.core.TeltetroHandle;
import com.teltetro.core.apis.SearchAPI;
import com.teltetro.core.apis.TeltetroAPI;
import com.teltetro.core.util.ContactsIngestor;
import com.teltetro.core.util.ContactsIngestor.Profile;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public interface KKContactsLazyList extends PagedSource {
   void performSearch(String query, ErrorCallback callback);

   public static class KKDatabaseContactsLazyList implements KKContactsLazyList {

     /**
      * Example: a page size of 20 with 12 entries marks the list exhausted, while 20 entries leave
      * it open. A negative page size, or no entries at all, also marks it exhausted, and in the
      * empty case items stays null.
      */
     public KKDatabaseContactsLazyList(int pageSize, KKTeltetro[] humins) {
       this.items = null;
       this.exhausted = false;
       this.expanding = false;
       int itemCount = humins != null ? humins.length : 0;
       if (itemCount > 0) {
         this.items = new ArrayList<>(Arrays.asList(humins));
         this.exhausted = pageSize < 0 || itemCount < pageSize;
       } else {
         this.exhausted = true;
       }
     }


     @Override
     public void performSearch(String query, ErrorCallback errorCallback) {
       // Hands the query to SearchAPI and does not filter this list's own items.
       SearchAPI.getInstance().searchPhoneContacts(query, errorCallback);
     }

     @Override
     public int size() {
       return this.items != null ? this.items.size() : 0;
     }

     @Override
     public KKTeltetro get(int index) {
       // The bounds check also covers a null items list, because size() then reports 0.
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
       // Only one fetch may be in flight at a time. A zero page size does nothing, but a negative
       // page size is not rejected here.
       if (this.expanding || this.exhausted || pageSize == 0) {
         return;
       }
       // Set before the request so that repeated calls return early. The callback receives this
       // list and can reach its package-private fields.
       this.expanding = true;

       // the next page starts after the last loaded entry
       KKTeltetro lastTeltetro = (KKTeltetro) this.items.get(this.items.size() - 1);
       ContactsLoadCallback innerCallback = new ContactsLoadCallback(this, pageSize, errorCallback);
       // The cursor is the last entry's first name, last name, phone number and account id.
       TeltetroAPI.getInstance().fetchContactsAfter(lastTeltetro.getFirstName(), lastTeltetro.getLastName(),
           lastTeltetro.getPhoneNumber(), lastTeltetro.getAccountID(), pageSize, innerCallback);
     }

     ArrayList items;
     boolean exhausted;
     boolean expanding;

   }

   public static class KKSystemContactsLazyList implements KKContactsLazyList {

     public KKSystemContactsLazyList(List systemContacts, KKTeltetro[] selectedParticipants) {
       // Deduplicates first, so the search index covers exactly the entries that get() exposes.
       this.data = sortAndDeduplicate(systemContacts, selectedParticipants);
       this.searchIndex = new KKSearchIndex();
       this.searchIndex.addParticipants(this.data);
     }

     @Override
     public void performSearch(String query, ErrorCallback errorCallback) {
       // The search is posted as a PERFORM_SEARCH operation, with the main handle passed alongside
       // the task.
       TeltetroHandle callbackHandle = TeltetroCore.getMainHandle();
       TeltetroCore.getInstance().postOperation(callbackHandle,
           new SystemContactsSearchTask(this, errorCallback, query), IndexType.PERFORM_SEARCH);
     }

     @Override
     public int size() {
       return data != null ? data.size() : 0;
     }

     @Override
     public KKTeltetro get(int index) {
       if (index < 0 || index >= size()) {
         throw new IndexOutOfBoundsException();
       }
       return (KKTeltetro) data.get(index);
     }

     /**
      * All data is loaded at construction, so expand is a no-op.
      */
     @Override
     public boolean isExhausted() {
       return true;
     }

     @Override
     public boolean isExpanding() {
       return false;
     }

     @Override
     public void expand(int sightings, ErrorCallback errorCallback) {
     }

     /**
      * Builds one lower-cased key per entry, keeps the first entry seen for each key, then orders
      * entries by sorting the keys. Example: "Ann" "Lee" with phone 5550100 gives "ann lee 1
      * 5550100", and with an empty last name it gives "ann 1 5550100".
      */
     private List sortAndDeduplicate(List systemContacts, KKTeltetro[] selectedParticipants) {
       final int contactCount = systemContacts != null ? systemContacts.size() : 0;
       final int participantCount = selectedParticipants != null ? selectedParticipants.length : 0;
       // Both containers are sized at twice the combined input count.
       final HashMap map = new HashMap<String, KKTeltetro>(2 * (contactCount + participantCount));
       final ArrayList<String> keys = new ArrayList<String>((contactCount + participantCount) * 2);

       // system contacts come first, so their entries win over participants with the same key
       if (systemContacts != null) {
         for (ContactsIngestor.Profile contact : ((List<ContactsIngestor.Profile>) systemContacts)) {
           String firstName = contact.firstName != null ? contact.firstName : "";
           String lastName = contact.lastName != null ? contact.lastName : "";
           // Contacts with neither a first name nor a last name are dropped.
           if (firstName.length() <= 0 && lastName.length() <= 0) {
             continue;
           }
           if (contact.phoneNumbers != null && contact.phoneNumbers.size() > 0) {
             // One entry is made per non-empty phone number, so a contact with two numbers appears
             // twice.
             for (Address phoneNumberAddressContact : (ArrayList<Address>) contact.phoneNumbers) {
               String phoneNumber = phoneNumberAddressContact.getUri();
               if (phoneNumber != null && phoneNumber.length() > 0) {
                 final String stringKey = String
                     .format("%s%s%s%s1 %s", firstName, firstName.length() > 0 ? " " : "", lastName,
                         lastName.length() > 0 ? " " : "", phoneNumber).toLowerCase();
                 // Keys are lower-cased, so names that differ only in case and share a number
                 // collapse into one entry.
                 if (!map.containsKey(stringKey)) {
                   keys.add(stringKey);
                   map.put(stringKey,
                       new KKTeltetro(firstName, null, lastName, phoneNumber));
                 }
               }
             }
           }
         }
       }

       if (selectedParticipants != null) {
         for (KKTeltetro participant : selectedParticipants) {
           String firstName = participant.getFirstName() != null ? participant.getFirstName() : "";
           String lastName = participant.getLastName() != null ? participant.getLastName() : "";
           if (firstName.length() <= 0 && lastName.length() <= 0) {
             continue;
           }
           // Participants with no positive account id and no phone number are skipped.
           if (participant.getAccountID() > 0 || (participant.getPhoneNumber() != null
               && participant.getPhoneNumber().length() > 0)) {
             // same key format as above; entries with an account get "0" so they sort before
             // phone-only entries of the same name
             final String stringKey = String
                 .format("%s%s%s%s%s %s", firstName, firstName.length() > 0 ? " " : "", lastName,
                     lastName.length() > 0 ? " " : "", participant.getAccountID() > 0 ? "0" : "1",
                     participant.getAccountID() > 0 ? Long.toString(participant.getAccountID()) : participant.getPhoneNumber()).toLowerCase();
             // Example: a participant named Ann Lee with account 42 gets the key "ann lee 0 42".
             if (!map.containsKey(stringKey)) {
               keys.add(stringKey);
               // The participant object itself is stored, not a newly built KKTeltetro.
               map.put(stringKey, participant);
             }
           }
         }
       }
       // Plain String ordering sorts by the lower-cased first name, then the last name, then the 0
       // or 1 marker.
       Collections.sort(keys);
       final ArrayList<KKTeltetro> contacts = new ArrayList<KKTeltetro>(keys.size());
       for (String stringKey : keys) {
         contacts.add((KKTeltetro) map.get(stringKey));
       }
       return contacts;
     }


     final KKSearchIndex searchIndex;
     final List data;


   }
}
