/*
 * A multi-line text view driven by a label descriptor. Construction runs applyTextSettings, which
 * lifts the line limit and caps the width at the current calculator's calculated width, then
 * registers the view as its own editor-action listener. Certain key events then post an
 * EditorActionRunnable to the UI executor, and text gravity is forced to the top.
 */
package com.dalvemex.data.systemdisplay.views;

import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.dalvemex.data.description.LabelDescriptor;
import com.dalvemex.data.layout.CalculatorManager;
import com.dalvemex.data.systemdisplay.SystemDisplay;
import com.dalvemex.helpers.threading.DefaultUiExecutor;

public class EditTextView extends ItemGroupView {
	private LabelDescriptor textDescriptor;

	public EditTextView(SystemDisplay iSystemDisplay, 
			 				LabelDescriptor  iLabel)
	{
		super(iSystemDisplay, iLabel);
		
		applyTextSettings();
		
		setOnEditorActionListener(this);
	}
	@Override
	public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
		// Only a non-null event with KEYCODE_UNKNOWN posts the runnable, so IME actions that
		// arrive with a null event post nothing; returning false lets default handling continue.
		if(event != null && ( event.getKeyCode() == KeyEvent.KEYCODE_UNKNOWN ))
			DefaultUiExecutor.getInstance().post(new EditorActionRunnable(EditTextView.this));
		return false;
	}
	@Override
	protected void applyTextSettings() {
		super.applyTextSettings();
		setSingleLine(false);
		setMaxLines(Integer.MAX_VALUE);

		textDescriptor = (LabelDescriptor)getDescriptor();
		// The cast above needs a LabelDescriptor. The width is the calculated width rounded to
		// whole pixels, e.g. 120.6 gives 121.
		setMaxWidth( (int) Math.round(
			textDescriptor.getCalcDesc( CalculatorManager.getId() ).getCalculatedWidth()
			));
	}
	@Override
	public void onFocusChange(View arg0, boolean arg1) {
		super.onFocusChange(arg0, arg1);
		if (arg1) {
			// On gaining focus the cursor moves past the last character.
			setSelection(getText().length());
		}
	}
	@Override
	protected int getTextGravity() {
		// TOP is OR-ed onto the parent's bits, so its horizontal gravity is kept.
		return super.getTextGravity()|Gravity.TOP;
	}
}
