/*
 * Adapter for a list whose first row uses a dedicated card layout while every later row falls back
 * to the parent adapter. getItemViewType numbers the row types and onCreateViewHolder builds the
 * view from that number, so both must keep the same numbering.
 */
package com.drasanix.estadiodeportivo.controles.recycler;

import android.content.Context;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.drasanix.estadiodeportivo.R;
import com.drasanix.estadiodeportivo.jaldavel.RecyclerAdapter;
import com.drasanix.estadiodeportivo.jaldavel.RecyclerItem;

import java.util.List;

public class AdapterPortada extends RecyclerAdapter {

	public AdapterPortada(List<RecyclerItem> myDataset, int resource,
			Context context) {
		super(myDataset, resource, context);
	}
	
	@Override
	public int getItemViewType(int position) {
		// Position 0 gives type 0 and positions 1, 2, 3 and on give type 1.
		return position == 0 ? 0 : 1;
	}
	
	@Override
	public RecyclerAdapter.ViewHolder onCreateViewHolder(ViewGroup parent,
			int viewType) {
	
		ViewHolder holder;
		/*
		 * 0 -> controles.recycler.cardview_portada
		 * 1 -> super.onCreateViewHolder
		 */
		if(viewType == 0){
			
			// create a new view
			CardView v = (CardView) LayoutInflater.from(parent.getContext())
			          .inflate(R.layout.cardview_portada, parent, false);
	        
	        holder = new RecyclerAdapter.ViewHolder(v);
		}else{
			// Type 1 rows keep whatever view RecyclerAdapter builds.
			holder = super.onCreateViewHolder(parent, viewType);
		}
		return holder;
	}

}
