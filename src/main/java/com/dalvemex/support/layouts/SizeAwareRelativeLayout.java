/*
 * A RelativeLayout that logs every size change and forwards it to one optional SizeChangeListener
 * after the superclass has handled it. The listener is registered with setOnSizeChangedListener.
 * Setting it again replaces the earlier listener, and setting null stops forwarding.
 */
package com.dalvemex.support.layouts;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.dalvemex.support.logging.Logger;

public class SizeAwareRelativeLayout extends RelativeLayout {

	private static final int DEFAULT_VALUE = 1;
	/**
	 * Only one listener is held. When it is null, size changes are logged but not forwarded.
	 */
	private SizeChangeListener listener;
	
	public SizeAwareRelativeLayout(Context context) {
		super(context);
		init();
	}

	private void init() {
	}

	public SizeAwareRelativeLayout(Context context, AttributeSet attr) {
		super(context,attr);
		init();
	}

	public SizeAwareRelativeLayout(Context context, AttributeSet attr, int defStyle) {
		super(context, attr, defStyle);
		init();
	}
	
	public void setOnSizeChangedListener(SizeChangeListener listener){
		this.listener = listener;
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		Logger.debug("ONSIZECHANGE",String.format("w:%d h:%d oldw:%d oldh:%d", w, h,oldw,oldh));
		
		if(listener!=null) {
			listener.onSizeChanged(w, h, oldw, oldh);
		}
	} 

}
