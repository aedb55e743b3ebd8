package com.drasanix.estadiodeportivo.controles.expandablenotificaciones;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.drasanix.estadiodeportivo.R;
import com.drasanix.estadiodeportivo.dao.App;
import com.drasanix.estadiodeportivo.modelo.HijoNotificacion;
import com.drasanix.estadiodeportivo.modelo.HijoNotificacionDao;

/*
 Clase creada para manejar los datos del control de un hijo del ExpandableListView de Notificaciones.
 */
public class ControlChildNotif extends LinearLayout {

    /*
    Object de tipo de notificación.
     */
    HijoNotificacion hijo;
    /*
    Contexto en el que se va a encontrar.
     */
    Context context;
    /*
    Recurso del layout a inflar como control.
     */
    int resource;
    /*
    Posición del grupo que es al que se le inserta
     el hijo.
     */
    Integer group;
    /*
    Posición del array en donde se inserta el hijo
     */
    Integer child;
    /*
    El TextView del nombre de la notificación.
     */
    TextView mTvAlerta;
    /*
    El ToggleButton donde se guarda el estado de la opción.
     */
    ToggleButton mCbAlerta;
    /*
    Nombre de la notificación.
     */
    String alerta;
    /*
    Almacena el valor booleano del ToggleButton.
     */
    Boolean checked;

    public ControlChildNotif(Context context, int resource) {
        super(context);
        this.context = context;
        this.resource = resource;
        init();
    }

    private void init() {
        LayoutInflater li = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        li.inflate(resource, this, true);
        mTvAlerta = (TextView) findViewById(R.id.tvAlerta);
        mCbAlerta = (ToggleButton) findViewById(R.id.cbAlerta);
        // This listener also fires when setHijo calls setChecked on a recycled control. The
        // comparison with hijo's value skips that case, so the database is only written on a real
        // change by the user.
        mCbAlerta.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // A null value counts as false, as setHijo shows it.
                if(isChecked != Boolean.TRUE.equals(hijo.getChecked())){
                    hijo.setChecked(isChecked);
                    HijoNotificacionDao daoHijo = App.instance.getDaoHijoNotificacion();
                    // The write happens on the UI thread through the App.instance DAO each time
                    // the state changes.
                    daoHijo.update(hijo);
                }
            }
        });

    }

    public void setHijo(HijoNotificacion hijo){
        this.hijo = hijo;
        alerta = hijo.getAlerta();
        // Both values are copied and null-replaced before display, so the view shows "" and off
        // for missing data.
        checked= hijo.getChecked();
        if(alerta==null){
            alerta = "";
        }
        if(checked==null){
            checked = false;
        }
        mTvAlerta.setText(alerta);
        // Must run after this.hijo is set, because it can trigger the listener, which reads hijo.
        mCbAlerta.setChecked(checked);
    }
    public void setChecked(boolean isChecked) {
        this.mCbAlerta.setChecked(isChecked);
    }

    public String getAlerta() {
        return alerta;
    }

    public void setAlerta(String alerta) {
        this.alerta = alerta;
    }

    public Integer getGroup() {
        return group;
    }

    public void setGroup(Integer group) {
        this.group = group;
    }

    public Integer getChild() {
        return child;
    }

    public void setChild(Integer child) {
        this.child = child;
    }
}
