/*
 * Stores and reads shopping-basket products in the MyBasket table of a Room database, splitting
 * them by retailer, and maps each row to a ProductModel and back. Every write uses one pattern:
 * check the transaction context, then run a statement inside a database transaction that commits
 * only after it succeeds. Each write statement is built once and reused across calls through an
 * acquire/release pair. Reads bind their arguments to a pooled query, resolve column indexes by
 * name, copy each row into a new ProductModel, and close the cursor and return the query to the
 * pool in a finally block. Columns holding promotion, brand and category objects go through a
 * shared Converters instance as strings in both directions.
 */
package com.ixtatro.shoppercore.database.room;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ixtatro.shoppercore.model.products.ProductModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room-backed implementation of ProductModelDao for the MyBasket table. All statements and the
 * converter instance are built once per DAO, so one instance should serve every call against the
 * same database. Insert and read must agree on the 36 columns: the insert binds them by position,
 * and reads look them up by name. Changing a column therefore means changing the INSERT column
 * list, its bind order and every cursor mapping block together.
 */
@SuppressWarnings("unchecked")
public final class ProductModelDao_Impl implements ProductModelDao {
  /**
   * Database that every statement, query and transaction in this class runs against; passed in
   * once through the constructor.
   */
  private final RoomDatabase __db;

  /**
   * Writes whole ProductModel rows with the INSERT OR REPLACE statement below. It is used for both
   * single saves and list saves.
   */
  private final EntityInsertionAdapter<ProductModel> __insertionAdapterOfProductModel;

  /**
   * Reusable compiled DELETE that removes every basket row for one retailerId; backs deleteAll.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Reusable compiled DELETE for one row matched on both id and retailerId; backs deleteProduct.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteProduct;

  /**
   * Reusable compiled UPDATE that overwrites availableQuantity for one id and retailerId pair;
   * backs updateAvailableQuantity.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateAvailableQuantity;

  /**
   * Reusable compiled UPDATE that lowers quantity by one inside SQLite itself; backs
   * decreaseQuantity.
   */
  private final SharedSQLiteStatement __preparedStmtOfDecreaseQuantity;

  /**
   * Turns the object-valued fields (promotion, product brand, category, subcategory) into strings
   * for storage and back on read. The instance is created here rather than supplied by the
   * database, so it is shared by every bind and read in this DAO.
   */
  private final Converters __converters = new Converters();

  /**
   * Builds the insertion adapter and all four shared statements against the given database. The
   * statements only hold SQL at this point; Room compiles them when they are first acquired.
   */
  public ProductModelDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfProductModel = new EntityInsertionAdapter<ProductModel>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a new row that clashes with an existing row on a key or unique
        // constraint makes SQLite delete the old row and insert the new one, so a save never fails
        // on a duplicate. The order of the 36 columns here fixes the bind index of each field in
        // bind below.
        return "INSERT OR REPLACE INTO `MyBasket` (`id`,`objectId`,`productId`,`quantity`,`retailerId`,`categoryID`,`isNotified`,`subCategoryID`,`name`,`slug`,`description`,`barCode`,`imageUrl`,`fullImageUrl`,`shelfLife`,`sizeUnit`,`price`,`isSponsored`,`currency`,`availableQuantity`,`promotion`,`nameAr`,`brandNameAr`,`sizeUnitAr`,`isPromotion`,`measurementUnit`,`productBrand`,`category`,`subCategory`,`isPublished`,`isAvailable`,`fullItemPrice`,`unitWeight`,`actualWeight`,`dataType`,`rank`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt, final ProductModel value) {
        // Bind indexes are 1-based and follow the column list above, so id goes to 1, objectId to
        // 2, and rank to 36. Inserting a column in the middle shifts every later index.
        stmt.bindLong(1, value.id);
        // Nullable text fields are bound as SQL NULL instead of a string, so a null Java field
        // reads back as null rather than as text. The same check repeats for every String field
        // below.
        if (value.objectId == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.objectId);
        }
        stmt.bindLong(3, value.productId);
        stmt.bindLong(4, value.quantity);
        stmt.bindLong(5, value.retailerId);
        stmt.bindLong(6, value.categoryID);
        // SQLite has no boolean type, so flags are stored as 1 for true and 0 for false. Reads
        // turn any non-zero value back into true.
        final int _tmp;
        _tmp = value.isNotified ? 1 : 0;
        stmt.bindLong(7, _tmp);
        stmt.bindLong(8, value.subCategoryID);
        if (value.name == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.name);
        }
        if (value.slug == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.slug);
        }
        if (value.description == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.description);
        }
        if (value.barCode == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.barCode);
        }
        if (value.imageUrl == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.imageUrl);
        }
        if (value.fullImageUrl == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.fullImageUrl);
        }
        stmt.bindLong(15, value.shelfLife);
        if (value.sizeUnit == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.sizeUnit);
        }
        // price is bound as a double. Reads take this column back with getFloat.
        stmt.bindDouble(17, value.price);
        final int _tmp_1;
        _tmp_1 = value.isSponsored ? 1 : 0;
        stmt.bindLong(18, _tmp_1);
        if (value.currency == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.currency);
        }
        stmt.bindLong(20, value.availableQuantity);
        // The promotion object is stored as the string the converter gives. A null result from the
        // converter becomes SQL NULL, and stringToPromotion rebuilds the object on read.
        final String _tmp_2 = __converters.promotionToString(value.promotion);
        if (_tmp_2 == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, _tmp_2);
        }
        if (value.nameAr == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.nameAr);
        }
        if (value.brandNameAr == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.brandNameAr);
        }
        if (value.sizeUnitAr == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.sizeUnitAr);
        }
        final int _tmp_3;
        // From here on the model is read through getters rather than fields. The matching reads
        // use setters such as setPromotion and setMeasurementUnit.
        _tmp_3 = value.isPromotion() ? 1 : 0;
        stmt.bindLong(25, _tmp_3);
        if (value.getMeasurementUnit() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getMeasurementUnit());
        }
        final String _tmp_4 = __converters.brandToString(value.getProductBrand());
        if (_tmp_4 == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, _tmp_4);
        }
        final String _tmp_5 = __converters.categoryToString(value.getCategory());
        if (_tmp_5 == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, _tmp_5);
        }
        // The subcategory uses the same categoryToString converter as category, so both columns
        // share one string format and are both read back with stringToCategory.
        final String _tmp_6 = __converters.categoryToString(value.getSubCategory());
        if (_tmp_6 == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, _tmp_6);
        }
        final int _tmp_7;
        _tmp_7 = value.isPublished() ? 1 : 0;
        stmt.bindLong(30, _tmp_7);
        final int _tmp_8;
        _tmp_8 = value.isAvailable() ? 1 : 0;
        stmt.bindLong(31, _tmp_8);
        // The last weight and price values are bound as doubles, while dataType and rank are bound
        // as integers. This matches the getFloat and getInt reads in the query methods.
        stmt.bindDouble(32, value.getFullItemPrice());
        stmt.bindDouble(33, value.getUnitWeight());
        stmt.bindDouble(34, value.getActualWeight());
        stmt.bindLong(35, value.getDataType());
        stmt.bindLong(36, value.getRank());
      }
    };
    // Removes the basket of one retailer only; rows of other retailers are left alone.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM MyBasket WHERE retailerId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteProduct = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM MyBasket WHERE id = ? AND retailerId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateAvailableQuantity = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE MyBasket SET availableQuantity = ? WHERE id = ? AND retailerId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDecreaseQuantity = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE MyBasket SET quantity = quantity - 1 WHERE id = ? AND retailerId = ?";
        return _query;
      }
    };
  }

  /**
   * Inserts or replaces one product row inside its own transaction. Because the statement is
   * INSERT OR REPLACE, saving an already-stored product overwrites the stored row instead of
   * throwing.
   */
  @Override
  public void saveProduct(final ProductModel model) {
    // Room check that stops a blocking call from running inside a coroutine-based transaction,
    // which this blocking code cannot join. Every public query and write here starts with it.
    __db.assertNotSuspendingTransaction();
    // Opens the transaction that the insert runs inside; it must be matched by the endTransaction
    // in the finally block.
    __db.beginTransaction();
    try {
      __insertionAdapterOfProductModel.insert(model);
      // Marks the transaction as committed. If insert throws, this line is skipped and
      // endTransaction rolls the insert back.
      __db.setTransactionSuccessful();
    } finally {
      // Runs on every path, so the transaction is always closed. It commits only if
      // setTransactionSuccessful was reached, and otherwise rolls back.
      __db.endTransaction();
    }
  }

  /**
   * Inserts or replaces every product in the list within one transaction. All rows are written,
   * or, if any insert throws, none are. An empty list commits a transaction that changes nothing.
   */
  @Override
  public void saveAllProducts(final ArrayList<ProductModel> productModels) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the same INSERT OR REPLACE for each element in list order. Two elements that clash on
      // a key leave the later one in the table.
      __insertionAdapterOfProductModel.insert(productModels);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes every basket row whose retailerId equals the argument, in one transaction. A retailer
   * with no rows makes this a no-op, and the number of deleted rows is not returned.
   */
  @Override
  public void deleteAll(final int retailerId) {
    __db.assertNotSuspendingTransaction();
    // Takes the shared compiled DELETE. If another caller holds it, Room hands out a fresh
    // statement instead, so concurrent calls do not overwrite each other's bindings.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    int _argIndex = 1;
    // Binds the single placeholder; index 1 is the first ? in the SQL.
    _stmt.bindLong(_argIndex, retailerId);
    try {
      __db.beginTransaction();
      try {
        // Runs the DELETE. Its changed-row count is thrown away here.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      // Gives the statement back so later calls can reuse its compiled form. It sits in the outer
      // finally so it runs even when the transaction throws.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  /**
   * Deletes the one row matching both id and retailerId. The same id under another retailer is
   * left untouched, and a missing pair deletes nothing without error.
   */
  @Override
  public void deleteProduct(final int id, final int retailerId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteProduct.acquire();
    int _argIndex = 1;
    // The first argument is matched against the id column, so callers must pass the row id used
    // when the product was saved.
    _stmt.bindLong(_argIndex, id);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, retailerId);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteProduct.release(_stmt);
    }
  }

  /**
   * Returns one row of the whole basket regardless of retailer, or null when the table is empty.
   */
  @Override
  public ProductModel getFirstBasketProduct() {
    // There is no ORDER BY, so SQLite decides which row comes first. Callers should rely only on
    // getting some row, or null.
    final String _sql = "SELECT * FROM MyBasket LIMIT 1";
    // Takes a pooled query holder with zero argument slots. It must be released in the finally
    // block to go back to the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Runs the query directly. false asks Room not to copy the cursor into memory, and null means
    // no cancellation signal. The cursor stays open until it is closed in finally.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up by name once before any row is read. If the table lacks a
      // column, the lookup throws here, and the finally block still closes the cursor.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfObjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "objectId");
      final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "productId");
      final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
      final int _cursorIndexOfRetailerId = CursorUtil.getColumnIndexOrThrow(_cursor, "retailerId");
      final int _cursorIndexOfCategoryID = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryID");
      final int _cursorIndexOfIsNotified = CursorUtil.getColumnIndexOrThrow(_cursor, "isNotified");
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
      final int _cursorIndexOfIsSponsored = CursorUtil.getColumnIndexOrThrow(_cursor, "isSponsored");
      final int _cursorIndexOfCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "currency");
      final int _cursorIndexOfAvailableQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "availableQuantity");
      final int _cursorIndexOfPromotion = CursorUtil.getColumnIndexOrThrow(_cursor, "promotion");
      final int _cursorIndexOfNameAr = CursorUtil.getColumnIndexOrThrow(_cursor, "nameAr");
      final int _cursorIndexOfBrandNameAr = CursorUtil.getColumnIndexOrThrow(_cursor, "brandNameAr");
      final int _cursorIndexOfSizeUnitAr = CursorUtil.getColumnIndexOrThrow(_cursor, "sizeUnitAr");
      final int _cursorIndexOfIsPromotion = CursorUtil.getColumnIndexOrThrow(_cursor, "isPromotion");
      final int _cursorIndexOfMeasurementUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "measurementUnit");
      final int _cursorIndexOfProductBrand = CursorUtil.getColumnIndexOrThrow(_cursor, "productBrand");
      final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
      final int _cursorIndexOfSubCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "subCategory");
      final int _cursorIndexOfIsPublished = CursorUtil.getColumnIndexOrThrow(_cursor, "isPublished");
      final int _cursorIndexOfIsAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "isAvailable");
      final int _cursorIndexOfFullItemPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "fullItemPrice");
      final int _cursorIndexOfUnitWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "unitWeight");
      final int _cursorIndexOfActualWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "actualWeight");
      final int _cursorIndexOfDataType = CursorUtil.getColumnIndexOrThrow(_cursor, "dataType");
      final int _cursorIndexOfRank = CursorUtil.getColumnIndexOrThrow(_cursor, "rank");
      final ProductModel _result;
      // moveToFirst returns false on an empty result, which sends the method to the null branch.
      // With LIMIT 1, at most one row exists.
      if(_cursor.moveToFirst()) {
        _result = new ProductModel();
        // Integer columns are read without a null check, so a NULL there comes back as whatever
        // getInt gives for NULL rather than as a Java null.
        _result.id = _cursor.getInt(_cursorIndexOfId);
        // Each text column is tested for NULL first, so the model field stays null instead of
        // being set from a NULL cell.
        if (_cursor.isNull(_cursorIndexOfObjectId)) {
          _result.objectId = null;
        } else {
          _result.objectId = _cursor.getString(_cursorIndexOfObjectId);
        }
        _result.productId = _cursor.getInt(_cursorIndexOfProductId);
        _result.quantity = _cursor.getInt(_cursorIndexOfQuantity);
        _result.retailerId = _cursor.getInt(_cursorIndexOfRetailerId);
        _result.categoryID = _cursor.getInt(_cursorIndexOfCategoryID);
        final int _tmp;
        // Rebuilds the flag from its 0/1 storage; 1 gives true and 0 gives false.
        _tmp = _cursor.getInt(_cursorIndexOfIsNotified);
        _result.isNotified = _tmp != 0;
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
        // price is read back as a float, so the model gets the stored value at float precision.
        _result.price = _cursor.getFloat(_cursorIndexOfPrice);
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsSponsored);
        _result.isSponsored = _tmp_1 != 0;
        if (_cursor.isNull(_cursorIndexOfCurrency)) {
          _result.currency = null;
        } else {
          _result.currency = _cursor.getString(_cursorIndexOfCurrency);
        }
        _result.availableQuantity = _cursor.getInt(_cursorIndexOfAvailableQuantity);
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfPromotion)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfPromotion);
        }
        // A NULL promotion cell is passed to stringToPromotion as null, so what the model ends up
        // with in that case is decided by the converter.
        _result.promotion = __converters.stringToPromotion(_tmp_2);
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
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsPromotion);
        // Unlike the fields above, the remaining properties go through setters, mirroring the
        // getters used in bind.
        _result.setPromotion(_tmp_3 != 0);
        if (_cursor.isNull(_cursorIndexOfMeasurementUnit)) {
          _result.setMeasurementUnit(null);
        } else {
          _result.setMeasurementUnit(_cursor.getString(_cursorIndexOfMeasurementUnit));
        }
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfProductBrand)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfProductBrand);
        }
        _result.setProductBrand(__converters.stringToBrand(_tmp_4));
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfCategory)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfCategory);
        }
        _result.setCategory(__converters.stringToCategory(_tmp_5));
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfSubCategory)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfSubCategory);
        }
        // Subcategory text is decoded with the same stringToCategory as category, matching how
        // bind encoded both.
        _result.setSubCategory(__converters.stringToCategory(_tmp_6));
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfIsPublished);
        _result.setPublished(_tmp_7 != 0);
        final int _tmp_8;
        _tmp_8 = _cursor.getInt(_cursorIndexOfIsAvailable);
        _result.setAvailable(_tmp_8 != 0);
        _result.setFullItemPrice(_cursor.getFloat(_cursorIndexOfFullItemPrice));
        _result.setUnitWeight(_cursor.getFloat(_cursorIndexOfUnitWeight));
        _result.setActualWeight(_cursor.getFloat(_cursorIndexOfActualWeight));
        _result.setDataType(_cursor.getInt(_cursorIndexOfDataType));
        _result.setRank(_cursor.getInt(_cursorIndexOfRank));
      } else {
        // An empty table gives null, not an empty ProductModel, so callers must null-check.
        _result = null;
      }
      return _result;
    } finally {
      // Closes the cursor, then releases the query holder. Both steps run whether the mapping
      // returned or threw.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns every basket row across all retailers as new ProductModel objects, in whatever order
   * SQLite yields them. An empty table gives an empty list, never null.
   */
  @Override
  public List<ProductModel> getAllBasket() {
    final String _sql = "SELECT * FROM MyBasket";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfObjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "objectId");
      final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "productId");
      final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
      final int _cursorIndexOfRetailerId = CursorUtil.getColumnIndexOrThrow(_cursor, "retailerId");
      final int _cursorIndexOfCategoryID = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryID");
      final int _cursorIndexOfIsNotified = CursorUtil.getColumnIndexOrThrow(_cursor, "isNotified");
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
      final int _cursorIndexOfIsSponsored = CursorUtil.getColumnIndexOrThrow(_cursor, "isSponsored");
      final int _cursorIndexOfCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "currency");
      final int _cursorIndexOfAvailableQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "availableQuantity");
      final int _cursorIndexOfPromotion = CursorUtil.getColumnIndexOrThrow(_cursor, "promotion");
      final int _cursorIndexOfNameAr = CursorUtil.getColumnIndexOrThrow(_cursor, "nameAr");
      final int _cursorIndexOfBrandNameAr = CursorUtil.getColumnIndexOrThrow(_cursor, "brandNameAr");
      final int _cursorIndexOfSizeUnitAr = CursorUtil.getColumnIndexOrThrow(_cursor, "sizeUnitAr");
      final int _cursorIndexOfIsPromotion = CursorUtil.getColumnIndexOrThrow(_cursor, "isPromotion");
      final int _cursorIndexOfMeasurementUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "measurementUnit");
      final int _cursorIndexOfProductBrand = CursorUtil.getColumnIndexOrThrow(_cursor, "productBrand");
      final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
      final int _cursorIndexOfSubCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "subCategory");
      final int _cursorIndexOfIsPublished = CursorUtil.getColumnIndexOrThrow(_cursor, "isPublished");
      final int _cursorIndexOfIsAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "isAvailable");
      final int _cursorIndexOfFullItemPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "fullItemPrice");
      final int _cursorIndexOfUnitWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "unitWeight");
      final int _cursorIndexOfActualWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "actualWeight");
      final int _cursorIndexOfDataType = CursorUtil.getColumnIndexOrThrow(_cursor, "dataType");
      final int _cursorIndexOfRank = CursorUtil.getColumnIndexOrThrow(_cursor, "rank");
      // The list is presized to the cursor's row count, so adding the mapped rows does not grow
      // the backing array.
      final List<ProductModel> _result = new ArrayList<ProductModel>(_cursor.getCount());
      // moveToNext starts before the first row, so the loop visits each row exactly once and does
      // not run at all on an empty result.
      while(_cursor.moveToNext()) {
        final ProductModel _item;
        _item = new ProductModel();
        _item.id = _cursor.getInt(_cursorIndexOfId);
        if (_cursor.isNull(_cursorIndexOfObjectId)) {
          _item.objectId = null;
        } else {
          _item.objectId = _cursor.getString(_cursorIndexOfObjectId);
        }
        _item.productId = _cursor.getInt(_cursorIndexOfProductId);
        _item.quantity = _cursor.getInt(_cursorIndexOfQuantity);
        _item.retailerId = _cursor.getInt(_cursorIndexOfRetailerId);
        _item.categoryID = _cursor.getInt(_cursorIndexOfCategoryID);
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsNotified);
        _item.isNotified = _tmp != 0;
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
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsSponsored);
        _item.isSponsored = _tmp_1 != 0;
        if (_cursor.isNull(_cursorIndexOfCurrency)) {
          _item.currency = null;
        } else {
          _item.currency = _cursor.getString(_cursorIndexOfCurrency);
        }
        _item.availableQuantity = _cursor.getInt(_cursorIndexOfAvailableQuantity);
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfPromotion)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfPromotion);
        }
        _item.promotion = __converters.stringToPromotion(_tmp_2);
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
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsPromotion);
        _item.setPromotion(_tmp_3 != 0);
        if (_cursor.isNull(_cursorIndexOfMeasurementUnit)) {
          _item.setMeasurementUnit(null);
        } else {
          _item.setMeasurementUnit(_cursor.getString(_cursorIndexOfMeasurementUnit));
        }
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfProductBrand)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfProductBrand);
        }
        _item.setProductBrand(__converters.stringToBrand(_tmp_4));
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfCategory)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfCategory);
        }
        _item.setCategory(__converters.stringToCategory(_tmp_5));
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfSubCategory)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfSubCategory);
        }
        _item.setSubCategory(__converters.stringToCategory(_tmp_6));
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfIsPublished);
        _item.setPublished(_tmp_7 != 0);
        final int _tmp_8;
        _tmp_8 = _cursor.getInt(_cursorIndexOfIsAvailable);
        _item.setAvailable(_tmp_8 != 0);
        _item.setFullItemPrice(_cursor.getFloat(_cursorIndexOfFullItemPrice));
        _item.setUnitWeight(_cursor.getFloat(_cursorIndexOfUnitWeight));
        _item.setActualWeight(_cursor.getFloat(_cursorIndexOfActualWeight));
        _item.setDataType(_cursor.getInt(_cursorIndexOfDataType));
        _item.setRank(_cursor.getInt(_cursorIndexOfRank));
        // Each loop pass builds a separate ProductModel, so the returned items share no state with
        // each other.
        _result.add(_item);
      }
      // The list is returned after the loop finishes; the cursor is closed in finally after the
      // return value is fixed.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns every basket row whose retailerId equals the argument, mapped just as in getAllBasket.
   * A retailer with no rows gives an empty list.
   */
  @Override
  public List<ProductModel> getRetailerBasket(final int retailerId) {
    final String _sql = "SELECT * FROM MyBasket WHERE retailerId = ?";
    // One argument slot is reserved for the single ? in the SQL. The count must match the
    // placeholders that are bound.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The retailer id is bound as a long. An int widens to long without any loss.
    _statement.bindLong(_argIndex, retailerId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfObjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "objectId");
      final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "productId");
      final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
      final int _cursorIndexOfRetailerId = CursorUtil.getColumnIndexOrThrow(_cursor, "retailerId");
      final int _cursorIndexOfCategoryID = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryID");
      final int _cursorIndexOfIsNotified = CursorUtil.getColumnIndexOrThrow(_cursor, "isNotified");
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
      final int _cursorIndexOfIsSponsored = CursorUtil.getColumnIndexOrThrow(_cursor, "isSponsored");
      final int _cursorIndexOfCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "currency");
      final int _cursorIndexOfAvailableQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "availableQuantity");
      final int _cursorIndexOfPromotion = CursorUtil.getColumnIndexOrThrow(_cursor, "promotion");
      final int _cursorIndexOfNameAr = CursorUtil.getColumnIndexOrThrow(_cursor, "nameAr");
      final int _cursorIndexOfBrandNameAr = CursorUtil.getColumnIndexOrThrow(_cursor, "brandNameAr");
      final int _cursorIndexOfSizeUnitAr = CursorUtil.getColumnIndexOrThrow(_cursor, "sizeUnitAr");
      final int _cursorIndexOfIsPromotion = CursorUtil.getColumnIndexOrThrow(_cursor, "isPromotion");
      final int _cursorIndexOfMeasurementUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "measurementUnit");
      final int _cursorIndexOfProductBrand = CursorUtil.getColumnIndexOrThrow(_cursor, "productBrand");
      final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
      final int _cursorIndexOfSubCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "subCategory");
      final int _cursorIndexOfIsPublished = CursorUtil.getColumnIndexOrThrow(_cursor, "isPublished");
      final int _cursorIndexOfIsAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "isAvailable");
      final int _cursorIndexOfFullItemPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "fullItemPrice");
      final int _cursorIndexOfUnitWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "unitWeight");
      final int _cursorIndexOfActualWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "actualWeight");
      final int _cursorIndexOfDataType = CursorUtil.getColumnIndexOrThrow(_cursor, "dataType");
      final int _cursorIndexOfRank = CursorUtil.getColumnIndexOrThrow(_cursor, "rank");
      final List<ProductModel> _result = new ArrayList<ProductModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ProductModel _item;
        _item = new ProductModel();
        _item.id = _cursor.getInt(_cursorIndexOfId);
        if (_cursor.isNull(_cursorIndexOfObjectId)) {
          _item.objectId = null;
        } else {
          _item.objectId = _cursor.getString(_cursorIndexOfObjectId);
        }
        _item.productId = _cursor.getInt(_cursorIndexOfProductId);
        _item.quantity = _cursor.getInt(_cursorIndexOfQuantity);
        _item.retailerId = _cursor.getInt(_cursorIndexOfRetailerId);
        _item.categoryID = _cursor.getInt(_cursorIndexOfCategoryID);
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsNotified);
        _item.isNotified = _tmp != 0;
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
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsSponsored);
        _item.isSponsored = _tmp_1 != 0;
        if (_cursor.isNull(_cursorIndexOfCurrency)) {
          _item.currency = null;
        } else {
          _item.currency = _cursor.getString(_cursorIndexOfCurrency);
        }
        _item.availableQuantity = _cursor.getInt(_cursorIndexOfAvailableQuantity);
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfPromotion)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfPromotion);
        }
        _item.promotion = __converters.stringToPromotion(_tmp_2);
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
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsPromotion);
        _item.setPromotion(_tmp_3 != 0);
        if (_cursor.isNull(_cursorIndexOfMeasurementUnit)) {
          _item.setMeasurementUnit(null);
        } else {
          _item.setMeasurementUnit(_cursor.getString(_cursorIndexOfMeasurementUnit));
        }
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfProductBrand)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfProductBrand);
        }
        _item.setProductBrand(__converters.stringToBrand(_tmp_4));
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfCategory)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfCategory);
        }
        _item.setCategory(__converters.stringToCategory(_tmp_5));
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfSubCategory)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfSubCategory);
        }
        _item.setSubCategory(__converters.stringToCategory(_tmp_6));
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfIsPublished);
        _item.setPublished(_tmp_7 != 0);
        final int _tmp_8;
        _tmp_8 = _cursor.getInt(_cursorIndexOfIsAvailable);
        _item.setAvailable(_tmp_8 != 0);
        _item.setFullItemPrice(_cursor.getFloat(_cursorIndexOfFullItemPrice));
        _item.setUnitWeight(_cursor.getFloat(_cursorIndexOfUnitWeight));
        _item.setActualWeight(_cursor.getFloat(_cursorIndexOfActualWeight));
        _item.setDataType(_cursor.getInt(_cursorIndexOfDataType));
        _item.setRank(_cursor.getInt(_cursorIndexOfRank));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Reads availableQuantity for one id and retailerId pair. It returns 0 when no such row exists,
   * which looks the same as a stored quantity of 0.
   */
  @Override
  public int getAvailableQuantity(final int productId, final int retailerId) {
    // The productId argument is bound to the id column, not the productId column, so it must hold
    // the row id.
    final String _sql = "SELECT availableQuantity FROM MyBasket WHERE id = ? AND retailerId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, productId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, retailerId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        // Only one column is selected, so it sits at index 0 and no name lookup is needed.
        _result = _cursor.getInt(0);
      } else {
        // No matching row gives 0 rather than an exception or null, so callers cannot tell a
        // missing product from one that has run out.
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Adds up the quantity column over all rows of one retailer, giving the total item count rather
   * than the number of rows. Two rows with quantity 2 and 3 under retailer 7 give 5.
   */
  @Override
  public int getBasketCount(final int retailerId) {
    // In SQLite, SUM always yields exactly one row even when nothing matches; for no matches that
    // row holds NULL, not 0.
    final String _sql = "SELECT SUM(quantity) FROM MyBasket WHERE retailerId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, retailerId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // Because SUM always returns a row, moveToFirst succeeds even for an empty basket. The value
      // then comes from getInt on that single cell.
      if(_cursor.moveToFirst()) {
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

  /**
   * Returns the full row for one id and retailerId pair, or null when none exists. The productId
   * argument is matched against the id column, as in getAvailableQuantity.
   */
  @Override
  public ProductModel getBasketProduct(final int productId, final int retailerId) {
    // Both conditions must match, so the same id stored under two retailers yields only the row of
    // the retailer asked for.
    final String _sql = "SELECT * FROM MyBasket WHERE id = ? AND retailerId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, productId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, retailerId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfObjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "objectId");
      final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "productId");
      final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
      final int _cursorIndexOfRetailerId = CursorUtil.getColumnIndexOrThrow(_cursor, "retailerId");
      final int _cursorIndexOfCategoryID = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryID");
      final int _cursorIndexOfIsNotified = CursorUtil.getColumnIndexOrThrow(_cursor, "isNotified");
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
      final int _cursorIndexOfIsSponsored = CursorUtil.getColumnIndexOrThrow(_cursor, "isSponsored");
      final int _cursorIndexOfCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "currency");
      final int _cursorIndexOfAvailableQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "availableQuantity");
      final int _cursorIndexOfPromotion = CursorUtil.getColumnIndexOrThrow(_cursor, "promotion");
      final int _cursorIndexOfNameAr = CursorUtil.getColumnIndexOrThrow(_cursor, "nameAr");
      final int _cursorIndexOfBrandNameAr = CursorUtil.getColumnIndexOrThrow(_cursor, "brandNameAr");
      final int _cursorIndexOfSizeUnitAr = CursorUtil.getColumnIndexOrThrow(_cursor, "sizeUnitAr");
      final int _cursorIndexOfIsPromotion = CursorUtil.getColumnIndexOrThrow(_cursor, "isPromotion");
      final int _cursorIndexOfMeasurementUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "measurementUnit");
      final int _cursorIndexOfProductBrand = CursorUtil.getColumnIndexOrThrow(_cursor, "productBrand");
      final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
      final int _cursorIndexOfSubCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "subCategory");
      final int _cursorIndexOfIsPublished = CursorUtil.getColumnIndexOrThrow(_cursor, "isPublished");
      final int _cursorIndexOfIsAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "isAvailable");
      final int _cursorIndexOfFullItemPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "fullItemPrice");
      final int _cursorIndexOfUnitWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "unitWeight");
      final int _cursorIndexOfActualWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "actualWeight");
      final int _cursorIndexOfDataType = CursorUtil.getColumnIndexOrThrow(_cursor, "dataType");
      final int _cursorIndexOfRank = CursorUtil.getColumnIndexOrThrow(_cursor, "rank");
      final ProductModel _result;
      if(_cursor.moveToFirst()) {
        _result = new ProductModel();
        _result.id = _cursor.getInt(_cursorIndexOfId);
        if (_cursor.isNull(_cursorIndexOfObjectId)) {
          _result.objectId = null;
        } else {
          _result.objectId = _cursor.getString(_cursorIndexOfObjectId);
        }
        _result.productId = _cursor.getInt(_cursorIndexOfProductId);
        _result.quantity = _cursor.getInt(_cursorIndexOfQuantity);
        _result.retailerId = _cursor.getInt(_cursorIndexOfRetailerId);
        _result.categoryID = _cursor.getInt(_cursorIndexOfCategoryID);
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsNotified);
        _result.isNotified = _tmp != 0;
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
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsSponsored);
        _result.isSponsored = _tmp_1 != 0;
        if (_cursor.isNull(_cursorIndexOfCurrency)) {
          _result.currency = null;
        } else {
          _result.currency = _cursor.getString(_cursorIndexOfCurrency);
        }
        _result.availableQuantity = _cursor.getInt(_cursorIndexOfAvailableQuantity);
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfPromotion)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfPromotion);
        }
        _result.promotion = __converters.stringToPromotion(_tmp_2);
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
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsPromotion);
        _result.setPromotion(_tmp_3 != 0);
        if (_cursor.isNull(_cursorIndexOfMeasurementUnit)) {
          _result.setMeasurementUnit(null);
        } else {
          _result.setMeasurementUnit(_cursor.getString(_cursorIndexOfMeasurementUnit));
        }
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfProductBrand)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfProductBrand);
        }
        _result.setProductBrand(__converters.stringToBrand(_tmp_4));
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfCategory)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfCategory);
        }
        _result.setCategory(__converters.stringToCategory(_tmp_5));
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfSubCategory)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfSubCategory);
        }
        _result.setSubCategory(__converters.stringToCategory(_tmp_6));
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfIsPublished);
        _result.setPublished(_tmp_7 != 0);
        final int _tmp_8;
        _tmp_8 = _cursor.getInt(_cursorIndexOfIsAvailable);
        _result.setAvailable(_tmp_8 != 0);
        _result.setFullItemPrice(_cursor.getFloat(_cursorIndexOfFullItemPrice));
        _result.setUnitWeight(_cursor.getFloat(_cursorIndexOfUnitWeight));
        _result.setActualWeight(_cursor.getFloat(_cursorIndexOfActualWeight));
        _result.setDataType(_cursor.getInt(_cursorIndexOfDataType));
        _result.setRank(_cursor.getInt(_cursorIndexOfRank));
      } else {
        // A missing pair yields null, so callers must null-check before reading fields.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Overwrites availableQuantity for one id and retailerId pair and returns how many rows changed.
   * That is 1 when the pair exists and 0 when it does not, so callers can detect a miss.
   */
  @Override
  public int updateAvailableQuantity(final int availableQuantity, final int productId,
      final int retailerId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateAvailableQuantity.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, availableQuantity);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, productId);
    _argIndex = 3;
    _stmt.bindLong(_argIndex, retailerId);
    try {
      __db.beginTransaction();
      try {
        // executeUpdateDelete returns the number of rows the UPDATE touched, and that count
        // becomes the return value.
        final int _result = _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
        // Returning from inside the try still runs both finally blocks, so the commit and the
        // statement release happen before the caller sees the count.
        return _result;
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdateAvailableQuantity.release(_stmt);
    }
  }

  /**
   * Lowers quantity by one for one id and retailerId pair and returns the number of rows changed.
   * A row at 3 becomes 2 and the call returns 1; a missing pair changes nothing and returns 0.
   */
  @Override
  public int decreaseQuantity(final int productId, final int retailerId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDecreaseQuantity.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, productId);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, retailerId);
    try {
      __db.beginTransaction();
      try {
        // The subtraction happens inside SQLite, so no stale read-modify-write window opens in
        // Java. The statement sets no lower bound, so a row at 0 would hold -1 afterwards.
        final int _result = _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDecreaseQuantity.release(_stmt);
    }
  }

  /**
   * Lists converters that the database must supply to this DAO. The list is empty because
   * Converters is created directly by the field initializer above.
   */
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
