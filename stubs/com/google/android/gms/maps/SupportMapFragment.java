/*
 * Stand-in for Google Play Services maps' SupportMapFragment: a support-v4 Fragment whose view is
 * the stand-in map (see GoogleMap). getMap gives null while the fragment has no view.
 */
package com.google.android.gms.maps;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public class SupportMapFragment extends Fragment
{
    private static final int MAP_COLOUR = 0xFFDDE8D4;

    private GoogleMap map;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        LinearLayout view = new LinearLayout(getActivity());
        view.setBackgroundColor(MAP_COLOUR);
        map = new GoogleMap(view);
        return view;
    }

    @Override
    public void onDestroyView()
    {
        super.onDestroyView();
        map = null;
    }

    public GoogleMap getMap()
    {
        return map;
    }
}
