/*
 * Integer event codes that tell listeners which kind of event was posted. They are plain int
 * constants, not an enum, so any int compiles where a code is expected and only distinct values
 * keep events apart. The shown values are all different: 1, 5, 100, 101, 1004, 1005 and 10001 to
 * 10019. Note that EVENT_CODE_LOGOUT (101) and EVENT_CODE_LOGIN_OUT (10011) are separate values,
 * so a receiver that matches one does not see the other.
 */
package com.norbeno.frameworklib.event;

public class EventCode {

    public static final int EVENT_CODE_WX_AUTH_CODE = 1;

    public static final int EVENT_CODE_PAY_SUCCESS = 5;

    public static final int EVENT_CODE_LOGIN = 100;

    public static final int EVENT_CODE_LOGOUT = 101;

    public static final int EVENT_CODE_THIRD_LOGIN_SUCCESS = 10001;

    public static final int EVENT_CODE_THIRD_LOGIN_FAILURE = 10002;

    public static final int EVENT_CODE_THIRD_LOGIN_CANCEL = 10003;

    public static final int EVENT_CODE_ADD_STAR_FRIEND_SUCCESS = 10004;

    public static final int EVENT_CODE_LOGIN_SUCCESS_TO_MODIFY_USER_INFO = 10005;

    public static final int EVENT_CODE_RECEIVE_CHAT_MESSAGE = 10006;

    public static final int EVENT_CODE_RECEIVE_NOTIFICATION_MESSAGE = 10007;


    public static final int EVENT_CODE_DELETE_FRIEND_SUCCESS = 10008;

    public static final int EVENT_CODE_LANGUAGE_COUNT_CHANGE = 10009;

    public static final int EVENT_CODE_PREVIEW_DELETE_IMAGE = 10010;

    public static final int EVENT_CODE_LOGIN_OUT = 10011;

    public static final int EVENT_CODE_UPDATE_FRIEND_SUCCESS = 10012;

    public static final int EVENT_ALL_NOTICE_MESSAGE_READ = 10013;

    public static final int EVENT_CODE_MESSAGE_CENTER_READ = 10014;

    public static final int EVENT_CODE_PORTRAIT_MESSAGE_RECEIVE = 10015;

    public static final int EVENT_CODE_MODIFY_PORTRAIT_SUCCESS = 10016;

    public static final int EVENT_CODE_RECIEVE_USER_NOTIFICATION_SUCCESS = 10017;

    public static final int EVENT_CODE_PLANT_TREE_SUCCESS = 10018;

    public static final int EVENT_CODE_REFRESH_STAR_RANK = 10019;


    public static final int EVENT_CODE_TOKEN_EXPIRED = 1004;

    public static final int EVENT_CODE_TOKEN_ILLEGAL = 1005;
}
