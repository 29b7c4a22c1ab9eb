/*
 * Each object is serialised with Java object streams into its own app-private file and read back
 * by file name. The persist methods write the history manager, current entry and document, and
 * separately the session id. The restore methods must run before restoreComplete, because
 * restoreComplete deletes those four files. clearActivity deletes the same four files and also the
 * marker file that persistActivity writes. A missing or unreadable file reads as null, which each
 * restore method turns into null, a fresh object or no change.
 */
package com.dalvemex.helpers;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.dalvemex.data.alterapi.AlterApiManager;
import com.dalvemex.data.history.HistoryEntry;
import com.dalvemex.data.history.HistoryManager;
import com.dalvemex.data.session.ApplicationData;
import com.dalvemex.data.tree.Screen;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * Saves the session state (history, current entry, document, AlterAPI session id, photo source)
 * when the activity goes away, and reads it back when the activity is recreated. The objects go
 * to the app's private files; the session id also goes into the saved Bundle.
 */
public class DataPersistence
{
    /**
     * Each name is a file in the app's files directory, and write truncates any earlier content
     * under that name.
     */
    private static final String HISTORY_FILE = "state_history";
    private static final String ENTRY_FILE = "state_entry";
    private static final String DOCUMENT_FILE = "state_document";
    private static final String SESSION_FILE = "state_session";
    /**
     * This is a Bundle key, not a file name, so clearActivity and restoreComplete never touch it.
     */
    private static final String PHOTO_SOURCE_KEY = "photoSource";

    /**
     * The Bundle is not read here. The three objects are written in turn, so an IOException such
     * as NotSerializableException on one stops the later writes.
     */
    public static void persistData(Activity activity, Bundle state, ApplicationData app) throws IOException
    {
        write(activity, HISTORY_FILE, app.getViewController());
        write(activity, ENTRY_FILE, app.getDisplayListener());
        write(activity, DOCUMENT_FILE, app.getDocument());
    }

    public static void persistSettings(Activity activity, Bundle state, ApplicationData app) throws IOException
    {
        // A null session id is written as null and reads back as null, which restoreSession
        // ignores.
        write(activity, SESSION_FILE, AlterApiManager.getSessionId());
    }

    public static void persistBundle(Bundle state)
    {
        state.putString(AlterApiManager.SESSION_ID_KEY, AlterApiManager.getSessionId());
    }

    public static void persistPhotoSource(Bundle state, String photoSource)
    {
        state.putString(PHOTO_SOURCE_KEY, photoSource);
    }

    /**
     * Marks the saved files as belonging to a live activity; clearActivity drops them.
     */
    public static void persistActivity(Activity activity) throws FileNotFoundException, IOException
    {
        // The file is named after the activity's simple class name and holds only Boolean.TRUE.
        write(activity, activity.getClass().getSimpleName(), Boolean.TRUE);
    }

    public static void clearActivity(Activity activity)
    {
        // deleteFile just returns false for a name with no file, so deleting absent files here is
        // harmless.
        for (String name : new String[] { HISTORY_FILE, ENTRY_FILE, DOCUMENT_FILE, SESSION_FILE, activity.getClass().getSimpleName() })
            activity.deleteFile(name);
    }

    public static String restoreConfig(Bundle state)
    {
        // This is null when persistBundle never ran for this Bundle.
        return state.getString(AlterApiManager.SESSION_ID_KEY);
    }

    public static HistoryManager restoreViewController(Context context, ApplicationData app)
    {
        // read gives null both when the file is absent and when deserialising fails, and either
        // way a new manager is built.
        HistoryManager history = (HistoryManager) read(context, HISTORY_FILE);
        if (history == null)
            history = new HistoryManager(app);
        // The application is set on a read-back manager and on a new one alike, so the caller
        // always gets one wired to the current app.
        history.setApplication(app);
        return history;
    }

    public static HistoryEntry restoreDisplayListener(Context context)
    {
        return (HistoryEntry) read(context, ENTRY_FILE);
    }

    public static void restoreSession(Context context)
    {
        // If no id was saved, the current session id is left unchanged.
        String sessionId = (String) read(context, SESSION_FILE);
        if (sessionId != null)
            AlterApiManager.setSessionId(sessionId);
    }

    public static Screen restoreDocument(Context context)
    {
        return (Screen) read(context, DOCUMENT_FILE);
    }

    /**
     * The document read back is already the state it was saved in; it only needs the app to run
     * its actions again, which ScreenLoader.reloadScreen does.
     */
    public static void restoreDocumentState(Context context, Screen document, ApplicationData app)
    {
    }

    public static void restoreComplete(Context context)
    {
        // The marker file is kept, and after this call restoreViewController falls back to a new
        // manager.
        for (String name : new String[] { HISTORY_FILE, ENTRY_FILE, DOCUMENT_FILE, SESSION_FILE })
            context.deleteFile(name);
    }

    private static void write(Context context, String name, Object value) throws IOException
    {
        // MODE_PRIVATE restricts the file to this app and replaces any existing file.
        ObjectOutputStream out = new ObjectOutputStream(context.openFileOutput(name, Context.MODE_PRIVATE));
        try
        {
            out.writeObject(value);
        }
        finally
        {
            // Closing flushes the object stream, and the finally block releases the file even when
            // writeObject throws.
            out.close();
        }
    }

    private static Object read(Context context, String name)
    {
        File file = context.getFileStreamPath(name);
        // An absent file returns null quietly, while other failures below are also logged.
        if (!file.exists())
            return null;
        try
        {
            ObjectInputStream in = new ObjectInputStream(new FileInputStream(file));
            try
            {
                return in.readObject();
            }
            finally
            {
                in.close();
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
            return null;
        }
    }
}
