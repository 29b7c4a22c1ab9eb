/*
 * Shows a dialog passed in through setDialog; call setDialog before showing the fragment.
 */
package com.dalvemex.helpers.location;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;

public class ErrorDialogFragment extends DialogFragment
{
	private Dialog dialog = null;

	public ErrorDialogFragment()
	{
	}

	public void setDialog(Dialog d)
	{
		dialog = d;
	}

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState)
	{
		// Returns the stored dialog rather than building one.
		return dialog;
	}
}
