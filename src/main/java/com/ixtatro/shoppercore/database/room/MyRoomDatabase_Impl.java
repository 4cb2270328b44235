/*
 * Implements the Room database for one table, MyBasket, mapped to the ProductModel entity.
 * createOpenHelper wires a RoomOpenHelper delegate that creates, drops, validates and opens the
 * schema at version 7. It then builds the platform open helper from the configuration's factory.
 * The invalidation tracker watches MyBasket so observers learn of changes, clearAllTables empties
 * that table, and getProductDao hands out one lazily built DAO shared by all callers.
 */
package com.ixtatro.shoppercore.database.room;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class MyRoomDatabase_Impl extends MyRoomDatabase {
  /**
   * Volatile so the double-checked lock in getProductDao publishes a fully built DAO to other
   * threads.
   */
  private volatile ProductModelDao _productModelDao;

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Version 7 is the schema version. The two hash strings passed after the delegate are checked
    // against the hash stored in room_master_table, so Room can detect a database whose schema no
    // longer matches this code.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(7) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Composite primary key (id, retailerId): one product id can appear once per retailer.
        // Every INTEGER or REAL NOT NULL column here must match a notNull flag of true in
        // onValidateSchema, or validation fails.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `MyBasket` (`id` INTEGER NOT NULL, `objectId` TEXT, `productId` INTEGER NOT NULL, `quantity` INTEGER NOT NULL, `retailerId` INTEGER NOT NULL, `categoryID` INTEGER NOT NULL, `isNotified` INTEGER NOT NULL, `subCategoryID` INTEGER NOT NULL, `name` TEXT, `slug` TEXT, `description` TEXT, `barCode` TEXT, `imageUrl` TEXT, `fullImageUrl` TEXT, `shelfLife` INTEGER NOT NULL, `sizeUnit` TEXT, `price` REAL NOT NULL, `isSponsored` INTEGER NOT NULL, `currency` TEXT, `availableQuantity` INTEGER NOT NULL, `promotion` TEXT, `nameAr` TEXT, `brandNameAr` TEXT, `sizeUnitAr` TEXT, `isPromotion` INTEGER NOT NULL, `measurementUnit` TEXT, `productBrand` TEXT, `category` TEXT, `subCategory` TEXT, `isPublished` INTEGER NOT NULL, `isAvailable` INTEGER NOT NULL, `fullItemPrice` REAL NOT NULL, `unitWeight` REAL NOT NULL, `actualWeight` REAL NOT NULL, `dataType` INTEGER NOT NULL, `rank` INTEGER NOT NULL, PRIMARY KEY(`id`, `retailerId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Stores the identity hash in a fixed row. On later opens Room reads it back and compares
        // it with the expected hash before it trusts the schema.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'd898dae35842c05b137a45b71dd529a2')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Only MyBasket is dropped. Registered callbacks are then told that a destructive
        // migration wiped the data.
        _db.execSQL("DROP TABLE IF EXISTS `MyBasket`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase is set and the invalidation tracker is initialised before the user callbacks
        // run, so those callbacks can already query and observe tables.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Removes full-text-search sync triggers before migrations run, so a migration does not
        // trip over them.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Builds the expected table description; the capacity of 36 equals the column count. Each
        // Column takes the name, type, notNull flag, primary-key position, default value and
        // origin.
        final HashMap<String, TableInfo.Column> _columnsMyBasket = new HashMap<String, TableInfo.Column>(36);
        // Position 1 here and position 2 for retailerId mirror the PRIMARY KEY(id, retailerId)
        // order; 0 marks a column outside the key.
        _columnsMyBasket.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyBasket.put("objectId", new TableInfo.Column("objectId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyBasket.put("productId", new TableInfo.Column("productId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyBasket.put("quantity", new TableInfo.Column("quantity", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyBasket.put("retailerId", new TableInfo.Column("retailerId", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyBasket.put("categoryID", new TableInfo.Column("categoryID", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyBasket.put("isNotified", new TableInfo.Column("isNotified", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyBasket.put("subCategoryID", new TableInfo.Column("subCategoryID", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyBasket.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyBasket.put("slug", new TableInfo.Column("slug", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyBasket.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyBasket.put("barCode", new TableInfo.Column("barCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyBasket.put("imageUrl", new TableInfo.Column("imageUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyBasket.put("fullImageUrl", new TableInfo.Column("fullImageUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyBasket.put("shelfLife", new TableInfo.Column("shelfLife", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyBasket.put("sizeUnit", new TableInfo.Column("sizeUnit", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyBasket.put("price", new TableInfo.Column("price", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyBasket.put("isSponsored", new TableInfo.Column("isSponsored", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyBasket.put("currency", new TableInfo.Column("currency", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyBasket.put("availableQuantity", new TableInfo.Column("availableQuantity", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyBasket.put("promotion", new TableInfo.Column("promotion", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyBasket.put("nameAr", new TableInfo.Column("nameAr", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyBasket.put("brandNameAr", new TableInfo.Column("brandNameAr", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyBasket.put("sizeUnitAr", new TableInfo.Column("sizeUnitAr", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyBasket.put("isPromotion", new TableInfo.Column("isPromotion", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyBasket.put("measurementUnit", new TableInfo.Column("measurementUnit", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyBasket.put("productBrand", new TableInfo.Column("productBrand", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyBasket.put("category", new TableInfo.Column("category", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyBasket.put("subCategory", new TableInfo.Column("subCategory", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyBasket.put("isPublished", new TableInfo.Column("isPublished", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyBasket.put("isAvailable", new TableInfo.Column("isAvailable", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyBasket.put("fullItemPrice", new TableInfo.Column("fullItemPrice", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyBasket.put("unitWeight", new TableInfo.Column("unitWeight", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyBasket.put("actualWeight", new TableInfo.Column("actualWeight", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyBasket.put("dataType", new TableInfo.Column("dataType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyBasket.put("rank", new TableInfo.Column("rank", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMyBasket = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMyBasket = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMyBasket = new TableInfo("MyBasket", _columnsMyBasket, _foreignKeysMyBasket, _indicesMyBasket);
        // Reads the actual columns, foreign keys and indices from the open database for
        // comparison.
        final TableInfo _existingMyBasket = TableInfo.read(_db, "MyBasket");
        // Any difference, such as a renamed column, a changed type or a changed notNull flag,
        // fails validation. The message puts the expected and found descriptions side by side.
        if (! _infoMyBasket.equals(_existingMyBasket)) {
          return new RoomOpenHelper.ValidationResult(false, "MyBasket(com.ixtatro.shoppercore.model.products.ProductModel).\n"
                  + " Expected:\n" + _infoMyBasket + "\n"
                  + " Found:\n" + _existingMyBasket);
        }
        // Validation passes only when the stored table matches this entity exactly.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "d898dae35842c05b137a45b71dd529a2", "037a02422855c860079ed095ea40cc50");
    // The database file name comes from the builder configuration. The callback carries the
    // create, migrate, validate and open steps defined above.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory supplied in the configuration decides which concrete SQLite helper is created.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // No shadow tables or views are declared. Only MyBasket is tracked, so writes to it notify
    // observers of that table.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "MyBasket");
  }

  @Override
  public void clearAllTables() {
    // Rejects calls made on the main thread, because the delete, checkpoint and vacuum all do disk
    // work.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The delete runs inside a transaction so it commits in one step.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `MyBasket`");
      super.setTransactionSuccessful();
    } finally {
      // endTransaction runs even if the delete throws. In that case setTransactionSuccessful was
      // never reached, so the delete is rolled back.
      super.endTransaction();
      // A full WAL checkpoint writes the logged pages back into the main database file before the
      // vacuum.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped when the caller holds an outer
      // one.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Lists the type converters the DAO needs, so Room can check they were supplied to the
    // builder.
    _typeConvertersMap.put(ProductModelDao.class, ProductModelDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // Empty set: this database declares no auto-migration specs.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    // No auto migrations are declared, so the list is empty.
    return new ArrayList<Migration>();
  }

  @Override
  public ProductModelDao getProductDao() {
    // Fast path without locking once the DAO exists.
    if (_productModelDao != null) {
      return _productModelDao;
    } else {
      synchronized(this) {
        // Rechecked under the lock, so two threads that both passed the first check still create
        // only one DAO.
        if(_productModelDao == null) {
          _productModelDao = new ProductModelDao_Impl(this);
        }
        return _productModelDao;
      }
    }
  }
}
