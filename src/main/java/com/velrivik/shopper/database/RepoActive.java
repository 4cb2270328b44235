/*
 * Wraps one ORMLite DAO for entity T with insert, update, delete, lookup and raw-update methods.
 * The DAO is taken from DatabaseHelper.getUserDao at construction, so the helper must already be
 * set to T. On a SQLException the write methods print it and return 0, and the read methods return
 * null. A null from a lookup can therefore mean either no match or a failed query.
 */
package com.velrivik.shopper.database;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.PreparedQuery;
import com.j256.ormlite.stmt.QueryBuilder;
import com.j256.ormlite.stmt.Where;

import java.sql.SQLException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RepoActive<T> {

    private Dao<T, String> userDao;

    public RepoActive(DatabaseHelper<T> dbHelper) {
        try {
            // If this throws, userDao stays null.
            userDao = dbHelper.getUserDao();
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    public void clearDaoCache(){
        // Discards ORMLite's per-DAO object cache, so later queries build objects from the
        // database instead of reusing cached instances.
        userDao.clearObjectCache();
    }

    public int create(T model) {
        try {
            // Returns the number of rows inserted, normally 1.
            return userDao.create(model);
        } catch (SQLException e) {
            e.printStackTrace();
            return 0;
        }
    }

    public int update(T model) {
        try {
            // ORMLite finds the row by the entity's id field and returns how many rows changed, 0
            // if none matched.
            return userDao.update(model);
        } catch (SQLException e) {
            e.printStackTrace();
            return 0;
        }
    }
    public int updatHasGroupValue(T model, boolean roomName,String userid){
        try {
            // String.valueOf stores the flag as the text "true" or "false". The ? placeholders
            // bind both values as arguments rather than splicing them into the SQL, and executeRaw
            // returns the affected-row count.
            int i=  userDao.executeRaw("update User set hasGroup=? where user_id=?", String.valueOf(roomName), userid);
            System.out.println(" updae condition in db "+i );
            return i;
        } catch (SQLException e) {
            e.printStackTrace();
            return 0;
        }
    }

    public int updateAndAchievements(T old, String newAchi,  String userid) {
        try {

            int i = userDao.executeRaw("update User set achievements=? where user_id=?", newAchi, userid);
            System.out.println(" updae condition in db "+i );
            return i;
        } catch (SQLException e) {
            e.printStackTrace();
            return 0;
        }
    }

    public int updateData(T old,  String newName, String userId) {
        try {
            int i = userDao.executeRaw("update User set achievements=? where user_id=?", newName, userId);
            System.out.println(" updae condition in db "+i );
            return i;
        } catch (SQLException e) {
            e.printStackTrace();
            return 0;
        }
    }

    public int updateGroupData(T old,  String groupData, String userId) {
        try {
            // Writes groupData into the GroupInfo column of the row whose user_id matches userId
            // and returns the count of rows changed.
            int i = userDao.executeRaw("update User set GroupInfo=? where user_id=?", groupData, userId);
            System.out.println(" updae condition in db "+i );
            return i;
        } catch (SQLException e) {
            e.printStackTrace();
            return 0;
        }
    }

    public int delete(T model) {
        try {
            // Deletes by the entity's id and returns rows removed.
            return userDao.delete(model);
        } catch (SQLException e) {
            e.printStackTrace();
            return 0;
        }
    }

    public T getFirstItem() {
        try {
            QueryBuilder<T, String> queryBuilder = userDao.queryBuilder();
            // Caps the query at one row, since queryForFirst only reads the first result anyway.
            queryBuilder.limit(1l);
            PreparedQuery<T> pQ = queryBuilder.prepare();
            return userDao.queryForFirst(pQ);
        } catch (SQLException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Builds WHERE column = value with the value first and the column name second; returns the
     * first matching row or null.
     */
    public T getByName(String arg, String name) {
        try {
            QueryBuilder<T, String> queryBuilder = userDao.queryBuilder();
            Where<T, String> where = queryBuilder.where();
            where.eq(name, arg);
            PreparedQuery<T> pQ = queryBuilder.prepare();
            return userDao.queryForFirst(pQ);
        } catch (SQLException e) {
            e.printStackTrace();
            return null;
        }
    }

    public T getById(String arg, String name) {
        try {
            QueryBuilder<T, String> queryBuilder = userDao.queryBuilder();
            Where<T, String> where = queryBuilder.where();
            where.eq(name, arg);
            PreparedQuery<T> pQ = queryBuilder.prepare();
            return userDao.queryForFirst(pQ);

        } catch (SQLException e) {
            e.printStackTrace();
            return null;
        }

    }

    /**
     * Combines every map entry into one WHERE clause joined by AND and returns the first matching
     * row.
     */
    public T getByAttribs(HashMap<String,String>parameters) {
        try {
            QueryBuilder<T, String> queryBuilder = userDao.queryBuilder();
            Where<T, String> where = queryBuilder.where();
            int count=0;
            for (Map.Entry<String, String> entry : parameters.entrySet()) {
                where = where.eq(entry.getKey(),entry.getValue());
                // Adds AND after each entry except the last. For {brand=a, size=b}, count 0 adds
                // brand = a AND, and count 1 adds size = b, giving brand = a AND size = b. HashMap
                // iteration decides the clause order.
                if (count < parameters.size()-1) {
                    where = where.and();

                }
                count++;
            }
            PreparedQuery<T> pQ = queryBuilder.prepare();
            return userDao.queryForFirst(pQ);

        } catch (SQLException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * This overload lets values such as numbers be compared; a call with a String argument
     * resolves to the String overload above.
     */
    public T getById(Object arg, String name) {
        try {
            QueryBuilder<T, String> queryBuilder = userDao.queryBuilder();
            Where<T, String> where = queryBuilder.where();
            where.eq(name, arg);
            PreparedQuery<T> pQ = queryBuilder.prepare();
            return userDao.queryForFirst(pQ);

        } catch (SQLException e) {
            e.printStackTrace();
            return null;
        }

    }

    public List<T> getAll() {
        try {
            // Loads every row of the table into memory.
            return userDao.queryForAll();
        } catch (SQLException e) {
            e.printStackTrace();
            return null;
        }
    }

    public List<T> getAll(boolean isAvail) {
        try {
            QueryBuilder<T, String> queryBuilder = userDao.queryBuilder();
            Where<T, String> where = queryBuilder.where();
            where.ge("isAvail", isAvail);
            PreparedQuery<T> pQ = queryBuilder.prepare();
            return userDao.query(pQ);
        } catch (SQLException e) {
            e.printStackTrace();
            return null;
        }
    }

    public List<T> getBasketItems(int retailerId){
        try {
            QueryBuilder<T, String> queryBuilder = userDao.queryBuilder();
            Where<T, String> where = queryBuilder.where();
            where.gt("quantity",0);
            PreparedQuery<T> pQ = queryBuilder.prepare();
            return userDao.query(pQ);
        } catch (SQLException e) {
            e.printStackTrace();
            return null;
        }
    }



}
