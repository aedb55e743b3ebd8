/*
 * Row view for the grouped match list, with three display modes chosen in setPartido from the
 * entry it receives. A Partido with an id shows the teams, the score or the kick-off time, the TV
 * channel, the status and the crests. A Partido without an id is a date header that shows only the
 * formatted date, and null shows only the imgOpta image. The constructor inflates the layout and
 * caches every child view once, so setPartido can be called again each time the row is recycled.
 */
package com.drasanix.estadiodeportivo.controles.campo;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.drasanix.estadiodeportivo.R;
import com.drasanix.estadiodeportivo.modelo.Partido;
import com.drasanix.estadiodeportivo.util.Util;
import com.drasanix.estadiodeportivo.webservice.TaskGetImagenEscudo;

public class ControlPartido extends LinearLayout {

    Context context;

    Partido partido;

    TextView tvNombreLocal;
    TextView tvNombreVisitante;
    TextView tvMarcadorLocal;
    TextView tvMarcadorVisitante;
    ImageView imgEquipoLocal;
    ImageView imgEquipoVisitante;
    TextView tvCadenaHora;
    TextView tvHora;
    TextView tvEstadoPartido;
    TextView tvFecha;
    LinearLayout containerMarcador;
    ImageView imgOpta;

    /**
     * Container for all match details. Header rows and the null row hide it as a whole.
     */
    RelativeLayout llControl;


    public ControlPartido (Context context, int resource) {

        super(context);
        this.context = context;
        init(resource);
    }

    private void init(int resource) {

        LayoutInflater layoutInflater = (LayoutInflater) getContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        layoutInflater.inflate(resource, this, true);

        tvNombreLocal = (TextView) findViewById(R.id.tvNombreLocal);
        tvNombreVisitante = (TextView) findViewById(R.id.tvNombreVisitante);
        tvMarcadorLocal = (TextView) findViewById(R.id.tvMarcadorLocal);
        tvMarcadorVisitante = (TextView) findViewById(R.id.tvMarcadorVisitante);
        imgEquipoLocal = (ImageView) findViewById(R.id.imgEquipoLocal);
        imgEquipoVisitante = (ImageView) findViewById(R.id.imgEquipoVisitante);
        tvCadenaHora = (TextView) findViewById(R.id.tvCadenaHora);
        tvHora = (TextView) findViewById(R.id.tvHora);
        tvFecha = (TextView) findViewById(R.id.tvFecha);
        tvEstadoPartido = (TextView) findViewById(R.id.tvEstadoPartido);
        containerMarcador = (LinearLayout) findViewById(R.id.containerMarcador);
        llControl = (RelativeLayout) findViewById(R.id.llControl);
        imgOpta = (ImageView) findViewById(R.id.imgOpta);
    }

    public Partido getPartido()  {
        return partido;
    }

    public void setPartido(Partido partido) {
        this.partido = partido;

        // Each branch below sets the visibility of llControl, tvFecha and imgOpta, because a
        // recycled row may last have shown a different mode.
        if (partido != null) {

            if (partido.getId() != null) {
                llControl.setVisibility(View.VISIBLE);
                tvFecha.setVisibility(View.INVISIBLE);
                imgOpta.setVisibility(View.INVISIBLE);

                if (partido.getNombreLocal() != null) {
                    tvNombreLocal.setText(partido.getNombreLocal());
                }
                if (partido.getNombreVisitante() != null) {
                    tvNombreVisitante.setText(partido.getNombreVisitante());
                }

                // The score is shown only when both goal counts are present. If either is missing,
                // the score container is hidden and the kick-off time formatted from getFecha is
                // shown in its place.
                if (partido.getGolesLocal() != null && partido.getGolesVisitante() != null) {

                    tvMarcadorLocal.setText(partido.getGolesLocal().toString());
                    tvMarcadorVisitante.setText(partido.getGolesVisitante().toString());

                    containerMarcador.setVisibility(View.VISIBLE);
                    tvHora.setVisibility(View.GONE);
                }
                else{
                    tvMarcadorLocal.setText("-");
                    tvMarcadorVisitante.setText("-");

                    containerMarcador.setVisibility(View.GONE);
                    tvHora.setVisibility(View.VISIBLE);
                    tvHora.setText(Util.formatearHora(partido.getFecha()));
                }



                if (partido.getTelevision() != null) {
                    tvCadenaHora.setText(partido.getTelevision());
                }
                // Crests are requested only when both URLs are set. A new TaskGetImagenEscudo is
                // started on every bind, and it receives this match and both crest ImageViews.
                if (partido.getUrlEscudoLocal() != null
                        && partido.getUrlEscudoVisitante() != null) {

                    TaskGetImagenEscudo task = new TaskGetImagenEscudo(
                            context, imgEquipoLocal, imgEquipoVisitante);
                    task.execute(partido);
                }

                // Both null and empty status strings are skipped.
                if (partido.getEstadoPartido() != null && !partido.getEstadoPartido().isEmpty()) {
                    tvEstadoPartido.setText(partido.getEstadoPartido());
                }
            }
            else{
                // Cabecera de fecha: partido sin id
                llControl.setVisibility(View.INVISIBLE);
                tvFecha.setVisibility(View.VISIBLE);
                imgOpta.setVisibility(View.INVISIBLE);

                // A header entry carries only its date, so getFecha is the only field read here.
                tvFecha.setText(Util.formatearFecha(partido.getFecha()));
            }

        } else {
            // A null entry is the trailing row that the adapter appends. Only the imgOpta image is
            // visible here.
            llControl.setVisibility(View.INVISIBLE);
            tvFecha.setVisibility(View.INVISIBLE);
            imgOpta.setVisibility(View.VISIBLE);
        }
    }

}
