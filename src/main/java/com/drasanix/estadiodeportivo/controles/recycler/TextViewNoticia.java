package com.drasanix.estadiodeportivo.controles.recycler;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * TextView del titular y del resumen en activity_visor.
 */
public class TextViewNoticia extends TextView {

	/**
	 * Layout inflation calls this two-argument constructor when the view is declared in XML.
	 */
	public TextViewNoticia(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
