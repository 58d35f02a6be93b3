// Stand-in for the Umeng one-click login SDK (com.umeng.umverify): one result of the SDK, parsed
// from the JSON the UMTokenResultListener receives ({"code": "...", "msg": "...", "token": "...",
// "requestId": "..."}). The code is a string: 600000 token obtained, 600024 environment usable,
// other 6000xx codes failures, 700xxx user actions on the authorisation page.
package com.umeng.umverify.model;

import org.json.JSONException;
import org.json.JSONObject;

public class UMTokenRet {

    private String code;
    private String msg;
    private String token;
    private String requestId;

    private UMTokenRet() {
    }

    public UMTokenRet(String code, String msg, String token, String requestId) {
        this.code = code;
        this.msg = msg;
        this.token = token;
        this.requestId = requestId;
    }

    /** Parses a result JSON; text that is not a JSON object yields a result with null fields. */
    public static UMTokenRet fromJson(String json) {
        UMTokenRet ret = new UMTokenRet();
        if (json == null) {
            return ret;
        }
        try {
            JSONObject object = new JSONObject(json);
            ret.code = object.has("code") && !object.isNull("code") ? object.getString("code") : null;
            ret.msg = object.optString("msg", null);
            ret.token = object.optString("token", null);
            ret.requestId = object.optString("requestId", null);
        } catch (JSONException e) {
            // Not a result JSON: every field stays null.
        }
        return ret;
    }

    public String toJsonString() {
        JSONObject object = new JSONObject();
        try {
            object.put("code", code);
            object.put("msg", msg);
            object.put("token", token);
            object.put("requestId", requestId);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return object.toString();
    }

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public String getToken() {
        return token;
    }

    @Override
    public String toString() {
        return toJsonString();
    }
}
