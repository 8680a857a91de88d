/*
 * Callback an index bar uses to give a list filter the touch coordinates and the selected index
 * text.
 */
package com.obveria.kejia.listviewfilter;

public interface IIndexBarFilter {

    public void filterList(float x, int y, String indexText);
}
