// Stand-in for the app's backend: one account, created at its first phone login.
package com.evnono.backend;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

final class User {
    /** An album entry; type as AlbumEntity.url_type: 0 image, 2 private image, 3 video, 5 private video. */
    record Media(int id, String url, int type) {
        boolean isPrivate() {
            return type == 2 || type == 5;
        }
    }

    final int id;
    /** calling code and number, "86-13800138000". */
    final String phone;
    final long created;
    /** empty until the user names themselves (PerfectUserInfo). */
    String username = "", avatar = "", desc = "", job = "", wx = "", wxImage = "", birthday = "", cityCode = "";
    String voiceUrl = "", inviter = "", pushId = "", deviceToken = "";
    /** gender 0 until chosen; vip stays 0: no order is ever paid. */
    int gender, height, weight, diamond, vip, certLevel, voiceDuration, streak, contacts, seenInteraction;
    long lastSeen, voiceOn, visitsReadAt;
    LocalDate signedOn;
    boolean hidden, protect, invisible, contactBlock, smsNotify = true, deleted;
    double lon = Double.NaN, lat = Double.NaN;
    final List<Media> album = new ArrayList<>();

    User(int id, String phone, long now) {
        this.id = id;
        this.phone = phone;
        this.created = now;
        this.lastSeen = now;
    }

    boolean located() {
        return !Double.isNaN(lat);
    }

    String number() {
        return phone.substring(phone.indexOf('-') + 1);
    }
}
