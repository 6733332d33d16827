package com.teltetro.core.entities;

import com.teltetro.core.ErrorCallback;
import com.teltetro.core.PagedSource;

/**
 * A paged contact list that can also run a search.
 */
public interface KKContactsLazyList extends PagedSource {
   void performSearch(String query, ErrorCallback callback);
}
