/*
 * Stand-in for the maker's library com.bygf (not to be had): writes .xls workbooks through
 * Apache POI HSSF, one sheet a name, each sheet's first row its column names.
 */
package com.bygf.io;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.List;
import java.util.Map;

import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;

public class ExcelOperator {

    private final String path;

    public ExcelOperator(String path) {
        this.path = path;
    }

    /** sheets: name → rows (each row a List of cells); order: the sheets' order. Returns the message for the user. */
    public String exportOut(Map<String, ? extends List> sheets, List<String> order) {
        try (HSSFWorkbook workbook = new HSSFWorkbook(); OutputStream out = new FileOutputStream(path)) {
            for (String name : order) {
                Sheet sheet = workbook.createSheet(name);
                List rows = sheets.get(name);
                for (int r = 0; r < rows.size(); r++) {
                    Row row = sheet.createRow(r);
                    List cells = (List) rows.get(r);
                    for (int c = 0; c < cells.size(); c++) {
                        setCell(row.createCell(c), cells.get(c));
                    }
                }
            }
            workbook.write(out);
            return "导出成功！";
        } catch (IOException | RuntimeException e) {
            return "导出失败：" + e.getMessage();
        }
    }

    private static void setCell(Cell cell, Object value) {
        if (value instanceof Number) {
            cell.setCellValue(((Number) value).doubleValue());
        } else {
            cell.setCellValue(value == null ? "" : value.toString());
        }
    }
}
