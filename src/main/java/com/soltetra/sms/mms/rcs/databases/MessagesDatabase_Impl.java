/*
 * Concrete database that builds its open helper, invalidation tracker and four DAOs.
 * createOpenHelper wraps a RoomOpenHelper, built from a DatabaseOpenDelegate and two fixed hash
 * strings, inside a FrameworkSQLiteOpenHelper named by the configuration. Each DAO is created on
 * first request and cached in a volatile field. Double-checked locking on this object makes
 * concurrent callers share one instance. No automatic migrations are returned, and every DAO maps
 * to an empty converter list.
 */
package com.soltetra.sms.mms.rcs.databases;

import dao.AttachmentDao;
import dao.ConversationDao;
import dao.MessageAttachmentDao;
import dao.MessageDao;
import dao.RecycleBinDao;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelper;

import app.database.schema.DatabaseOpenDelegate;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class MessagesDatabase_Impl extends MessagesDatabase {
   public volatile ConversationDao conversationDao;
   public volatile RecycleBinDao recycleBinDao;
   public volatile MessageAttachmentDao messageAttachmentDao;
   public volatile MessageDao messageDao;

   @Override
   protected final InvalidationTracker createInvalidationTracker() {
      // Observers are notified for changes to these six tables only. A table left out here would
      // never trigger invalidation. Both maps start empty.
      return new InvalidationTracker(this, new HashMap<>(0), new HashMap<>(0), "conversations", "attachments", "message_attachments", "messages", "recycle_bin_messages", "drafts");
   }

   @Override
   protected final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
      // Besides the delegate, RoomOpenHelper receives an identity hash and a legacy hash, which it
      // compares with the values stored in the database it opens.
      RoomOpenHelper openHelper = new RoomOpenHelper(config, new DatabaseOpenDelegate(this), "56b07219233338fd776616e8ab5c4a70", "0abbdb42ac5f0311a7846c22811540bf");
      return new FrameworkSQLiteOpenHelper(config.context, config.name, openHelper, false, false);
   }

   @Override
   public final List getAutoMigrations(Map autoMigrationSpecs) {
      // Returns a fresh empty list on each call and never reads autoMigrationSpecs, so no
      // automatic migration is supplied.
      return new ArrayList<>();
   }

   @Override
   public final Set getRequiredAutoMigrationSpecs() {
      return new HashSet<>();
   }

   @Override
   protected final Map getRequiredTypeConverters() {
      // Each DAO class maps to an empty list, so none of them requires a type converter.
      HashMap converters = new HashMap<>();
      converters.put(ConversationDao.class, Collections.emptyList());
      converters.put(AttachmentDao.class, Collections.emptyList());
      converters.put(MessageDao.class, Collections.emptyList());
      converters.put(RecycleBinDao.class, Collections.emptyList());
      converters.put(MessageAttachmentDao.class, Collections.emptyList());
      return converters;
   }

   @Override
   public final ConversationDao getConversationDao() {
      // Fast path without locking. Because the field is volatile, a DAO published by another
      // thread is seen fully constructed.
      if (this.conversationDao != null) {
         return this.conversationDao;
      }
      ConversationDao value;
      // Rechecked under the lock so two threads that both pass the first check still create only
      // one DAO.
      synchronized (this) {
         if (this.conversationDao == null) {
            this.conversationDao = new ConversationDao(this);
         }
         // Read inside the lock so the value returned is the one just stored or already found.
         value = this.conversationDao;
      }
      return value;
   }

   @Override
   public final MessageAttachmentDao getMessageAttachmentDao() {
      // Same double-checked pattern as getConversationDao, cached in messageAttachmentDao.
      if (this.messageAttachmentDao != null) {
         return this.messageAttachmentDao;
      }
      MessageAttachmentDao value;
      synchronized (this) {
         if (this.messageAttachmentDao == null) {
            this.messageAttachmentDao = new MessageAttachmentDao(this);
         }
         value = this.messageAttachmentDao;
      }
      return value;
   }

   @Override
   public final RecycleBinDao getRecycleBinDao() {
      // Same double-checked creation, cached in recycleBinDao.
      if (this.recycleBinDao != null) {
         return this.recycleBinDao;
      }
      RecycleBinDao value;
      synchronized (this) {
         if (this.recycleBinDao == null) {
            this.recycleBinDao = new RecycleBinDao(this);
         }
         value = this.recycleBinDao;
      }
      return value;
   }

   @Override
   public final MessageDao getMessageDao() {
      // Same double-checked creation, cached in messageDao.
      if (this.messageDao != null) {
         return this.messageDao;
      }
      MessageDao value;
      synchronized (this) {
         if (this.messageDao == null) {
            this.messageDao = new MessageDao(this);
         }
         value = this.messageDao;
      }
      return value;
   }
}
