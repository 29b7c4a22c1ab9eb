/*
 * A Runnable that, when run, casts the stored view to ToggleImageView and toggles its selection;
 * it throws ClassCastException if the view is any other type.
 */
package com.dalvemex.data.systemdisplay.views;

class ToggleSelectionTask implements Runnable
{
    final AGViewParent view;
    final RecyclableItemView owner;

    ToggleSelectionTask(RecyclableItemView viewEx, AGViewParent view)
    {
        this.owner = viewEx;
        this.view = view;
    }

    public void run()
    {
        ((ToggleImageView)this.view).toggleSelection();
    }
}
