package com.soltetra.commons.databases;

import e2.m_2;

/** The app's local contacts database (local_contacts.db): its contacts and groups. */
public abstract class ContactsDatabase extends m_2 {
    /** The one shared instance. */
    public static ContactsDatabase instance;
}
