/*
 * Declares a static slot for a shared instance, a chain of schema migrations and four abstract DAO
 * getters that a subclass implements. Each migration constant's arguments are the previous
 * constant's shifted up by one, running from (1, 2, 3) to (8, 9, 10).
 */
package com.soltetra.sms.mms.rcs.databases;

import dao.ConversationDao;
import dao.MessageAttachmentDao;
import dao.MessageDao;
import dao.RecycleBinDao;

import schema.SchemaMigration;

import e2.m_2;

public abstract class MessagesDatabase extends m_2 {
   /**
    * Public, mutable and not guarded by any lock in this class.
    */
   public static MessagesDatabase instance;
   public static final SchemaMigration MIGRATION_1 = new SchemaMigration(1, 2, 3);
   public static final SchemaMigration MIGRATION_2 = new SchemaMigration(2, 3, 4);
   public static final SchemaMigration MIGRATION_3 = new SchemaMigration(3, 4, 5);
   public static final SchemaMigration MIGRATION_4 = new SchemaMigration(4, 5, 6);
   public static final SchemaMigration MIGRATION_5 = new SchemaMigration(5, 6, 7);
   public static final SchemaMigration MIGRATION_6 = new SchemaMigration(6, 7, 8);
   public static final SchemaMigration MIGRATION_7 = new SchemaMigration(7, 8, 9);
   public static final SchemaMigration MIGRATION_8 = new SchemaMigration(8, 9, 10);

   public abstract ConversationDao getConversationDao();

   public abstract MessageAttachmentDao getMessageAttachmentDao();

   public abstract RecycleBinDao getRecycleBinDao();

   public abstract MessageDao getMessageDao();
}
