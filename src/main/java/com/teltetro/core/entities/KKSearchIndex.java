/*
 * Keeps a prefix index from participants' names to KKTeltetro objects. Each name is first passed
 * through the native transformString and then stored as UTF-8 bytes in a tree of IndexNode
 * objects. addParticipants inserts the keys and performSearch walks the query bytes down the same
 * tree. Every participant stored at or below the node where the query ends is returned, with
 * duplicates removed. Both insertion and lookup run while holding one lock object, so they can be
 * called from different threads.
 */
package com.teltetro.core.entities;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;

public class KKSearchIndex {
   /**
    * performSearch transforms and encodes the query before taking this lock; only the tree walk
    * runs while holding it.
    */
   private final Object lock = new Object();
   /**
    * The root carries no key byte of its own. The first byte of every key is compared against
    * root.child's byte.
    */
   private final IndexNode root = new IndexNode(this);

   private native String transformString(String value);

   /**
    * Returns null if encoding throws. Both callers then treat the string as having nothing to
    * index or search.
    */
   private byte[] getStringBytes(String v) {
      Object result = null;

      try {
         result = v.getBytes("UTF-8");
      } catch (Exception e) {
         ;
      }

      return (byte[])result;
   }

   public void addParticipants(List participants) {
      if(participants != null && participants.size() != 0) {
         synchronized(this.lock) {
            Iterator iterator = participants.iterator();

            while(iterator.hasNext()) {
               KKTeltetro teltetro = (KKTeltetro)iterator.next();
               this.addParticipantWithLock(teltetro);
            }
         }

      }
   }

   private void addParticipantWithLock(KKTeltetro teltetro) {
      String firstName = teltetro.getFirstName() != null?teltetro.getFirstName():"";
      String lastName = teltetro.getLastName() != null?teltetro.getLastName():"";
      // A participant with both names gets two keys. For example, first name "Ann" and last name
      // "Lee" index "Ann Lee" and "Lee", so a query can match from the start of either name. A
      // participant with only a last name gets just that key.
      if(firstName.length() > 0) {
         String q = firstName;
         if(lastName.length() > 0) {
            q = String.format("%s %s", new Object[]{firstName, lastName});
         }

         this.addParticipantForString(teltetro, q);
      }

      if(lastName.length() > 0) {
         this.addParticipantForString(teltetro, lastName);
      }

   }

   private void addParticipantForString(KKTeltetro teltetro, String searchString) {
      // Stored keys and queries go through the same native transform, so they are compared in one
      // form. A null or empty transformed string indexes nothing.
      searchString = this.transformString(searchString);
      if(searchString != null && searchString.length() != 0) {
         byte[] keyChars = this.getStringBytes(searchString);
         if(keyChars != null && keyChars.length != 0) {
            // Each node's child holds the byte matched at the next key position. Its parent links
            // to an unkeyed node whose child holds a smaller byte, and its sibling to one holding
            // a larger byte. Together these form a binary search tree of bytes at each position.
            IndexNode i = this.root;
            int charIndex = 0;
            byte keyChar = keyChars[0];

            while(true) {
               byte nodeFlags = 0;
               if(keyChar != 0) {
                  if(i.child != null) {
                     nodeFlags = i.child.flags;
                  }

                  // No child exists at this position yet. A node is created for the current byte
                  // and the walk descends, so the rest of the key becomes a fresh chain.
                  if(nodeFlags == 0) {
                     i.child = new IndexNode(this, keyChar);
                     i = i.child;
                     ++charIndex;
                     if(charIndex < keyChars.length) {
                        keyChar = keyChars[charIndex];
                        continue;
                     }

                     keyChar = 0;
                     continue;
                  }

                  if(keyChar == nodeFlags) {
                     i = i.child;
                     ++charIndex;
                     if(charIndex < keyChars.length) {
                        keyChar = keyChars[charIndex];
                        continue;
                     }

                     keyChar = 0;
                     continue;
                  }

                  // A smaller or larger byte moves sideways to the parent or sibling node, created
                  // empty when needed, and is compared again there without consuming it. Bytes
                  // compare as signed values, the same way here as in performSearch.
                  if(keyChar < nodeFlags) {
                     if(i.parent == null) {
                        i.parent = new IndexNode(this);
                     }

                     i = i.parent;
                     continue;
                  }

                  if(keyChar > nodeFlags) {
                     if(i.sibling == null) {
                        i.sibling = new IndexNode(this);
                     }

                     i = i.sibling;
                     continue;
                  }
               }

               // keyChar becomes 0 once every byte is consumed. The participant is then attached
               // to the node reached by the key's last byte.
               i.addTeltetro(teltetro);
               return;
            }
         }
      }

   }

   /**
    * Prefix search that returns every participant whose stored key starts with the transformed
    * query. A query that transforms to an empty string, or whose encoding fails, gives an empty
    * list.
    */
   public List performSearch(String searchString) {
      List result = null;
      searchString = this.transformString(searchString);
      if(searchString != null && searchString.length() != 0) {
         byte[] keyChars = this.getStringBytes(searchString);
         if(keyChars != null && keyChars.length != 0) {
            synchronized(this.lock) {
               result = this.performSearchWithLock(keyChars);
            }
         } else {
            result = new ArrayList();
         }
      } else {
         result = new ArrayList();
      }

      return result;
   }

   private List performSearchWithLock(byte[] keyChars) {
      byte keyChar = keyChars[0];
      int charIndex = 0;
      IndexNode current = this.root;
      // The LinkedHashSet drops a participant found under both of its keys and keeps the order in
      // which entries are first found.
      LinkedHashSet results = new LinkedHashSet();

      byte nodeFlags;
      for(nodeFlags = 0; keyChar != 0 && current != null; nodeFlags = 0) {
         if(current.child != null) {
            nodeFlags = current.child.flags;
         }

         if(nodeFlags == 0) {
            // No byte is stored at this position, so no key has this prefix and the result is
            // empty.
            current = null;
         } else {
            if(keyChar == nodeFlags) {
               current = current.child;
               ++charIndex;
               if(charIndex < keyChars.length) {
                  keyChar = keyChars[charIndex];
               } else {
                  keyChar = 0;
               }
            } else if(keyChar < nodeFlags) {
               current = current.parent;
            } else if(keyChar > nodeFlags) {
               current = current.sibling;
            }
         }
      }

      // current is the node reached by the last query byte. Every node below it, through parent,
      // child and sibling links, continues the prefix.
      if(current != null) {
         this.collectResults(results, current);
      }

      return new ArrayList(results);
   }

   /**
    * Adds the node's own participants first, then recurses into the parent, child and sibling
    * branches. A key's exact match therefore comes before longer keys, and smaller next bytes come
    * before larger ones. Recursion depth grows with key length and branching.
    */
   private void collectResults(HashSet results, IndexNode current) {
      if(current.humins != null) {
         results.addAll(current.humins);
      }

      if(current.parent != null) {
         this.collectResults(results, current.parent);
      }

      if(current.child != null) {
         this.collectResults(results, current.child);
      }

      if(current.sibling != null) {
         this.collectResults(results, current.sibling);
      }

   }
}
