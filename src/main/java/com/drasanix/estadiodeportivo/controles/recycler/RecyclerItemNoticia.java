/*
 * Turns one news DTO into a list item by pairing each value with the view that shows it: the image
 * URL goes to cardImage as an ImageView and the title to cardText as a TextView. The ViewPack list
 * is built once, in the constructor, from the DTO passed in.
 */
package com.drasanix.estadiodeportivo.controles.recycler;

import android.widget.ImageView;
import android.widget.TextView;

import com.drasanix.estadiodeportivo.R;
import com.drasanix.estadiodeportivo.jaldavel.RecyclerItem;
import com.drasanix.estadiodeportivo.jaldavel.ViewPack;
import com.drasanix.estadiodeportivo.webservice.dto.DTONoticia;

import java.util.ArrayList;
import java.util.List;

public class RecyclerItemNoticia extends RecyclerItem {
	
	DTONoticia dto;

	public RecyclerItemNoticia(DTONoticia dto) {
		super();
		this.dto = dto;
		
		ViewPack packImagen = new ViewPack();
		// The DTO is read here at once, so a null dto throws NullPointerException during
		// construction.
		packImagen.setObject(dto.getUrlImagen());
		packImagen.setResource(R.id.cardImage);
		packImagen.setViewClass(ImageView.class);
		
		ViewPack packTitulo = new ViewPack();
		packTitulo.setObject(dto.getTitulo());
		packTitulo.setResource(R.id.cardText);
		packTitulo.setViewClass(TextView.class);
		
		// Image pack first, title second; both are handed to the parent in one call.
		List<ViewPack> lstPack = new ArrayList<ViewPack>();
		lstPack.add(packImagen);
		lstPack.add(packTitulo);
		
		setLstViewPack(lstPack);
	}

	public DTONoticia getDto() {
		return dto;
	}

	/**
	 * Only the stored DTO changes; the packs still hold the URL and title taken in the
	 * constructor.
	 */
	public void setDto(DTONoticia dto) {
		this.dto = dto;
	}
	
	
	
}
