/*
 * Abstract source of the values that ControlGenerico.setItem binds, one per Cell, by position.
 */
package jaldavel.daandroidutil.listview;

import java.util.List;

public abstract class Item{
	
	public abstract List<Object> getValues();


}
