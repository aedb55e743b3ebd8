package com.drasanix.estadiodeportivo.jaldavel;

import android.content.Context;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.cache.disc.impl.UnlimitedDiscCache;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.utils.StorageUtils;

import java.io.File;
import java.util.List;

/**
 * Adapter whose rows are built from a list of RecyclerItem; each item says which child views of
 * the card to fill and with what value.
 */
public class RecyclerAdapter extends RecyclerView.Adapter<RecyclerAdapter.ViewHolder> {

    private Context mContext;
    private ImageLoader imageLoader;

    // The items to display in your RecyclerView
    private List<RecyclerItem> lstItem;
    /**
     * Layout resource inflated for every row; its root must be a CardView, or the cast in
     * onCreateViewHolder throws ClassCastException.
     */
    private int resource;
    /**
     * Shared by every holder; it is passed on at bind time, so it reaches only rows bound after
     * setClickListener is called.
     */
    private ViewHolder.ClickListener clickListener;

    // Provide a reference to the views for each data item
    // Complex data items may need more than one view per item, and
    // you provide access to all the views for a data item in a view holder
    public static class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {

        public CardView mCard;
        private ClickListener clickListener;

        /**
         * The whole card is the click target, so a tap anywhere on the row reports that row's
         * position.
         */
        public ViewHolder(CardView v) {
            super(v);
            mCard = v;
            mCard.setOnClickListener(this);
            mCard.setOnLongClickListener(this);
        }

        public void setClickListener(ClickListener clickListener) {
            this.clickListener = clickListener;
        }

        @Override
        public void onClick(View v) {
            // No listener is set until the first bind, so taps on a holder before then are
            // dropped.
            if (clickListener != null) {
                clickListener.onClick(v, getPosition(), false);
            }
        }

        @Override
        public boolean onLongClick(View v) {
            // Long clicks go to the same callback with isLongClick true, so one listener handles
            // both kinds.
            if (clickListener != null) {
                clickListener.onClick(v, getPosition(), true);
            }
            // Returning true consumes the long press, so a normal click does not also fire after
            // it.
            return true;
        }

        /**
         * Single callback for both click kinds; position is the adapter position taken when the
         * click happens.
         */
        public interface ClickListener {
            public void onClick(View v, int position, boolean isLongClick);
        }

    }

    // Provide a suitable constructor (depends on the kind of dataset)
    public RecyclerAdapter(List<RecyclerItem> myDataset, int resource, Context context) {
        lstItem = myDataset;
        this.resource = resource;
        mContext = context;
    }

    // Create new views (invoked by the layout manager)
    @Override
    public RecyclerAdapter.ViewHolder onCreateViewHolder(ViewGroup parent,
                                                   int viewType) {

        // attachToRoot is false because the RecyclerView adds the view itself; attaching it here
        // as well would add it twice.
        CardView v = (CardView) LayoutInflater.from(parent.getContext())
                .inflate(resource, parent, false);
        ViewHolder vh = new ViewHolder(v);
        return vh;
    }

    // Replace the contents of a view (invoked by the layout manager)
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // - get element from your dataset at this position
        // - replace the contents of the view with that element
        RecyclerItem item = lstItem.get(position);
        // Each ViewPack names a child view id and its value; only TextView and ImageView classes
        // are filled, and any other class is skipped.
        for (ViewPack vPack : item.getLstViewPack()) {
            if (vPack.getViewClass().equals(TextView.class)) {
                // The view's resource must exist inside the card, or findViewById returns null and
                // setText throws.
                TextView tv = (TextView) holder.mCard.findViewById(vPack.getResource());
                tv.setText((String) vPack.getObject());
            } else if (vPack.getViewClass().equals(ImageView.class)) {
                ImageView iv = (ImageView) holder.mCard.findViewById(vPack.getResource());
                // Cleared first so a recycled row does not show the previous row's image while the
                // new one loads.
                iv.setImageDrawable(null);
                // Create global configuration and initialize ImageLoader with this config
                File cacheDir = StorageUtils.getCacheDirectory(mContext);
                // A new configuration and init run on every image bind, for every ImageView pack
                // in every row.
                ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(mContext)
                        .diskCache(new UnlimitedDiscCache(cacheDir))
                        .build();
                // getInstance returns the shared singleton, so every row and adapter uses one
                // ImageLoader.
                imageLoader = ImageLoader.getInstance();
                imageLoader.init(config);
                // The value must be a String URI; any other type throws ClassCastException.
                imageLoader.displayImage((String) vPack.getObject(), iv);
            }
        }
        // Set again on every bind so recycled holders pick up the adapter's current listener.
        holder.setClickListener(clickListener);
    }

    // Return the size of your dataset (invoked by the layout manager)
    @Override
    public int getItemCount() {
        // Reads the live list, so changes to it show only after the adapter is told through a
        // notify call.
        return lstItem.size();
    }

    public void setClickListener(ViewHolder.ClickListener clickListener) {
        this.clickListener = clickListener;
    }
}
