/*
 * Keeps one greenDAO DaoSession for the whole app, built by init from the "xq.db" file opened for
 * writing through DbHelper. init must run before any read of instance, getInstance or daoSession,
 * or the lateinit property throws. DbHelper only adds upgrade handling on top of the generated
 * open helper.
 */
package com.evnono.app.store

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import com.evnono.app.entity.DaoMaster
import com.evnono.app.entity.DaoSession
import org.greenrobot.greendao.database.Database

object DB {
    @JvmStatic @get:JvmName("daoSession")
    lateinit var instance: DaoSession
    fun getInstance() = instance

    fun init(context: Context) {
        val devOpenHelper = DbHelper(context, "xq.db")
        val daoMaster = DaoMaster(devOpenHelper.writableDb)
        instance = daoMaster.newSession()
    }

    class DbHelper(context: Context, name: String) : DaoMaster.OpenHelper(context, name) {
        override fun onCreate(db: Database) {
            super.onCreate(db)
        }

        // Any schema change drops and recreates all tables
        override fun onUpgrade(db: Database, oldVersion: Int, newVersion: Int) {
            // A downgrade or an unchanged version skips this branch, so existing tables and rows
            // are kept.
            if (newVersion > oldVersion) {
                DaoMaster.dropAllTables(db, true)
                onCreate(db)
            }
        }

        override fun onOpen(db: SQLiteDatabase) {
            super.onOpen(db)
        }
    }
}
