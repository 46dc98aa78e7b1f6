/*
 * Stand-in for the maker's library com.bygf (not to be had): a connection to an SQLite file
 * through sqlite-jdbc.
 */
package com.bygf.db;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;

public class SqlLiteOperator {

    private final String file;
    private Connection conn;

    public SqlLiteOperator(String file) {
        this.file = file;
    }

    public boolean createConnection() {
        try {
            conn = DriverManager.getConnection("jdbc:sqlite:" + file);
            return true;
        } catch (SQLException e) {
            return false;
        }
    }

    public Connection getConn() {
        return conn;
    }
}
