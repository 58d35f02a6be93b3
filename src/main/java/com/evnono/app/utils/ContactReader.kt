/*
 * Reads the device address book into Contact objects. getContacts walks each row of the Contacts
 * table, then runs three sub-queries keyed by that contact's id for phone, email and organization
 * data, and fills one Contact per row. The phone step also derives a calling code through
 * extractCallingCodeDifference. Contacts that end up with no number are dropped from the result,
 * and combineData merges two Contact records field by field. Reading the provider needs the
 * contacts read permission on the caller's side.
 */
package com.evnono.app.utils

import android.annotation.SuppressLint
import android.content.Context
import android.provider.ContactsContract
import com.evnono.app.entity.Contact

object ContactReader {

    /**
     * Derives the calling code as whatever is left of the normalized number after removing the raw
     * number; e.g. normalized "+441234567" with number "1234567" yields "+44".
     */
    private fun extractCallingCodeDifference(normalizedNumber: String?, number: String?): String {
        //存在有些联系人无区号，此时就默认为+86
        if (!normalizedNumber.isNullOrEmpty() && !number.isNullOrEmpty() && !number.startsWith("+86")) {
            if (number.startsWith("+86") && number.length == 14)
                return "+86"
            if (normalizedNumber.contains(number))
                return normalizedNumber.replace(number, "")
        }
        // Null or empty input, numbers already starting with +86, and numbers that do not appear
        // inside the normalized form, for example because of spaces or dashes, all fall back to
        // +86.
        return "+86"
    }

    /**
     * getColumnIndex returns -1 for a missing column; the lint check for that is suppressed, so
     * each column read below must be present in its cursor.
     */
    @SuppressLint("Range")
    fun getContacts(context: Context): List<Contact> {
        val contactList = mutableListOf<Contact>()
        val contentResolver = context.contentResolver
        //联系人Uri
        val uri1 = ContactsContract.Contacts.CONTENT_URI
        //联系人电话Uri
        val uri2 = ContactsContract.CommonDataKinds.Phone.CONTENT_URI
        var phoneData: Array<String>
        contentResolver
            .query(
                uri1,
                null,
                null,
                null,
                null,
            )?.use { curCon ->
                while (curCon.moveToNext()) {
                    val contact = Contact()
                    val id = curCon
                        .getLong(curCon.getColumnIndex(ContactsContract.Contacts._ID))
                    contact.contact_id = id
                    contact.nickname = curCon
                        .getString(curCon.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME))
                    // Projects only the raw and normalized number columns, the two read below.
                    phoneData = arrayOf(ContactsContract.CommonDataKinds.Phone.NUMBER, ContactsContract.CommonDataKinds.Phone.NORMALIZED_NUMBER)
                    contentResolver
                        .query(
                            uri2,
                            phoneData,
                            ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = ?",
                            arrayOf(id.toString()),
                            null
                        )?.use { phoneCon ->
                            while (phoneCon.moveToNext()) {
                                val number = phoneCon
                                    .getString(phoneCon.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER))
                                val normalizedNumber = phoneCon
                                    .getString(phoneCon.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NORMALIZED_NUMBER))
                                // Each phone row overwrites the previous one, so a contact with
                                // several numbers keeps only the last row returned, with the
                                // calling code derived from that same row.
                                contact.number = number
                                contact.calling_code = extractCallingCodeDifference(normalizedNumber, number)
                            }
                            phoneCon.close()
                        }

                    //email
                    contentResolver
                        .query(
                            ContactsContract.CommonDataKinds.Email.CONTENT_URI,
                            null,
                            ContactsContract.CommonDataKinds.Email.CONTACT_ID + " = ?",
                            arrayOf(id.toString()),
                            null
                        )?.use { emailCon ->
                            while (emailCon.moveToNext()) {
                                // As with phones, only the last email row is kept; this query
                                // projects all columns.
                                contact.email = emailCon
                                    .getString(emailCon.getColumnIndex(ContactsContract.CommonDataKinds.Email.DATA))
                            }
                            emailCon.close()
                        }

                    //organization
                    contentResolver
                        .query(
                            ContactsContract.Data.CONTENT_URI,
                            null,
                            "${ContactsContract.CommonDataKinds.Organization.CONTACT_ID} = ? " +
                                    "AND ${ContactsContract.Data.MIMETYPE} = ?",
                            arrayOf(
                                id.toString(),
                                ContactsContract.CommonDataKinds.Organization.CONTENT_ITEM_TYPE
                            ),
                            null
                        )?.use { organizationCur ->
                            while (organizationCur.moveToNext()) {
                                // The Data table holds every kind of row, so the MIMETYPE
                                // condition limits this query to organization rows; DATA is their
                                // first data column, and the last row wins.
                                contact.organization = organizationCur.getString(
                                    organizationCur.getColumnIndex(
                                        ContactsContract.CommonDataKinds.Organization.DATA
                                    )
                                )
                            }
                            organizationCur.close()
                        }
                    // Added even without a number; the filter at the end removes such contacts.
                    contactList.add(contact)
                }
                curCon.close()
            }
        // Contacts with no phone rows keep a null number and are dropped here, so the result can
        // be shorter than the number of contact rows.
        return contactList
            .filter { !it.number.isNullOrEmpty() }
            .toList()
    }

    /**
     * Returns a new Contact that merges two records: contact_id always comes from existingData,
     * and every other field takes newData's value unless it is null, empty or, for detail_id, 0L.
     * E.g. an existing nickname "A" and an empty new nickname keep "A".
     */
    private fun combineData(existingData: Contact, newData: Contact): Contact {
        return Contact().also {
            it.contact_id = existingData.contact_id
            it.user_id = if (newData.user_id != null) newData.user_id else existingData.user_id
            it.calling_code =
                if (newData.calling_code.isNullOrEmpty()) existingData.calling_code
                else newData.calling_code
            it.number = if (newData.number.isNullOrEmpty()) existingData.number
            else newData.number
            it.detail_id = if (newData.detail_id != 0L) newData.detail_id
            else existingData.detail_id
            it.first_name = if (newData.first_name.isNullOrEmpty()) existingData.first_name
            else newData.first_name
            it.last_name = if (newData.last_name.isNullOrEmpty()) existingData.last_name
            else newData.last_name
            it.middle_name = if (newData.middle_name.isNullOrEmpty()) existingData.middle_name
            else newData.middle_name
            it.nickname = if (newData.nickname.isNullOrEmpty()) existingData.nickname
            else newData.nickname
            it.organization = if (newData.organization.isNullOrEmpty()) existingData.organization
            else newData.organization
            it.job_title = if (newData.job_title.isNullOrEmpty()) existingData.job_title
            else newData.job_title
            it.email = if (newData.email.isNullOrEmpty()) existingData.email
            else newData.email
            it.relationship = if (newData.relationship.isNullOrEmpty()) existingData.relationship
            else newData.relationship
        }
    }
}
