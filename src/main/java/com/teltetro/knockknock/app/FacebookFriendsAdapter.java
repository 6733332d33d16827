package com.teltetro.knockknock.app;

import com.facebook.stetho.inspector.database.DatabaseFilesProvider;
import com.teltetro.core.TeltetroCore;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Hands the debug bridge the app's databases: the .db files the core keeps in its storage dir.
 */
class FacebookFriendsAdapter implements DatabaseFilesProvider
{
    final FacebookFriendsSource parent;
    
    FacebookFriendsAdapter(FacebookFriendsSource parent) {
        this.parent = parent;
    }

    @Override
    public List<File> getDatabaseFiles() {
        List<File> databases = new ArrayList<File>();
        for (File file : TeltetroCore.getInstance().getStorageDir().listFiles()) {
            if (file.getName().endsWith(".db")) {
                databases.add(file);
            }
        }
        return databases;
    }
}
