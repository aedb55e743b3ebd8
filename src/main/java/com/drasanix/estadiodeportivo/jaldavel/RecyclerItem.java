/*
 * Holds the list of ViewPack descriptors that RecyclerAdapter walks when it binds one card row.
 */
package com.drasanix.estadiodeportivo.jaldavel;

import java.util.List;

public class RecyclerItem {
    List<ViewPack> lstViewPack;

    public List<ViewPack> getLstViewPack() {
        return lstViewPack;
    }

    public void setLstViewPack(List<ViewPack> lstViewPack) {
        this.lstViewPack = lstViewPack;
    }
}
