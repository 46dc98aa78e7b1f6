package com.veltatia.frame;

import javax.swing.table.DefaultTableModel;

/**
 * 相关搜索词结果表的模型
 */
final class XgssTableModel extends DefaultTableModel {
    // 编号、关键词、12个指标、两页尾销量、对象Bean
    private Class[] types = new Class[]{
        Integer.class, Object.class, Double.class, Double.class, Double.class, Double.class, Double.class, Double.class,
        Double.class, Double.class, Double.class, Double.class, Double.class, Integer.class, Integer.class, Object.class
    };
    private SearchKeywordPanel panel;
    XgssTableModel(SearchKeywordPanel panel, Object[][] rowData, Object[] columnNames) {
        super(rowData, columnNames);
    }
    /**
     * Indexes the 16-entry types array, so a model with more columns throws
     * ArrayIndexOutOfBoundsException. JTable picks renderers and sorting from these classes.
     */
    public final Class getColumnClass(int columnIndex) {
        return types[columnIndex];
    }
    /**
     * Every cell is read-only, whatever the row or column.
     */
    public final boolean isCellEditable(int rowIndex, int columnIndex) {
        return false;
    }
}
