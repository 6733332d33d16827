package com.calroto.sdk.internal.query;

import com.calroto.sdk.query.Queryable;

public interface CacheWindow$Callback {
        /**
         * Called once per newly loaded item, in ascending index order, from the task passed to
         * runInBackground.
         */
        public void onItemLoaded(Queryable queryable);
    }
