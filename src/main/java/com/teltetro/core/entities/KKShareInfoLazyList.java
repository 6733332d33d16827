/*
 * Holds a growing list of share-contact items that pages backward. The constructor adds the first
 * page through addItem, which also removes the current user from each item's moment participants.
 * expand builds a cursor from the last item and asks MomentsAPI for the page before it. It passes
 * a ShareContactsCallback built from this list, the count and the caller's callback. expand checks
 * that it runs on the main thread and that the core is ready.
 */
package com.teltetro.core.entities;

import com.teltetro.core.ErrorCallback;
import com.teltetro.core.TeltetroCore;
import com.teltetro.core.PagedSource;
import com.teltetro.core.apis.TeltetroAPI;
import com.teltetro.core.apis.MomentsAPI;
import com.teltetro.core.apis.MomentsAPI.ShareContactItem;
import com.teltetro.core.apis.ThreadType;

import java.util.ArrayList;

public class KKShareInfoLazyList implements PagedSource {
   ArrayList items;
   boolean exhausted;
   boolean expanding;

   public int size() {
      return this.items!=null?this.items.size():0;
   }

   public ShareContactItem get(int index) {
      if(index >= 0 && index < this.size()) {
         return (ShareContactItem)this.items.get(index);
      } else {
         throw new ArrayIndexOutOfBoundsException();
      }
   }

   public boolean isExhausted() {
      return this.exhausted;
   }

   public boolean isExpanding() {
      return this.expanding;
   }

   public void expand(int count, ErrorCallback callback) {
      TeltetroCore.checkMainThread();
      TeltetroCore.checkCoreReady();
      // The call does nothing while a fetch is running, once the list is exhausted, or for a zero
      // count. The constructor leaves items non-empty whenever it leaves exhausted false, so a
      // last item exists here.
      if(!this.expanding && !this.exhausted && count != 0) {
         this.expanding = true;
         ShareContactsCallback cb = new ShareContactsCallback(this, count, callback);
         ShareContactItem item = (ShareContactItem)this.items.get(this.items.size() - 1);
         long timestamp = item.getTimestamp();
         ThreadType type = item.getType();
         // When isEnabled is true, the cursor id comes from the item's KKTeltetro. Otherwise it
         // comes from the item's moment, or is 0 when the item has no moment. The same flag goes
         // to the API as its creator argument.
         boolean creator = item.isEnabled();
         long entityID = creator?item.getTeltetro().getDatabaseID():(item.getMoment()!=null?item.getMoment().getDatabaseId():0L);
         String guid = item.getTeltetro() != null?item.getTeltetro().getMessagingId():null;
         String firstName = item.getTeltetro() != null?item.getTeltetro().getFirstName():null;
         String lastName = item.getTeltetro() != null?item.getTeltetro().getLastName():null;
         // The thread type is sent as its ordinal, so reordering ThreadType constants changes the
         // value the API receives.
         MomentsAPI.getInstance().fetchShareContactItemsBefore(timestamp, type.ordinal(), entityID, guid, creator, firstName, lastName, count, cb);
      }

   }

   /**
    * Appends the item first, then removes the current user from its moment's participants. This
    * step runs only when the item has a moment with a participant list.
    */
   final void addItem(ShareContactItem item) {
      this.items.add(item);
      if(item.getMoment() != null && item.getMoment().getParticipants() != null) {
         this.removeUser(item.getMoment());
      }

   }

   /**
    * Removes only the first participant for which TeltetroAPI.isSelf returns true. Any later match
    * stays in the list.
    */
   private void removeUser(KKMoment moment) {
      if(moment.getParticipants() != null) {
         int index = -1;

         int i;
         for(i = 0; i < moment.getParticipants().size(); ++i) {
            if(TeltetroAPI.getInstance().isSelf((KKTeltetro)moment.getParticipants().get(i))) {
               index = i;
               break;
            }
         }

         if(index > -1) {
            moment.getParticipants().remove(index);
         }

      }
   }

   public KKShareInfoLazyList(int count, ShareContactItem[] items) {
      this.items = null;
      this.exhausted = false;
      this.expanding = false;
      int len = items!=null?items.length:0;
      if(len > 0) {
         this.items = new ArrayList(len);
         ShareContactItem[] source = items;
         int length = items.length;

         for(int index = 0; index < length; ++index) {
            ShareContactItem item = source[index];
            this.addItem(item);
         }

         // A negative count, or fewer items than asked, means the first page already held
         // everything. For example, 5 items for a count of 20 sets exhausted.
         if(count < 0 || len < count) {
            this.exhausted = true;
         }
      } else {
         // A null or empty first page leaves items null and marks the list exhausted, so expand
         // never reads from it.
         this.exhausted = true;
      }

   }
}
