/*
 * Describes one child view of a card: the adapter uses viewClass to choose text or image binding,
 * finds the child view by resource, and casts object to String as the text or image address.
 */
package com.drasanix.estadiodeportivo.jaldavel;

public class ViewPack {
    private Class viewClass;
    private int resource;
    private Object object;


    public Class getViewClass() {
        return viewClass;
    }

    public void setViewClass(Class viewClass) {
        this.viewClass = viewClass;
    }

    public int getResource() {
        return resource;
    }

    public void setResource(int resource) {
        this.resource = resource;
    }

    public Object getObject() {
        return object;
    }

    public void setObject(Object object) {
        this.object = object;
    }
}
