/*
 * Builds a Swing RowFilter for one table column from up to two conditions joined by and/or. The
 * caller sets the column index, its type name and the condition fields, then calls getRowFilter,
 * which picks the string or number builder by columnType. Each builder turns condition 1, and
 * condition 2 when bHasFilter2 is true, into sub-filters and combines them with andFilter when
 * andOr is "and", otherwise with orFilter.
 */
package com.veltatia.bean;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import javax.swing.RowFilter;

public class RowFilterBean {
    private String          filtType1;
    private String          filtValue1;
    private String          filtType2;
    private String          filtValue2;
    /**
     * Any value other than "and" selects OR combining.
     */
    private String          andOr           = "and";
    /**
     * When false, filtType2 and filtValue2 are ignored.
     */
    private boolean         bHasFilter2     = false;
    private String          columnType;
    /**
     * Index of the column the filter tests, passed to every sub-filter.
     */
    private int             column;

    /**
     * columnType must be set, or equals throws NullPointerException; a type other than "String",
     * "Integer" or "Double" returns null.
     */
    public RowFilter getRowFilter() {
        RowFilter filter = null;
        if(columnType.equals("String")) {
            filter = createStringFilter();
        } else if(columnType.equals("Integer") || columnType.equals("Double")) {
            filter = createNumberFilter();
        }

        return filter;
    }

    /*
     * Create String type filter
     */
    private RowFilter createStringFilter() {
        List filters = new ArrayList();
        if(filtType1.equals("包含")) {
            // Pattern.quote makes the typed value match literally, so "a.b" matches only a real
            // dot; 包含 keeps rows whose cell contains the value.
            filters.add(RowFilter.regexFilter(".*" + Pattern.quote(filtValue1) + ".*", column));
        } else {
            // Any other type excludes rows containing the value: the negative lookahead at the
            // start rejects a cell where the text appears anywhere.
            filters.add(RowFilter.regexFilter("^(?!.*(" + Pattern.quote(filtValue1)
                    + ")).*$", column));
        }
        if(bHasFilter2) {
            if(filtType2.equals("包含")) {
                // Condition 2's contains test uses the quoted value without the surrounding .*;
                // regexFilter searches within the cell, so it still matches a substring.
                filters.add(RowFilter.regexFilter(Pattern.quote(filtValue2), column));
            } else {
                filters.add(RowFilter
                        .regexFilter("^(?!.*(" + Pattern.quote(filtValue2) + ")).*$", column));
            }
        }
        RowFilter filter = null;
        if(andOr.equals("and")) {
            filter = RowFilter.andFilter(filters);
        } else {
            filter = RowFilter.orFilter(filters);
        }
        return filter;

    }

    private RowFilter createNumberFilter() {
        List filters = new ArrayList();
        // filtValue1 must parse as a number; otherwise NumberFormatException propagates out of
        // getRowFilter.
        double f1 = Double.parseDouble(filtValue1);
        // A type not listed here adds no sub-filter for this condition.
        switch(filtType1){
            case "等于":{
                filters.add(RowFilter.numberFilter(RowFilter.ComparisonType.EQUAL, f1, column));
                break;
            }
            case "不等于":{
                filters.add(RowFilter.numberFilter(RowFilter.ComparisonType.NOT_EQUAL, f1, column));
                break;
            }
            case "大于":{
                filters.add(RowFilter.numberFilter(RowFilter.ComparisonType.AFTER, f1, column));
                break;
            }
            // RowFilter has no greater-or-equal comparison, so AFTER and EQUAL are OR-ed: with f1
            // = 5, cells 5 and 7 pass and 4 fails.
            case "大于等于":{
                List l = new ArrayList();
                l.add(RowFilter.numberFilter(RowFilter.ComparisonType.AFTER, f1, column));
                l.add(RowFilter.numberFilter(RowFilter.ComparisonType.EQUAL, f1, column));
                filters.add(RowFilter.orFilter(l));
                break;
            }
            case "小于":{
                filters.add(RowFilter.numberFilter(RowFilter.ComparisonType.BEFORE, f1, column));
                break;
            }
            // Same OR pairing for less-or-equal: BEFORE with EQUAL.
            case "小于等于":{
                List l = new ArrayList();
                l.add(RowFilter.numberFilter(RowFilter.ComparisonType.BEFORE, f1, column));
                l.add(RowFilter.numberFilter(RowFilter.ComparisonType.EQUAL, f1, column));
                filters.add(RowFilter.orFilter(l));
                break;
            }
        }
        if(bHasFilter2) {
            // Parsed only when the second condition is on, so filtValue2 may be unset otherwise.
            double f2 = Double.parseDouble(filtValue2);
            switch(filtType2){
                case "等于":{
                    filters.add(RowFilter.numberFilter(RowFilter.ComparisonType.EQUAL, f2, column));
                    break;
                }
                case "不等于":{
                    filters.add(RowFilter.numberFilter(RowFilter.ComparisonType.NOT_EQUAL, f2, column));
                    break;
                }
                case "大于":{
                    filters.add(RowFilter.numberFilter(RowFilter.ComparisonType.AFTER, f2, column));
                    break;
                }
                case "大于等于":{
                    List l = new ArrayList();
                    l.add(RowFilter.numberFilter(RowFilter.ComparisonType.AFTER, f2, column));
                    l.add(RowFilter.numberFilter(RowFilter.ComparisonType.EQUAL, f2, column));
                    filters.add(RowFilter.orFilter(l));
                    break;
                }
                case "小于":{
                    filters.add(RowFilter.numberFilter(RowFilter.ComparisonType.BEFORE, f2, column));
                    break;
                }
                case "小于等于":{
                    List l = new ArrayList();
                    l.add(RowFilter.numberFilter(RowFilter.ComparisonType.BEFORE, f2, column));
                    l.add(RowFilter.numberFilter(RowFilter.ComparisonType.EQUAL, f2, column));
                    filters.add(RowFilter.orFilter(l));
                    break;
                }
            }
        }
        RowFilter filter = null;
        // Example: 大于 10 with 小于 20 under "and" keeps 15; with any other andOr value it keeps
        // every row, since each number passes one side.
        if(andOr.equals("and")) {
            filter = RowFilter.andFilter(filters);
        } else {
            filter = RowFilter.orFilter(filters);
        }
        return filter;
    }

    public String getFiltType1() {
        return filtType1;
    }

    public void setFiltType1(String filtType1) {
        this.filtType1 = filtType1;
    }

    public String getFiltValue1() {
        return filtValue1;
    }

    public void setFiltValue1(String filtValue1) {
        this.filtValue1 = filtValue1;
    }

    public String getFiltType2() {
        return filtType2;
    }

    public void setFiltType2(String filtType2) {
        this.filtType2 = filtType2;
    }

    public String getFiltValue2() {
        return filtValue2;
    }

    public void setFiltValue2(String filtValue2) {
        this.filtValue2 = filtValue2;
    }

    public String getAndOr() {
        return andOr;
    }

    public void setAndOr(String andOr) {
        this.andOr = andOr;
    }

    public boolean isbHasFilter2() {
        return bHasFilter2;
    }

    public void setbHasFilter2(boolean bHasFilter2) {
        this.bHasFilter2 = bHasFilter2;
    }

    public String getColumnType() {
        return columnType;
    }

    public void setColumnType(String columnType) {
        this.columnType = columnType;
    }

    public int getColumn() {
        return column;
    }

    public void setColumn(int column) {
        this.column = column;
    }
}
