/*
 * Stores search records and their result lists in a database file, all through one shared
 * SqlLiteOperator connection. Callers get the single instance from getInstance, which opens the
 * connection the first time it is called. Each search is one row in SearchHistoryTab. Its result
 * list goes as a serialized BLOB into XGSSCHistoryTab or GLPPCHistoryTab, keyed by the search's
 * ID. The save and load methods round-trip a List through Java object serialization. Errors are
 * logged and swallowed, so a failed read comes back as an empty list and a failed write leaves no
 * row.
 */
package com.veltatia.data;

import com.bygf.db.SqlLiteOperator;
import com.veltatia.bean.SearchHistoryBean;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

public class SearchHistoryDao {

    /**
     * Created lazily by getInstance; the private constructor means no other instance can exist.
     */
    private static SearchHistoryDao instance = null;

    public static SearchHistoryDao getInstance() {
        if (instance == null) {
            instance = new SearchHistoryDao();
        }
        return instance;
    }

    /**
     * Connection wrapper used by every method here; it is public, so other code can also reach the
     * same connection.
     */
    public SqlLiteOperator database;

    private SearchHistoryDao() {
        // The path is resolved against user.dir, so the file's location depends on the process's
        // working directory (a db subfolder there).
        database = new SqlLiteOperator(System.getProperty("user.dir") + "/db/生意参谋淘词.db3");
        // On failure only a message is printed; the instance is still built and stored, and later
        // calls report their own errors through the logger.
        if (!database.createConnection()) {
            System.out.println("数据库连接失败！");
        }
    }

    public final void addSearchHistory(SearchHistoryBean bean) {
        PreparedStatement state;
        try {
            // Values are bound by position, so the six placeholders must stay in this column
            // order.
            state = database.getConn().prepareStatement("insert into SearchHistoryTab(ID,keyword,type,device,dateType,searchTime) values(?,?,?,?,?,?)");
            state.setString(1, String.valueOf(bean.getId()));
            state.setString(2, String.valueOf(bean.getKeyword()));
            state.setString(3, String.valueOf(bean.getType()));
            state.setString(4, String.valueOf(bean.getDevice()));
            state.setString(5, String.valueOf(bean.getDateType()));
            // The search time is stored as epoch milliseconds, which findByType turns back into a
            // Date with Long.parseLong; a null searchTime throws here, so the row is never
            // inserted.
            state.setLong(6, bean.getSearchTime().getTime());
            state.executeUpdate();

            state.close();
        } catch (Exception ex) {
            Logger.getLogger(SearchHistoryDao.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    /**
     * Returns SearchHistoryBean objects whose type column equals searchType. The list is empty if
     * nothing matches, and it holds only the rows read so far if reading fails partway.
     */
    public final List findByType(String searchType) {
        List list = new ArrayList();
        String sql = "select * from SearchHistoryTab where type=?";
        try {
            PreparedStatement state = database.getConn().prepareStatement(sql);
            state.setString(1, searchType);
            ResultSet rs = state.executeQuery();
            while (rs.next()) {
                SearchHistoryBean bean;
                // Columns are read by position and assume the table order ID, keyword, type,
                // device, dateType, searchTime; column 3 is skipped because it equals searchType.
                String id = rs.getObject(1).toString();
                String keyword = rs.getObject(2).toString();
                String device = rs.getObject(4).toString();
                String dateType = rs.getObject(5).toString();
                Date searchTime = new Date(Long.parseLong(rs.getObject(6).toString()));

                // The constructor takes no ID, so the stored ID is set afterwards.
                bean = new SearchHistoryBean(keyword, searchType, device, dateType, searchTime);
                bean.setId(id);

                list.add(bean);
            }
            rs.close();
            state.close();
        } catch (Exception ex) {
            Logger.getLogger(SearchHistoryDao.class.getName()).log(Level.SEVERE, null, ex);
        }
        return list;
    }

    /**
     * Writes the whole records list as one BLOB row linked to bean's ID. Every element must be
     * Serializable; otherwise writeObject throws before the insert runs, and nothing is stored.
     */
    public final void saveXgsscHistory(SearchHistoryBean bean, List records) {
        PreparedStatement state;
        try {
            state = database.getConn().prepareStatement("insert into XGSSCHistoryTab(SearchHistoryID,Object) values(?,?);");  //实例化操作
            state.setString(1, bean.getId());

            ByteArrayOutputStream b = new ByteArrayOutputStream();         //创建字节数组的输出流，为对象序列化做准备
            ObjectOutputStream o = new ObjectOutputStream(b);              //创建对象输出流。
            o.writeObject(records);

            state.setBytes(2, b.toByteArray());         //设置字节数组
            state.executeUpdate();

            state.close();
            o.close();
            b.close();
        } catch (Exception ex) {
            Logger.getLogger(SearchHistoryDao.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    /**
     * Identical to saveXgsscHistory except that the target table is GLPPCHistoryTab.
     */
    public final void saveGlppcHistory(SearchHistoryBean bean, List records) {
        PreparedStatement state;
        try {
            state = database.getConn().prepareStatement("insert into GLPPCHistoryTab(SearchHistoryID,Object) values(?,?);");  //实例化操作
            state.setString(1, bean.getId());

            ByteArrayOutputStream b = new ByteArrayOutputStream();         //创建字节数组的输出流，为对象序列化做准备
            ObjectOutputStream o = new ObjectOutputStream(b);              //创建对象输出流。
            o.writeObject(records);

            state.setBytes(2, b.toByteArray());         //设置字节数组
            state.executeUpdate();

            state.close();
            o.close();
            b.close();
        } catch (Exception ex) {
            Logger.getLogger(SearchHistoryDao.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    /**
     * Deserializes the stored list for one search ID. If several rows match, only the first one
     * returned is used. With no row, or on any read or deserialization error, an empty list is
     * returned.
     */
    public final List loadXgsscHistory(String searchHisId) {
        try {
            String sql = "select * from XGSSCHistoryTab where SearchHistoryID=?";
            PreparedStatement state = database.getConn().prepareStatement(sql);
            state.setString(1, searchHisId);
            ResultSet rs = state.executeQuery();
            if (rs.next()) {
                byte[] a = rs.getBytes(2);  //从数据表读出序列化后的数据（字节）
                // The bytes are already copied into the array, so closing the statement (and its
                // result set) before deserializing does not affect them.
                state.close();
                ByteArrayInputStream b1 = new ByteArrayInputStream(a);
                ObjectInputStream ois = new ObjectInputStream(b1);
                // If the stored object is not a List, the ClassCastException is caught and the
                // fallback empty list is returned.
                return (List) ois.readObject();
            } else {
                state.close();
                return new ArrayList();
            }
        } catch (Exception ex) {
            Logger.getLogger(SearchHistoryDao.class.getName()).log(Level.SEVERE, null, ex);
        }
        return new ArrayList();
    }

    /**
     * Same as loadXgsscHistory but reads GLPPCHistoryTab.
     */
    public final List loadGlppcHistory(String searchHisId) {
        try {
            String sql = "select * from GLPPCHistoryTab where SearchHistoryID=?";
            PreparedStatement state = database.getConn().prepareStatement(sql);
            state.setString(1, searchHisId);
            ResultSet rs = state.executeQuery();
            if (rs.next()) {
                byte[] a = rs.getBytes(2);  //从数据表读出序列化后的数据（字节）
                state.close();
                ByteArrayInputStream b1 = new ByteArrayInputStream(a);
                ObjectInputStream ois = new ObjectInputStream(b1);
                return (List) ois.readObject();
            } else {
                state.close();
                return new ArrayList();
            }
        } catch (Exception ex) {
            Logger.getLogger(SearchHistoryDao.class.getName()).log(Level.SEVERE, null, ex);
        }
        return new ArrayList();
    }

    /**
     * The main row is deleted first, then the detail row. Each delete handles its own errors, so a
     * failed first delete does not stop the second.
     */
    public final void deleteSearchHistory(SearchHistoryBean bean) {
        String sql2 = "delete from SearchHistoryTab where ID=?";
        deleteById(sql2, bean.getId());

        // Only an exact match with this type literal selects XGSSCHistoryTab; every other type
        // value goes to GLPPCHistoryTab. A null type throws NullPointerException after the main
        // row is already gone.
        if (bean.getType().equals("相关搜索词")) {
            String sql = "delete from XGSSCHistoryTab where SearchHistoryID=?";
            deleteById(sql, bean.getId());
        } else {
            String sql = "delete from GLPPCHistoryTab where SearchHistoryID=?";
            deleteById(sql, bean.getId());
        }
    }

    /**
     * Runs a statement with a single placeholder bound to id; any error is logged and not passed
     * on.
     */
    private void deleteById(String sql, String id) {
        try {
            PreparedStatement state = database.getConn().prepareStatement(sql);
            state.setString(1, id);
            state.executeUpdate();
            state.close();
        } catch (Exception ex) {
            Logger.getLogger(SearchHistoryDao.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

}
