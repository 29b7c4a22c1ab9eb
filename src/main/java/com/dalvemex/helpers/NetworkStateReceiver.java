/*
 * A broadcast receiver that follows connectivity changes. It calls AppSettings.onNetworkConnected
 * once per switch from disconnected to connected, and refreshes ActivityLifecycleHelper on every
 * broadcast that has extras.
 */
package com.dalvemex.helpers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.dalvemex.helpers.settings.AppSettings;
import com.dalvemex.support.logging.Logger;

public class NetworkStateReceiver extends BroadcastReceiver
{
    /**
     * Static, so the state outlives each receiver instance; it starts false, so the first
     * connected broadcast notifies.
     */
    private static boolean wasConnected = false;
    @Override
    public void onReceive( Context context, Intent intent )
    {
        // Broadcasts without extras are ignored entirely, refresh included.
        if( intent.getExtras() != null )
        {
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService( Context.CONNECTIVITY_SERVICE );
            NetworkInfo ni = cm.getActiveNetworkInfo();
            if( ni != null && ni.isConnectedOrConnecting() )
            {
                if ( !wasConnected )
                {
                	wasConnected = true;
                    AppSettings.getInstance().onNetworkConnected( null );

                    Logger.info( "NetworkStateReciever", "Network " + ni.getTypeName() + " connected" );
                }
            }
            else
            {
            	// Clearing the flag lets the next connection notify again.
            	wasConnected = false;
                Logger.debug( "NetworkStateReciever", "No network connectivity" );
            }

            ActivityLifecycleHelper.getInstance().refresh();
        }
    }
}
