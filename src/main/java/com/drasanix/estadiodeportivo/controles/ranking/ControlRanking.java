package com.drasanix.estadiodeportivo.controles.ranking;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.drasanix.estadiodeportivo.R;
import com.drasanix.estadiodeportivo.modelo.Ranking;
import com.drasanix.estadiodeportivo.webservice.TaskGetImgJugador;

/*
 Clase creada para manejar los datos del control de un registro del ListView del Ranking.
 */
public class ControlRanking extends LinearLayout {

    /*
    Registro del ranking que contiene el control.
     */
    Ranking ranking;
    /*
    Contexto en el que se va a encontrar.
     */
    Context context;
    /*
    Imagen que se muestra en lugar de los datos cuando el registro no tiene división.
     */
    ImageView imgOpta;
    /*
    Imagen con la foto del jugador.
     */
    ImageView imgJugador;
    /*
    LinearLayout con el nombre y los goles del jugador en el ranking.
     */
    LinearLayout listItem;
    /*
    TextView con el nombre del jugador.
     */
    TextView tvNombre;
    /*
    TextView con los goles del jugador.
     */
    TextView tvGoles;

    public ControlRanking(Context context, int resource) {
        super(context);
        this.context = context;
        init(resource);
    }

    private void init(int resource) {
        LayoutInflater li = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        li.inflate(resource, this, true);
        tvNombre = (TextView) findViewById(R.id.tvNombre);
        tvGoles=(TextView) findViewById(R.id.tvGoles);
        listItem = (LinearLayout) findViewById(R.id.listItem);
        imgOpta = (ImageView) findViewById(R.id.imgOpta);
        imgJugador = (ImageView) findViewById(R.id.imgJugador);
    }

    public Ranking getRanking() {
        return ranking;
    }

    /**
     * pos 0 paints the header, and ranking is null then. Other positions expect a non-null
     * ranking.
     */
    public void setRanking(Ranking ranking, int pos) {
        this.ranking = ranking;
        listItem.setVisibility(View.VISIBLE);
        // Both visibilities are reset first because controls are reused across the three modes:
        // header, player and image-only.
        imgOpta.setVisibility(View.GONE);
        if(pos==0) {
            tvNombre.setText("JUGADOR");
            tvGoles.setText("GOLES");
            imgJugador.setVisibility(View.GONE);
            setColorFondo(R.color.fondoTitleRanking);
            setColorTexto(R.color.textColorTitleRanking);
        }
        else{
            // A record without a division, such as the empty one appended by the adapter, shows
            // only imgOpta in place of the name and goals.
            if(ranking.getIdDivision()!=null) {
                imgJugador.setVisibility(View.VISIBLE);
                // Only the player row clears the control's own background. The header colours only
                // its TextViews.
                setBackgroundColor(getResources().getColor(android.R.color.transparent));
                if(ranking!=null && ranking.getNombre()!=null) {
                    tvNombre.setText(ranking.getNombre());
                }
                else{
                    tvNombre.setText("");
                }
                if(ranking!=null && ranking.getGoles_coeficiente()!=null) {
                    tvGoles.setText(ranking.getGoles_coeficiente());
                }
                else{
                    tvGoles.setText("");
                }
                if(ranking!=null && ranking.getUrlFoto()!=null) {
                    TaskGetImgJugador task = new TaskGetImgJugador(context, imgJugador);
                    // The photo loads asynchronously into imgJugador; the view stays visible but
                    // empty until the task finishes.
                    task.execute(ranking);
                }
                else{
                    imgJugador.setVisibility(View.INVISIBLE);
                }
                setColorFondo(R.color.fondoRanking);
                setColorTexto(R.color.textColorRanking);
            }
            else{
                listItem.setVisibility(View.GONE);
                imgOpta.setVisibility(View.VISIBLE);
            }
        }
    }

    private void setColorTexto(int color) {
        tvGoles.setTextColor(getResources().getColor(color));
        tvNombre.setTextColor(getResources().getColor(color));
    }
    private void setColorFondo(int color) {
        tvNombre.setBackgroundColor(getResources().getColor(color));
        tvGoles.setBackgroundColor(getResources().getColor(color));
    }
}
