/*
 * Defines the schemas of two Room databases, contacts and messages, in one open-helper delegate,
 * and chooses between them by the variant field set in each constructor. Room's open helper calls
 * createAllTables to build the tables and write an identity hash, dropAllTables to remove them,
 * onPreMigrate before migrations, onValidateSchema to compare the tables on disk with the expected
 * TableInfo, and onOpen once a connection is ready. Each method switches on variant and casts the
 * shared database field to the matching implementation class, so a variant and its database must
 * always agree. The create SQL, the identity hash and the expected TableInfo objects describe the
 * same tables and must change together.
 */
package app.database.schema;

import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;

import androidx.sqlite.db.SupportSQLiteDatabase;

import com.soltetra.commons.databases.ContactsDatabase_Impl;
import com.soltetra.sms.mms.rcs.databases.MessagesDatabase_Impl;

import e2.m_2;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.Executors;

/**
 * Only the two constructors set variant, to 0 or 1. Every switch treats 0 as contacts and any
 * other value as messages, so each default branch assumes that database holds a
 * MessagesDatabase_Impl.
 */
public final class DatabaseOpenDelegate extends RoomOpenHelper.Delegate {
  // 0 = contacts database, 1 = messages database
  public final int variant;
  /**
   * Holds either implementation under one type. Every method casts it back according to variant,
   * and a cast to the other class would throw ClassCastException.
   */
  public final m_2 database;

  public DatabaseOpenDelegate(ContactsDatabase_Impl database) {
    // Passes the schema version to RoomOpenHelper.Delegate, which puts the contacts database at
    // version 4.
    super(4);
    this.variant = 0;
    this.database = database;
  }

  public DatabaseOpenDelegate(MessagesDatabase_Impl database) {
    // The messages database is at schema version 9. Each variant keeps its own version, so bumping
    // one has no effect on the other.
    super(9);
    this.variant = 1;
    this.database = database;
  }

  @Override
  public final void createAllTables(SupportSQLiteDatabase _connection) {
    // IF NOT EXISTS lets a repeat call skip tables that already exist instead of failing partway
    // through the batch.
    switch (variant) {
      case 0:
      // id has no NOT NULL, which is why onValidateSchema expects notNull false for it. Apart from
      // id, only photo and ringtone may hold null.
      _connection.execSQL("CREATE TABLE IF NOT EXISTS `contacts` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `prefix` TEXT NOT NULL, `first_name` TEXT NOT NULL, `middle_name` TEXT NOT NULL, `surname` TEXT NOT NULL, `suffix` TEXT NOT NULL, `nickname` TEXT NOT NULL, `photo` BLOB, `photo_uri` TEXT NOT NULL, `phone_numbers` TEXT NOT NULL, `emails` TEXT NOT NULL, `events` TEXT NOT NULL, `starred` INTEGER NOT NULL, `addresses` TEXT NOT NULL, `notes` TEXT NOT NULL, `groups` TEXT NOT NULL, `company` TEXT NOT NULL, `job_position` TEXT NOT NULL, `websites` TEXT NOT NULL, `relations` TEXT NOT NULL, `ims` TEXT NOT NULL, `ringtone` TEXT)");
      _connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_contacts_id` ON `contacts` (`id`)");
      _connection.execSQL("CREATE TABLE IF NOT EXISTS `groups` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `title` TEXT NOT NULL, `contacts_count` INTEGER NOT NULL)");
      _connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_groups_id` ON `groups` (`id`)");
      // Only the row with the fixed key 42 is written. INSERT OR REPLACE therefore keeps a single
      // hash row and overwrites it on a repeat call.
      _connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
      // This hash must belong to the same schema that onValidateSchema() checks below. Editing a table here
      // without changing the hash and the expected info there leaves the three out of step.
      _connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '2111dd29af746f78a9f3db5c1d715084')");
      break;
      default:
      // thread_id is NOT NULL and the primary key has no AUTOINCREMENT, so every row must carry
      // its own thread_id. Validation expects notNull true here, unlike contacts.id.
      _connection.execSQL("CREATE TABLE IF NOT EXISTS `conversations` (`thread_id` INTEGER NOT NULL, `snippet` TEXT NOT NULL, `date` INTEGER NOT NULL, `read` INTEGER NOT NULL, `title` TEXT NOT NULL, `photo_uri` TEXT NOT NULL, `is_group_conversation` INTEGER NOT NULL, `phone_number` TEXT NOT NULL, `is_scheduled` INTEGER NOT NULL, `uses_custom_title` INTEGER NOT NULL, `archived` INTEGER NOT NULL, `deleted` INTEGER NOT NULL, `unread_count` INTEGER NOT NULL, PRIMARY KEY(`thread_id`))");
      _connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_conversations_thread_id` ON `conversations` (`thread_id`)");
      // The attachments id is generated. The unique index on message_id means a second row with
      // the same message_id is rejected with a constraint error.
      _connection.execSQL("CREATE TABLE IF NOT EXISTS `attachments` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `message_id` INTEGER NOT NULL, `uri_string` TEXT NOT NULL, `mimetype` TEXT NOT NULL, `width` INTEGER NOT NULL, `height` INTEGER NOT NULL, `filename` TEXT NOT NULL)");
      _connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_attachments_message_id` ON `attachments` (`message_id`)");
      // The message_attachments, messages and drafts tables get no index. Their expected index
      // sets in onValidateSchema() are empty, so an index added here alone would make the check fail.
      _connection.execSQL("CREATE TABLE IF NOT EXISTS `message_attachments` (`id` INTEGER NOT NULL, `text` TEXT NOT NULL, `attachments` TEXT NOT NULL, PRIMARY KEY(`id`))");
      // As with conversations, the caller must supply id. attachment is the only column here that
      // allows null.
      _connection.execSQL("CREATE TABLE IF NOT EXISTS `messages` (`id` INTEGER NOT NULL, `body` TEXT NOT NULL, `type` INTEGER NOT NULL, `status` INTEGER NOT NULL, `participants` TEXT NOT NULL, `date` INTEGER NOT NULL, `read` INTEGER NOT NULL, `thread_id` INTEGER NOT NULL, `is_mms` INTEGER NOT NULL, `attachment` TEXT, `sender_phone_number` TEXT NOT NULL, `sender_name` TEXT NOT NULL, `sender_photo_uri` TEXT NOT NULL, `subscription_id` INTEGER NOT NULL, `is_scheduled` INTEGER NOT NULL, PRIMARY KEY(`id`))");
      // id is both the primary key and the column of its own unique index. Validation expects both
      // of them.
      _connection.execSQL("CREATE TABLE IF NOT EXISTS `recycle_bin_messages` (`id` INTEGER NOT NULL, `deleted_ts` INTEGER NOT NULL, PRIMARY KEY(`id`))");
      _connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_recycle_bin_messages_id` ON `recycle_bin_messages` (`id`)");
      // drafts is keyed by thread_id, so a thread can hold at most one draft row.
      _connection.execSQL("CREATE TABLE IF NOT EXISTS `drafts` (`thread_id` INTEGER NOT NULL, `body` TEXT NOT NULL, `date` INTEGER NOT NULL, PRIMARY KEY(`thread_id`))");
      _connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
      // This hash belongs to the messages schema checked in the default branch of
      // onValidateSchema. It uses the same key 42 as the contacts variant, in its own file.
      _connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '56b07219233338fd776616e8ab5c4a70')");
      break;
    }
  }

  @Override
  public final void dropAllTables(SupportSQLiteDatabase _connection) {
    // Drops only the entity tables and leaves room_master_table in place. No table references
    // another, so the order of the drops does not matter.
    switch (variant) {
      case 0:
      _connection.execSQL("DROP TABLE IF EXISTS `contacts`");
      _connection.execSQL("DROP TABLE IF EXISTS `groups`");
      // Each callback is only touched by getClass(), which does nothing except throw
      // NullPointerException for a null element. A null list skips the loop entirely.
      final List<? extends DatabaseCallback> _callbacks0 = ((ContactsDatabase_Impl)database).f;
      if (_callbacks0 != null) {
        for (final DatabaseCallback _callback_0 : _callbacks0) {
          _callback_0.getClass();
        }
      }
      break;
      default:
      _connection.execSQL("DROP TABLE IF EXISTS `conversations`");
      _connection.execSQL("DROP TABLE IF EXISTS `attachments`");
      _connection.execSQL("DROP TABLE IF EXISTS `message_attachments`");
      _connection.execSQL("DROP TABLE IF EXISTS `messages`");
      _connection.execSQL("DROP TABLE IF EXISTS `recycle_bin_messages`");
      _connection.execSQL("DROP TABLE IF EXISTS `drafts`");
      // The messages branch follows the contacts branch. It drops all six entity tables, then
      // walks the callback list in the same way.
      final List<? extends DatabaseCallback> _callbacks1 = ((MessagesDatabase_Impl)database).f;
      if (_callbacks1 != null) {
        for (final DatabaseCallback _callback_1 : _callbacks1) {
          _callback_1.getClass();
        }
      }
      break;
    }
  }

  @Override
  public final void onCreate(SupportSQLiteDatabase _connection) {
    // onCreate does not touch the connection. It only walks the callback list of the chosen
    // database.
    switch (variant) {
      case 0:
      final List<? extends DatabaseCallback> _callbacks0 = ((ContactsDatabase_Impl)database).f;
      if (_callbacks0 != null) {
        for (final DatabaseCallback _callback_0 : _callbacks0) {
          _callback_0.getClass();
          // Each callback starts one BackgroundTask(0) on a newly made single-thread executor.
          // Three callbacks therefore give three executors and three tasks, and an empty or null
          // list starts none.
          Executors.newSingleThreadExecutor().execute(new BackgroundTask(0));
        }
      }
      break;
      default:
      final List<? extends DatabaseCallback> _callbacks1 = ((MessagesDatabase_Impl)database).f;
      if (_callbacks1 != null) {
        for (final DatabaseCallback _callback_1 : _callbacks1) {
          _callback_1.getClass();
          // Same per-callback pattern as the contacts branch: one new executor and one task for
          // each list element.
          Executors.newSingleThreadExecutor().execute(new BackgroundTask(0));
        }
      }
      break;
    }
  }

  @Override
  public final void onOpen(SupportSQLiteDatabase _connection) {
    // In both branches the connection is stored in field a before k is called with it, so k runs
    // with a already set. The callback loop comes last.
    switch (variant) {
      case 0:
      ((ContactsDatabase_Impl)database).a = _connection;
      ((ContactsDatabase_Impl)database).k(_connection);
      final List<? extends DatabaseCallback> _callbacks0 = ((ContactsDatabase_Impl)database).f;
      if (_callbacks0 != null) {
        for (final DatabaseCallback _callback_0 : _callbacks0) {
          _callback_0.getClass();
        }
      }
      break;
      default:
      ((MessagesDatabase_Impl)database).a = _connection;
      ((MessagesDatabase_Impl)database).k(_connection);
      final List<? extends DatabaseCallback> _callbacks1 = ((MessagesDatabase_Impl)database).f;
      if (_callbacks1 != null) {
        for (final DatabaseCallback _callback_1 : _callbacks1) {
          _callback_1.getClass();
        }
      }
      break;
    }
  }

  @Override
  public final void onPreMigrate(SupportSQLiteDatabase _connection) {
    // Both variants do the same work here. The switch only keeps the shape of the other methods.
    switch (variant) {
      case 0:
      // Room's DBUtil removes the FTS content sync triggers before a migration runs. Neither
      // schema creates FTS tables, so it finds none to drop.
      DBUtil.dropFtsSyncTriggers(_connection);
      break;
      default:
      DBUtil.dropFtsSyncTriggers(_connection);
      break;
    }
  }

  @Override
  public final RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _connection) {
    // Tables are checked in a fixed order. The first mismatch returns false with a message naming
    // that table, and the tables after it are not read.
    switch (variant) {
      case 0:
      // The initial capacity 22 matches the 22 columns created for contacts in createAllTables().
      final HashMap<String, TableInfo.Column> _columns0 = new HashMap<String, TableInfo.Column>(22);
      // The Column arguments are name, type affinity, notNull, primary key position, default value
      // and created-from. For example, id is position 1 of the key with notNull false, to match
      // the create SQL.
      _columns0.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
      _columns0.put("prefix", new TableInfo.Column("prefix", "TEXT", true, 0, null, 1));
      _columns0.put("first_name", new TableInfo.Column("first_name", "TEXT", true, 0, null, 1));
      _columns0.put("middle_name", new TableInfo.Column("middle_name", "TEXT", true, 0, null, 1));
      _columns0.put("surname", new TableInfo.Column("surname", "TEXT", true, 0, null, 1));
      _columns0.put("suffix", new TableInfo.Column("suffix", "TEXT", true, 0, null, 1));
      _columns0.put("nickname", new TableInfo.Column("nickname", "TEXT", true, 0, null, 1));
      _columns0.put("photo", new TableInfo.Column("photo", "BLOB", false, 0, null, 1));
      _columns0.put("photo_uri", new TableInfo.Column("photo_uri", "TEXT", true, 0, null, 1));
      _columns0.put("phone_numbers", new TableInfo.Column("phone_numbers", "TEXT", true, 0, null, 1));
      _columns0.put("emails", new TableInfo.Column("emails", "TEXT", true, 0, null, 1));
      _columns0.put("events", new TableInfo.Column("events", "TEXT", true, 0, null, 1));
      _columns0.put("starred", new TableInfo.Column("starred", "INTEGER", true, 0, null, 1));
      _columns0.put("addresses", new TableInfo.Column("addresses", "TEXT", true, 0, null, 1));
      _columns0.put("notes", new TableInfo.Column("notes", "TEXT", true, 0, null, 1));
      _columns0.put("groups", new TableInfo.Column("groups", "TEXT", true, 0, null, 1));
      _columns0.put("company", new TableInfo.Column("company", "TEXT", true, 0, null, 1));
      _columns0.put("job_position", new TableInfo.Column("job_position", "TEXT", true, 0, null, 1));
      _columns0.put("websites", new TableInfo.Column("websites", "TEXT", true, 0, null, 1));
      _columns0.put("relations", new TableInfo.Column("relations", "TEXT", true, 0, null, 1));
      _columns0.put("ims", new TableInfo.Column("ims", "TEXT", true, 0, null, 1));
      // ringtone and photo are the only nullable columns besides id. Adding NOT NULL to either in
      // the create SQL without changing this flag would fail validation.
      _columns0.put("ringtone", new TableInfo.Column("ringtone", "TEXT", false, 0, null, 1));
      // An empty set means no foreign keys are expected. Adding a REFERENCES clause to the create
      // SQL would make the comparison fail.
      final HashSet _foreignKeys0 = new HashSet(0);
      final HashSet<TableInfo.Index> _indices0 = new HashSet<TableInfo.Index>(1);
      // The expected index must match the unique ASC index on id created in createAllTables(). A differing name,
      // uniqueness or order fails the check.
      _indices0.add(new TableInfo.Index("index_contacts_id", true, Arrays.asList("id"), Arrays.asList("ASC")));
      final TableInfo _info0 = new TableInfo("contacts", _columns0, _foreignKeys0, _indices0);
      // TableInfo.read builds the actual table description from the connection. equals then
      // compares the table name, columns, foreign keys and indices with the expected description.
      final TableInfo _existing0 = TableInfo.read(_connection, "contacts");
      // The failure text prints the expected and found descriptions one after the other, so a
      // maintainer can see which column or index differs.
      if (!_info0.equals(_existing0)) {
        return new RoomOpenHelper.ValidationResult(false, "contacts(com.soltetra.commons.models.contacts.LocalContact).\n"
              + " Expected:\n" + _info0 + "\n"
              + " Found:\n" + _existing0);
      }
      // groups has three columns. Its id follows contacts: key position 1 with notNull false,
      // because the SQL omits NOT NULL on an AUTOINCREMENT key.
      final HashMap<String, TableInfo.Column> _columns1 = new HashMap<String, TableInfo.Column>(3);
      _columns1.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
      _columns1.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
      _columns1.put("contacts_count", new TableInfo.Column("contacts_count", "INTEGER", true, 0, null, 1));
      final HashSet _foreignKeys1 = new HashSet(0);
      final HashSet<TableInfo.Index> _indices1 = new HashSet<TableInfo.Index>(1);
      // Must match the unique ascending index_groups_id created in createAllTables(), with the
      // same name, column and sort order.
      _indices1.add(new TableInfo.Index("index_groups_id", true, Arrays.asList("id"), Arrays.asList("ASC")));
      final TableInfo _info1 = new TableInfo("groups", _columns1, _foreignKeys1, _indices1);
      final TableInfo _existing1 = TableInfo.read(_connection, "groups");
      if (!_info1.equals(_existing1)) {
        return new RoomOpenHelper.ValidationResult(false, "groups(com.soltetra.commons.models.contacts.Group).\n"
              + " Expected:\n" + _info1 + "\n"
              + " Found:\n" + _existing1);
      }
      // Reached only when both contacts and groups match, so the null message is never shown.
      return new RoomOpenHelper.ValidationResult(true, null);
      default:
      // Capacity 13 matches the 13 conversation columns in the create SQL.
      final HashMap<String, TableInfo.Column> _columns2 = new HashMap<String, TableInfo.Column>(13);
      // Unlike the contacts tables, thread_id here is NOT NULL in the SQL, so notNull is true
      // while it stays key position 1.
      _columns2.put("thread_id", new TableInfo.Column("thread_id", "INTEGER", true, 1, null, 1));
      _columns2.put("snippet", new TableInfo.Column("snippet", "TEXT", true, 0, null, 1));
      _columns2.put("date", new TableInfo.Column("date", "INTEGER", true, 0, null, 1));
      _columns2.put("read", new TableInfo.Column("read", "INTEGER", true, 0, null, 1));
      _columns2.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
      _columns2.put("photo_uri", new TableInfo.Column("photo_uri", "TEXT", true, 0, null, 1));
      _columns2.put("is_group_conversation", new TableInfo.Column("is_group_conversation", "INTEGER", true, 0, null, 1));
      _columns2.put("phone_number", new TableInfo.Column("phone_number", "TEXT", true, 0, null, 1));
      _columns2.put("is_scheduled", new TableInfo.Column("is_scheduled", "INTEGER", true, 0, null, 1));
      _columns2.put("uses_custom_title", new TableInfo.Column("uses_custom_title", "INTEGER", true, 0, null, 1));
      _columns2.put("archived", new TableInfo.Column("archived", "INTEGER", true, 0, null, 1));
      _columns2.put("deleted", new TableInfo.Column("deleted", "INTEGER", true, 0, null, 1));
      _columns2.put("unread_count", new TableInfo.Column("unread_count", "INTEGER", true, 0, null, 1));
      final HashSet _foreignKeys2 = new HashSet(0);
      final HashSet<TableInfo.Index> _indices2 = new HashSet<TableInfo.Index>(1);
      // The expected unique index on thread_id duplicates the primary key column but must still be
      // present on disk to pass.
      _indices2.add(new TableInfo.Index("index_conversations_thread_id", true, Arrays.asList("thread_id"), Arrays.asList("ASC")));
      final TableInfo _info2 = new TableInfo("conversations", _columns2, _foreignKeys2, _indices2);
      final TableInfo _existing2 = TableInfo.read(_connection, "conversations");
      if (!_info2.equals(_existing2)) {
        return new RoomOpenHelper.ValidationResult(false, "conversations(com.soltetra.sms.mms.rcs.models.Conversation).\n"
              + " Expected:\n" + _info2 + "\n"
              + " Found:\n" + _existing2);
      }
      final HashMap<String, TableInfo.Column> _columns3 = new HashMap<String, TableInfo.Column>(7);
      // The attachments id is AUTOINCREMENT without NOT NULL, hence notNull false, the same as
      // contacts.id.
      _columns3.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
      _columns3.put("message_id", new TableInfo.Column("message_id", "INTEGER", true, 0, null, 1));
      _columns3.put("uri_string", new TableInfo.Column("uri_string", "TEXT", true, 0, null, 1));
      _columns3.put("mimetype", new TableInfo.Column("mimetype", "TEXT", true, 0, null, 1));
      _columns3.put("width", new TableInfo.Column("width", "INTEGER", true, 0, null, 1));
      _columns3.put("height", new TableInfo.Column("height", "INTEGER", true, 0, null, 1));
      _columns3.put("filename", new TableInfo.Column("filename", "TEXT", true, 0, null, 1));
      final HashSet _foreignKeys3 = new HashSet(0);
      final HashSet<TableInfo.Index> _indices3 = new HashSet<TableInfo.Index>(1);
      // Uniqueness here must stay true. Dropping UNIQUE from the index SQL would still create an
      // index, but the comparison would fail.
      _indices3.add(new TableInfo.Index("index_attachments_message_id", true, Arrays.asList("message_id"), Arrays.asList("ASC")));
      final TableInfo _info3 = new TableInfo("attachments", _columns3, _foreignKeys3, _indices3);
      final TableInfo _existing3 = TableInfo.read(_connection, "attachments");
      if (!_info3.equals(_existing3)) {
        return new RoomOpenHelper.ValidationResult(false, "attachments(com.soltetra.sms.mms.rcs.models.Attachment).\n"
              + " Expected:\n" + _info3 + "\n"
              + " Found:\n" + _existing3);
      }
      // message_attachments declares id NOT NULL with a separate PRIMARY KEY clause, so notNull is
      // true. Its index set below is empty.
      final HashMap<String, TableInfo.Column> _columns4 = new HashMap<String, TableInfo.Column>(3);
      _columns4.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
      _columns4.put("text", new TableInfo.Column("text", "TEXT", true, 0, null, 1));
      _columns4.put("attachments", new TableInfo.Column("attachments", "TEXT", true, 0, null, 1));
      final HashSet _foreignKeys4 = new HashSet(0);
      final HashSet<TableInfo.Index> _indices4 = new HashSet<TableInfo.Index>(0);
      final TableInfo _info4 = new TableInfo("message_attachments", _columns4, _foreignKeys4, _indices4);
      final TableInfo _existing4 = TableInfo.read(_connection, "message_attachments");
      if (!_info4.equals(_existing4)) {
        return new RoomOpenHelper.ValidationResult(false, "message_attachments(com.soltetra.sms.mms.rcs.models.MessageAttachment).\n"
              + " Expected:\n" + _info4 + "\n"
              + " Found:\n" + _existing4);
      }
      // Capacity 15 matches the 15 message columns. Of these, only attachment is expected to be
      // nullable.
      final HashMap<String, TableInfo.Column> _columns5 = new HashMap<String, TableInfo.Column>(15);
      _columns5.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
      _columns5.put("body", new TableInfo.Column("body", "TEXT", true, 0, null, 1));
      _columns5.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, 1));
      _columns5.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, 1));
      _columns5.put("participants", new TableInfo.Column("participants", "TEXT", true, 0, null, 1));
      _columns5.put("date", new TableInfo.Column("date", "INTEGER", true, 0, null, 1));
      _columns5.put("read", new TableInfo.Column("read", "INTEGER", true, 0, null, 1));
      _columns5.put("thread_id", new TableInfo.Column("thread_id", "INTEGER", true, 0, null, 1));
      _columns5.put("is_mms", new TableInfo.Column("is_mms", "INTEGER", true, 0, null, 1));
      // The only column in messages with notNull false, matching the plain TEXT declaration of
      // attachment in createAllTables().
      _columns5.put("attachment", new TableInfo.Column("attachment", "TEXT", false, 0, null, 1));
      _columns5.put("sender_phone_number", new TableInfo.Column("sender_phone_number", "TEXT", true, 0, null, 1));
      _columns5.put("sender_name", new TableInfo.Column("sender_name", "TEXT", true, 0, null, 1));
      _columns5.put("sender_photo_uri", new TableInfo.Column("sender_photo_uri", "TEXT", true, 0, null, 1));
      _columns5.put("subscription_id", new TableInfo.Column("subscription_id", "INTEGER", true, 0, null, 1));
      _columns5.put("is_scheduled", new TableInfo.Column("is_scheduled", "INTEGER", true, 0, null, 1));
      final HashSet _foreignKeys5 = new HashSet(0);
      // messages expects no index. An index added to the table on disk would appear in the found
      // description and fail the comparison.
      final HashSet<TableInfo.Index> _indices5 = new HashSet<TableInfo.Index>(0);
      final TableInfo _info5 = new TableInfo("messages", _columns5, _foreignKeys5, _indices5);
      final TableInfo _existing5 = TableInfo.read(_connection, "messages");
      if (!_info5.equals(_existing5)) {
        return new RoomOpenHelper.ValidationResult(false, "messages(com.soltetra.sms.mms.rcs.models.Message).\n"
              + " Expected:\n" + _info5 + "\n"
              + " Found:\n" + _existing5);
      }
      // recycle_bin_messages has two columns. id is key position 1 and NOT NULL, and it is also
      // covered by a unique index.
      final HashMap<String, TableInfo.Column> _columns6 = new HashMap<String, TableInfo.Column>(2);
      _columns6.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
      _columns6.put("deleted_ts", new TableInfo.Column("deleted_ts", "INTEGER", true, 0, null, 1));
      final HashSet _foreignKeys6 = new HashSet(0);
      final HashSet<TableInfo.Index> _indices6 = new HashSet<TableInfo.Index>(1);
      _indices6.add(new TableInfo.Index("index_recycle_bin_messages_id", true, Arrays.asList("id"), Arrays.asList("ASC")));
      final TableInfo _info6 = new TableInfo("recycle_bin_messages", _columns6, _foreignKeys6, _indices6);
      final TableInfo _existing6 = TableInfo.read(_connection, "recycle_bin_messages");
      if (!_info6.equals(_existing6)) {
        return new RoomOpenHelper.ValidationResult(false, "recycle_bin_messages(com.soltetra.sms.mms.rcs.models.RecycleBinMessage).\n"
              + " Expected:\n" + _info6 + "\n"
              + " Found:\n" + _existing6);
      }
      // drafts uses thread_id as key position 1, and its empty index set matches the plain table
      // created for it.
      final HashMap<String, TableInfo.Column> _columns7 = new HashMap<String, TableInfo.Column>(3);
      _columns7.put("thread_id", new TableInfo.Column("thread_id", "INTEGER", true, 1, null, 1));
      _columns7.put("body", new TableInfo.Column("body", "TEXT", true, 0, null, 1));
      _columns7.put("date", new TableInfo.Column("date", "INTEGER", true, 0, null, 1));
      final HashSet _foreignKeys7 = new HashSet(0);
      final HashSet<TableInfo.Index> _indices7 = new HashSet<TableInfo.Index>(0);
      final TableInfo _info7 = new TableInfo("drafts", _columns7, _foreignKeys7, _indices7);
      final TableInfo _existing7 = TableInfo.read(_connection, "drafts");
      if (!_info7.equals(_existing7)) {
        return new RoomOpenHelper.ValidationResult(false, "drafts(com.soltetra.sms.mms.rcs.models.Draft).\n"
              + " Expected:\n" + _info7 + "\n"
              + " Found:\n" + _existing7);
      }
      // Reached only after all six messages tables match their expected descriptions.
      return new RoomOpenHelper.ValidationResult(true, null);
    }
  }
}
