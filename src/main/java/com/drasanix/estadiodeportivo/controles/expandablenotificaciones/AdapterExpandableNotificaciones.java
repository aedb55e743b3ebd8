package com.drasanix.estadiodeportivo.controles.expandablenotificaciones;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import com.drasanix.estadiodeportivo.R;
import com.drasanix.estadiodeportivo.modelo.GrupoNotificacion;
import com.drasanix.estadiodeportivo.modelo.HijoNotificacion;

import java.util.List;

/*
 Clase adaptador creada para pintar los items del ExpandableListView de Notificaciones.
 */
@SuppressLint("NewApi")
public class AdapterExpandableNotificaciones extends BaseExpandableListAdapter {

    /*
    Contexto en el que se encuentra.
     */
    private Context context;
    /*
    Lista de grupos de notificaciones que tendrá cada grupo, con sus correspondientes hijos.
     */
    private List<GrupoNotificacion> lstDataHeader;
    /*
    ExpandableListView de notificaciones.
     */
    private ExpandableListView expandable;


    /*
        Lee los datos de la lista y los guarda en la variable local lstDataHeader.
     */
    public AdapterExpandableNotificaciones(Context context,
                                           List<GrupoNotificacion> listDataHeader,
                                            ExpandableListView expandable) {
        this.context = context;
        this.lstDataHeader = listDataHeader;
        this.expandable = expandable;
    }

    @Override
    /*
        Recibe una posición de grupo y una de hijo, y devolverá el objeto hijo.
     */
    public Object getChild(int groupPosition, int childPosition) {
        // Both positions index the lists directly, so out-of-range values throw rather than return
        // null.
        return this.lstDataHeader.get(groupPosition).getLstHijo().get(childPosition);
    }

    @Override
    /*
        Devuelve el id del hijo dada su posición en el array de hijos dentro del grupo.
     */
    public long getChildId(int groupPosition, int childPosition) {
        // The ids are plain positions and hasStableIds is false, so they change whenever the lists
        // are reordered.
        return childPosition;
    }

    @Override
    /*
    Devuelve el control que se inserta en el ExpandableListView. Recibe la posición del grupo, la
    posición del hijo, si es el último elemento de array de hijos, el control con los datos, y el
    view padre.
     */
    public View getChildView(int groupPosition, final int childPosition,
                             boolean isLastChild, View convertView, ViewGroup parent) {
        /*
        Hijo dentro de la lista de resultado.
         */
        HijoNotificacion hijo = this.lstDataHeader.get(groupPosition).getLstHijo().get(childPosition);

        /*
        Instancia de lo que dibujará en pantalla.
         */
        ControlChildNotif control;

        /*
        Si no es reciclado se instancia una nueva.
         */
        if (convertView == null) {
            // Children always use expandablelv_list_item, which keeps the ControlChildNotif cast
            // on recycled views valid.
            control = new ControlChildNotif(context, R.layout.expandablelv_list_item);
        } else {
            /*
            Si si es reciclado, se recoge.
             */
            control = (ControlChildNotif) convertView;
        }

        /*
        Se rellena el control con el hijo.
         */
        try {
            // Any exception while filling the child, such as a null hijo, is caught and only
            // prints an empty line, so the row is still returned with whatever data it held
            // before.
            control.setHijo(hijo);
        }
        catch(Exception e){
            System.out.println();
        }
        return control;
    }

    @Override
    /*
        Recibe una posicion de grupo, y devuelve el numero de hijos.
     */
    public int getChildrenCount(int groupPosition) {

        return this.lstDataHeader.get(groupPosition).getLstHijo().size();
    }

    @Override
    /*
    Recibe una posicion de grupo y devolverá el grupo.
     */
    public Object getGroup(int groupPosition) {
        return this.lstDataHeader.get(groupPosition);
    }

    @Override
    /*
    Devuelve el nº de grupos del ExpandableListView
     */
    public int getGroupCount() {
        return this.lstDataHeader.size();
    }

    @Override
    /*
    Devuelve el id del grupo dada su posición en el ExpandableListView.
     */
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    /*
    Devuelve el control que se inserta en el ExpandableListView. Recibe la posición del grupo, si
    está expandido o no, el control con los datos, y el view padre.
     */
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        String headerTitle = this.lstDataHeader.get(groupPosition).getNombre();
        if (convertView == null) {
            LayoutInflater infalInflater = (LayoutInflater) this.context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Inflating with a null parent drops the layout params of the root element in
            // expandablelv_list_group.
            convertView = infalInflater.inflate(R.layout.expandablelv_list_group, null);
        }

        TextView lblListHeader = (TextView) convertView.findViewById(R.id.lblListHeader);
        ImageView img = (ImageView) convertView.findViewById(R.id.imgGrupo);
        lblListHeader.setText(headerTitle);
        // The icon depends on the group's position, not its data: groups 0, 1 and 2 get fixed
        // drawables. From 3 on, nothing is set, so a recycled header keeps the previous group's
        // icon.
        switch (groupPosition){
            case 0:
                setDrawable(R.drawable.ic_betis, img);
                break;
            case 1:
                setDrawable(R.drawable.ic_sevilla, img);
                break;
            case 2:
                setDrawable(R.drawable.ic_noticias, img);
                break;
            default:
                break;
        }
        return convertView;
    }

    /*
        Dada una imagen y un id de imagen, setea el drawable.
     */
    private void setDrawable(int resid, ImageView imagen){
        // API 16 added setBackground; older versions need setBackgroundDrawable for the same
        // result.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            imagen.setBackground(this.context.getResources().getDrawable(resid));
        } else {
            imagen.setBackgroundDrawable(this.context.getResources().getDrawable(resid));
        }
    }
    @Override
    /*
        La implementación del id es estable si la misma clave se refiere siempre al mismo objeto.
     */
    public boolean hasStableIds() {
        // False tells the list not to trust the ids to keep expanded state across data changes.
        return false;
    }

    @Override
    /*
        Devuelve si el hijo se puede seleccionar.
     */
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Returning true lets children take clicks and focus.
        return true;
    }
}
