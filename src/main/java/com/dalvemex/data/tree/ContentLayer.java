package com.dalvemex.data.tree;

import java.util.Objects;

/**
 * Header part of a screen that carries a checked flag; every copy route ends in copyLayer.
 */
public class ContentLayer extends BodyNode {

	private boolean checked = false;
	
	@Override
	public BodyNode copyBody() {
		return  copyLayer();
	}

	@Override
	public Container copy() {
		return copyLayer();
	}

	@Override
	public Parent deepCopy() {
		return copyLayer();
	}
	
	@Override
	public ActionContext copyContext() {
		return copyLayer();
	}
	
	@Override
	public ActionContext createEmpty() {
		return createInstance();
	}
	
	public ContentLayer createInstance() {
		return new ContentLayer();
	}

	public ContentLayer copyLayer() {
		// The cast holds because createEmpty builds a ContentLayer; the copy has no screen until a
		// screen adopts it.
		ContentLayer layer = (ContentLayer)super.copyBody();
		layer.checked = this.checked;
		return layer;
	}

	public boolean isChecked() {
		return checked;
	}

	public void setChecked(boolean checked) {
		this.checked = checked;
	}

	/**
	 * Set on the layer by the built-in screens, or carried by the screen's visible flag from its
	 * pulltorefresh attribute (ScreenNode).
	 */
	public boolean hasPullToRefresh() {
		return isPullToRefresh() || (getScreen() != null && getScreen().isVisible());
	}
	
	// Layers of screens with the same page id are considered equal
	@Override
	public boolean equals(Object o){
		if(o instanceof ContentLayer) {
			ContentLayer l = (ContentLayer)o;
			if(l.getScreen() != null && getScreen() != null
					&& l.getScreen().getPageId().equals(getScreen().getPageId())){
				return true;
			}			
		}
		return super.equals(o);			
	}

	@Override
	public int hashCode() {
		if(getScreen() != null) {
			return Objects.hashCode(getScreen().getPageId());
		}
		return super.hashCode();
	}
	
}
