/*
 * Builds a list row by inflating a layout resource into itself and looking up one view for each
 * Cell, in array order. setItem then pairs the item's values with those views by index. A
 * ToggleButton gets a Boolean, and other TextViews get the value's text. An ImageView gets a
 * bitmap read from a file path, deciphered first when a DTOCipherImage carries a password.
 */
package jaldavel.daandroidutil.listview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import jaldavel.daandroidutil.listview.dto.DTOCipherImage;
import jaldavel.daandroidutil.util.CipherUtil;

public class ControlGenerico extends LinearLayout{

	Context context;
	
	Cell[] viewsID;
	
	List<View> lstView;
	
	int resource;
	
	Item item;
	
	TextView tvAsignatura;
	TextView tvGrupo;
	
	public ControlGenerico(Context context, int resource, Cell[] viewsID){
		super(context);
		this.context = context;
		this.viewsID = viewsID;
		this.resource = resource;
			
		initializeControl();		
    }
	
	private void initializeControl(){
		
		
        LayoutInflater li = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // attachToRoot is true, so the inflated views become children of this layout and
        // findViewById below can reach them.
        li.inflate(resource, this, true);
		
		lstView = new ArrayList<View>();
		
		// lstView keeps the same order as viewsID; setItem relies on index i meaning the same Cell
		// here and there.
		for(int i=0; i< viewsID.length; i++){
			
			Cell cell = viewsID[i];
			View view = findViewById(cell.getResource());
			// A null listener leaves the view without a click handler.
			if(cell.getListener() != null){
				view.setOnClickListener(cell.getListener());	
			}
														
			lstView.add(view);	
		}
		
	}
	
	public void setItem(Item item){
		
		this.item = item;
		List<Object> lstValues = item.getValues();
		// The item may supply fewer values than there are Cells, and the extra views are left
		// alone. It must not supply more, or lstView.get(i) throws IndexOutOfBoundsException.
		for(int i=0; i< lstValues.size(); i++){

			View view = lstView.get(i);
			Object object = lstValues.get(i);

			// ToggleButton is a subclass of TextView, so it must be tested first, or it would get
			// text instead of a checked state. Its value must be a Boolean.
			if(view instanceof ToggleButton){
				ToggleButton btn = (ToggleButton) view;
				btn.setChecked((Boolean) object);
			}else if(view instanceof TextView){
				TextView tv = (TextView) view;
				tv.setText(object.toString() );				
			}

			// Checked separately from the chain above; an ImageView is not a TextView, so at most
			// one branch applies.
			if( view instanceof ImageView){
				ImageView iv = (ImageView) view;

				if (object instanceof DTOCipherImage){

					DTOCipherImage dto = (DTOCipherImage) object;
					File file = new File(dto.getPath());

					if(file.exists()){
						byte[] bFile;
						// With a password, the file bytes go through CipherUtil.decipher. Without
						// one, they are read as is.
						if(dto.getPassword()!=null){
							bFile = CipherUtil.decipher(file,dto.getPassword());
						}else{
							bFile = CipherUtil.fileToByteArray(file);
						}


						// A null byte array leaves the image as it was.
						if(bFile!=null){
							Bitmap bitmap = BitmapFactory.decodeByteArray(bFile, 0, bFile.length);
							iv.setImageBitmap(bitmap);	
						}

					}else{
						// A missing file shows the DTOCipherImage's default drawable instead.
						iv.setImageDrawable(getResources().getDrawable(dto.getResourceDefault()));
					}
				}else if (object instanceof String){
					File file = new File((String)object);

					if(file.exists()){

						byte[] bFile;
						bFile = CipherUtil.fileToByteArray(file);


						if(bFile!=null){
							Bitmap bitmap = BitmapFactory.decodeByteArray(bFile, 0, bFile.length);
							iv.setImageBitmap(bitmap);
						}

					}


				}


			}				

		}
		
	}

	
	/**
	 * Returns the last item given to setItem, or null before the first call.
	 */
	public Item getItem(){
		return item;
	}
	
	

	
	
	
	
}
