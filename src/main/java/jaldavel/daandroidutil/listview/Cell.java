/*
 * Describes one child view of a ControlGenerico row: the view ID to look up, an optional click
 * listener and an optional toggle state.
 */
package jaldavel.daandroidutil.listview;

import android.view.View;

public class Cell{
	
	/**
	 * ControlGenerico passes this ID to findViewById, so it must exist in the row's layout.
	 */
	Integer resource;
	View.OnClickListener listener;
	Boolean toggleState;
	
	/**
	 * This constructor leaves toggleState null.
	 */
	public Cell(Integer resourceId, View.OnClickListener listener){
		this.resource = resourceId;
		this.listener = listener;
	}
	
	public Cell(Integer resourceId, View.OnClickListener listener, Boolean toggleState){
		this.resource = resourceId;
		this.listener = listener;
		this.toggleState = toggleState;
	}

	public Integer getResource() {
		return resource;
	}

	public void setResource(Integer resource) {
		this.resource = resource;
	}

	public View.OnClickListener getListener() {
		return listener;
	}

	public void setListener(View.OnClickListener listener) {
		this.listener = listener;
	}

	public Boolean getToggleState() {
		return toggleState;
	}

	public void setToggleState(Boolean toggleState) {
		this.toggleState = toggleState;
	}
		
	
}
