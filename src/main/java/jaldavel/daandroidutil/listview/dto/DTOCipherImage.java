/*
 * Plain bean of two strings and an int resource value with getters and setters; resourceDefault is
 * primitive and starts at 0.
 */
package jaldavel.daandroidutil.listview.dto;

public class DTOCipherImage {

	String path;

	String password;

	int resourceDefault;

	public String getPath() {
		return path;
	}

	public void setPath(String path) {
		this.path = path;
	}

	public String getPassword() {
		return password;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	public int getResourceDefault() {
		return resourceDefault;
	}

	public void setResourceDefault(int resourceDefault) {
		this.resourceDefault = resourceDefault;
	}
}
