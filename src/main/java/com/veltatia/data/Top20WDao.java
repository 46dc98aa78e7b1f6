/*
 * Reads distinct string values from tables in the db/Top20W.db file through one shared
 * SqlLiteOperator connection. The table and column names are put into the SQL text after
 * quoteIdentifier wraps them in double quotes. The category value is bound as a parameter instead.
 * Each query returns the first column as a raw List of strings, empty or partial on error.
 */
package com.veltatia.data;

import com.bygf.db.SqlLiteOperator;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

public final class Top20WDao {
    private static Top20WDao instance=null;
    public static Top20WDao getInstance(){
        if(instance==null)
            instance=new Top20WDao();
        return instance;
    }

    public SqlLiteOperator database;

    private  Top20WDao() {
        // The relative path resolves against the process's working directory.
        database=new SqlLiteOperator("db/Top20W.db");
        if(!database.createConnection())
            System.out.println("数据库连接失败！");
    }

    /**
     * The column name category1 is fixed here; only the table varies.
     */
    public final List queryCategories(String table){
        String sqlTemp="select distinct category1 from %s";
        String sql = String.format(sqlTemp, quoteIdentifier(table));
        return queryFirstColumn(sql);
    }

    public final List queryColumnValues(String table,String distinctColumn,String categoryColumn,String categoryKeyword){
        String sqlTemp="select distinct %s from %s where %s=?";
        String sql = String.format(sqlTemp, quoteIdentifier(distinctColumn),quoteIdentifier(table),quoteIdentifier(categoryColumn));
        return queryFirstColumn(sql, categoryKeyword);
    }

    public final List queryKeywords(String table,String categoryColumn,String categoryKeyword){
        String sqlTemp="select distinct keyword from %s where %s=?";
        String sql = String.format(sqlTemp, quoteIdentifier(table),quoteIdentifier(categoryColumn));
        return queryFirstColumn(sql, categoryKeyword);
    }

    /**
     * Binds each varargs value to the placeholders in order. A NULL cell makes toString throw,
     * which ends the loop and returns the rows read so far.
     */
    private List queryFirstColumn(String sql, String... params){
        List values=new ArrayList();
        try {
            PreparedStatement state = database.getConn().prepareStatement(sql);
            for (int i = 0; i < params.length; i++) {
                state.setString(i + 1, params[i]);
            }
            ResultSet rs = state.executeQuery();
            while (rs.next()) {
                values.add( rs.getObject(1).toString() );
            }
            rs.close();
            state.close();
        } catch (Exception ex) {
            Logger.getLogger(Top20WDao.class.getName()).log(Level.SEVERE, null, ex);
        }
        return values;
    }

    /**
     * Doubles any embedded quote, e.g. my"tab becomes "my""tab", so the name stays one quoted
     * identifier.
     */
    private static String quoteIdentifier(String name){
        return "\"" + name.replace("\"", "\"\"") + "\"";
    }

}
