/*
 * Adds a picture path and a default resource ID to Item. getValues stays abstract, so each
 * subclass decides where these go in its value list.
 */
package jaldavel.daandroidutil.listview;

public abstract class ItemWithImageView extends Item{ 
	
	String picturePath;
	int resourceDefault;
	
	public int getResourceDefault() {
		return resourceDefault;
	}

	public void setResourceDefault(int resourceDefault) {
		this.resourceDefault = resourceDefault;
	}

	public String getPicturePath() {
		return picturePath;
	}

	public void setPicturePath(String picturePath) {
		this.picturePath = picturePath;
	}
	
	
	

}
