/*
 * Read-only two-column table model reporting Integer for column 0 and String for column 1.
 */
package com.veltatia.frame;

import javax.swing.table.DefaultTableModel;

final class TwoColumnTableModel extends DefaultTableModel{
    private Class[] types = new Class[]{
        java.lang.Integer.class, java.lang.String.class
    };
    private boolean[] canEdit = new boolean[]{
        false, false
    };
    private SearchKeywordPanel panel;
    TwoColumnTableModel(SearchKeywordPanel frame , Object[][] rowData , Object[] columnNames){
        super(rowData,columnNames);
    }
    /**
     * Indexed by column, so any column index above 1 throws ArrayIndexOutOfBoundsException.
     */
    public final  Class getColumnClass(int columnIndex) {
        return types [columnIndex];
    }
    /**
     * Every entry of canEdit is false, so no cell accepts in-place edits.
     */
    public final  boolean isCellEditable (int rowIndex, int columnIndex){
        return canEdit[columnIndex];
    }
    
}
