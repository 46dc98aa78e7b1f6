/*
 * Backs an eleven-column read-only table, reporting a fixed class per column so JTable can choose
 * renderers and sorting by type.
 */
package com.veltatia.frame;

import javax.swing.table.DefaultTableModel;

final class ElevenColumnTableModel extends DefaultTableModel{
    /**
     * Indexed by column: an index of 11 or more throws ArrayIndexOutOfBoundsException, so at most
     * eleven column names may be passed in.
     */
    private Class[] types = new Class[]{
        java.lang.Integer.class, java.lang.Object.class, java.lang.Double.class,
        java.lang.Double.class, java.lang.Double.class, java.lang.Double.class,
        java.lang.Double.class, java.lang.Double.class, java.lang.Integer.class,
        java.lang.Integer.class, java.lang.Object.class
    };
    /**
     * Every entry is false, so no cell can be edited in place.
     */
    private boolean[] canEdit = new boolean[]{
        false, false, false, false, false, false, false, false, false, false, false
    };
    private SearchKeywordPanel panel;
    ElevenColumnTableModel(SearchKeywordPanel panel ,Object[][] rowData,Object[] columnNames){
        super(rowData,columnNames);
    }
    public final  Class getColumnClass(int columnIndex) {
        return types [columnIndex];
    }
    public final  boolean isCellEditable (int rowIndex, int columnIndex){
        return canEdit[columnIndex];
    }
}
