/*
 * Stores basket products in the SQLite table MyBasket through Room, and maps each row of 31
 * columns to and from a ProductModel. Writes go through one insertion adapter and four reusable
 * shared statements. Each write runs in its own transaction, which commits only if
 * setTransactionSuccessful is reached before endTransaction. Reads bind a pooled RoomSQLiteQuery,
 * walk the cursor and copy each column into a fresh ProductModel. Brand, category, subcategory and
 * promotion values pass through one shared Converters instance as strings in both directions, and
 * booleans are stored as 1 or 0. Each statement that filters by id also filters by retailerId.
 */
package com.velrivik.shopper.database.room;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.velrivik.shopper.model.products.ProductModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Holds one RoomDatabase and the write statements, all built once in the constructor. Each shared
 * statement is handed out again on later calls while no other caller holds it. Read queries are
 * acquired from a pool on every call and handed back when the call ends.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ProductModelDao_Impl implements ProductModelDao {
  // Every method runs against this database. Each write is wrapped in its
  // beginTransaction/endTransaction pair, and each read opens its cursor on it through
  // DBUtil.query.
  private final RoomDatabase __db;

  // Binds a ProductModel into the 31 placeholders of the INSERT OR REPLACE statement. In this
  // class only saveProduct uses it.
  private final EntityInsertionAdapter<ProductModel> __insertionAdapterOfProductModel;

  // Shared statement that empties the table; only deleteAll uses it.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Shared statement that removes one row by id and retailerId; only deleteProduct uses it.
  private final SharedSQLiteStatement __preparedStmtOfDeleteProduct;

  // Shared statement that overwrites availableQuantity on one row; only updateAvailableQuantity
  // uses it.
  private final SharedSQLiteStatement __preparedStmtOfUpdateAvailableQuantity;

  // Shared statement that subtracts one from quantity on one row; only decreaseQuantity uses it.
  private final SharedSQLiteStatement __preparedStmtOfDecreaseQuantity;

  // The insertion adapter's bind and every row reader use this one instance. As a result, the
  // string form written for brand, category, subcategory and promotion is read back by the
  // matching stringTo method of the same object.
  private final Converters __converters = new Converters();

  // Wires the adapter and the four shared statements to the given database. None of them runs any
  // SQL until a DAO method uses it.
  public ProductModelDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfProductModel = new EntityInsertionAdapter<ProductModel>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, a new row that collides with an existing row on a unique or primary key
        // makes SQLite delete the old row before inserting. Saving a product that is already
        // stored therefore overwrites all of its columns, quantity included, instead of failing.
        // The order of the 31 column names here must match the bind indices below.
        return "INSERT OR REPLACE INTO `MyBasket` (`id`,`productId`,`quantity`,`retailerId`,`categoryID`,`subCategoryID`,`name`,`slug`,`description`,`barCode`,`imageUrl`,`fullImageUrl`,`shelfLife`,`sizeUnit`,`price`,`productBrand`,`category`,`subCategory`,`isPublished`,`isAvailable`,`fullItemPrice`,`isSponsored`,`isPromotion`,`currency`,`availableQuantity`,`promotion`,`measurementUnit`,`dataType`,`nameAr`,`brandNameAr`,`sizeUnitAr`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ProductModel value) {
        stmt.bindLong(1, value.id);
        stmt.bindLong(2, value.productId);
        stmt.bindLong(3, value.quantity);
        stmt.bindLong(4, value.retailerId);
        stmt.bindLong(5, value.categoryID);
        stmt.bindLong(6, value.subCategoryID);
        if (value.name == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.name);
        }
        if (value.slug == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.slug);
        }
        if (value.description == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.description);
        }
        if (value.barCode == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.barCode);
        }
        if (value.imageUrl == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.imageUrl);
        }
        if (value.fullImageUrl == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.fullImageUrl);
        }
        // shelfLife is bound as an integer with no null branch, so it is always written as a
        // number.
        stmt.bindLong(13, value.shelfLife);
        if (value.sizeUnit == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.sizeUnit);
        }
        // price is written as a REAL through bindDouble. The row readers take it back with
        // getFloat.
        stmt.bindDouble(15, value.price);
        // A converter result of null is stored as NULL. The reader then passes that null back into
        // the matching stringTo method, so a missing brand makes a full round trip.
        final String _tmp = __converters.brandToString(value.getProductBrand());
        if (_tmp == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, _tmp);
        }
        // Category is flattened to text by categoryToString. Its NULL case works the same way as
        // the brand column above.
        final String _tmp_1 = __converters.categoryToString(value.getCategory());
        if (_tmp_1 == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, _tmp_1);
        }
        // The subcategory reuses categoryToString, so the category and subCategory columns share
        // one text format. Both are read back through stringToCategory.
        final String _tmp_2 = __converters.categoryToString(value.getSubCategory());
        if (_tmp_2 == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, _tmp_2);
        }
        // Each boolean is stored as 1 for true and 0 for false. The readers turn any nonzero
        // stored value back into true.
        final int _tmp_3 = value.isPublished() ? 1 : 0;
        stmt.bindLong(19, _tmp_3);
        final int _tmp_4 = value.isAvailable() ? 1 : 0;
        stmt.bindLong(20, _tmp_4);
        // fullItemPrice comes from its getter and is stored as a REAL, like price.
        stmt.bindDouble(21, value.getFullItemPrice());
        // isSponsored is read straight from the field, while the other flags go through getters.
        // In both cases only 1 or 0 reaches the column.
        final int _tmp_5 = value.isSponsored ? 1 : 0;
        stmt.bindLong(22, _tmp_5);
        final int _tmp_6 = value.isPromotion() ? 1 : 0;
        stmt.bindLong(23, _tmp_6);
        if (value.currency == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.currency);
        }
        // availableQuantity is written here on every save. updateAvailableQuantity can later
        // change it without rewriting the rest of the row.
        stmt.bindLong(25, value.availableQuantity);
        // The promotion object is turned into text by the same Converters instance that
        // stringToPromotion reads it back with.
        final String _tmp_7 = __converters.promotionToString(value.promotion);
        if (_tmp_7 == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, _tmp_7);
        }
        // The measurement unit is bound as NULL when its getter returns null, and otherwise as the
        // getter's string.
        if (value.getMeasurementUnit() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getMeasurementUnit());
        }
        // dataType is bound as an integer with no null branch.
        stmt.bindLong(28, value.getDataType());
        // The three Ar-suffixed text columns follow the same rule as the other strings: null
        // becomes SQL NULL, anything else is stored as is.
        if (value.nameAr == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.nameAr);
        }
        if (value.brandNameAr == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.brandNameAr);
        }
        if (value.sizeUnitAr == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.sizeUnitAr);
        }
      }
    };
    // Removes every row in MyBasket, whatever its retailer. The statement takes no arguments.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM MyBasket";
        return _query;
      }
    };
    // Placeholder 1 takes id and placeholder 2 takes retailerId. deleteProduct binds them in that
    // order.
    this.__preparedStmtOfDeleteProduct = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM MyBasket WHERE id = ? AND retailerId = ?";
        return _query;
      }
    };
    // Placeholders are availableQuantity, id and retailerId, in that order.
    this.__preparedStmtOfUpdateAvailableQuantity = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE MyBasket SET availableQuantity = ? WHERE id = ? AND retailerId = ?";
        return _query;
      }
    };
    // The subtraction happens inside SQL, so the new value comes from the stored quantity rather
    // than from any copy held in memory. A row at quantity 1 ends at 0 and stays in the table;
    // removing a row is the job of deleteProduct.
    this.__preparedStmtOfDecreaseQuantity = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE MyBasket SET quantity = quantity - 1 WHERE id = ? AND retailerId = ?";
        return _query;
      }
    };
  }

  // Inserts or replaces one product in its own transaction. If insert throws,
  // setTransactionSuccessful is skipped, and endTransaction in finally rolls the write back before
  // the exception reaches the caller.
  @Override
  public void saveProduct(final ProductModel product) {
    // Rejects a call made from within a suspending transaction on this database, before any work
    // starts.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Binding and executing both happen inside the adapter. A null product or a null field in it
      // fails here, still inside the transaction.
      __insertionAdapterOfProductModel.insert(product);
      __db.setTransactionSuccessful();
    } finally {
      // Ending in finally makes sure the transaction never stays open. It commits only when
      // setTransactionSuccessful was reached.
      __db.endTransaction();
    }
  }

  // Empties the basket for every retailer in one transaction. The number of deleted rows is not
  // returned.
  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Returns the shared compiled statement, or a separate one if another caller holds it now.
    // Each acquire must be paired with the release in finally, or later calls cannot reuse the
    // cached statement.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // The statement is released after endTransaction, so it goes back for reuse even when the
      // delete throws.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  // Deletes the row that matches both id and retailerId. A pair that matches no row deletes
  // nothing and raises no error, because the affected-row count is dropped.
  @Override
  public void deleteProduct(final int id, final int retailerId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteProduct.acquire();
    int _argIndex = 1;
    // Binding only fills the statement's arguments, so it can happen before the transaction
    // begins. The indices must follow the placeholder order of the DELETE.
    _stmt.bindLong(_argIndex, id);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, retailerId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteProduct.release(_stmt);
    }
  }

  // Returns the number of rows the UPDATE changed, so 0 means no row has that id and retailerId.
  // For example, updateAvailableQuantity(5, 12, 3) sets availableQuantity to 5 on the row with id
  // 12 and retailerId 3, and returns 1 if that row exists.
  @Override
  public int updateAvailableQuantity(final int availableQuantity, final int itemId,
      final int retailerId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateAvailableQuantity.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, availableQuantity);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, itemId);
    _argIndex = 3;
    _stmt.bindLong(_argIndex, retailerId);
    __db.beginTransaction();
    try {
      // The count is taken before the commit and returned from inside try. The finally block still
      // ends the transaction and releases the statement before the value reaches the caller.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateAvailableQuantity.release(_stmt);
    }
  }

  // Returns how many rows were decremented; 0 means no row for that id and retailerId. For
  // example, a row with quantity 3 reads 2 afterwards, and the call returns 1.
  @Override
  public int decreaseQuantity(final int itemId, final int retailerId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDecreaseQuantity.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, itemId);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, retailerId);
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDecreaseQuantity.release(_stmt);
    }
  }

  // Looks up one row by id and retailerId and copies it into a new ProductModel. It returns null
  // when no row matches. If several rows match, only the first one the cursor holds is read.
  @Override
  public ProductModel getBasketProduct(final int id, final int retailerId) {
    final String _sql = "SELECT * FROM MyBasket WHERE id = ? AND retailerId = ?";
    // Takes a query from Room's pool, sized for two arguments. The release in finally hands it
    // back, after the cursor that depends on it is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    _argIndex = 2;
    _statement.bindLong(_argIndex, retailerId);
    __db.assertNotSuspendingTransaction();
    // Runs the query with no cancellation signal. The cursor stays open until the finally block
    // closes it.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before any row is read. If any of the 31
      // names is missing from the result, getColumnIndexOrThrow throws here rather than partway
      // through mapping.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "productId");
      final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
      final int _cursorIndexOfRetailerId = CursorUtil.getColumnIndexOrThrow(_cursor, "retailerId");
      final int _cursorIndexOfCategoryID = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryID");
      final int _cursorIndexOfSubCategoryID = CursorUtil.getColumnIndexOrThrow(_cursor, "subCategoryID");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "slug");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfBarCode = CursorUtil.getColumnIndexOrThrow(_cursor, "barCode");
      final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
      final int _cursorIndexOfFullImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "fullImageUrl");
      final int _cursorIndexOfShelfLife = CursorUtil.getColumnIndexOrThrow(_cursor, "shelfLife");
      final int _cursorIndexOfSizeUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "sizeUnit");
      final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
      final int _cursorIndexOfProductBrand = CursorUtil.getColumnIndexOrThrow(_cursor, "productBrand");
      final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
      final int _cursorIndexOfSubCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "subCategory");
      final int _cursorIndexOfPublished = CursorUtil.getColumnIndexOrThrow(_cursor, "isPublished");
      final int _cursorIndexOfAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "isAvailable");
      final int _cursorIndexOfFullItemPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "fullItemPrice");
      final int _cursorIndexOfIsSponsored = CursorUtil.getColumnIndexOrThrow(_cursor, "isSponsored");
      final int _cursorIndexOfIsPromotion = CursorUtil.getColumnIndexOrThrow(_cursor, "isPromotion");
      final int _cursorIndexOfCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "currency");
      final int _cursorIndexOfAvailableQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "availableQuantity");
      final int _cursorIndexOfPromotion = CursorUtil.getColumnIndexOrThrow(_cursor, "promotion");
      final int _cursorIndexOfMeasurementUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "measurementUnit");
      final int _cursorIndexOfDataType = CursorUtil.getColumnIndexOrThrow(_cursor, "dataType");
      final int _cursorIndexOfNameAr = CursorUtil.getColumnIndexOrThrow(_cursor, "nameAr");
      final int _cursorIndexOfBrandNameAr = CursorUtil.getColumnIndexOrThrow(_cursor, "brandNameAr");
      final int _cursorIndexOfSizeUnitAr = CursorUtil.getColumnIndexOrThrow(_cursor, "sizeUnitAr");
      final ProductModel _result;
      // moveToFirst returns false on an empty result, and that path returns null.
      if(_cursor.moveToFirst()) {
        _result = new ProductModel();
        // The six integer key and category columns are read with getInt and no null check.
        _result.id = _cursor.getInt(_cursorIndexOfId);
        _result.productId = _cursor.getInt(_cursorIndexOfProductId);
        _result.quantity = _cursor.getInt(_cursorIndexOfQuantity);
        _result.retailerId = _cursor.getInt(_cursorIndexOfRetailerId);
        _result.categoryID = _cursor.getInt(_cursorIndexOfCategoryID);
        _result.subCategoryID = _cursor.getInt(_cursorIndexOfSubCategoryID);
        // Each text column is checked with isNull first, so an SQL NULL comes back as a Java null
        // rather than being read as a string.
        if (_cursor.isNull(_cursorIndexOfName)) {
          _result.name = null;
        } else {
          _result.name = _cursor.getString(_cursorIndexOfName);
        }
        if (_cursor.isNull(_cursorIndexOfSlug)) {
          _result.slug = null;
        } else {
          _result.slug = _cursor.getString(_cursorIndexOfSlug);
        }
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _result.description = null;
        } else {
          _result.description = _cursor.getString(_cursorIndexOfDescription);
        }
        if (_cursor.isNull(_cursorIndexOfBarCode)) {
          _result.barCode = null;
        } else {
          _result.barCode = _cursor.getString(_cursorIndexOfBarCode);
        }
        if (_cursor.isNull(_cursorIndexOfImageUrl)) {
          _result.imageUrl = null;
        } else {
          _result.imageUrl = _cursor.getString(_cursorIndexOfImageUrl);
        }
        if (_cursor.isNull(_cursorIndexOfFullImageUrl)) {
          _result.fullImageUrl = null;
        } else {
          _result.fullImageUrl = _cursor.getString(_cursorIndexOfFullImageUrl);
        }
        _result.shelfLife = _cursor.getInt(_cursorIndexOfShelfLife);
        if (_cursor.isNull(_cursorIndexOfSizeUnit)) {
          _result.sizeUnit = null;
        } else {
          _result.sizeUnit = _cursor.getString(_cursorIndexOfSizeUnit);
        }
        _result.price = _cursor.getFloat(_cursorIndexOfPrice);
        final String _tmp;
        // A NULL brand column reaches stringToBrand as null instead of being skipped, so the
        // converter decides what a missing brand becomes.
        if (_cursor.isNull(_cursorIndexOfProductBrand)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfProductBrand);
        }
        _result.setProductBrand(__converters.stringToBrand(_tmp));
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfCategory)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfCategory);
        }
        // The subcategory below goes through the same stringToCategory as the category, matching
        // how bind wrote both.
        _result.setCategory(__converters.stringToCategory(_tmp_1));
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfSubCategory)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfSubCategory);
        }
        _result.setSubCategory(__converters.stringToCategory(_tmp_2));
        final int _tmp_3;
        // Any nonzero integer reads as true; bind itself writes only 1 or 0.
        _tmp_3 = _cursor.getInt(_cursorIndexOfPublished);
        _result.setPublished(_tmp_3 != 0);
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfAvailable);
        _result.setAvailable(_tmp_4 != 0);
        _result.setFullItemPrice(_cursor.getFloat(_cursorIndexOfFullItemPrice));
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfIsSponsored);
        _result.isSponsored = _tmp_5 != 0;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfIsPromotion);
        _result.setPromotion(_tmp_6 != 0);
        if (_cursor.isNull(_cursorIndexOfCurrency)) {
          _result.currency = null;
        } else {
          _result.currency = _cursor.getString(_cursorIndexOfCurrency);
        }
        _result.availableQuantity = _cursor.getInt(_cursorIndexOfAvailableQuantity);
        final String _tmp_7;
        if (_cursor.isNull(_cursorIndexOfPromotion)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getString(_cursorIndexOfPromotion);
        }
        // The promotion is rebuilt from its stored text, with NULL passed through as null.
        _result.promotion = __converters.stringToPromotion(_tmp_7);
        if (_cursor.isNull(_cursorIndexOfMeasurementUnit)) {
          // The measurement unit is set through its setter, with null when the column is NULL.
          _result.setMeasurementUnit(null);
        } else {
          _result.setMeasurementUnit(_cursor.getString(_cursorIndexOfMeasurementUnit));
        }
        // dataType is read with getInt and set with no null check.
        _result.setDataType(_cursor.getInt(_cursorIndexOfDataType));
        if (_cursor.isNull(_cursorIndexOfNameAr)) {
          _result.nameAr = null;
        } else {
          _result.nameAr = _cursor.getString(_cursorIndexOfNameAr);
        }
        if (_cursor.isNull(_cursorIndexOfBrandNameAr)) {
          _result.brandNameAr = null;
        } else {
          _result.brandNameAr = _cursor.getString(_cursorIndexOfBrandNameAr);
        }
        if (_cursor.isNull(_cursorIndexOfSizeUnitAr)) {
          _result.sizeUnitAr = null;
        } else {
          _result.sizeUnitAr = _cursor.getString(_cursorIndexOfSizeUnitAr);
        }
      } else {
        _result = null;
      }
      // Returns either the filled model or null, after the finally block below runs.
      return _result;
    } finally {
      // The cursor is closed before the query goes back to the pool, on both the return path and
      // the exception path.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns every row for one retailer as a new list. A retailer with no rows gets an empty list,
  // never null. The query has no ORDER BY, so the list follows whatever order SQLite returns.
  @Override
  public List<ProductModel> getRetailerBasket(final int retailerId) {
    final String _sql = "SELECT * FROM MyBasket WHERE retailerId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, retailerId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The name-to-index lookup runs once per call rather than once per row, and the loop below
      // reuses the results.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "productId");
      final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
      final int _cursorIndexOfRetailerId = CursorUtil.getColumnIndexOrThrow(_cursor, "retailerId");
      final int _cursorIndexOfCategoryID = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryID");
      final int _cursorIndexOfSubCategoryID = CursorUtil.getColumnIndexOrThrow(_cursor, "subCategoryID");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "slug");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfBarCode = CursorUtil.getColumnIndexOrThrow(_cursor, "barCode");
      final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
      final int _cursorIndexOfFullImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "fullImageUrl");
      final int _cursorIndexOfShelfLife = CursorUtil.getColumnIndexOrThrow(_cursor, "shelfLife");
      final int _cursorIndexOfSizeUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "sizeUnit");
      final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
      final int _cursorIndexOfProductBrand = CursorUtil.getColumnIndexOrThrow(_cursor, "productBrand");
      final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
      final int _cursorIndexOfSubCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "subCategory");
      final int _cursorIndexOfPublished = CursorUtil.getColumnIndexOrThrow(_cursor, "isPublished");
      final int _cursorIndexOfAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "isAvailable");
      final int _cursorIndexOfFullItemPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "fullItemPrice");
      final int _cursorIndexOfIsSponsored = CursorUtil.getColumnIndexOrThrow(_cursor, "isSponsored");
      final int _cursorIndexOfIsPromotion = CursorUtil.getColumnIndexOrThrow(_cursor, "isPromotion");
      final int _cursorIndexOfCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "currency");
      final int _cursorIndexOfAvailableQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "availableQuantity");
      final int _cursorIndexOfPromotion = CursorUtil.getColumnIndexOrThrow(_cursor, "promotion");
      final int _cursorIndexOfMeasurementUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "measurementUnit");
      final int _cursorIndexOfDataType = CursorUtil.getColumnIndexOrThrow(_cursor, "dataType");
      final int _cursorIndexOfNameAr = CursorUtil.getColumnIndexOrThrow(_cursor, "nameAr");
      final int _cursorIndexOfBrandNameAr = CursorUtil.getColumnIndexOrThrow(_cursor, "brandNameAr");
      final int _cursorIndexOfSizeUnitAr = CursorUtil.getColumnIndexOrThrow(_cursor, "sizeUnitAr");
      // The list is presized to the cursor's row count, so adding each mapped row does not make it
      // grow again.
      final List<ProductModel> _result = new ArrayList<ProductModel>(_cursor.getCount());
      // The cursor starts before the first row, so moveToNext visits each row once and stops after
      // the last.
      while(_cursor.moveToNext()) {
        final ProductModel _item;
        _item = new ProductModel();
        // This mapping copies the one in getBasketProduct column for column. A new table column
        // has to be added to all four row readers and to bind, or it will be dropped on one path.
        _item.id = _cursor.getInt(_cursorIndexOfId);
        _item.productId = _cursor.getInt(_cursorIndexOfProductId);
        _item.quantity = _cursor.getInt(_cursorIndexOfQuantity);
        _item.retailerId = _cursor.getInt(_cursorIndexOfRetailerId);
        _item.categoryID = _cursor.getInt(_cursorIndexOfCategoryID);
        _item.subCategoryID = _cursor.getInt(_cursorIndexOfSubCategoryID);
        if (_cursor.isNull(_cursorIndexOfName)) {
          _item.name = null;
        } else {
          _item.name = _cursor.getString(_cursorIndexOfName);
        }
        if (_cursor.isNull(_cursorIndexOfSlug)) {
          _item.slug = null;
        } else {
          _item.slug = _cursor.getString(_cursorIndexOfSlug);
        }
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _item.description = null;
        } else {
          _item.description = _cursor.getString(_cursorIndexOfDescription);
        }
        if (_cursor.isNull(_cursorIndexOfBarCode)) {
          _item.barCode = null;
        } else {
          _item.barCode = _cursor.getString(_cursorIndexOfBarCode);
        }
        if (_cursor.isNull(_cursorIndexOfImageUrl)) {
          _item.imageUrl = null;
        } else {
          _item.imageUrl = _cursor.getString(_cursorIndexOfImageUrl);
        }
        if (_cursor.isNull(_cursorIndexOfFullImageUrl)) {
          _item.fullImageUrl = null;
        } else {
          _item.fullImageUrl = _cursor.getString(_cursorIndexOfFullImageUrl);
        }
        _item.shelfLife = _cursor.getInt(_cursorIndexOfShelfLife);
        if (_cursor.isNull(_cursorIndexOfSizeUnit)) {
          _item.sizeUnit = null;
        } else {
          _item.sizeUnit = _cursor.getString(_cursorIndexOfSizeUnit);
        }
        // price is read with getFloat, the same as in the other readers.
        _item.price = _cursor.getFloat(_cursorIndexOfPrice);
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfProductBrand)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfProductBrand);
        }
        _item.setProductBrand(__converters.stringToBrand(_tmp));
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfCategory)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfCategory);
        }
        _item.setCategory(__converters.stringToCategory(_tmp_1));
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfSubCategory)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfSubCategory);
        }
        _item.setSubCategory(__converters.stringToCategory(_tmp_2));
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfPublished);
        _item.setPublished(_tmp_3 != 0);
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfAvailable);
        _item.setAvailable(_tmp_4 != 0);
        _item.setFullItemPrice(_cursor.getFloat(_cursorIndexOfFullItemPrice));
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfIsSponsored);
        _item.isSponsored = _tmp_5 != 0;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfIsPromotion);
        _item.setPromotion(_tmp_6 != 0);
        if (_cursor.isNull(_cursorIndexOfCurrency)) {
          _item.currency = null;
        } else {
          _item.currency = _cursor.getString(_cursorIndexOfCurrency);
        }
        _item.availableQuantity = _cursor.getInt(_cursorIndexOfAvailableQuantity);
        final String _tmp_7;
        if (_cursor.isNull(_cursorIndexOfPromotion)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getString(_cursorIndexOfPromotion);
        }
        _item.promotion = __converters.stringToPromotion(_tmp_7);
        if (_cursor.isNull(_cursorIndexOfMeasurementUnit)) {
          _item.setMeasurementUnit(null);
        } else {
          _item.setMeasurementUnit(_cursor.getString(_cursorIndexOfMeasurementUnit));
        }
        _item.setDataType(_cursor.getInt(_cursorIndexOfDataType));
        if (_cursor.isNull(_cursorIndexOfNameAr)) {
          _item.nameAr = null;
        } else {
          _item.nameAr = _cursor.getString(_cursorIndexOfNameAr);
        }
        if (_cursor.isNull(_cursorIndexOfBrandNameAr)) {
          _item.brandNameAr = null;
        } else {
          _item.brandNameAr = _cursor.getString(_cursorIndexOfBrandNameAr);
        }
        if (_cursor.isNull(_cursorIndexOfSizeUnitAr)) {
          _item.sizeUnitAr = null;
        } else {
          _item.sizeUnitAr = _cursor.getString(_cursorIndexOfSizeUnitAr);
        }
        // Each row becomes its own ProductModel, so no two list entries share an object.
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Uses the same mapping as getRetailerBasket but with no WHERE clause, so rows from every
  // retailer come back in one list. An empty table gives an empty list.
  @Override
  public List<ProductModel> getAllBasket() {
    final String _sql = "SELECT * FROM MyBasket";
    // The query has no placeholders, so the pooled query is acquired with zero arguments and
    // nothing is bound.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "productId");
      final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
      final int _cursorIndexOfRetailerId = CursorUtil.getColumnIndexOrThrow(_cursor, "retailerId");
      final int _cursorIndexOfCategoryID = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryID");
      final int _cursorIndexOfSubCategoryID = CursorUtil.getColumnIndexOrThrow(_cursor, "subCategoryID");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "slug");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfBarCode = CursorUtil.getColumnIndexOrThrow(_cursor, "barCode");
      final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
      final int _cursorIndexOfFullImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "fullImageUrl");
      final int _cursorIndexOfShelfLife = CursorUtil.getColumnIndexOrThrow(_cursor, "shelfLife");
      final int _cursorIndexOfSizeUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "sizeUnit");
      final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
      final int _cursorIndexOfProductBrand = CursorUtil.getColumnIndexOrThrow(_cursor, "productBrand");
      final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
      final int _cursorIndexOfSubCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "subCategory");
      final int _cursorIndexOfPublished = CursorUtil.getColumnIndexOrThrow(_cursor, "isPublished");
      final int _cursorIndexOfAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "isAvailable");
      final int _cursorIndexOfFullItemPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "fullItemPrice");
      final int _cursorIndexOfIsSponsored = CursorUtil.getColumnIndexOrThrow(_cursor, "isSponsored");
      final int _cursorIndexOfIsPromotion = CursorUtil.getColumnIndexOrThrow(_cursor, "isPromotion");
      final int _cursorIndexOfCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "currency");
      final int _cursorIndexOfAvailableQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "availableQuantity");
      final int _cursorIndexOfPromotion = CursorUtil.getColumnIndexOrThrow(_cursor, "promotion");
      final int _cursorIndexOfMeasurementUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "measurementUnit");
      final int _cursorIndexOfDataType = CursorUtil.getColumnIndexOrThrow(_cursor, "dataType");
      final int _cursorIndexOfNameAr = CursorUtil.getColumnIndexOrThrow(_cursor, "nameAr");
      final int _cursorIndexOfBrandNameAr = CursorUtil.getColumnIndexOrThrow(_cursor, "brandNameAr");
      final int _cursorIndexOfSizeUnitAr = CursorUtil.getColumnIndexOrThrow(_cursor, "sizeUnitAr");
      // Sized from getCount, which makes the cursor count every row in the basket before mapping
      // begins.
      final List<ProductModel> _result = new ArrayList<ProductModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ProductModel _item;
        _item = new ProductModel();
        _item.id = _cursor.getInt(_cursorIndexOfId);
        _item.productId = _cursor.getInt(_cursorIndexOfProductId);
        _item.quantity = _cursor.getInt(_cursorIndexOfQuantity);
        _item.retailerId = _cursor.getInt(_cursorIndexOfRetailerId);
        _item.categoryID = _cursor.getInt(_cursorIndexOfCategoryID);
        _item.subCategoryID = _cursor.getInt(_cursorIndexOfSubCategoryID);
        if (_cursor.isNull(_cursorIndexOfName)) {
          _item.name = null;
        } else {
          _item.name = _cursor.getString(_cursorIndexOfName);
        }
        if (_cursor.isNull(_cursorIndexOfSlug)) {
          _item.slug = null;
        } else {
          _item.slug = _cursor.getString(_cursorIndexOfSlug);
        }
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _item.description = null;
        } else {
          _item.description = _cursor.getString(_cursorIndexOfDescription);
        }
        if (_cursor.isNull(_cursorIndexOfBarCode)) {
          _item.barCode = null;
        } else {
          _item.barCode = _cursor.getString(_cursorIndexOfBarCode);
        }
        if (_cursor.isNull(_cursorIndexOfImageUrl)) {
          _item.imageUrl = null;
        } else {
          _item.imageUrl = _cursor.getString(_cursorIndexOfImageUrl);
        }
        if (_cursor.isNull(_cursorIndexOfFullImageUrl)) {
          _item.fullImageUrl = null;
        } else {
          _item.fullImageUrl = _cursor.getString(_cursorIndexOfFullImageUrl);
        }
        _item.shelfLife = _cursor.getInt(_cursorIndexOfShelfLife);
        if (_cursor.isNull(_cursorIndexOfSizeUnit)) {
          _item.sizeUnit = null;
        } else {
          _item.sizeUnit = _cursor.getString(_cursorIndexOfSizeUnit);
        }
        _item.price = _cursor.getFloat(_cursorIndexOfPrice);
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfProductBrand)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfProductBrand);
        }
        _item.setProductBrand(__converters.stringToBrand(_tmp));
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfCategory)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfCategory);
        }
        _item.setCategory(__converters.stringToCategory(_tmp_1));
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfSubCategory)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfSubCategory);
        }
        _item.setSubCategory(__converters.stringToCategory(_tmp_2));
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfPublished);
        _item.setPublished(_tmp_3 != 0);
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfAvailable);
        _item.setAvailable(_tmp_4 != 0);
        _item.setFullItemPrice(_cursor.getFloat(_cursorIndexOfFullItemPrice));
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfIsSponsored);
        _item.isSponsored = _tmp_5 != 0;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfIsPromotion);
        _item.setPromotion(_tmp_6 != 0);
        if (_cursor.isNull(_cursorIndexOfCurrency)) {
          _item.currency = null;
        } else {
          _item.currency = _cursor.getString(_cursorIndexOfCurrency);
        }
        _item.availableQuantity = _cursor.getInt(_cursorIndexOfAvailableQuantity);
        final String _tmp_7;
        if (_cursor.isNull(_cursorIndexOfPromotion)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getString(_cursorIndexOfPromotion);
        }
        _item.promotion = __converters.stringToPromotion(_tmp_7);
        if (_cursor.isNull(_cursorIndexOfMeasurementUnit)) {
          _item.setMeasurementUnit(null);
        } else {
          _item.setMeasurementUnit(_cursor.getString(_cursorIndexOfMeasurementUnit));
        }
        _item.setDataType(_cursor.getInt(_cursorIndexOfDataType));
        if (_cursor.isNull(_cursorIndexOfNameAr)) {
          _item.nameAr = null;
        } else {
          _item.nameAr = _cursor.getString(_cursorIndexOfNameAr);
        }
        if (_cursor.isNull(_cursorIndexOfBrandNameAr)) {
          _item.brandNameAr = null;
        } else {
          _item.brandNameAr = _cursor.getString(_cursorIndexOfBrandNameAr);
        }
        if (_cursor.isNull(_cursorIndexOfSizeUnitAr)) {
          _item.sizeUnitAr = null;
        } else {
          _item.sizeUnitAr = _cursor.getString(_cursorIndexOfSizeUnitAr);
        }
        // Rows are appended in cursor order.
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns one row of the basket, or null when the basket is empty. With LIMIT 1 and no ORDER BY,
  // SQL does not fix which row that is, so callers get some row but not any particular one.
  @Override
  public ProductModel getFirstBasketProduct() {
    final String _sql = "SELECT * FROM MyBasket LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "productId");
      final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
      final int _cursorIndexOfRetailerId = CursorUtil.getColumnIndexOrThrow(_cursor, "retailerId");
      final int _cursorIndexOfCategoryID = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryID");
      final int _cursorIndexOfSubCategoryID = CursorUtil.getColumnIndexOrThrow(_cursor, "subCategoryID");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "slug");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfBarCode = CursorUtil.getColumnIndexOrThrow(_cursor, "barCode");
      final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
      final int _cursorIndexOfFullImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "fullImageUrl");
      final int _cursorIndexOfShelfLife = CursorUtil.getColumnIndexOrThrow(_cursor, "shelfLife");
      final int _cursorIndexOfSizeUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "sizeUnit");
      final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
      final int _cursorIndexOfProductBrand = CursorUtil.getColumnIndexOrThrow(_cursor, "productBrand");
      final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
      final int _cursorIndexOfSubCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "subCategory");
      final int _cursorIndexOfPublished = CursorUtil.getColumnIndexOrThrow(_cursor, "isPublished");
      final int _cursorIndexOfAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "isAvailable");
      final int _cursorIndexOfFullItemPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "fullItemPrice");
      final int _cursorIndexOfIsSponsored = CursorUtil.getColumnIndexOrThrow(_cursor, "isSponsored");
      final int _cursorIndexOfIsPromotion = CursorUtil.getColumnIndexOrThrow(_cursor, "isPromotion");
      final int _cursorIndexOfCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "currency");
      final int _cursorIndexOfAvailableQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "availableQuantity");
      final int _cursorIndexOfPromotion = CursorUtil.getColumnIndexOrThrow(_cursor, "promotion");
      final int _cursorIndexOfMeasurementUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "measurementUnit");
      final int _cursorIndexOfDataType = CursorUtil.getColumnIndexOrThrow(_cursor, "dataType");
      final int _cursorIndexOfNameAr = CursorUtil.getColumnIndexOrThrow(_cursor, "nameAr");
      final int _cursorIndexOfBrandNameAr = CursorUtil.getColumnIndexOrThrow(_cursor, "brandNameAr");
      final int _cursorIndexOfSizeUnitAr = CursorUtil.getColumnIndexOrThrow(_cursor, "sizeUnitAr");
      final ProductModel _result;
      // LIMIT 1 leaves at most one row, so the single moveToFirst covers every case.
      if(_cursor.moveToFirst()) {
        _result = new ProductModel();
        _result.id = _cursor.getInt(_cursorIndexOfId);
        _result.productId = _cursor.getInt(_cursorIndexOfProductId);
        _result.quantity = _cursor.getInt(_cursorIndexOfQuantity);
        _result.retailerId = _cursor.getInt(_cursorIndexOfRetailerId);
        _result.categoryID = _cursor.getInt(_cursorIndexOfCategoryID);
        _result.subCategoryID = _cursor.getInt(_cursorIndexOfSubCategoryID);
        if (_cursor.isNull(_cursorIndexOfName)) {
          _result.name = null;
        } else {
          _result.name = _cursor.getString(_cursorIndexOfName);
        }
        if (_cursor.isNull(_cursorIndexOfSlug)) {
          _result.slug = null;
        } else {
          _result.slug = _cursor.getString(_cursorIndexOfSlug);
        }
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _result.description = null;
        } else {
          _result.description = _cursor.getString(_cursorIndexOfDescription);
        }
        if (_cursor.isNull(_cursorIndexOfBarCode)) {
          _result.barCode = null;
        } else {
          _result.barCode = _cursor.getString(_cursorIndexOfBarCode);
        }
        if (_cursor.isNull(_cursorIndexOfImageUrl)) {
          _result.imageUrl = null;
        } else {
          _result.imageUrl = _cursor.getString(_cursorIndexOfImageUrl);
        }
        if (_cursor.isNull(_cursorIndexOfFullImageUrl)) {
          _result.fullImageUrl = null;
        } else {
          _result.fullImageUrl = _cursor.getString(_cursorIndexOfFullImageUrl);
        }
        _result.shelfLife = _cursor.getInt(_cursorIndexOfShelfLife);
        if (_cursor.isNull(_cursorIndexOfSizeUnit)) {
          _result.sizeUnit = null;
        } else {
          _result.sizeUnit = _cursor.getString(_cursorIndexOfSizeUnit);
        }
        _result.price = _cursor.getFloat(_cursorIndexOfPrice);
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfProductBrand)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfProductBrand);
        }
        _result.setProductBrand(__converters.stringToBrand(_tmp));
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfCategory)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfCategory);
        }
        _result.setCategory(__converters.stringToCategory(_tmp_1));
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfSubCategory)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfSubCategory);
        }
        _result.setSubCategory(__converters.stringToCategory(_tmp_2));
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfPublished);
        _result.setPublished(_tmp_3 != 0);
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfAvailable);
        _result.setAvailable(_tmp_4 != 0);
        _result.setFullItemPrice(_cursor.getFloat(_cursorIndexOfFullItemPrice));
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfIsSponsored);
        _result.isSponsored = _tmp_5 != 0;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfIsPromotion);
        _result.setPromotion(_tmp_6 != 0);
        if (_cursor.isNull(_cursorIndexOfCurrency)) {
          _result.currency = null;
        } else {
          _result.currency = _cursor.getString(_cursorIndexOfCurrency);
        }
        _result.availableQuantity = _cursor.getInt(_cursorIndexOfAvailableQuantity);
        final String _tmp_7;
        if (_cursor.isNull(_cursorIndexOfPromotion)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getString(_cursorIndexOfPromotion);
        }
        _result.promotion = __converters.stringToPromotion(_tmp_7);
        if (_cursor.isNull(_cursorIndexOfMeasurementUnit)) {
          _result.setMeasurementUnit(null);
        } else {
          _result.setMeasurementUnit(_cursor.getString(_cursorIndexOfMeasurementUnit));
        }
        _result.setDataType(_cursor.getInt(_cursorIndexOfDataType));
        if (_cursor.isNull(_cursorIndexOfNameAr)) {
          _result.nameAr = null;
        } else {
          _result.nameAr = _cursor.getString(_cursorIndexOfNameAr);
        }
        if (_cursor.isNull(_cursorIndexOfBrandNameAr)) {
          _result.brandNameAr = null;
        } else {
          _result.brandNameAr = _cursor.getString(_cursorIndexOfBrandNameAr);
        }
        if (_cursor.isNull(_cursorIndexOfSizeUnitAr)) {
          _result.sizeUnitAr = null;
        } else {
          _result.sizeUnitAr = _cursor.getString(_cursorIndexOfSizeUnitAr);
        }
      } else {
        // An empty table reaches this branch and returns null.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Adds up quantity over the rows of one retailer; for example, rows with quantity 2 and 3 give
  // 5. SUM over no matching rows still returns one row, holding NULL. Android's SQLite cursor
  // reads that NULL as 0 through getInt, so an empty basket counts 0.
  @Override
  public int getBasketCount(final int retailerId) {
    final String _sql = "SELECT SUM(quantity) FROM MyBasket WHERE retailerId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, retailerId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // The else branch covers a cursor with no rows. Because the aggregate returns one row, the
      // result usually comes from getInt.
      if (_cursor.moveToFirst()) {
        // Column 0 is the only column the SELECT returns.
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Reads availableQuantity for the row with that id and retailerId. A missing row returns 0, the
  // same value as a stored 0, so the result cannot tell the two cases apart.
  @Override
  public int getAvailableQuantity(final int itemId, final int retailerId) {
    final String _sql = "SELECT availableQuantity FROM MyBasket WHERE id = ? AND retailerId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, itemId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, retailerId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        // Reads the single selected column from the first row; any further matching rows are
        // ignored.
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Reports that no converter has to be supplied from outside. This class creates its own
  // Converters instance in the field above.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
