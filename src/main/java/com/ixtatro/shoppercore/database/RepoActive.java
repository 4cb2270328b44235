/*
 * Wraps one ORMLite DAO with create, update, delete, lookups by column and a few raw SQL updates.
 * Each method catches SQLException, prints it, and returns 0 for counts or null for results. A
 * caller therefore cannot tell a failure apart from zero rows or no match. The DAO is fixed at
 * construction from the helper's current entity class.
 */
package com.ixtatro.shoppercore.database;

import androidx.annotation.Keep;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.PreparedQuery;
import com.j256.ormlite.stmt.QueryBuilder;
import com.j256.ormlite.stmt.Where;

import java.sql.SQLException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Keep
public class RepoActive<T> {
    /**
     * Stays null if DAO creation failed in the constructor. Every method then throws
     * NullPointerException, which the SQLException handlers do not catch.
     */
    private Dao<T, String> userDao;

    public RepoActive(DatabaseHelper<T> dbHelper) {
        try {
            userDao = dbHelper.getUserDao();
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    public void clearDaoCache() {
        // Empties the DAO's object cache, if one is enabled, so later queries read rows back from
        // the database.
        userDao.clearObjectCache();
    }

    public int create(T model) {
        int exePassed = 0;
        try {
            // Returns the number of rows inserted, normally 1.
            exePassed = userDao.create(model);
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return exePassed;
    }

    public int delete(T data) {
        int exePassed = 0;
        try {
            // Deletes the row matching the entity's id field and returns the number of rows
            // removed.
            exePassed = userDao.delete(data);
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return exePassed;
    }

    public List<T> getAll() {
        List<T> resultList = null;
        try {
            // Loads every row of the table into memory at once.
            resultList = userDao.queryForAll();
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return resultList;
    }

    public List<T> getBasketItems(int quantity) {
        List<T> resultList = null;
        try {

            QueryBuilder<T, String> queryBuilder = userDao.queryBuilder();
            // Keeps only rows whose quantity column is greater than zero.
            queryBuilder.where().gt("quantity", 0);
            PreparedQuery<T> query = queryBuilder.prepare();
            resultList = userDao.query(query);

        } catch (SQLException e) {
            e.printStackTrace();
        }
        return resultList;
    }

    public T getByAttribs(HashMap<String, String> attribsMap) {
        T item = null;
        try {
            QueryBuilder<T, String> qb = userDao.queryBuilder();
            Where<T, String> where = qb.where();
            String key;
            String value;
            int i = 0;
            // Adds one equality test per map entry and joins them with AND, calling and() after
            // each entry except the last. Example with two entries, name=milk and slug=m (size 2):
            // entry 0 adds eq and then and() because 0 < 1, and entry 1 adds only eq. The result
            // is name = milk AND slug = m. HashMap order sets the clause order, which does not
            // change the rows matched.
            for (Map.Entry<String, String> entry : attribsMap.entrySet()) {
                key = entry.getKey();
                value = entry.getValue();
                where = where.eq(key, value);
                if (i < attribsMap.size() - 1) {
                    where = where.and();
                }
                i++;
            }
            PreparedQuery<T> pq = qb.prepare();
            // Returns only the first matching row, or null when none match.
            item = userDao.queryForFirst(pq);
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return item;
    }

    /**
     * String-typed overload. A call with any other argument type resolves to the Object overload
     * at the end, which builds the same query.
     */
    public T getById(String id, String columnName) {
        T item = null;
        try {

            QueryBuilder<T, String> queryBuilder = userDao.queryBuilder();
            queryBuilder.where().eq(columnName, id);
            PreparedQuery<T> query = queryBuilder.prepare();
            item = userDao.queryForFirst(query);

        } catch (SQLException e) {
            e.printStackTrace();
        }
        return item;
    }

    /**
     * Same query shape as getById: the first row whose given column equals the value.
     */
    public T getByName(String name, String columnName) {
        T item = null;
        try {

            QueryBuilder<T, String> queryBuilder = userDao.queryBuilder();
            queryBuilder.where().eq(columnName, name);
            PreparedQuery<T> query = queryBuilder.prepare();
            item = userDao.queryForFirst(query);

        } catch (SQLException e) {
            e.printStackTrace();
        }
        return item;
    }

    public T getFirstItem() {
        T item = null;
        try {

            // for getting the first record LIMIT = 1
            QueryBuilder<T, String> queryBuilder = userDao.queryBuilder();
            // limit(1) restricts the SQL query itself, so at most one row is fetched.
            queryBuilder.limit(1L);
            PreparedQuery<T> query = queryBuilder.prepare();
            item = userDao.queryForFirst(query);

        } catch (SQLException e) {
            e.printStackTrace();
        }
        return item;
    }

    public int update(T data) {
        int exePassed = 0;
        try {
            // Writes every mapped column of the row whose id matches the entity's id.
            exePassed = userDao.update(data);
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return exePassed;
    }

    public int updateAndAchievements(T data, String acheivementValue, String id) {
        int status = 0;
        try {
            String statement = "update User set achievements=? where user_id=?";
            // Binds the achievement value and then the id to the two placeholders, in that order.
            // executeRaw returns the number of rows changed.
            status = userDao.executeRaw(statement, acheivementValue, id);
            System.out.println(" updae condition in db " + status);
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return status;
    }


    public int updateData(T model, String dataRecord, String userId) {
        int exePassed = 0;

        try {
            String statement = "update User set achievements=? where user_id=?";
            // Same statement as updateAndAchievements: dataRecord is written to the achievements
            // column of the row with the given user_id.
            exePassed = userDao.executeRaw(statement, dataRecord, userId);
            System.out.println(" updae condition in db " + exePassed);
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return exePassed;
    }


    public int updateGroupData(T model, String groupData, String userId) {
        int exePassed = 0;
        try {
            String statement = "update User set GroupInfo=? where user_id=?";
            // Writes groupData into the GroupInfo column of the row with the given user_id.
            exePassed = userDao.executeRaw(statement, groupData, userId);
            System.out.println(" updae condition in db " + exePassed);
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return exePassed;
    }

    public int updateHasGroupValue(T model, boolean hasGroup, String userId) {
        int exePassed = 0;
        try {
            String statement = "update User set hasGroup=? where user_id=?";
            // The boolean is bound as the text true or false, not as 1 or 0.
            exePassed = userDao.executeRaw(statement, String.valueOf(hasGroup), userId);
            System.out.println(" updae condition in db " + exePassed);
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return exePassed;
    }

    public List<T> getAll(boolean value) {
        List<T> list = null;
        try {
            QueryBuilder<T, String> qb = userDao.queryBuilder();
            // Keeps rows whose isAvail column is greater than or equal to the given value.
            qb.where().ge("isAvail", value);
            PreparedQuery<T> pq = qb.prepare();
            list = userDao.query(pq);
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return list;
    }

    public T getById(Object id, String columnName) {
        T item = null;
        try {

            QueryBuilder<T, String> queryBuilder = userDao.queryBuilder();
            queryBuilder.where().eq(columnName, id);
            PreparedQuery<T> query = queryBuilder.prepare();
            item = userDao.queryForFirst(query);

        } catch (SQLException e) {
            e.printStackTrace();
        }
        return item;
    }
}
