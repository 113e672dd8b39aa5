package dao;

/** The attachments table's DAO, which the messages database names; no query of it is called. */
public interface AttachmentDao {
}
