package com.drasanix.estadiodeportivo.controles.ranking;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.drasanix.estadiodeportivo.modelo.Ranking;

import java.util.List;

/*
Adaptador para la lista del ranking.
 */

public class AdapterListViewRanking extends ArrayAdapter<Ranking> {

    /*
    Lista de jugadores que habrá en el ranking.
     */
    List<Ranking> lstRanking;
    /*
      Context para la lista del ranking.
     */
    Context context;
    /*
    Recurso para el layout del ranking.
     */
    int resource;

    /*
    Lee los datos de la lista y los guarda en la variable local lstRanking, añadiendo al final
    un registro vacío.
     */
    public AdapterListViewRanking(Context context, int resource, List<Ranking> lstRanking) {
        super(context,  resource, lstRanking);
        this.lstRanking = lstRanking;
        // This adds an empty Ranking to the caller's own list, which changes that list. Creating
        // two adapters over one list adds two such records.
        this.lstRanking.add(new Ranking());
        this.context = context;
        this.resource = resource;
    }

    @Override
    /*
     Devuelve el nº de objetos de la lista más la cabecera.
     */
    public int getCount() {
        // One extra row is the header at position 0, so position p maps to lstRanking[p-1]. For
        // example, 3 records plus the empty one give 5 rows.
        return this.lstRanking.size()+1;
    }

    @Override
    /*
      No implementado.
     */
    public Ranking getItem(int position) {
        return null;
    }

    @Override
    /*
    No implementado.
     */
    public long getItemId(int position) {
        return 0;
    }

    @Override
    /*
    Devuelve el control que se inserta en el ListView. Recibe la posición del array y el view
    padre.
     */
    public View getView(int position, View convertView, ViewGroup parent) {
        /*
        Registro del ranking; la posición 0 es la cabecera.
         */
        Ranking ranking = null;
        if(position>0) {
            ranking = this.lstRanking.get(position - 1);
        }

        /*
            Instancia de lo que dibujará en pantalla.
         */
        ControlRanking item;

        /*
        Si no es reciclado se instancia una nueva.
         */
        if (convertView == null) {
            item = new ControlRanking(context, resource);
        }
        else {
            /*
            Si si es reciclado, se recoge.
             */
            item = (ControlRanking) convertView;
        }
        /*
        Se rellena el control con el registro de esta posición.
         */
        item.setRanking(ranking, position);
        return item;
    }
}
