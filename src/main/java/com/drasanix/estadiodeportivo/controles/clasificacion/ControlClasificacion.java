/*
 * Shows one standings row, used both for the column header and for team rows. setClasificacion
 * decides by the list position it receives. Position 0 writes fixed column titles in the title
 * colours. Any other position gets a background band chosen by its position and, when the entry
 * has an id, shows that entry's values in black text. A team entry with no id hides the cells and
 * shows the imgOpta image instead. setColorTexto and setColorFondo apply one colour resource to
 * all ten cells.
 */
package com.drasanix.estadiodeportivo.controles.clasificacion;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.drasanix.estadiodeportivo.R;
import com.drasanix.estadiodeportivo.modelo.Clasificacion;

public class ControlClasificacion extends LinearLayout {

    Context context;

    Clasificacion clasificacion;

    /**
     * The ten table cells, in column order. setColorTexto and setColorFondo change exactly these
     * ten.
     */
    TextView tvPos;
    TextView tvEquipo;
    TextView tvPT;
    TextView tvJ;
    TextView tvG;
    TextView tvE;
    TextView tvP;
    TextView tvF;
    TextView tvC;
    TextView tvDG;
    ImageView imgOpta;

    LinearLayout listItem;

    public ControlClasificacion(Context context, int resource) {

        super(context);
        this.context = context;
        init(resource);
    }

    private void init(int resource) {

        LayoutInflater layoutInflater = (LayoutInflater) getContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        layoutInflater.inflate(resource, this, true);

        tvPos = (TextView) findViewById(R.id.tvPos);
        tvEquipo = (TextView) findViewById(R.id.tvEquipo);
        tvPT = (TextView) findViewById(R.id.tvPT);
        tvJ = (TextView) findViewById(R.id.tvJ);
        tvG = (TextView) findViewById(R.id.tvG);
        tvE = (TextView) findViewById(R.id.tvE);
        tvP = (TextView) findViewById(R.id.tvP);
        tvF = (TextView) findViewById(R.id.tvF);
        tvC = (TextView) findViewById(R.id.tvC);
        tvDG = (TextView) findViewById(R.id.tvDG);

        listItem = (LinearLayout) findViewById(R.id.listItem);
        imgOpta = (ImageView) findViewById(R.id.imgOpta);

    }

    public Clasificacion getClasificacion() {
        return clasificacion;
    }

    public void setClasificacion(Clasificacion clasificacion, int pos) {
        this.clasificacion = clasificacion;

        // This reset runs on every bind, so a recycled row that last showed the image shows its
        // cells again.
        listItem.setVisibility(View.VISIBLE);
        imgOpta.setVisibility(View.GONE);

        // pos is the ListView position, not the team's puesto. For the header, the adapter passes
        // a null clasificacion.
        if (pos == 0) {

            tvPos.setText(" POS");
            tvEquipo.setText("EQUIPO");
            tvPT.setText("PT");
            tvJ.setText("J");
            tvG.setText("G");
            tvE.setText("E");
            tvP.setText("P");
            tvF.setText("F");
            tvC.setText("C");
            tvDG.setText("DG");

            setColorTexto(R.color.textClasificacionTitulo);
            setColorFondo(R.color.fondoClasificacionTitulo);
        } else {

            // The background band follows the row position: positions 1 to 3, then 4 and 5, then
            // all others. For example, position 4 shows list entry 3 with the fourth-and-fifth
            // background.
            if (pos >= 1 && pos <= 3) {

                setColorFondo(R.color.fondoClasificacionTresPrimeros);

            } else if (pos == 4 || pos == 5) {

                setColorFondo(R.color.fondoClasificacionCuartoQuinto);

            } else {

                setColorFondo(R.color.fondoClasificacionNormal);

            }

        }

        // The header stops after its titles. A data row with an id overwrites every cell, writing
        // an empty string for any null value, so a recycled row keeps no earlier numbers.
        if (pos != 0) {

            if (this.clasificacion.getId() != null) {

                // Black is set again here because a recycled header row would otherwise keep the
                // title text colour.
                setColorTexto(R.color.black);

                if (this.clasificacion != null
                        && this.clasificacion.getPuesto() != null)
                    tvPos.setText(this.clasificacion.getPuesto().toString());
                else
                    tvPos.setText("");

                if (this.clasificacion != null
                        && this.clasificacion.getNombre() != null)
                    tvEquipo.setText(this.clasificacion.getNombre());
                else
                    tvEquipo.setText("");

                if (this.clasificacion != null
                        && this.clasificacion.getPuntos() != null)
                    tvPT.setText(this.clasificacion.getPuntos().toString());
                else
                    tvPT.setText("");

                if (this.clasificacion != null
                        && this.clasificacion.getPartidosJugados() != null)
                    tvJ.setText(this.clasificacion.getPartidosJugados()
                            .toString());
                else
                    tvJ.setText("");

                if (this.clasificacion != null
                        && this.clasificacion.getPartidosGanados() != null)
                    tvG.setText(this.clasificacion.getPartidosGanados()
                            .toString());
                else
                    tvG.setText("");

                if (this.clasificacion != null
                        && this.clasificacion.getPartidosEmpatados() != null)
                    tvE.setText(this.clasificacion.getPartidosEmpatados()
                            .toString());
                else
                    tvE.setText("");

                if (this.clasificacion != null
                        && this.clasificacion.getPartidosPerdidos() != null)
                    tvP.setText(this.clasificacion.getPartidosPerdidos()
                            .toString());
                else
                    tvP.setText("");

                if (this.clasificacion != null
                        && this.clasificacion.getGolesAFavor() != null)
                    tvF.setText(this.clasificacion.getGolesAFavor().toString());
                else
                    tvF.setText("");

                if (this.clasificacion != null
                        && this.clasificacion.getGolesEnContra() != null)
                    tvC.setText(this.clasificacion.getGolesEnContra()
                            .toString());
                else
                    tvC.setText("");

                if (this.clasificacion != null
                        && this.clasificacion.getDifereciaPosicion() != null)
                    tvDG.setText(this.clasificacion.getDifereciaPosicion()
                            .toString());
                else
                    tvDG.setText("");
            }
            else{
                // An entry with no id swaps the cells for the imgOpta image. The background band
                // set above still applies to the hidden cells.
                listItem.setVisibility(View.GONE);
                imgOpta.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Resolves pColor as a colour resource for each of the ten cells. Text colour changes only for
     * the header and for rows whose entry has an id.
     */
    private void setColorTexto(int pColor) {

        tvPos.setTextColor(getResources().getColor(pColor));
        tvEquipo.setTextColor(getResources().getColor(pColor));
        tvPT.setTextColor(getResources().getColor(pColor));
        tvJ.setTextColor(getResources().getColor(pColor));
        tvG.setTextColor(getResources().getColor(pColor));
        tvE.setTextColor(getResources().getColor(pColor));
        tvP.setTextColor(getResources().getColor(pColor));
        tvF.setTextColor(getResources().getColor(pColor));
        tvC.setTextColor(getResources().getColor(pColor));
        tvDG.setTextColor(getResources().getColor(pColor));
    }

    /**
     * Sets the background counterpart of setColorTexto. It runs for every row, so a recycled row's
     * band always matches its new position.
     */
    private void setColorFondo(int pColor) {

        tvPos.setBackgroundColor(getResources().getColor(pColor));
        tvEquipo.setBackgroundColor(getResources().getColor(pColor));
        tvPT.setBackgroundColor(getResources().getColor(pColor));
        tvJ.setBackgroundColor(getResources().getColor(pColor));
        tvG.setBackgroundColor(getResources().getColor(pColor));
        tvE.setBackgroundColor(getResources().getColor(pColor));
        tvP.setBackgroundColor(getResources().getColor(pColor));
        tvF.setBackgroundColor(getResources().getColor(pColor));
        tvC.setBackgroundColor(getResources().getColor(pColor));
        tvDG.setBackgroundColor(getResources().getColor(pColor));
    }
}
