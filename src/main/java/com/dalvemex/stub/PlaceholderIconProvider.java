/*
 * Supplies the app's icon drawable resource id through the ItemCounter getCount method.
 */
package com.dalvemex.stub;

import com.dalvemex.app715d6b76a2e20cf84c5b8556bf9c53e7.R;
import com.dalvemex.helpers.ItemCounter;

class PlaceholderIconProvider implements ItemCounter {
    @Override
    public int getCount() {
        return R.drawable.icon;
    }
}
