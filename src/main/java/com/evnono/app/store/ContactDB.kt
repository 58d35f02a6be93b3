package com.evnono.app.store

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper

/** The address-book contacts (entity.Contact) of one signed-in user, in a database of its own. */
object ContactDB {
    private var helper: SQLiteOpenHelper? = null
    private var userId: String? = null

    /** Sets up the contact database of userId (created on first use); a new user closes the previous one. */
    @Synchronized
    fun init(context: Context, userId: String) {
        if (helper != null && this.userId == userId) return
        helper?.close()
        this.userId = userId
        helper = object : SQLiteOpenHelper(context.applicationContext, "contact_$userId.db", null, 1) {
            override fun onCreate(db: SQLiteDatabase) {
                db.execSQL(
                    "CREATE TABLE contact (contact_id INTEGER PRIMARY KEY, user_id TEXT, detail_id INTEGER," +
                        " nickname TEXT, first_name TEXT, last_name TEXT, middle_name TEXT, number TEXT," +
                        " calling_code TEXT, email TEXT, organization TEXT, job_title TEXT, relationship TEXT)"
                )
            }

            override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {}
        }
    }
}
